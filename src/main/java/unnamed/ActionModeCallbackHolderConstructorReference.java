/*
 * Wraps the one-argument constructor of ActionModeCallbackHolder as a Kotlin Function1 shared
 * through CONSTRUCTOR; invoke casts its argument to View and builds a new holder on each call.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ActionModeCallbackHolderConstructorReference extends ReflectiveFunctionReference implements Function1 {
    public static final ActionModeCallbackHolderConstructorReference CONSTRUCTOR = new ActionModeCallbackHolderConstructorReference(1, ActionModeCallbackHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ActionModeCallbackHolderConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object view) {
        // A non-View argument fails this cast with ClassCastException.
        return new ActionModeCallbackHolder((View) view);
    }
}
