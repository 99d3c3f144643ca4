/*
 * Draws a two-row collapsible header from a CollapsibleHeaderSpec. It first checks that the
 * heights are finite and ordered. Remembered lambdas, keyed on the spec or on the shared
 * height-offset holder, supply the offset, the alpha of each row and a derived flag that decides
 * which title shows. When a scroll behavior is present, the header also gets drag handling and
 * optional settle handling. A Column stacks a collapsed row of collapsedHeight above an expanded
 * row that fills the remaining height.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity

object CollapsibleHeaderLayouts {
    @Composable
    fun CollapsibleHeader(
        header: CollapsibleHeaderSpec
    ){
        with(header ){
            // isFinite rejects both Dp.Unspecified, which is NaN, and infinite heights, so each
            // height must be given explicitly.
            require(collapsedHeight.value.isFinite()) {
                "The collapsedHeight is expected to be specified and finite"
            }

            require(expandedHeight.value.isFinite()) {
                "The expandedHeight is expected to be specified and finite"
            }

            // This keeps the expanded row's height, expandedHeight - collapsedHeight, from going
            // negative; for example 152.dp and 64.dp leave 88.dp.
            require(expandedHeight >= collapsedHeight) {
                "The expandedHeight is expected to be greater or equal to the collapsedHeight"
            }

            val density = LocalDensity.current
            // Converts the baseline offset to whole pixels for the expanded row, using the current
            // screen density.
            val baseline = with(density) { baselineOffset.roundToPx() }

            // Keyed on header, so a new spec creates a new offset holder, and every lambda keyed
            // on heightOffset below is rebuilt with it.
            val heightOffset = remember(header) { HeaderStateLambda(header, 1) }
            val offsetLambda = remember(header, heightOffset) { HeaderOffsetLambda(7, header, heightOffset) }
            val actionsRow = rememberHeaderContent(-1333673671, HeaderContentLambda(header, 4))
            val collapsedAlpha = remember(heightOffset) { HeaderFractionLambda(4, heightOffset) }
            val expandedAlpha = remember(heightOffset) { HeaderFractionLambda(5, heightOffset) }

            // derivedStateOf makes readers recompose only when the resulting boolean flips, not on
            // every offset change.
            val drawHeader = remember(heightOffset) { derivedStateOf(HeaderFractionLambda(6, heightOffset)) }
            // The collapsed row gets drawHeader.value and the expanded row gets its negation, so
            // the two rows always receive opposite flags.
            val hideExpandedTitle = !drawHeader.value

            // Drag handling is attached only when a scroll behavior exists; otherwise the plain
            // Modifier adds nothing.
            val dragModifier = if (scrollBehavior != null) {
                val dragState = rememberHeaderDragState(remember(header) { HeaderDragLambda(header, 18) })
                Modifier.headerDraggable(
                    dragState,
                    false,
                    false,
                    remember(header) { HeaderDragStoppedLambda(header, null) }
                )
            } else {
                Modifier
            }

            // The caller's modifier is applied first, then drag handling, the offset transform,
            // semantics and pointer consumption.
            val headerModifier = modifier.then(dragModifier)
                .transformedBy(remember(offsetLambda) { HeaderTransformLambda(3, offsetLambda) })
                .withSemantics(false, remember { HeaderSemanticsLambda(29) })
                .pointerInput(Unit, remember { HeaderPointerHandlers.consumer })

            Box(headerModifier) {
                Column {
                    HeaderRowLayout(
                        Modifier.insetsPadding(insets).clipped(),
                        remember { CollapsedRowMeasure() },
                        colors.navigationIconColor,
                        colors.titleColor,
                        colors.subtitleColor,
                        colors.actionIconColor,
                        collapsedTitle,
                        collapsedTitleStyle,
                        collapsedSubtitle,
                        collapsedAlpha,
                        RowArrangements.collapsedRow,
                        0,
                        drawHeader.value,
                        navigationIcon,
                        actionsRow,
                        collapsedHeight,
                    )

                    var expandedModifier = Modifier
                        .insetsPadding(SideLimitedInsets(insets, HeaderInsetSides.expandedRow))
                        .clipped()
                    if (scrollBehavior != null) {
                        // Any non-null scrollBehavior is assumed to be a DraggableHeaderBehavior;
                        // another type throws ClassCastException here.
                        val settleSpec = (scrollBehavior as DraggableHeaderBehavior).settleSpec
                        if (settleSpec != null) {
                            expandedModifier = expandedModifier.settledBy(HeaderSettleLambda(settleSpec, 0))
                        }
                    }

                    // The lower row only covers the extra height above the collapsed row.
                    HeaderRowLayout(
                        expandedModifier,
                        remember(header) { ExpandedRowMeasure(header) },
                        colors.navigationIconColor,
                        colors.titleColor,
                        colors.subtitleColor,
                        colors.actionIconColor,
                        expandedTitle,
                        expandedTitleStyle,
                        expandedSubtitle,
                        expandedAlpha,
                        RowArrangements.expandedRow,
                        baseline,
                        hideExpandedTitle,
                        HeaderComposableSingletons.expandedNavigation,
                        HeaderComposableSingletons.expandedActions,
                        expandedHeight - collapsedHeight,
                    )
                }
            }
        }
    }
}
