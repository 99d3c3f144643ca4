/*
 * Measures and places children in horizontal flow lines, with width as the main axis and height as
 * the cross axis. Main-axis positions come from horizontalArrangement. Placing the measured
 * children is handed to Paginator.layoutFlow, through a LayoutFiller that carries this policy and
 * a left-to-right direction. equals, hashCode and toString cover the six constructor fields, and
 * hashCode and toString also fold in fixed values for horizontal orientation and for unlimited
 * items per line and lines. measureFlowLines walks a list of items through a FlowLineBreaker and
 * totals the cross-axis size of the lines it breaks.
 */
package unnamed

internal class FlowRowMeasurePolicy(
    val horizontalArrangement: NestedScrollDelegate,
    val verticalArrangement: StateHolderB,
    val mainAxisSpacing: Float,
    val crossAxisAlignment: CrossAxisAlignment,
    val crossAxisArrangementSpacing: Float,
    val overflow: FlowOverflow,
) : LayoutPolicy {
    override fun mainAxisSize(placeable: IntPair3) = placeable.measuredWidth
    override fun crossAxisSize(placeable: IntPair3) = placeable.measuredHeight

    /**
     * The receiver Int is the total main-axis size. The layout direction is read from density
     * here, while layoutPlaceables fixes it to Ltr.
     */
    override fun Int.arrangeMainAxis(sizes: IntArray, outPositions: IntArray, density: Paginator) =
        horizontalArrangement.dispatchScroll(
            density,
            this,
            sizes,
            density.layoutDirection,
            outPositions
        )

    override fun layoutPlaceables(
        placeables: Array<IntPair3>,
        measureScope: Paginator,
        mainAxisSize: Int,
        crossAxisAlignments: IntArray,
        mainAxisMin: Int,
        mainAxisMax: Int,
        mainAxisPositions: IntArray,
        startOffset: Int,
        endOffset: Int,
        slotsPerLine: Int
    ): MeasureResult {
        // mainAxisMax goes both to layoutFlow and into the LayoutFiller.
        return Paginator.layoutFlow(
            measureScope,
            mainAxisMin,
            mainAxisMax,
            LayoutFiller(
                mainAxisPositions,
                startOffset,
                endOffset,
                slotsPerLine,
                placeables,
                this,
                mainAxisMax,
                LayoutDirection.Ltr,
                mainAxisSize,
                crossAxisAlignments,
            ),
        )
    }

    /**
     * The cross-axis minimum is 0 in both branches; fillCrossAxis only decides which factory
     * builds the constraints.
     */
    override fun createConstraints(mainAxisMin: Int, mainAxisMax: Int, crossAxisMax: Int, fillCrossAxis: Boolean) =
        if (fillCrossAxis) {
            ComposableUtils.fillingConstraints(mainAxisMin, mainAxisMax, 0, crossAxisMax)
        } else {
            ConstraintsFactory.create(mainAxisMin, mainAxisMax, 0, crossAxisMax)
        }

    override fun hashCode(): Int {
        // true.hashCode() is 1231 on the JVM. It and the two Int.MAX_VALUE combines below stand
        // for the fixed isHorizontal=true, maxItemsInMainAxis and maxLines values that toString
        // prints; none of these is a field.
        var result = true.hashCode() * 31
        result = (horizontalArrangement.hashCode() + result) * 31
        result = ((verticalArrangement.hashCode() + result) * 31).hashFloatCombine(mainAxisSpacing, 31)
        result = ((crossAxisAlignment.hashCode() + result) * 31).hashFloatCombine(crossAxisArrangementSpacing, 31)
        result = ResourceAndStringUtils.hashCombine(
            Int.MAX_VALUE,
            ResourceAndStringUtils.hashCombine(Int.MAX_VALUE, result, 31),
            31
        )
        return overflow.hashCode() + result
    }

    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else {
            // Float fields are compared through SpacingMath.areEqual rather than ==. The fixed
            // values folded into hashCode need no check here because every instance shares them.
            other is FlowRowMeasurePolicy
            &&
            horizontalArrangement == other.horizontalArrangement &&
            verticalArrangement == other.verticalArrangement &&
            SpacingMath.areEqual(mainAxisSpacing, other.mainAxisSpacing)
            &&
            crossAxisAlignment == other.crossAxisAlignment
            &&
            SpacingMath.areEqual(crossAxisArrangementSpacing, other.crossAxisArrangementSpacing)
            &&
            overflow == other.overflow
        }

    override fun toString(): String {
        val builder = StringBuilder("FlowMeasurePolicy(isHorizontal=true, horizontalArrangement=")
        builder.append(horizontalArrangement)
        builder.append(", verticalArrangement=")
        builder.append(verticalArrangement)
        builder.append(", mainAxisSpacing=")
        SpacingFormat.append(mainAxisSpacing, builder, ", crossAxisAlignment=")
        builder.append(crossAxisAlignment)
        builder.append(", crossAxisArrangementSpacing=")
        SpacingFormat.append(
            crossAxisArrangementSpacing,
            builder,
            ", maxItemsInMainAxis=2147483647, maxLines=2147483647, overflow="
        )
        return builder.append(overflow).append(')').toString()
    }

    companion object {
        @JvmStatic
        fun measureFlowLines(
            list: List<IndexMapper>,
            availableMainAxisSpace: Int,
            itemsAvailable: Int,
            crossAxisSpace: Int,
            overflow: FlowOverflow,
        ): Int {
            // packed pair of (cross axis size, item count)
            var packed = Pair6.pack(0, 0)
            if (!list.isEmpty()) {
                val settings =
                    ConstraintsFactory.create(0, availableMainAxisSpace, 0, Int.MAX_VALUE)
                val lineBreaker = FlowLineBreaker(overflow, settings, itemsAvailable, crossAxisSpace)
                val firstSequence: IndexMapper? = list.getOrNull(0)
                var start = if (firstSequence != null) {
                    firstSequence.secondOffset(availableMainAxisSpace)
                } else {
                    0
                }
                // The first item's end excludes itemsAvailable, while each later item gets it
                // added. When such an item opens a new line, itemsAvailable is removed again, so
                // only items that follow another item on the same line carry it.
                var end =
                    if (firstSequence != null) firstSequence.lastOffset(start) else 0
                val hasNext = list.size > 1
                val firstPair =
                    if (firstSequence == null) null else Pair6(Pair6.pack(end, start))
                var crossAxisLineSize = 0
                if (!lineBreaker.evaluate(
                        hasNext,
                        0,
                        Pair6.pack(availableMainAxisSpace, Int.MAX_VALUE),
                        firstPair,
                        0,
                        0,
                        0,
                        false,
                        false
                    ).isLast
                ) {
                    val size = list.size
                    var remainingSpace = availableMainAxisSpace
                    var lineIndex = 0
                    var firstStart = 0
                    var index = 0
                    var lastIndex = 0
                    var lineStartIndex = 0
                    while (index < size) {
                        // remainingSpace shrinks by the current item's end, for example 100 - 40 =
                        // 60. The next evaluate call sees this reduced value.
                        remainingSpace -= end
                        val nextIndex = index + 1
                        // firstStart holds the largest start in the current line.
                        firstStart = maxOf(firstStart, start)
                        // Past the last item, sequence is null, so start and end become 0 and
                        // nextPair is null.
                        val sequence = list.getOrNull(nextIndex)
                        start = if (sequence != null) sequence.secondOffset(availableMainAxisSpace) else 0
                        end = if (sequence != null) sequence.lastOffset(start) + itemsAvailable else 0
                        val nextHasNext = index + 2 < list.size
                        index = nextIndex
                        val itemsInLine = index - lineStartIndex
                        val nextPair = if (sequence == null) null else Pair6(Pair6.pack(end, start))
                        val line = lineBreaker.evaluate(
                            nextHasNext,
                            itemsInLine,
                            Pair6.pack(remainingSpace, Int.MAX_VALUE),
                            nextPair,
                            lineIndex,
                            crossAxisLineSize,
                            firstStart,
                            false,
                            false
                        )
                        if (line.isNewLine) {
                            // Adds the finished line's largest start plus crossAxisSpace. For
                            // lines of 20 and 30 with spacing 8, the total goes from 0 to 28, then
                            // to 66.
                            crossAxisLineSize = firstStart + crossAxisSpace + crossAxisLineSize
                            lineBreaker.record(
                                line,
                                sequence != null,
                                lineIndex,
                                crossAxisLineSize,
                                remainingSpace,
                                itemsInLine
                            )
                            // The next item now opens a line, so its end drops itemsAvailable, for
                            // example from 50 back to 40. With remainingSpace reset to
                            // availableMainAxisSpace, the next pass leaves 100 - 40 = 60.
                            end -= itemsAvailable
                            lineIndex++
                            if (line.isLast) {
                                lastIndex = index
                                break
                            }
                            remainingSpace = availableMainAxisSpace
                            lineStartIndex = index
                            firstStart = 0
                        }
                        lastIndex = index
                    }
                    // Removes the spacing after the last line (66 - 8 = 58) and packs it with the
                    // index reached.
                    packed = Pair6.pack(crossAxisLineSize - crossAxisSpace, lastIndex)
                } else {
                    overflow.javaClass
                    OverflowType.Clip
                }
            }
            // Returns the upper 32 bits of packed as an Int.
            return (packed shr 32).toInt()
        }
    }
}
