package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * An {@link ExecutorService} that can be {@link ExecutorService#close() closed}.
 */
public interface ClosableExecutor extends ExecutorService, AutoCloseable {
}
