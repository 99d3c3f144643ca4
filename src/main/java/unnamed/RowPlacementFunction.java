/*
 * Placement step of a row layout: invoke receives a PlacementContext and positions the background,
 * leading and trailing items, start and end spacers, the start and center items, a divider, and
 * the optional item held in the ValueRef. If the ValueRef holds an item, that item's position is
 * blended by verticalBias, and the start and center items are placed at its height plus spacing.
 * Otherwise each piece's vertical offset comes from RowLayoutSpec.verticalOffset with
 * density-scaled padding. In both cases the leading and trailing items are centered in the height
 * above the divider, and the divider is placed at the bottom.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowPlacementFunction implements Function1 {
    public final int maxHeight;
    public final int maxWidth;
    /**
     * Holds the optional extra item; whether its element is null decides which branch invoke
     * takes.
     */
    public final ValueRef measurable;
    public final RowLayoutSpec arrangement;
    /**
     * Used as the available extent when the held item is centered vertically.
     */
    public final int totalWidth;
    public final int spacing;
    /**
     * Supplies the layout direction, the density and dp-to-px rounding.
     */
    public final Paginator layoutDirectionHolder;
    public final PlaceableItem startItem;
    public final PlaceableItem centerItem;
    public final PlaceableItem leadingItem;
    public final PlaceableItem trailingItem;
    public final PlaceableItem startSpacer;
    public final PlaceableItem endSpacer;
    public final PlaceableItem background;
    public final PlaceableItem divider;
    /**
     * Blend factor passed to DispatcherUtils.lerp for both the y and the x of the held item.
     */
    public final float verticalBias;

    public RowPlacementFunction(ValueRef valueRef, RowLayoutSpec rowLayoutSpec, int i,
                                int i2, Paginator paginatorVar,
                                int i3, int i4, PlaceableItem measurable, PlaceableItem measurable2, PlaceableItem measurable3, PlaceableItem measurable4, PlaceableItem measurable5, PlaceableItem measurable6, PlaceableItem measurable7, PlaceableItem measurable8, float f) {
        this.measurable = valueRef;
        this.arrangement = rowLayoutSpec;
        this.totalWidth = i;
        this.spacing = i2;
        this.layoutDirectionHolder = paginatorVar;
        this.maxWidth = i3;
        this.maxHeight = i4;
        this.startItem = measurable;
        this.centerItem = measurable2;
        this.leadingItem = measurable3;
        this.trailingItem = measurable4;
        this.startSpacer = measurable5;
        this.endSpacer = measurable6;
        this.background = measurable7;
        this.divider = measurable8;
        this.verticalBias = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        PlacementContext measureScope = (PlacementContext) object;
        ValueRef measurable = this.measurable;
        Object measured = measurable.element;
        RowLayoutSpec arrangement = this.arrangement;
        Paginator layoutDirectionHolder = this.layoutDirectionHolder;
        int maxWidth = this.maxWidth;
        int maxHeight = this.maxHeight;
        PlaceableItem startItem = this.startItem;
        PlaceableItem centerItem = this.centerItem;
        PlaceableItem leadingItem = this.leadingItem;
        PlaceableItem trailingItem = this.trailingItem;
        PlaceableItem startSpacer = this.startSpacer;
        PlaceableItem endSpacer = this.endSpacer;
        PlaceableItem background = this.background;
        PlaceableItem divider = this.divider;
        if (measured != null) {
            boolean centered = arrangement.centerVertically;
            int spacing = this.spacing;
            int top;
            if (centered) {
                int measuredHeight = ((PlaceableItem) measured).height;
                // Multiplying by (1 + 0.0F) leaves the value unchanged; e.g. totalWidth 56 and
                // height 20 give round(18.0) = 18.
                top = Math.round((1 + 0.0F) * ((totalWidth - measuredHeight) / 2.0F));
            } else {
                // Otherwise top is the spec's top inset in pixels plus spacing.
                top = layoutDirectionHolder.roundToPx(arrangement.topInset) + spacing;
            }
            PlaceableItem measuredItem = (PlaceableItem) measurable.element;
            // Row content is placed below the held item; e.g. height 20 and spacing 8 give 28.
            int rowY = measuredItem.height + spacing;
            LayoutDir layoutDirection = layoutDirectionHolder.getLayoutDirection();
            AlignmentSpec alignment = arrangement.alignment;
            // The background is placed at the origin before any other piece.
            PlacementContext.place(measureScope, background, 0, 0);
            // Height left for the row above the divider; e.g. maxHeight 72 and a 1 px divider give
            // 71.
            int contentHeight = maxHeight - (divider != null ? divider.height : 0);
            if (leadingItem != null) {
                // Centered in contentHeight; e.g. 71 with a 24 px item gives round(23.5) = 24.
                PlacementContext.placeRelative(measureScope, leadingItem, 0, Math.round((1 + 0.0F) * ((contentHeight - leadingItem.height) / 2.0F)));
            }
            float verticalBias = this.verticalBias;
            int measuredY = DispatcherUtils.lerp(top, verticalBias, spacing);
            int startOffset;
            // startOffset skips the item on the starting side: the leading item's width in Ltr,
            // the trailing item's width otherwise.
            if (layoutDirection == LayoutDir.Ltr) {
                if (leadingItem != null) {
                    startOffset = leadingItem.width;
                } else {
                    startOffset = 0;
                }
            } else if (trailingItem != null) {
                startOffset = trailingItem.width;
            } else {
                startOffset = 0;
            }
            float defaultBias = LayoutDefaults.defaultBias;
            // The x is taken inside the width left between the leading and trailing items, then
            // shifted by startOffset; e.g. maxWidth 360 with 48 px leading and trailing items
            // leaves 264.
            int startX = alignment.horizontal.align(measuredItem.width, maxWidth - (leadingItem != null ? leadingItem.width : 0) - (trailingItem != null ? trailingItem.width : 0), layoutDirection) + startOffset;
            HorizontalAlignment endAlignment = LayoutDefaults.endAlignment(alignment);
            int measuredWidth = measuredItem.width;
            int availableWidth = maxWidth - (leadingItem != null ? leadingItem.width : 0) - (trailingItem != null ? trailingItem.width : 0);
            // The final x blends the start alignment with the alignment from
            // LayoutDefaults.endAlignment, both offset by startOffset, using verticalBias.
            measureScope.placeWithLayer(measuredItem, DispatcherUtils.lerp(startX, verticalBias, ((HorizontalBias) endAlignment).align(measuredWidth, availableWidth, layoutDirection) + startOffset), measuredY, 0.0F);
            if (startSpacer != null) {
                PlacementContext.placeRelative(measureScope, startSpacer, leadingItem != null ? leadingItem.width : 0, rowY);
            }
            // The start and center items share an x just past the leading item and the start
            // spacer; e.g. 48 + 16 = 64.
            int contentX = (leadingItem != null ? leadingItem.width : 0) + (startSpacer != null ? startSpacer.width : 0);
            PlacementContext.placeRelative(measureScope, startItem, contentX, rowY);
            if (centerItem != null) {
                PlacementContext.placeRelative(measureScope, centerItem, contentX, rowY);
            }
            if (endSpacer != null) {
                // The end spacer ends at the trailing item's left edge: maxWidth minus the
                // trailing width minus the spacer width.
                PlacementContext.placeRelative(measureScope, endSpacer, maxWidth - (trailingItem != null ? trailingItem.width : 0) - endSpacer.width, rowY);
            }
            if (trailingItem != null) {
                PlacementContext.placeRelative(measureScope, trailingItem, maxWidth - trailingItem.width, Math.round((1 + 0.0F) * ((contentHeight - trailingItem.height) / 2.0F)));
            }
            if (divider != null) {
                PlacementContext.placeRelative(measureScope, divider, 0, contentHeight);
            }
        } else {
            // With no held item, offsets come from RowLayoutSpec.verticalOffset using
            // contentHeight and the spec's vertical padding converted by density.
            float density = layoutDirectionHolder.getDensity();
            PlacementContext.placeAt(measureScope, background, 0L);
            int contentHeight = maxHeight - (divider != null ? divider.height : 0);
            // E.g. a padding value of 8 at density 2.5 gives 20 px.
            int padding = DensityUtils.roundToInt(arrangement.verticalPadding.value() * density);
            if (leadingItem != null) {
                PlacementContext.placeRelative(measureScope, leadingItem, 0, Math.round((1 + 0.0F) * ((contentHeight - leadingItem.height) / 2.0F)));
            }
            if (startSpacer != null) {
                PlacementContext.placeRelative(measureScope, startSpacer, leadingItem != null ? leadingItem.width : 0, RowLayoutSpec.verticalOffset(arrangement, contentHeight, padding, startSpacer));
            }
            int contentX = (leadingItem != null ? leadingItem.width : 0) + (startSpacer != null ? startSpacer.width : 0);
            PlacementContext.placeRelative(measureScope, startItem, contentX, RowLayoutSpec.verticalOffset(arrangement, contentHeight, padding, startItem));
            if (centerItem != null) {
                PlacementContext.placeRelative(measureScope, centerItem, contentX, RowLayoutSpec.verticalOffset(arrangement, contentHeight, padding, centerItem));
            }
            if (endSpacer != null) {
                PlacementContext.placeRelative(measureScope, endSpacer, maxWidth - (trailingItem != null ? trailingItem.width : 0) - endSpacer.width, RowLayoutSpec.verticalOffset(arrangement, contentHeight, padding, endSpacer));
            }
            if (trailingItem != null) {
                PlacementContext.placeRelative(measureScope, trailingItem, maxWidth - trailingItem.width, Math.round((1 + 0.0F) * ((contentHeight - trailingItem.height) / 2.0F)));
            }
            if (divider != null) {
                PlacementContext.placeRelative(measureScope, divider, 0, contentHeight);
            }
        }
        return Unit.INSTANCE;
    }
}
