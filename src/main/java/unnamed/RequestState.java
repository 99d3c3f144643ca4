/*
 * Mutable record of one request: its queue, job, block, bundle and value, plus started, finished
 * and cancelled flags. All fields are public and set by callers.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RequestState {

    public RequestQueue queue;
    public boolean finished;
    public Object value;
    public boolean started;
    public CoroutineJobHandle job;
    public Function2 block;
    public BundleState bundle;
    public boolean cancelled;


    public RequestState() {
    }
}
