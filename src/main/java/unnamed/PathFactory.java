/*
 * Abstract source of android Path objects, each built by a subclass from four float arguments.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathFactory {
    public abstract Path createPath(float f, float f2, float f3, float f4);
}
