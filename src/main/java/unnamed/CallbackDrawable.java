/*
 * Draw handler that passes each drawing scope to listener, which must be set before draw is
 * called.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackDrawable
extends AttachableBase
implements DrawHandler {

    public Function1 listener;

    @Override
    public final void draw(DrawingScope scope) {
        this.listener.invoke(scope);
    }
}
