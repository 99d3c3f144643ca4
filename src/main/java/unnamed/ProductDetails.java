/*
 * A product's price, both as display text and as an exact BigDecimal, plus its identifier.
 */
package unnamed;

import java.math.BigDecimal;

public interface ProductDetails {
    String getPriceText();

    BigDecimal getPrice();

    String getProductId();
}
