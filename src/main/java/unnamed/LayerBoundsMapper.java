/*
 * Implements a one-argument function whose behaviour depends on kind, with all cases working
 * against the same LayerContext owner. Kind 0 returns a new DisposeAction bound to the owner, and
 * kind 1 calls the owner's update and returns Unit. Any other kind computes a rectangle from the
 * owner's current selection. It maps both selection ends through the owner's mapper and the active
 * source of the transform state, builds bounds from the two shifted ends, and returns null when
 * there is no transform state or active source.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayerBoundsMapper implements Function1 {

    /**
     * 0 and 1 select the first two branches; every other value selects the bounds computation.
     */
    public final int kind;

    public final LayerContext owner;

    public LayerBoundsMapper(LayerContext owner, int kind) {
        super();
        this.kind  = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p0) {
        int          lKind  = this.kind;
        LayerContext lOwner = this.owner;

        switch (lKind) {
            case 0:
                // The event is not read; each call returns a new DisposeAction for the owner,
                // built with argument 6.
                MapEvent it = (MapEvent) p0;
                DisposeAction action = new DisposeAction(lOwner, 6);
                return action;

            case 1:
                // The LongHolder argument is not read; this branch exists for its side effect on
                // the owner.
                LongHolder source = (LongHolder) p0;
                lOwner.update();
                return Unit.INSTANCE;

            default: {
                Timeline2 timeline = (Timeline2) p0;
                Rect rect = Rect.ZERO;

                // Selection bounds, extended below by 25 density units.
                Rect bounds;
                FreeformTransformState lLayerInfo = lOwner.transformState;
                if (lLayerInfo != null) {
                    // A missing or stale transform state leaves bounds at Rect.ZERO; setting the
                    // local to null lets both cases reach the same fallback.
                    if (lLayerInfo.stale) {
                        lLayerInfo = null;
                    }

                    if (lLayerInfo != null) {
                        IntMapper bM = lOwner.mapper;
                        // The selection packs two ints: the high 32 bits give the start index and
                        // the low 32 bits the end index, and each is unmapped through the owner's
                        // mapper.
                        long    packedSel = lOwner.currentValue().selection;
                        int     startIdx   = bM.unmapIndex((int) (packedSel >> 32));
                        int     endIdx     = lOwner.mapper.unmapIndex((int) (lOwner.currentValue().selection & 0xffffffffL));

                        FreeformTransformState overlay = lOwner.transformState;
                        long shift0;
                        Timeline2 ka;
                        // shift0 and shift1 come from the active source for coordinator flags true
                        // and false, and fall back to 0L, which reads as 0.0f in both halves.
                        if (overlay != null && (ka = overlay.activeSourceOrNull()) != null) {
                            shift0 = ka.shiftOf(lOwner.getCoordinator(true));
                        } else {
                            shift0 = 0L;
                        }

                        FreeformTransformState o2 = lOwner.transformState;
                        long shift1 = 0L;
                        if (o2 != null) {
                            Timeline2 m = o2.activeSourceOrNull();
                            if (m != null) {
                                shift1 = m.shiftOf(lOwner.getCoordinator(false));
                            }
                        }

                        FreeformTransformState o3 = lOwner.transformState;
                        float topy;
                        Timeline2 k;
                        if (o3 != null && (k = o3.activeSourceOrNull()) != null) {
                            IScrollEngine selection =  lLayerInfo.getSelection();
                            // The vertical position of the start index comes from the selection's
                            // parent lookup, or 0 when there is no selection.
                            float loy = selection != null ? selection.parent.lookup(startIdx).position : 0.0F;
                            int zeroBits = Float.floatToRawIntBits(0.0F);
                            // Places loy in the low 32 bits with 0.0f in the high bits, shifts it
                            // through the active source, and keeps only the low half as a float;
                            // bottomy does the same for the end index.
                            topy = Float.intBitsToFloat((int) (k.shiftOf(Float.floatToRawIntBits(loy) & 0xFFFFFFFFL | (long) zeroBits << 32) & 0xFFFFFFFFL));
                        } else {
                            topy = 0.0F;
                        }

                        FreeformTransformState o4 = lOwner.transformState;
                        float bottomy = 0.0F;
                        if (o4 != null) {
                            Timeline2 jd = o4.activeSourceOrNull();
                            if (jd != null) {
                                IScrollEngine selection =  lLayerInfo.getSelection();
                                float roy = selection != null ? selection.parent.lookup(endIdx).position : 0.0F;
                                bottomy = Float.intBitsToFloat((int) (jd.shiftOf((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(roy) & 0xFFFFFFFFL) & 0xFFFFFFFFL));
                            }
                        }

                        // The high halves of the two shifts give left and right, and the low
                        // halves give endy. min and max make the result independent of which end
                        // comes first, so ends at 10 and 4 give left 4 and right 10.
                        int   startX = (int) (shift0 >> 32);
                        int   endX   = (int) (shift1 >> 32);
                        float left   = Math.min(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                        float right  = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                        float starty = Math.min(topy, bottomy);
                        float endy   = Math.max(Float.intBitsToFloat((int) (shift0 & 0xFFFFFFFFL)),
                                Float.intBitsToFloat((int) (shift1 & 0xFFFFFFFFL)));
                        // The bottom edge is extended by the density times 25; with density 2 and
                        // endy 100 the bottom becomes 150.
                        float bottom = lLayerInfo.timeline.metrics.getDensity() * 25 + endy;
                        bounds = new Rect(left, starty, right, bottom);
                    } else {
                        bounds = rect;
                    }
                } else {
                    bounds = rect;
                }

                // The transform state is read again here, so a null state or missing active source
                // returns null even when bounds were computed.
                FreeformTransformState holder = lOwner.transformState;
                if (holder != null) {
                    Timeline2 l3 = holder.activeSourceOrNull();
                    if (l3 != null) {
                        // The result moves off Rect.ZERO only when both the active source and the
                        // argument timeline are empty. In that case the bounds' top-left is mixed
                        // with the source span and combined with the bounds size; otherwise
                        // Rect.ZERO is returned.
                        if (l3.isEmpty() && timeline.isEmpty()) {
                            long topLeft = bounds.topLeft();
                            rect = DispatcherUtils.combine(timeline.mixWith(CameraState2.toSpan(l3), topLeft),
                                    bounds.getSize());
                        }
                        return rect;
                    }
                }
                return null;
            }
        }
    }
}
