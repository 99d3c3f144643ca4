/*
 * Value object wrapping a nullable product id, with equality, hash and string form all based on
 * that one field.
 */
package unnamed;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    public static ProductData of(Integer num) {
        return new ProductData(num);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProductData) {
            ProductData productData = (ProductData) obj;
            Integer num = this.productId;
            if (num == null) {
                // Two null ids count as equal.
                return productData.productId == null;
            }
            return num.equals(productData.productId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.productId;
        // The id's hash, or 0 for null, XORed with 1000003. For id 1 that is 1 ^ 1000003 =
        // 1000002.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
