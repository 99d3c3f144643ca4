/*
 * A ScreenEvent2 that wraps one Result, readable directly or through getResult.
 */
package unnamed;

public final class ResultWrapper6 implements ScreenEvent2 {
    public final Result result;

    public ResultWrapper6(final Result result) {
        this.result = result;
    }

    public final Result getResult() {
        return this.result;
    }
}
