/*
 * Measure policy for a text node. It reuses the cached text layout when all of its inputs still
 * match, and otherwise lays the text out again; in both cases it then publishes the result and
 * reports the size and baselines. measure reads the cached result from textState, compares its
 * recorded input with textState.layoutData and the incoming constraints, and builds a ContentValue
 * either way. When that result differs from the cached one, it is stored back into textState, the
 * invalidated flag is cleared, and onMeasured and TextLayoutNotifier are told. maxIntrinsicWidth
 * recomputes intrinsics for the node's layout direction and returns their maximum width.
 */
package unnamed

class LayoutMeasurePolicy2(
    val textState: ToggleState,
    val onMeasured: Function1<ContentValue, Unit>,
    val density: FlowTransformable,
    val layoutMode: IntMapper,
    val scale: DensityConversions,
    val maxLines: Int,
) : UiMeasurePolicy {

    override fun measure(
        c2c1: Paginator,
        list: List<*>,
        l: Long
    ): MeasureOutput {
        val state = textState
        // read the cached layout without recording the read in the current snapshot
        val prev = ContextUtils.currentSnapshot()
        val observer = prev?.readObserver()
        val current = ContextUtils.makeCurrent(prev)
        // The finally block restores the previous snapshot even if cachedLayout throws, so the
        // current snapshot is never left swapped.
        val textLayoutResult = try {
            state.cachedLayout()
        } finally {
            ContextUtils.restoreCurrent(prev, current, observer)
        }
        val callbackEntry = textLayoutResult?.result

        val data = state.layoutData
        val layoutDirection = c2c1.getLayoutDirection()

        val overflow = data.overflow
        val softWrap = data.softWrap
        val maxLines = data.maxLines

        val entry = run {
            if (callbackEntry != null) {
                // we have calculated a text layout, but are unsure if it is up to date.
                // we have input and output of this text layout, so just try to match input.
                val value = callbackEntry.multiParagraph
                val cacheInput = callbackEntry.input

                // With stale fonts the cached paragraph is never reused, even when every input
                // below matches.
                if (!value.intrinsics.hasStaleFonts()) {
                    val cacheInfo = cacheInput.constraints
                    // Style is compared with sameLayoutAs instead of equality, so a style that
                    // only sameLayoutAs accepts can still reuse the layout. The width clause
                    // checks max width and height only when soft wrap is on or overflow mode is 2,
                    // which mirrors how maxWidth is chosen on the relayout path.
                    if (cacheInput.text == data.text &&
                        cacheInput.style.sameLayoutAs(data.style) &&
                        cacheInput.placeholders == data.placeholders &&
                        cacheInput.maxLines == maxLines &&
                        cacheInput.softWrap == softWrap &&
                        cacheInput.overflow == overflow &&
                        cacheInput.density == data.density &&
                        cacheInput.layoutDirection == layoutDirection &&
                        cacheInput.fontResolver == data.fontResolver &&
                        // same min width and, where the width matters, the same max bounds
                        ConstraintsUtil.minWidth(l) == ConstraintsUtil.minWidth(cacheInfo) &&
                        (
                            !softWrap && overflow != 2 ||
                                ConstraintsUtil.maxWidth(l) == ConstraintsUtil.maxWidth(cacheInfo) &&
                                ConstraintsUtil.maxHeight(l) ==
                                ConstraintsUtil.maxHeight(cacheInfo)
                            )
                    ) {
                        // The cached input is rebuilt with the current style and the new
                        // constraints l, so the next comparison runs against this call's values.
                        val textLayoutInput = LayoutInputSpec(
                            cacheInput.text,
                            data.style,
                            cacheInput.placeholders,
                            cacheInput.maxLines,
                            cacheInput.softWrap,
                            cacheInput.overflow,
                            cacheInput.density,
                            cacheInput.layoutDirection,
                            cacheInput.fontResolver,
                            l,
                        )

                        // The size is packed as width in the high 32 bits and height in the low 32
                        // bits, for example (120 shl 32) or 40 for 120 by 40. Masking the height
                        // keeps a sign extension from spilling into the width half.
                        val widthPx = FloatConversions.toIntValue(value.width)
                        val constraints = ConstraintsFactory.constrain(
                            l,
                            (FloatConversions.toIntValue(value.height).toLong() and 0xFFFFFFFFL) or
                                (widthPx.toLong() shl 32),
                        )

                        return@run ContentValue(textLayoutInput, value, constraints)
                    }
                }
            }

            // we cannot reuse an existing text layout, so relayout
            data.layoutIntrinsics(layoutDirection)

            val minWidth = ConstraintsUtil.minWidth(l)
            // Max width is bounded only when text wraps or overflow mode is 2 and l has a bounded
            // width. Otherwise the text lays out on an unbounded width.
            var maxWidth = if ((softWrap || overflow == 2) && ConstraintsUtil.hasBoundedWidth(l)) {
                ConstraintsUtil.maxWidth(l)
            } else {
                Int.MAX_VALUE
            }

            // Without soft wrap, overflow mode 2 forces a single line whatever maxLines says.
            val finalMaxLines = if (!softWrap && overflow == 2) {
                1
            } else {
                maxLines
            }

            // the width is not fixed, so take the intrinsic width within the bounds
            if (minWidth != maxWidth) {
                // A null intrinsics value here throws, because layoutIntrinsics above is expected
                // to have filled it.
                val measured = data.intrinsics
                    ?: throw IllegalStateException("layoutIntrinsics must be called first")
                // The intrinsic width is clamped into the bounds. For example, with minWidth 0 and
                // maxWidth 300, an intrinsic width of 180 gives 180 and one of 500 gives 300.
                maxWidth = IntRanges.coerceIn(
                    FloatConversions.toIntValue(measured.maxIntrinsicWidth()),
                    minWidth,
                    maxWidth
                )
            }
            val paragraphIntrinsics = data.intrinsics
                ?: throw IllegalStateException("layoutIntrinsics must be called first")
            // The paragraph is laid out within 0..maxWidth horizontally and 0..maxHeight(l)
            // vertically.
            val multiParagraph = ParagraphInfo(
                paragraphIntrinsics,
                BoxMeasurePolicy.create(0, maxWidth, 0, ConstraintsUtil.maxHeight(l)),
                finalMaxLines,
                data.overflow,
            )
            val constraints = ConstraintsFactory.constrain(
                l,
                (FloatConversions.toIntValue(multiParagraph.width).toLong() shl 32) or
                    (FloatConversions.toIntValue(multiParagraph.height).toLong() and 0xFFFFFFFFL),
            )

            // The recorded input stores data.maxLines rather than finalMaxLines, so the reuse
            // check above compares like with like.
            val textLayoutInput = LayoutInputSpec(
                data.text,
                data.style,
                data.placeholders,
                data.maxLines,
                data.softWrap,
                data.overflow,
                data.density,
                layoutDirection,
                data.fontResolver,
                l,
            )

            ContentValue(textLayoutInput, multiParagraph, constraints)
        }

        // This unpacks the width from the high half and the height from the low half, the same
        // packing used above.
        val packedSize = entry.size
        val width = (packedSize shr 32).toInt()
        val height = (packedSize and 0xFFFFFFFFL).toInt()

        // Only a result different from the cached one is published, so an unchanged layout does
        // not rewrite state or fire callbacks.
        if (callbackEntry != entry) {
            val attachment = textLayoutResult?.attachment
            // The attachment of the previous cached result is carried over into the new cache
            // entry.
            state.layoutResultState.setValue(LayoutCache(entry, attachment))
            state.invalidated = false
            onMeasured.invoke(entry)
            TextLayoutNotifier.notifyLayout(state, density, layoutMode)
        }

        // The constructor's maxLines, not data.maxLines, decides this. Only a single-line policy
        // reports the first line's baseline; any other reports 0. The offset is written to
        // offsetState on every measure.
        val baselineOffset = if (this.maxLines == 1) FloatConversions.toIntValue(entry.multiParagraph.baselineOf(0)) else 0
        val offsetDp = scale.toDp(baselineOffset)
        state.offsetState.setValue(DpValue(offsetDp))

        // The first and last baselines are rounded to whole pixels for the alignment-line map.
        return c2c1.layout(
            width,
            height,
            mapOf(
                Pair(BaselineLines.first, Math.round(entry.firstBaseline)),
                Pair(BaselineLines.last, Math.round(entry.lastBaseline)),
            ),
            PlacementAction(16)
        )
    }

    override fun maxIntrinsicWidth(
        yfa1: IntrinsicScope,
        list: List<*>,
        i: Int
    ): Int {
        val state = textState
        // The scope is cast to ComposeSetter to reach the node's layout direction, and the
        // intrinsics are recomputed on every call.
        state.layoutData.layoutIntrinsics((yfa1 as ComposeSetter).node.layoutDirection)
        val paragraphIntrinsics = state.layoutData.intrinsics
            ?: throw IllegalStateException("layoutIntrinsics must be called first")
        val intrinsicWidth = paragraphIntrinsics.maxIntrinsicWidth()
        return FloatConversions.toIntValue(intrinsicWidth)
    }
}
