/*
 * Declares one operation that takes a single-argument function and returns an object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface CameraAnimationsHost {
    Object cameraAnimationsPlugin(Function1 block);
}
