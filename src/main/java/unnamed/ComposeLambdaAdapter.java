/*
 * Implements a four-argument function whose behavior is chosen by kind, using one captured object
 * held in state. Kind 0 renders one PDF page item. Kind 1 writes a rectangle into a ViewStructure
 * as its dimensions. Every other kind validates zoom and pan values and queues a viewport
 * transform on a MappingParser.
 */
package unnamed;

import android.view.ViewStructure;

import kotlin.Pair;
import kotlin.Unit;

public final class ComposeLambdaAdapter extends LambdaBase implements QuadArgFunction {
    public final int kind;
    public final Object state;

    /**
     * kind must match the runtime type of state: a PdfViewerState for 0, a ViewStructure for 1,
     * and a MappingParser otherwise.
     */
    public ComposeLambdaAdapter(Object state, int kind) {
        this.kind = kind;
        this.state = state;
        super(4);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        switch (this.kind) {
            case 0: {
                ItemScope scope = (ItemScope) o;
                int index = ((Number) o1).intValue();
                Composer composer = (Composer) o2;
                int changed = ((Number) o3).intValue();
                PdfViewerState state = (PdfViewerState) this.state;

                ComposerImpl tcomposer;
                // If bits 0x70 of changed are clear, it adds 32 when the composer reports index as
                // changed and 16 otherwise. When the result masked with 0x2d1 equals 144 and the
                // composer is skipping, the body is skipped. For example, changed 128 with an
                // unchanged index gives 144, which skips; changed 0 gives 16, which renders.
                if ((((changed & 0x70) == 0 ? changed | (((ComposerImpl) composer).changed(index) ? 32 : 16) : changed) & 0x2d1) == 144
                        && (tcomposer = (ComposerImpl) composer).getSkipping()) {
                    tcomposer.skipToGroupEnd();
                } else {
                    // Collects the page's renderState as Compose state, so a new render outcome
                    // recomposes this item. index must be within state.pages.
                    PageRenderState value = (PageRenderState) FlowBuilder.collectAsState(((PdfPageRenderer) state.pages.get(index)).renderState, composer, 8).getValue();

                    // Starts a side effect keyed on the constant Unit, carrying the viewer state
                    // and this page index.
                    SideEffects.launchedEffect(Unit.INSTANCE, new CallbackAdapter2(state, index, 0), composer);

                    // Each outcome gets its own replace group, so switching between rendered,
                    // error and other states swaps the group contents. The final branch opens an
                    // empty group, so nothing is drawn.
                    if (value instanceof RenderedPage) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.startReplaceGroup(1380110401);
                        RenderedPage tmp = (RenderedPage) value;
                        FlightSearchBase.pageImage(new CallbackAdapter(tmp, 8), tmp.modifier, composer, 0);
                        impl.endGroup(false);
                    } else if (value instanceof PageRenderError) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.startReplaceGroup(1380110718);
                        PageRenderError failure = (PageRenderError) value;
                        ErrorViews.errorMessage(failure.error, composer, failure.modifier, 0);
                        impl.endGroup(false);
                    } else {
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.startReplaceGroup(1380110887);
                        impl.endGroup(false);
                    }
                }

                return Unit.INSTANCE;
            }
            case 1: {
                int left = ((Number) o).intValue();
                int top = ((Number) o1).intValue();
                int right = ((Number) o2).intValue();
                int bottom = ((Number) o3).intValue();
                ((ViewStructure) this.state).setDimens(left, top, 0, 0, right - left, bottom - top);
                return Unit.INSTANCE;
            }
            default: {
                MappingParser parser = (MappingParser) this.state;
                float num1 = ((Number) o).floatValue();
                long l1 = ((LongHolder) o1).packedValue;
                ((Number) o2).floatValue();
                long l2 = ((LongHolder) o3).packedValue;

                // Both packed offsets must pass isFinite, and the zoom delta must have an absolute
                // value of at most Float.MAX_VALUE, which also rejects NaN and infinity. Otherwise
                // it throws, listing the values and the parser's description.
                boolean correct = (MemberDescriptor.isFinite(l1) && Math.abs(num1) <= Float.MAX_VALUE) && MemberDescriptor.isFinite(l2);
                if (!correct) {
                    String panDelta = LongHolder.format(l1);
                    String centroid = LongHolder.format(l2);
                    String description = parser.describe(new Pair[0], null);
                    String mes = ResourceAndStringUtils.appendStrings(new StringBuilder("Can't transform with zoomDelta=").append(num1).append(", panDelta=").append(panDelta).append(", centroid="), centroid, ". ", description);
                    throw new IllegalStateException(mes.toString());
                }

                ViewportState viewport = parser.getViewport();
                // When the parser has no viewport, a valid gesture is dropped without error.
                if (viewport != null) {
                    ViewportZoomTransformer transformer = new ViewportZoomTransformer(viewport, num1, parser, l2, l1);
                    // Replaces whatever pending transform value was set before.
                    parser.pendingTransform.setValue(transformer);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
