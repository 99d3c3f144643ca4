package unnamed;

public enum ResultCode {
    /**
     * code holds the numeric value of each constant; here it matches its ordinal.
     */
    UNKNOWN(0),
    SUCCESS(1),
    FAILURE(2),
    BACKOFF(3);

    public final int code;

    private ResultCode(int code) {
        this.code = code;
    }
}
