package unnamed

/**
 * The my flights tab was opened while its screen is not resumed.
 */
class test4MatchedInserts : MyFlightsAction
