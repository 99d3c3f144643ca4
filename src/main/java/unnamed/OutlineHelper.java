package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.NonNull;

/**
 * A static helper that sets an outline's shape from a path by calling Outline.setPath.
 */
public abstract class OutlineHelper {
    public static void setOutlinePath(@NonNull Outline outline, @NonNull Path path) {
        outline.setPath(path);
    }
}
