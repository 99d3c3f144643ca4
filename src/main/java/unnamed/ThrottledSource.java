/*
 * Wraps another FlowSource2 and forwards collect and emit to it unchanged, returning whatever the
 * delegate returns.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ThrottledSource extends AbstractFlowOperator implements FlowSource2 {
    public static final List ALLOWED_EXTENSIONS = Arrays.asList("png", "pdf", "jpg", "jpeg");
    /**
     * Equals 5 × 1024 × 1024 bytes.
     */
    public static final long MAX_FILE_SIZE_BYTES = 5242880;
    public final FlowSource2 delegate;
    public final RemoteService policy;

    public ThrottledSource(FlowSource2 flowSource, RemoteService remoteService) {
        this.delegate = flowSource;
        this.policy = remoteService;
    }

    /**
     * Passes the continuation and function through as given, so any behaviour comes from the
     * delegate.
     */
    @Override
    public final Object collect(Continuation continuation, Function1 function) {
        return this.delegate.collect(continuation, function);
    }

    @Override
    public final Object emit(Continuation continuation, Function1 function) {
        return this.delegate.emit(continuation, function);
    }
}
