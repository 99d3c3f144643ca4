/*
 * Provides one shared instance with a method taking a view, its view info and a drag shadow,
 * declared to return a boolean.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class ViewHandlerStub {
    public static final ViewHandlerStub INSTANCE = new ViewHandlerStub();

    public final boolean checkViewEligibility(@NotNull View view, @NotNull ViewInfo viewInfo, @NotNull ComposeDragShadow composeDragShadow) {
        throw null;
    }
}
