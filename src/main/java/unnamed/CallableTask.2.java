/*
 * Wraps a ThrowingCallable as an ExportRequest that runs it when executed, with null and false
 * passed to the base constructor.
 */
package unnamed;

public final class CallableTask extends ExportRequest
{
    public final ThrowingCallable callable;
    
    public CallableTask(final ThrowingCallable callable) {
        super(null, null, false);
        this.callable = callable;
    }
    
    @Override
    public final void execute() {
        try {
            this.callable.call();
        }
        catch (final Exception cause) {
            // Any exception, unchecked ones included, is rethrown wrapped in a RuntimeException,
            // so callers see the original only as its cause.
            throw new RuntimeException(cause);
        }
    }
}
