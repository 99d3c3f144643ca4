/*
 * Bundles a Cronet engine with the executor, request dispatcher and session store used alongside
 * it in one immutable holder.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.chromium.net.CronetEngine;

public final class CronetClientHolder {
    public final CronetEngine engine;
    public final Executor executor;
    public final RequestDispatcher dispatcher;
    public final SessionStore session;

    public CronetClientHolder(CronetEngine engine, ExecutorService executor, RequestDispatcher dispatcher, SessionStore session) {
        this.engine = engine;
        // The ExecutorService passed in is kept typed as a plain Executor.
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.session = session;
    }
}
