/*
 * On each event, checks whether the provider is a loaded or a failed drawable and calls getClass
 * on the handler in either case; that call throws when handler is null.
 */
package unnamed;

public final class EventDispatcher implements EventCallback {
    public final EventHandler handler;
    public final DrawableProvider provider;

    public EventDispatcher(EventHandler handler, DrawableProvider provider) {
        this.handler = handler;
        this.provider = provider;
    }

    @Override
    public final void onEvent() {
        DrawableProvider source = this.provider;
        if (source instanceof LoadedDrawable) {
            this.handler.getClass();
        } else if (source instanceof FailedDrawable) {
            this.handler.getClass();
        }
    }
}
