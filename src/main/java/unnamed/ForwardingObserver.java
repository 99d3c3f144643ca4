package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawContext;

/** {@link DrawObserver} that forwards draw calls to the {@link ScreenBinding}. */
public final class ForwardingObserver implements DrawObserver {
    public final ScreenBinding delegate;

    public ForwardingObserver(ScreenBinding delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onDraw(DrawContext drawScope) {
        // Every draw is passed straight to the binding with no changes.
        delegate.draw(drawScope);
    }
}
