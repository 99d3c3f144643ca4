/*
 * Observable payment state with an item list and flags for konfetti and alternative payment.
 */
package unnamed

internal data class PaymentItemsData(
    val items: ComponentList<PaymentItemData>,
    val showKonfetti: Boolean,
    val allowAlternativePayment: Boolean
) : ObservableContract {

    override fun toString(): String =
        "Data(items=$items, showKonfetti=$showKonfetti, allowAlternativePayment=$allowAlternativePayment)"
}
