package unnamed;

/**
 * shouldRetry decides from the failure cause whether process is run again.
 */
public interface TaskHandler {
    Object process(d84 continuation, Object value);

    boolean shouldRetry(Throwable cause);

    Object mapResult(Object value);
}
