/*
 * Parameter handler that adds a value's string form as a query parameter name with no value,
 * passing the encoded flag through to the builder.
 */
package unnamed;

public final class QuotedValueWriter extends ParamHandler {
   public final boolean encoded;

   public QuotedValueWriter(boolean encoded) {
      this.encoded = encoded;
   }

   @Override
   public final void apply(HttpRequestBuilder builder, Object value) {
      // A null value is skipped, so no query parameter is added at all.
      if (value != null) {
         String name = value.toString();
         boolean encoded = this.encoded;
         builder.addQueryParam(name, null, encoded);
      }
   }
}
