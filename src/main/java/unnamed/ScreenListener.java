/*
 * Screen callback interface whose only required member is createComposable. The visibility,
 * refresh and event hooks do nothing by default.
 */
package unnamed;

public interface ScreenListener {

    default void onVisibilityChanged(boolean visible) {
    }

    ComposableContent createComposable(ComposeScope scope);

    default void onRefresh() {

    }

    default void onEvent(ScreenEvent event) {

    }
}
