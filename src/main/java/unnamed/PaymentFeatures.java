/*
 * Holds one static StringAndValue, built once at class load from a PayApiBuilder and a PayApiKey.
 */
package unnamed;

public abstract class PaymentFeatures {
    public static final StringAndValue thirdPartyApi;

    static {
        PayApiKey apiKey = new PayApiKey(8);
        PayApiBuilder apiBuilder = new PayApiBuilder(4);
        thirdPartyApi = new StringAndValue("Pay.THIRD_PARTY_API", apiBuilder, apiKey);
    }
}
