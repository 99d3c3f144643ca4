/*
 * Holds a suspend collector alongside the function passed up to InspectorInfoOwner, adding no
 * behaviour of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CollectingLambda extends InspectorInfoOwner implements NodeElement {
    public final SuspendFunction3 collector;

    public CollectingLambda(Function1 function1, SuspendFunction3 suspendFunction3) {
        super(function1);
        this.collector = suspendFunction3;
    }
}
