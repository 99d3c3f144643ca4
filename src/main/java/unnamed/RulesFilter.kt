package unnamed

/** The boarding rules screen's sections, one filter chip each (BoardingRulesMapper). */
enum class RulesFilter {
    Rules, Baggage, Tips
}
