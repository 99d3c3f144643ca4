/*
 * Holds a product's id, BigDecimal price and currency string, exactly as passed to the
 * constructor, and exposes them through the ProductDetails getters with no checks.
 */
package unnamed;

import java.math.BigDecimal;

public final class ProductPrice implements ProductDetails {
    public final String productId;
    public final BigDecimal price;
    public final String currency;

    public ProductPrice(String str, BigDecimal bigDecimal, String str2) {
        this.productId = str;
        this.price = bigDecimal;
        this.currency = str2;
    }

    @Override
    public final String getCurrency() {
        return this.currency;
    }

    @Override
    public final BigDecimal getPrice() {
        return this.price;
    }

    @Override
    public final String getProductId() {
        return this.productId;
    }
}
