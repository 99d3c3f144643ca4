/*
 * Holds an ApiErrors config, a retry count and a RetryDelay policy together. The constructor
 * stores all three as given, without checks.
 */
package unnamed;

public final class ConfigHolder12 {

    public final ApiErrors config;
    public final int maxRetries;
    public final RetryDelay retryPolicy;

    public ConfigHolder12(ApiErrors config, int maxRetries, RetryDelay retryPolicy) {
        this.config       = config;
        this.maxRetries   = maxRetries;
        this.retryPolicy  = retryPolicy;
    }
}
