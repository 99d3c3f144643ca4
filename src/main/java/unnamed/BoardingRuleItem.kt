package unnamed

/**
 * One row of a flight's boarding rules list (a baggage type among them).
 */
interface BoardingRuleItem
