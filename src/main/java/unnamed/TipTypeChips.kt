/*
 * A BaggageTypeChipsKey whose equality and hashing follow the wrapped state.
 */
package unnamed

data class TipTypeChips(val state: AppFiltersListState) : BaggageTypeChipsKey
