/*
 * Measures and places notification children in one of several layouts chosen by the integer kind
 * given at construction. The companion holds shared instances for kinds 0 through 8, and measure
 * branches on kind: 9 has its own branch and every other value takes the last one. Most branches
 * find children by layoutId, measure them against constraints derived from the incoming ones, then
 * report a size through receiver.layout and place the placeables inside its block. Several
 * branches stack every child at the origin and differ only in the size they report, while others
 * derive offsets from alignment lines, intrinsic widths or spacing values converted from dp.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import java.util.NoSuchElementException
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult

/**
 * kind is not validated: any Int is accepted, and values outside 0 to 9 fall through to the else
 * branch of measure.
 */
class NotificationLayoutPolicy(val kind : Int) : MeasurePolicy {
    /**
     * Named instances cover kinds 0 through 8; kind 9 and the else branch are reached only through
     * the constructor.
     */
    companion object {
        val ImageTextCounter = NotificationLayoutPolicy(0)
        val TitleText = NotificationLayoutPolicy(1)
        val Row = NotificationLayoutPolicy(2)
        val Stack = NotificationLayoutPolicy(3)
        val Column = NotificationLayoutPolicy(4)
        val Empty = NotificationLayoutPolicy(5)
        val Pair = NotificationLayoutPolicy(6)
        val Wrap = NotificationLayoutPolicy(7)
        val Spacer = NotificationLayoutPolicy(8)
    }

