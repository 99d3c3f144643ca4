/*
 * Immutable view state for the airport tip creation screen, compared and hashed by all seven
 * properties, plus a fixed file limit of 5 that appears only in hashCode and toString.
 */
package unnamed

import unnamed.ViewState as ViewStateBase

internal class CreateAirportTipViewState(
    val toolbar: TitleItem,
    val action: ActionLink,
    val titleText: BeforeReminderUi,
    val selectedCategory: AirportTipCategory,
    val inputFooterText: String,
    val input: InputState,
    val selectedFiles: AttachedFiles
) : ViewStateBase {
    /**
     * Checks each property in declaration order and returns false at the first mismatch, so two
     * states are equal only when all seven match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateAirportTipViewState) return false

        if (toolbar != other.toolbar) return false
        if (action != other.action) return false
        if (titleText != other.titleText) return false
        if (selectedCategory != other.selectedCategory) return false
        if (inputFooterText != other.inputFooterText) return false
        if (input != other.input) return false
        if (selectedFiles != other.selectedFiles) return false

        return true
    }

    override fun hashCode(): Int {
        var result = toolbar.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + titleText.hashCode()
        result = 31 * result + selectedCategory.hashCode()
        result = 31 * result + inputFooterText.hashCode()
        result = 31 * result + input.hashCode()
        result = 31 * result + selectedFiles.hashCode()
        // The constant 5 is the same for every instance, so mixing it in keeps equal states
        // hashing alike; it matches the maxFiles=5 printed by toString.
        result = 31 * result + 5.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreateAirportTipViewState(toolbar=$toolbar, action=$action, titleText=$titleText, selectedCategory=$selectedCategory, inputFooterText=$inputFooterText, input=$input, selectedFiles=$selectedFiles, maxFiles=5)"
    }
}
