/*
 * Wraps a value together with a mode and a helper. n returns the value, and y keeps this object
 * when check accepts the value but otherwise returns an md6 that carries the message.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class hek extends v3h {
    public final Object a;
    public final pgk b;
    public final sdk c;

    public hek(Object value, pgk mode, sdk helper) {
        this.a = value;
        this.b = mode;
        this.c = helper;
    }

    @Override
    public final Object n() {
        return a;
    }

    @Override
    public final v3h y(String message, Function1 check) {
        Object value = this.a;
        if ((boolean) ((Function1<Object, Boolean>) check).invoke(value)) return this;
        // md6 takes the helper before the mode, which is the reverse of this constructor's order.
        return new md6(value, message, this.c, this.b);
    }
}
