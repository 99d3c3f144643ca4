package unnamed

/**
 * The share-with-family view model's request results holder; the view model only creates it (its
 * answers arrive through RequestResultCollector).
 */
class ShareFlightWithFamilyRequestResults
