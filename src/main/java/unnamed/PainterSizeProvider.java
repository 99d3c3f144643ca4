/*
 * Supplies a size by suspending until FlowConverter.awaitValue yields a value from the painter's
 * g_2, wrapped in a RecentsResult built with 2.
 */
package unnamed;

import coil.compose.AsyncImagePainter;

public final class PainterSizeProvider implements SizeSource {
    public final AsyncImagePainter painter;

    public PainterSizeProvider(AsyncImagePainter painter) {
        this.painter = painter;
    }

    @Override
    public final Object awaitSize(Continuation continuation) {
        AsyncImagePainter asyncImagePainter = this.painter;
        return FlowConverter.awaitValue(new RecentsResult(2, asyncImagePainter.g_2), continuation);
    }
}
