package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Single-method handler taking a mapper, two Floats, a block and a continuation, and returning an
 * Object.
 */
public interface LocationUpdateHandler {
   Object onLocationUpdate(FloatMapper mapper, Float first, Float second, Function1 block, InvokeSuspendContinuation continuation);
}
