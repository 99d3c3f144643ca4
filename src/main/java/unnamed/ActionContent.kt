package unnamed

/** The airport page's first row: its actions, with the number of the airport's tips. */
data class ActionContent(val tipsCount: Int) : AirportScreenItem
