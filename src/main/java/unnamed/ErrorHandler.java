/*
 * Never handles exceptions; for results whose code is 3, 4 or 5 it passes the result's value to
 * the sink's trySetResult and returns true, and it returns false for every other code.
 */
package unnamed;

public final class ErrorHandler implements FailureHandler {

    public final ErrorSink handler;

    public ErrorHandler(ErrorSink handler) {
        this.handler = handler;
    }

    @Override
    public boolean onException(Exception exception) {
        return false;
    }

    @Override
    public boolean handleResult(ErrorInfo errorInfo) {
        switch (errorInfo.code) {
            case 3:
            case 4:
            case 5:
                handler.trySetResult(errorInfo.value);
                return true;
            default:
                return false;
        }
    }
}
