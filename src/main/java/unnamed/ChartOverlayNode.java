/*
 * Drawing node that renders the current image state's chart adapter into the draw context and then
 * attaches the adapter's layer to the canvas. The state is read from the source on every draw, so
 * each frame uses the latest value. When attached, the node launches a coroutine task on its own
 * scope.
 */
package unnamed;

public final class ChartOverlayNode extends ModifierNode implements DrawModifier {
    public final CurrentSource source;

    public ChartOverlayNode(ImageState imageState) {
        // Wraps the initial image state in an observable source that draw reads.
        this.source = StateFlowFactory.create(imageState);
    }

    @Override // unnamed.DrawModifier
    public final void draw(DrawScope drawScope) {
        CurrentSource source = this.source;
        WeatherChartMapAdapter weatherChartMapAdapter = ((ImageState) source.getValue()).source;
        DrawContext drawContext = (DrawContext) drawScope;
        DispatchingFunction12 dispatchingFunction12 = new DispatchingFunction12(drawContext, 12);
        long size = drawContext.canvasDrawScope.getSize();
        // width and height truncated to whole pixels, packed into the high and low 32 bits
        long packedSize = (long) (int) Float.intBitsToFloat((int) (size >> 32)) << 32
                | 0xffffffffL & (int) Float.intBitsToFloat((int) (size & 0xffffffffL));
        DrawModifier drawModifier = drawContext.drawModifier;
        // Draws with the layout direction and the whole-pixel size; the lambda carries the
        // context, the context's draw modifier and the dispatching function.
        weatherChartMapAdapter.drawContent(drawContext, drawContext.getLayoutDirection(), packedSize, new MultiCaseLambda(drawContext, drawModifier, dispatchingFunction12, 3));
        ((ImageState) source.getValue()).source.attachLayer(drawContext.getDrawState().getCanvas(), (WeatherChartMapAdapter) drawContext.getDrawState().layer);
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        // super.onAttach runs first, and the task is then started on the node's coroutine scope.
        CoroutineLauncher.launch(getCoroutineScope(), null, null, new MultiTaskCoroutine(6, null, this), 3);
    }
}
