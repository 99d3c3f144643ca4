/*
 * Joins ScheduledExecutorService, ClosableExecutor and AutoCloseable without adding any methods.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public interface ScheduledTaskExecutor extends ScheduledExecutorService, ClosableExecutor, AutoCloseable {
}