    /**
     * Every branch returns the MeasureResult from its own receiver.layout call, and no branch
     * measures the same child twice, which Compose forbids within one measure pass.
     */
    override fun measure(receiver: Paginator, measurables: List<Measurable>, constraints: Long): MeasureResult {
        when (kind) {
            0 -> {
                // Only the minimums drop to zero, so each child may shrink but stays capped by the
                // parent's maximum width and height.
                val verticalLooseConstraints = ConstraintsUtil.constrain(constraints, minWidth = 0, minHeight = 0)
                // Vertical gap between the image and the text below it.
                val spacingPx = receiver.dpToPx(2)

                // first throws NoSuchElementException when no child has layoutId "image"; the same
                // holds for "text" below, while the counter is optional.
                val imageMeasurable = measurables.first { it.layoutId() == "image" }
                val imagePlaceable = imageMeasurable.measure(verticalLooseConstraints)

                val textMeasurable = measurables.first { it.layoutId() == "text" }
                val textPlaceable = textMeasurable.measure(verticalLooseConstraints)

                val counterPlaceable = measurables.find { it.layoutId() == "counter" }?.measure(verticalLooseConstraints)

                val imageHeight = imagePlaceable.height
                val textHeight = textPlaceable.height
                // Height of the image-plus-text block; the counter is left out because it overlaps
                // the image's top.
                val totalHeight = imageHeight + textHeight + spacingPx

                // yImage holds half the max width and is the horizontal centre for every x below;
                // yText holds half the max height, the vertical centre.
                val yImage = (ConstraintsUtil.maxWidth(constraints) / 2.0f)
                val yText = (ConstraintsUtil.maxHeight(constraints) / 2.0f)

                // The layout fills the parent's maximum size. Example: max 300×200, image 40×40,
                // text 60×20 and spacingPx 5 give totalHeight 65, top 67.5, image at (130, 67) and
                // text at (120, 112).
                return receiver.layout(ConstraintsUtil.maxWidth(constraints), ConstraintsUtil.maxHeight(constraints)) {
                    // Image and text are centred as one block; the counter sits on the image's top end
                    val top = yText - totalHeight / 2f
                    imagePlaceable.place((yImage - imagePlaceable.width / 2f).toInt(), top.toInt())
                    textPlaceable.place((yImage - textPlaceable.width / 2f).toInt(), (top + imageHeight + spacingPx).toInt())
                    // The counter's centre sits on the image's right edge; with the numbers above
                    // and a 16-wide counter, x = 150 + 20 - 8 = 162, at the image's top.
                    counterPlaceable?.let { placeable ->
                        placeable.place((yImage + imagePlaceable.width / 2f - placeable.width / 2f).toInt(), top.toInt())
                    }
                }
            }
            1 -> {
                // Width bounds stay as given, so both children keep the parent's min and max
                // width; only the minimum height drops to zero.
                val looseConstraintsHeight = ConstraintsUtil.constrain(constraints, minHeight = 0)

                // imagePlaceable holds the measured "title" child; title and text are both
                // optional and stay null when no child carries that layoutId.
                var imagePlaceable: Placeable? = null
                var contentTitleMeasurable = measurables.find { it.layoutId() == "title" }
                if (contentTitleMeasurable != null) {
                    imagePlaceable = contentTitleMeasurable.measure(looseConstraintsHeight)
                }

                var bodyPlaceable: Placeable? = null
                var contentTextMeasurable = measurables.find { it.layoutId() == "text" }
                if (contentTextMeasurable != null) {
                    bodyPlaceable = contentTextMeasurable.measure(looseConstraintsHeight)
                }

                // topPadding is the layout width: the wider of title and text, or 0 when both are
                // absent.
                val topPadding = maxOf(imagePlaceable?.width ?: 0, bodyPlaceable?.width ?: 0)

                // Alignment lines a child does not provide come back as Int.MIN_VALUE; these
                // blocks turn that, and an absent title or text, into 0.
                val baselineOffsetFirst = if (imagePlaceable != null) {
                    val line = imagePlaceable!!.get(BaselineLines.first)
                    if (line != Int.MIN_VALUE) {
                        line
                    } else {
                        0
                    }
                } else {
                    0
                }
                // The title's BaselineLines.second line anchors the text below; a 0 here is later
                // taken to mean the line is missing.
                val titleLastBaseline = if (imagePlaceable != null) {
                    val line = imagePlaceable!!.get(BaselineLines.second)
                    if (line != Int.MIN_VALUE) {
                        line
                    } else {
                        0
                    }
                } else {
                    0
                }
                // Shifts the title so its BaselineLines.first line lands titleTop below the layout
                // top.
                val topOffset = receiver.toRoundedPx(TitleTextDimens.titleTop) - baselineOffsetFirst

                val baselineOffsetLast = if (bodyPlaceable != null) {
                    val line = bodyPlaceable!!.get(BaselineLines.first)
                    if (line != Int.MIN_VALUE) {
                        line
                    } else {
                        0
                    }
                } else {
                    0
                }
                // Gap down to the text's first line, measured from the title's last line, or from
                // the top when there is no title.
                val textSpacing = if (imagePlaceable == null) {
                    receiver.toRoundedPx(TitleTextDimens.textTopWithoutTitle)
                } else {
                    receiver.toRoundedPx(TitleTextDimens.textTopAfterTitle)
                }
                // Bottom edge of the title, or 0 without a title.
                val contentTopPadding = if (imagePlaceable != null) imagePlaceable!!.height + topOffset else 0
                // The text's first baseline follows the title's last baseline when the title has one
                val textTop = if (imagePlaceable == null) {
                    // Without a title the text's first line lands textSpacing below the top.
                    textSpacing - baselineOffsetLast
                } else {
                    (if (titleLastBaseline == 0) contentTopPadding - baselineOffsetLast else topOffset + titleLastBaseline - baselineOffsetLast) + textSpacing
                }
                // textBlockHeight is the height added below the title's bottom edge; when the
                // title has a last line, the title's part below that line is subtracted because
                // the spacing is counted from the line.
                var textBlockHeight = 0
                if (bodyPlaceable != null) {
                    textBlockHeight = if (titleLastBaseline == 0) {
                        bodyPlaceable!!.height + textSpacing - baselineOffsetLast
                    } else {
                        bodyPlaceable!!.height + textSpacing - baselineOffsetLast - ((imagePlaceable?.height ?: 0) - titleLastBaseline)
                    }
                }

                return receiver.layout(topPadding, contentTopPadding + textBlockHeight) {
                    imagePlaceable?.place(0, topOffset)
                    bodyPlaceable?.place(0, textTop)
                }
            }
            2 -> {
                // Every child gets the full incoming constraints and is placed at the origin, so
                // children overlap; the size is the largest width and largest height, which may
                // come from different children.
                val rowPlaceables = ArrayList<Placeable>(measurables.size)
                var maxHeight = 0
                var maxWidth = 0
                for (index in measurables.indices) {
                    val placeable = measurables[index].measure(constraints)
                    maxWidth = maxOf(maxWidth, placeable.width)
                    maxHeight = maxOf(maxHeight, placeable.height)
                    rowPlaceables.add(placeable)
                }
                // With no children the size falls back to the constraints' minimums.
                val result = if (!measurables.isEmpty()) {
                    receiver.layout(maxWidth, maxHeight) {
                        rowPlaceables.forEach { it.place(0, 0) }
                    }
                } else {
                    receiver.layout(ConstraintsUtil.minWidth(constraints), ConstraintsUtil.minHeight(constraints)) {}
                }
                return result
            }
            3 -> {
                // Same overlap as kind 2, but zero children report 0×0 instead of the minimums,
                // and a single child is sized directly without the max loop.
                return when (measurables.size) {
                    0 -> receiver.layout(0, 0) {}
                    1 -> {
                        val placeable = measurables[0].measure(constraints)
                        receiver.layout(placeable.width, placeable.height) {
                            placeable.place(0, 0)
                        }
                    }
                    else -> {
                        val stackPlaceables = ArrayList<Placeable>(measurables.size)
                        var stackWidth = 0
                        var stackHeight = 0
                        for (index in measurables.indices) {
                            val placeable = measurables[index].measure(constraints)
                            stackWidth = maxOf(stackWidth, placeable.width)
                            stackHeight = maxOf(stackHeight, placeable.height)
                            stackPlaceables.add(placeable)
                        }
                        receiver.layout(stackWidth, stackHeight) {
                            stackPlaceables.forEach { it.place(0, 0) }
                        }
                    }
                }
            }
            4 -> {
                // Children are measured but do not affect the size: the layout always takes the
                // maximum width and height, with every child at the origin.
                val placeables = ArrayList<Placeable>(measurables.size)
                for (index in measurables.indices) {
                    placeables.add(measurables[index].measure(constraints))
                }
                return receiver.layout(ConstraintsUtil.maxWidth(constraints), ConstraintsUtil.maxHeight(constraints)) {
                    placeables.forEach { it.place(0, 0) }
                }
            }
            5 -> {
                // No child is measured or placed; the layout only takes the minimum size.
                return receiver.layout(ConstraintsUtil.minWidth(constraints), ConstraintsUtil.minHeight(constraints)) {}
            }
            6 -> {
                // Needs at least two children, else IndexOutOfBoundsException; any beyond the
                // second are neither measured nor placed.
                val leftMeasurable = measurables[0]
                val rightMeasurable = measurables[1]
                // Asked before any measuring so the right child can be measured with the left
                // child's minimum width taken out.
                val leftIntrinsicWidth = leftMeasurable.minIntrinsicWidth(ConstraintsUtil.maxHeight(constraints))
                // The right child is measured first, with constraints adjusted by minus the left
                // width, so its height can then pin the left child's.
                val rightPlaceable = rightMeasurable.measure(ConstraintsFactory.adjust(constraints, horizontal = -leftIntrinsicWidth))
                // rightWidth is the whole layout width. Example: left intrinsic 48 and right
                // measured 200×40 give a 248×40 layout.
                val rightWidth = rightPlaceable.width + leftIntrinsicWidth
                val rightHeight = rightPlaceable.height
                // Left is capped at its intrinsic width and forced to rightHeight, so both
                // children share one height.
                val leftPlaceable = leftMeasurable.measure(ConstraintsUtil.constrain(constraints, maxWidth = leftIntrinsicWidth, minHeight = rightHeight, maxHeight = rightHeight))
                return receiver.layout(rightWidth, rightHeight) {
                    leftPlaceable.place(0, 0)
                    val rightOffset = leftPlaceable.width
                    // Centres the right child against the left's measured height; when the left
                    // honours the pinned height this is 0.
                    val rightY = (leftPlaceable.height - rightPlaceable.height) / 2
                    rightPlaceable.place(rightOffset, rightY)
                }
            }
            7 -> {
                // Same sizing as kind 2 but without its empty case: no children give a 0×0 layout
                // whatever the minimums.
                val stretchPlaceables = ArrayList<Placeable>(measurables.size)
                var stretchWidth = 0
                var stretchHeight = 0
                for (index in measurables.indices) {
                    val placeable = measurables[index].measure(constraints)
                    stretchWidth = maxOf(stretchWidth, placeable.width)
                    stretchHeight = maxOf(stretchHeight, placeable.height)
                    stretchPlaceables.add(placeable)
                }
                return receiver.layout(stretchWidth, stretchHeight) {
                    stretchPlaceables.forEach { it.place(0, 0) }
                }
            }
            8 -> {
                // A child with layoutId "Spacer" is required; without one the branch throws
                // NoSuchElementException after the if.
                val spacerIndex = measurables.indexOfFirst { it.layoutId() == "Spacer" }
                if (spacerIndex >= 0) {
                    // The spacer's height is capped at ColorSchemeTokens.outlineWidth rounded to
                    // px, with minimum 0.
                    val spacerPlaceable = measurables[spacerIndex].measure(ConstraintsUtil.constrain(constraints, minHeight = 0, maxHeight = receiver.dpToRoundedPx(ColorSchemeTokens.outlineWidth)))
                    val contentMeasurables = measurables.filter { it.layoutId() != "Spacer" }
                    // Every other child is limited to half the maximum height; with max 200 each
                    // can be at most 100 tall.
                    val contentPlaceables = contentMeasurables.map { it.measure(ConstraintsUtil.constrain(constraints, minHeight = 0, maxHeight = ConstraintsUtil.maxHeight(constraints) / 2)) }
                    return receiver.layout(ConstraintsUtil.maxWidth(constraints), ConstraintsUtil.maxHeight(constraints)) {
                        contentPlaceables.forEach { it.place(0, 0) }
                        // Placed last, the spacer draws above the content, since later placements
                        // draw on top at equal z-index.
                        spacerPlaceable.place(0, 0)
                    }
                }
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
            9 -> {
                // Layout width: the parent's max width, capped at containerMaxWidth.
                val availableWidth = minOf(ConstraintsUtil.maxWidth(constraints), receiver.dpToRoundedPx(SpacingTokens.containerMaxWidth))
                // Both actions are optional and measured with the full incoming constraints; an
                // absent one counts as 0 wide and 0 tall.
                val actionPlaceable = measurables.find { it.layoutId() == "action" }?.measure(constraints)
                val dismissPlaceable = measurables.find { it.layoutId() == "dismissAction" }?.measure(constraints)

                val actionWidth = actionPlaceable?.width ?: 0
                val actionHeight = actionPlaceable?.height ?: 0
                val dismissWidth = dismissPlaceable?.width ?: 0
                val dismissHeight = dismissPlaceable?.height ?: 0

                // Width left for the text; without a dismiss action textEndPadding is reserved
                // instead. Example: 600 available, action 100 and dismiss 48 leave 452.
                val remainingWidth = availableWidth - actionWidth - dismissWidth - (if (dismissWidth == 0) receiver.dpToRoundedPx(SpacingTokens.textEndPadding) else 0)

                // The text gets remainingWidth, but never less than the constraints' minimum
                // width.
                var textWidth = ConstraintsUtil.minWidth(constraints)
                if (remainingWidth >= textWidth) textWidth = remainingWidth

                // A child with layoutId "text" is required; first throws NoSuchElementException
                // otherwise.
                val textPlaceable = measurables.first { it.layoutId() == "text" }
                    .measure(ConstraintsUtil.constrain(constraints, maxWidth = textWidth, minHeight = 0))

                val firstBaseline = textPlaceable.get(BaselineLines.first)
                val lastBaseline = textPlaceable.get(BaselineLines.second)
                // The dismiss action hugs the right edge and the action sits directly left of it;
                // with the numbers above, dismissX 552 and actionX 452.
                val dismissX = availableWidth - dismissWidth
                val actionX = dismissX - actionWidth

                val containerHeight: Int
                val textY: Int
                val actionY: Int
                // Single-line text (or text without baselines) is centred vertically
                if (firstBaseline == lastBaseline || firstBaseline == Int.MIN_VALUE || lastBaseline == Int.MIN_VALUE) {
                    // At least singleLineHeight, and tall enough for either action.
                    containerHeight = maxOf(receiver.dpToRoundedPx(LineHeightTokens.singleLineHeight), maxOf(actionHeight, dismissHeight))
                    textY = (containerHeight - textPlaceable.height) / 2
                    actionY = if (actionPlaceable != null) {
                        val actionBaseline = actionPlaceable.get(BaselineLines.first)
                        if (actionBaseline != Int.MIN_VALUE) firstBaseline + textY - actionBaseline else 0
                    } else 0
                } else {
                    // Multi-line text puts its first line at textBaselineOffset from the top;
                    // height grows to the text's bottom with twoLineHeight as the floor, and the
                    // action is centred.
                    textY = receiver.dpToRoundedPx(SpacingTokens.textBaselineOffset) - firstBaseline
                    containerHeight = maxOf(receiver.dpToRoundedPx(LineHeightTokens.twoLineHeight), textPlaceable.height + textY)
                    actionY = if (actionPlaceable != null) (containerHeight - actionPlaceable.height) / 2 else 0
                }

                // The dismiss action is centred vertically in both cases.
                val dismissY = if (dismissPlaceable != null) {
                    (containerHeight - dismissPlaceable.height) / 2
                } else 0

                // Layout width is availableWidth, not the constraints' max, and the text starts at
                // x 0.
                return receiver.layout(availableWidth, containerHeight) {
                    textPlaceable.place(0, textY)
                    dismissPlaceable?.place(dismissX, dismissY)
                    actionPlaceable?.place(actionX, actionY)
                }
            }
            else -> {
                // Needs at least five children, read in order as image, title, text, action text
                // and action; fewer throw IndexOutOfBoundsException, and extra ones are measured
                // but never placed.
                val contentPlaceables = ArrayList<Placeable>(measurables.size)
                for (index in measurables.indices) {
                    // Minimums drop to 0 and height is unbounded, so each child takes its natural
                    // height and the fit is checked below.
                    val looseConstraints = ConstraintsUtil.constrain(constraints, minWidth = 0, minHeight = 0, maxHeight = Int.MAX_VALUE)
                    contentPlaceables.add(measurables[index].measure(looseConstraints))
                }

                val imagePlaceable = contentPlaceables[0]
                val titlePlaceable = contentPlaceables[1]
                val textPlaceable = contentPlaceables[2]
                val actionTextPlaceable = contentPlaceables[3]
                val actionPlaceable = contentPlaceables[4]

                // Regular spacing; these are vars because the check below may replace all six
                // together.
                var imageRowGap = receiver.dpToRoundedPx(Dimens.rowGap)
                var imageTitleGap = receiver.dpToRoundedPx(Dimens.titleGap)
                var titleTextGap = receiver.dpToRoundedPx(Dimens.textGap)
                var textActionGap = receiver.dpToRoundedPx(Dimens.rowGap)
                var actionGap = receiver.dpToRoundedPx(Dimens.rowGap)
                var bottomGap = receiver.dpToRoundedPx(Dimens.rowGap)

                // Switch to the compact spacing when the regular one does not fit
                if (StringBuilderUtil.stackedHeight(imagePlaceable.height + imageRowGap + imageTitleGap + titlePlaceable.height, titleTextGap, textPlaceable.height + textActionGap + actionTextPlaceable.height + actionGap + actionPlaceable.height, bottomGap) > ConstraintsUtil.maxHeight(constraints)) {
                    imageRowGap = receiver.dpToRoundedPx(Dimens.spaceLarge)
                    imageTitleGap = receiver.dpToRoundedPx(Dimens.spaceSmall)
                    titleTextGap = receiver.dpToRoundedPx(Dimens.spaceMedium)
                    textActionGap = receiver.dpToRoundedPx(Dimens.spaceLarge)
                    actionGap = receiver.dpToRoundedPx(Dimens.spaceLarge)
                    bottomGap = receiver.dpToRoundedPx(Dimens.spaceLarge)
                }

                // upperHeight covers the top gap, image, image-title gap and title; lowerHeight
                // covers text through action with their gaps.
                val upperHeight = imagePlaceable.height + imageRowGap + imageTitleGap + titlePlaceable.height
                val lowerHeight = textPlaceable.height + textActionGap + actionTextPlaceable.height + actionGap + actionPlaceable.height
                val nodeTop = StringBuilderUtil.stackedHeight(upperHeight, titleTextGap, lowerHeight, bottomGap)
                // Leftover height is added to the title-to-text gap, pushing the lower group down.
                // Example: max height 800, nodeTop 700 and titleTextGap 16 give middleGap 116;
                // when nodeTop exceeds 800 it stays 16.
                val middleGap = maxOf(0, ConstraintsUtil.maxHeight(constraints) - nodeTop) + titleTextGap
                val finalHeightCalc = StringBuilderUtil.stackedHeight(upperHeight, middleGap, lowerHeight, bottomGap)
                // Image and title are centred horizontally; the lower children sit at x 0.
                val startX = (ConstraintsUtil.maxWidth(constraints) - imagePlaceable.width) / 2
                val titleStartX = (ConstraintsUtil.maxWidth(constraints) - titlePlaceable.width) / 2

                return receiver.layout(ConstraintsUtil.maxWidth(constraints), finalHeightCalc) {
                    // Placement walks down from imageRowGap, adding each height and its following
                    // gap; bottomGap only affects the reported height.
                    var y = imageRowGap
                    imagePlaceable.place(startX, y)
                    y += imagePlaceable.height + imageTitleGap
                    titlePlaceable.place(titleStartX, y)
                    y += titlePlaceable.height + middleGap
                    textPlaceable.place(0, y)
                    y += textPlaceable.height + textActionGap
                    actionTextPlaceable.place(0, y)
                    y += actionTextPlaceable.height + actionGap
                    actionPlaceable.place(0, y)
                }
            }
        }
    }
}
