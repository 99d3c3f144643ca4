/*
 * Baggage chip key wrapping one highlighted text rule.
 */
package unnamed

data class Rule(val text: TextWithHighlight) : BaggageTypeChipsKey
