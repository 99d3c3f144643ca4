package unnamed;

import android.content.Context;

public interface ContextFactory {
    Object create(Context context, ContextualContinuation continuation);
}
