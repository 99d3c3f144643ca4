/*
 * Placement callback that runs in one of two modes fixed by its constructor. Mode 0 places a
 * single item inside a box using the alignment from PlacementExtra. Mode 1 places each column item
 * at a precomputed position with horizontal alignment. The fields are typed Any? because each mode
 * stores different types in them, and invoke casts them back according to kind.
 */
package unnamed

import kotlin.Unit

class PlacementLambda : Function1<Any?, Unit> {
    /**
     * Set only by the constructors: the first sets it to 0 (box mode) and the second to 1 (column
     * mode), and every cast in invoke depends on it.
     */
    val kind: Int
    val sizeA: Any?
    val sizeB: Any?
    val scope: MeasureContext
    val layoutWidth: Int
    val layoutHeight: Int
    val extra: Any?

    constructor(
        sizeA: PlacedItem,
        sizeB: ContentMeasurable,
        scope: MeasureContext,
        layoutWidth: Int,
        layoutHeight: Int,
        extra: PlacementExtra
    ) {
        kind = 0
        this.sizeA = sizeA
        this.sizeB = sizeB
        this.scope = scope
        this.layoutWidth = layoutWidth
        this.layoutHeight = layoutHeight
        this.extra = extra
    }

    /**
     * The argument must be a PlacementArea in both modes; any other type fails at the cast.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val item = sizeA as PlacedItem
                val measurable = sizeB as ContentMeasurable
                val placementExtra = extra as PlacementExtra
                val area = o as PlacementArea
                val direction = scope.getLayoutDirection()
                val alignment = placementExtra.alignment
                BoxMeasurePolicy2.placeChild(area, item, measurable, direction, layoutWidth, layoutHeight, alignment)
            }
            else -> {
                // Items and positions are paired by index, so positions needs at least as many
                // entries as items. A null element throws at the !! below.
                val items = sizeA as Array<PlacedItem?>
                val settings = sizeB as ColumnSettings
                val positions = extra as IntArray
                val area = o as PlacementArea
                var i = 0
                for (element in items) {
                    val next = i + 1
                    val item = element!!
                    val data = item.layoutData()
                    // Layout data of any other type is treated as missing, so the column's
                    // alignment is used for that item.
                    val layoutData = if (data is ItemLayoutData) data else null
                    val direction = scope.getLayoutDirection()
                    val crossAlignment = layoutData?.crossAlignment
                    val width = layoutWidth
                    // a per-item alignment wins over the column's own alignment
                    PlacementArea.place(
                        area, item,
                        if (crossAlignment != null) crossAlignment.alignCross(width, item.width, direction, item, layoutHeight)
                        else settings.horizontalAlignment.align(item.width, width, direction),
                        positions[i]
                    )
                    i = next
                }
            }
        }
    }

    /**
     * The parameter order differs from the first constructor: the layout sizes come before scope.
     * Callers must match this order.
     */
    constructor(
        sizeA: Array<PlacedItem?>,
        sizeB: ColumnSettings,
        layoutWidth: Int,
        layoutHeight: Int,
        scope: MeasureContext,
        extra: IntArray
    ) {
        kind = 1
        this.sizeA = sizeA
        this.sizeB = sizeB
        this.layoutWidth = layoutWidth
        this.layoutHeight = layoutHeight
        this.scope = scope
        this.extra = extra
    }
}
