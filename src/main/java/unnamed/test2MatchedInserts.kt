package unnamed

/**
 * The my flights tab was opened while its screen is resumed.
 */
class test2MatchedInserts : MyFlightsAction
