/*
 * Serializable product record that provideValue converts to a CurrencyPair, mapping productId to
 * sku and productType to type.
 */
package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
public class SerializedInfo public constructor(
    public val productId: String,
    public val productType: String,
    public val title: String?,
    public val description: String?
) : ValueSource3 {
    public override fun provideValue(): CurrencyPair {
        // Both null and empty become "", so the pair never gets a null title, and description
        // follows the same rule.
        val safeTitle = title.takeUnless { it.isNullOrEmpty() } ?: ""
        val safeDescription = description.takeUnless { it.isNullOrEmpty() } ?: ""
        return CurrencyPair(
            sku = productId,
            type = productType,
            title = safeTitle,
            description = safeDescription
        )
    }

    public companion object
}
