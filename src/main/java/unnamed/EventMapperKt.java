/*
 * Chooses a Renderer3 for a Marker39 by its concrete type and creates a new renderer on every
 * call. Of the seven handled types, only ValueMarker passes data along: its value goes to
 * NavigationEntry.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class EventMapperKt {
    public static Renderer3 createRenderer(Marker39 marker) {
        Renderer3 renderer;
        if ((marker instanceof PrimaryMarker)) {
            renderer = new PrimaryRenderer();
        } else if ((marker instanceof SecondaryMarker)) {
            renderer = new SecondaryRenderer();
        } else if ((marker instanceof EmptyMarker)) {
            renderer = new EmptyImplementation5();
        } else if ((marker instanceof ValueMarker)) {
            renderer = new NavigationEntry(((ValueMarker) marker).value);
        } else if ((marker instanceof NoOpProvider2)) {
            renderer = new ProviderRenderer();
        } else if ((marker instanceof NoOpMarker)) {
            renderer = new NoOpRenderer();
        } else {
            // A marker of any other type throws NoWhenBranchMatchedException.
            if (!(marker instanceof NoOpCallback28)) {
                throw new NoWhenBranchMatchedException();
            }
            renderer = new CallbackRenderer();
        }
        return renderer;
    }
}
