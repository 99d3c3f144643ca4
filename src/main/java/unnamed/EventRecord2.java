/*
 * Value object holding a payload and an optional product data. Equality, hashing and text treat
 * the priority as always EventPriority.DEFAULT and the code as null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class EventRecord2 {
    public final Object payload;
    @Nullable
    public final ProductData productData;

    public EventRecord2(Object payload, @Nullable ProductData productData) {
        this.payload = payload;
        this.productData = productData;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(other == this) {
            return true;
        }

        // Priority compares DEFAULT with DEFAULT, so only the payload and the product data decide
        // equality. The payload must be non-null, because its equals is called directly.
        if((other instanceof EventRecord2) && this.payload.equals(((EventRecord2)other).payload) && EventPriority.DEFAULT.equals(EventPriority.DEFAULT)) {
            ProductData productData = this.productData;
            // Null product data on both sides counts as equal.
            return productData == null ? ((EventRecord2)other).productData == null : productData.equals(((EventRecord2)other).productData);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the payload hash and the DEFAULT priority hash with the multiplier 1000003, then
        // XORs in the product data hash, using 0 for null.
        int hash = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ EventPriority.DEFAULT.hashCode()) * 1000003;
        ProductData productData = this.productData;
        return hash ^ (productData == null ? 0 : productData.hashCode());
    }

    @Override
    public String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + EventPriority.DEFAULT + ", productData=" + this.productData + "}";
    }
}
