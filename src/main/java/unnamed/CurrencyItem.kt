/*
 * List row for one currency, carrying its display fields, checkbox state and corner type.
 */
package unnamed

data class CurrencyItem(
    val code: String,
    val symbol: String,
    val flagEmoji: String,
    val displayName: String,
    val checkboxState: AppCheckboxState,
    val cornerType: ToolbarPosition
) : ListItem
