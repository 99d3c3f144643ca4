/*
 * Immutable card state bundling a risk type, optional icon, two texts and optional checkbox state.
 */
package unnamed

data class TripConnectionCardState(
    val riskType: RiskType,
    val iconRes: Int?,
    val text: String,
    val textPart: String,
    val ignoreRiskTypeForColor: Boolean,
    val isInCheckboxState: Boolean,
    val checkbox: AppCheckboxState?
)
