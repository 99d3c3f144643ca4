/*
 * Wraps an EmojiCompatCallback so that a thread pool is shut down once the load reports success or
 * failure. Both results are forwarded to the wrapped callback first, and the executor is then shut
 * down in a finally block.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends EmojiCompatCallback {
    public final EmojiCompatCallback delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(EmojiCompatCallback emojiCompatCallback, ThreadPoolExecutor threadPoolExecutor) {
        super(9);
        this.delegate = emojiCompatCallback;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void fail(Throwable error) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.fail(error);
        } finally {
            // Runs even if the delegate throws, so the pool never stays open; the delegate's
            // exception still reaches the caller. shutdown() lets tasks already queued finish but
            // refuses new ones.
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void complete(SessionHolder4 session) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.complete(session);
        } finally {
            // Same ordering as fail: forward first, then stop the pool whatever the delegate does.
            threadPoolExecutor.shutdown();
        }
    }
}
