/*
 * AsyncTransform whose behaviour is picked by kind. Kind 0 turns an ApiException into a thrown
 * zzmk that carries the original exception as its cause. Kind 2 ignores the incoming Uri and
 * returns a future of an empty string.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.zzmk;
import com.google.common.util.concurrent.ListenableFuture;

public final class ErrorMapper implements AsyncTransform {
    public static final ErrorMapper EXCEPTION_MAPPER;
    public static final ErrorMapper URI_MAPPER;
    public final int kind;
    
    static {
        EXCEPTION_MAPPER = new ErrorMapper(0);
        URI_MAPPER = new ErrorMapper(2);
    }
    
    public ErrorMapper(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final ListenableFuture apply(final Object o) {
        switch (this.kind) {
            case 0: {
                final ApiException e = (ApiException)o;
                // Kind 0 never returns normally; it always throws, passing on the exception's
                // message and the exception itself as the cause.
                throw new zzmk(e.a.a, e.getMessage(), e);
            }
            case 1: {
                final UnmappedValue value = (UnmappedValue)o;
                throw null;
            }
            default: {
                final Uri uri = (Uri)o;
                // The Uri is cast but otherwise unused; every call yields the same empty-string
                // result.
                return FutureHelper.wrapNullable("");
            }
        }
    }
}
