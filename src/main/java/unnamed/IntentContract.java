package unnamed;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base for building an Intent from an input and parsing an activity result back into a value.
 * getSynchronousResult returns null unless a subclass overrides it.
 */
public abstract class IntentContract {
    public abstract Intent createIntent(Context context, Object obj);

    @Nullable
    public SyncResult getSynchronousResult(@NotNull Context context, Object obj) {
        return null;
    }

    public abstract Object parseResult(int i, Intent intent);
}
