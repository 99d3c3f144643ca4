/*
 * Holds a billing response code, a sub-code and a debug message, and renders the code name and
 * message as text.
 */
package unnamed;

public final class BillingResult {
    public int responseCode;
    public int subCode;
    public String debugMessage;

    public BillingResult() {
    }

    /**
     * Returns a builder, not a BillingResult, preset with sub-code 0 and an empty debug message.
     */
    public static ResponseStatusBuilder createDefault() {
        ResponseStatusBuilder builder = new ResponseStatusBuilder(0);
        builder.subCode = 0;
        builder.debugMessage = "";
        return builder;
    }

    @Override
    public final String toString() {
        int code = this.responseCode;
        int labelId = BillingLogger.level;
        // Produces text such as "Response Code: NAME, Debug Message: msg", where the name comes
        // from ResponseCodes.fromCode.
        return ResourceAndStringUtils.concatFourStrings(
                "Response Code: ",
                ResponseCodes.fromCode(code).toString(),
                ", Debug Message: ",
                this.debugMessage
        );
    }
}
