/*
 * Caches the paragraph layout of one annotated string, and rebuilds it only when the density,
 * style, layout direction or constraints make the cached layout invalid. Call setDensity with a
 * non-null density before any layout, because getParagraph, createTextLayoutResult and
 * resolveIntrinsics all read it with !!. updateLayout is the main entry point: it resolves
 * minLines constraints through the intrinsics cache, may binary-search an auto-sized font, and
 * then builds or reuses a ContentValue. setDensity and setTextLayoutInput drop the cached
 * paragraph, the result and the height memo. Each of these operations also records a two-bit code
 * in layoutHistory.
 */
package unnamed

import kotlin.math.floor
import kotlin.math.min

internal class MultiParagraphLayoutCache(
    val annotatedString: Identifier,
    textLayoutInput: TextStyleOverride,
    fontFamilyResolver: FontFamilyResolver2,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    placeholders: List<Placeholder8>?,
    textBounds: FloatBounds?
) {
    /** The input used last time we created a layout. */
    internal var textLayoutInput = textLayoutInput
        /**
         * Writable only through setTextLayoutInput, so every style change passes through its
         * invalidation check.
         */
        private set

    private val fontFamilyResolver = fontFamilyResolver
    private val maxLines = maxLines
    private val softWrap = softWrap
    private val overflow = overflow
    private val minLines = minLines
    private val placeholders = placeholders
    private val textBounds = textBounds

    private var intrinsics: IntrinsicsCache? = null
    private var density: DensityConversions? = null
    private var paragraph: MetricsDispatcher? = null
    private var layoutDirection: LayoutDirection? = null

    /** The last computed layout result */
    private var textLayoutResult: ContentValue? = null
    private var intrinsicsHelper: AutoSizeDensity? = null

    /** Layout history, shown in toString to trace the sequence of operations */
    private var layoutHistory = 0L

    /** The last density used to measure text */
    private var lastDensity = TextUnitValues.unspecified
    /**
     * Stores the last width that getHeightForWidth measured, together with its height; -1 in
     * either field means nothing is stored.
     */
    private var cachedMaxWidth = -1
    private var cachedHeight = -1

    private fun layoutParagraph(
        constraints: Long,
        layoutDirection: LayoutDirection
    ): ParagraphInfo {
        val paragrah = getParagraph(layoutDirection)

        // The value returned here is the width the paragraph is laid out at.
        val width = InstrumentationUtils.measureTextHeight(
            paragraph = paragrah.floatField,
            overflow = overflow,
            constraints = constraints,
            softWrap = softWrap
        )

        // The line limit is forced to 1 when soft wrap is off and overflow is 2, 4 or 5, or when
        // maxLines is below 1. For example, maxLines 0 becomes 1; otherwise maxLines is kept.
        val tempMaxLines = if (!softWrap && (overflow == 2 || overflow == 4 || overflow == 5) ||
            maxLines < 1
        ) {
            1
        } else {
            maxLines
        }

        return ParagraphInfo(
            paragraph = paragrah,
            width = width,
            maxLines = tempMaxLines,
            overflow = overflow
        )
    }

    /** If this function is called with the same arguments, no work will be done */
    internal fun updateLayout(constraints: Long, layoutDirection: LayoutDirection): Boolean {
        // Each call shifts the history two bits and records 3. setDensity records 1 and
        // setTextLayoutInput records 0, so a history of 3 followed by a density change becomes 13.
        layoutHistory = layoutHistory shl 2 or 3

        val finalConstraints =
            if (minLines > 1) resolveIntrinsics(
                constraints = constraints,
                layoutDirection = layoutDirection
            ) else {
                constraints
            }
        // The old result is reused only if its paragraph has no pending items and its direction
        // matches. Its constraints must also either match exactly, or have the same min and max
        // width with enough max height for the laid-out height. The isEllipsized check applies
        // only to that second case.
        val skipRelayout = textLayoutResult?.takeIf { layout ->
            val paragraphInfo = layout.paragraphInfo
            val input = layout.input
            paragraphInfo.paragraph.hasPendingItems().not() &&
                    input.layoutDirection == layoutDirection &&
                    (Constraints.isSameBounds(finalConstraints, input.constraints) ||
                            (Constraints.minWidthOf(finalConstraints) ==
                                    Constraints.minWidthOf(input.constraints) &&
                                    Constraints.maxWidthOf(finalConstraints) ==
                                    Constraints.maxWidthOf(input.constraints) &&
                                    Constraints.maxHeightOf(finalConstraints) >=
                                    paragraphInfo.height) && !paragraphInfo.isEllipsized
                            )
        } != null

        // Returns true whenever the stored result is replaced, and false only when the old result
        // is kept with exactly the same constraints.
        if (!skipRelayout) {
            if (textBounds != null) {
                // Auto-sized text

                this.layoutDirection = layoutDirection
                val style = textLayoutInput.spanStyle.fontSize

                if (intrinsicsHelper == null) {
                    intrinsicsHelper = AutoSizeDensity(this)
                }

                val helper = intrinsicsHelper!!

                // Example: min 12px, max 24px, step 1px. If 18 fits, 21 overflows, 19.5 fits and
                // 20.25 overflows, the loop stops at low 19.5 and high 20.25, because their gap of
                // 0.75 is under one step.
                val stepPx = helper.toPx(textBounds.stepSize)
                val minPx = helper.toPx(textBounds.minFontSize)
                val maxPx = helper.toPx(textBounds.maxFontSize)

                // Binary search for the largest size that does not overflow
                var midPx = (minPx + maxPx) / 2
                var highPx = maxPx
                var lowPx = minPx
                while (highPx - lowPx >= stepPx) {
                    if (FloatBounds.didOverflow(helper.performLayout(constraints, helper.toSp(midPx)))) {
                        highPx = midPx
                    } else {
                        lowPx = midPx
                    }
                    midPx = (lowPx + highPx) / 2
                }

                // Snap to the step grid, then try one step above if it still fits
                val snappedPx = floor((lowPx - minPx) / stepPx) * stepPx + minPx
                val nextPx = stepPx + snappedPx
                var autoSizedFontSize = helper.toSp(
                    if (nextPx <= maxPx &&
                        !FloatBounds.didOverflow(helper.performLayout(constraints, helper.toSp(nextPx)))
                    ) nextPx else snappedPx
                )
                // A relative result is resolved against the style's current font size before it is
                // compared or stored.
                if (autoSizedFontSize.isRelative) {
                    autoSizedFontSize = resolveFontSize(style, autoSizedFontSize)
                }

                if (intrinsicsHelper == null) {
                    intrinsicsHelper = AutoSizeDensity(this)
                }

                val cachedLayout = intrinsicsHelper!!.lastLayout
                // If the helper's last layout already used this font size and overflow, it becomes
                // the result and no paragraph is rebuilt.
                if (cachedLayout != null && autoSizedFontSize ==
                    cachedLayout.input.style.spanStyle.fontSize &&
                    cachedLayout.input.overflow == overflow
                ) {
                    textLayoutResult = cachedLayout
                    return true
                }

                // Storing the new size goes through setTextLayoutInput, which drops the cached
                // paragraph if the size changed layout attributes.
                setTextLayoutInput(
                    textLayoutInput.copy(
                        fontSize = autoSizedFontSize
                    )
                )
            }

            val paragraph = layoutParagraph(
                constraints = finalConstraints,
                layoutDirection = layoutDirection
            )
            textLayoutResult = createTextLayoutResult(
                layoutDirection = layoutDirection,
                constraints = finalConstraints,
                paragraphInfo = paragraph
            )
            return true
        } else if (Constraints.isSameBounds(
                finalConstraints,
                textLayoutResult!!.input.constraints
            )
        ) {
            return false
        }

        // The existing paragraph still fits; only the constraints of the result change.
        textLayoutResult = createTextLayoutResult(
            layoutDirection = layoutDirection,
            constraints = finalConstraints,
            paragraphInfo = textLayoutResult!!.paragraphInfo
        )

        return true
    }

    /** Every configuration change requires a new layout calculation. */
    internal fun setDensity(density: DensityConversions?) {
        // Packs density and font scale into one Long so that a change to either can be found with
        // a single comparison.
        fun DensityConversions?.computeLastDensity(): Long =
            this?.let { density ->
                TextUnitValues.fromDensityAndScale(
                    density = density.density,
                    fontScale = density.fontScale
                )
            } ?: TextUnitValues.unspecified

        val targetDensity = this.density
        val newDensity = density.computeLastDensity()

        // The first density is stored without a reset because nothing has been laid out with a
        // density yet.
        if (targetDensity == null) {
            this.density = density
            lastDensity = newDensity
        } else if (density == null || lastDensity != newDensity) {
            this.density = density
            lastDensity = newDensity

            // Record in layout history
            layoutHistory = layoutHistory shl 2 or 1

            paragraph = null
            textLayoutResult = null
            cachedHeight = -1
            cachedMaxWidth = -1
            intrinsicsHelper = null
        }
    }

    /**
     * The paragraph is rebuilt when there is none, when the direction changed, or when it still
     * has pending items. Otherwise the stored one is returned as it is.
     */
    private fun getParagraph(layoutDirection: LayoutDirection): MetricsDispatcher {
        val requestLayoutDirection = layoutDirection
        var currentParagraph = paragraph
        if (currentParagraph == null || requestLayoutDirection != this.layoutDirection ||
            currentParagraph.hasPendingItems()
        ) {
            this.layoutDirection = requestLayoutDirection
            // The style is resolved for the requested direction before building, so a direction
            // change yields a differently styled paragraph.
            val adjustedStyle = ComposableUtils.resolveStyleForDirection(
                textLayoutInput,
                requestLayoutDirection
            )
            val currentDensity = this.density!!

            currentParagraph =
                MetricsDispatcher(
                    original = annotatedString,
                    style = adjustedStyle,
                    placeholders = placeholders.orEmpty(),
                    density = currentDensity,
                    fontFamilyResolver = fontFamilyResolver
                )
        }
        paragraph = currentParagraph
        return currentParagraph
    }

    internal fun setTextLayoutInput(textLayoutInput: TextStyleOverride) {
        // The new input is always stored, but the caches are cleared only when layout or draw
        // attributes differ. The intrinsics cache and the auto-size helper are kept.
        val layoutAffectingAttributesChanged =
            !textLayoutInput.hasSameLayoutAndDrawAttributes(this.textLayoutInput)

        this.textLayoutInput = textLayoutInput

        if (layoutAffectingAttributesChanged) {
            // Record in layout history
            layoutHistory = layoutHistory shl 2

            // Layout affecting attributes changed. Reset the cache
            paragraph = null
            textLayoutResult = null
            cachedHeight = -1
            cachedMaxWidth = -1
        }
    }

    private fun createTextLayoutResult(
        layoutDirection: LayoutDirection,
        constraints: Long,
        paragraphInfo: ParagraphInfo
    ): ContentValue {

        // Takes the smaller of the paragraph's own value and the layout width, so the reported
        // width is no wider than the text area.
        val bodyWidth = min(paragraphInfo.paragraph.floatField, paragraphInfo.width)

        val layoutInput = TextLayoutInput(
            text = annotatedString,
            style = textLayoutInput,
            placeholders = placeholders.orEmpty(),
            maxLines = maxLines,
            softWrap = softWrap,
            overflow = overflow,
            density = density!!,
            layoutDirection = layoutDirection,
            fontFamilyResolver = fontFamilyResolver,
            constraints = constraints
        )

        return ContentValue(
            input = layoutInput,
            paragraphInfo = paragraphInfo,
            contentSize = ConstraintsFactory.constrainSize(
                constraints,
                (bodyWidth.ceilToInt().toLong() shl 32) or (paragraphInfo.height
                    .ceilToInt()
                    .toLong() and 0xFFFFFFFF)
            )
        )
    }

    /**
     * Reuses the stored intrinsics cache or creates one, saves it back for the next call, and then
     * widens the constraints for minLines.
     */
    private fun resolveIntrinsics(
        constraints: Long,
        layoutDirection: LayoutDirection
    ): Long =
        IntrinsicsCacheFactory.getOrCreateCache(
            cache = intrinsics,
            layoutDirection = layoutDirection,
            style = this.textLayoutInput,
            density = this.density!!,
            fontFamilyResolver = fontFamilyResolver
        ).also { cache -> this.intrinsics = cache }
            .resolveConstraints(
                minLines = this.minLines,
                constraints = constraints
            )

    /**
     * Memoizes only the last width. For example, asking twice for width 200 runs layout once, and
     * asking for 300 then replaces the stored entry.
     */
    internal fun getHeightForWidth(width: Int, layoutDirection: LayoutDirection): Int {
        if (width == cachedMaxWidth && cachedMaxWidth != -1) return cachedHeight

        // Width may reach the given value while height is unbounded, so the measured height is the
        // paragraph's natural height.
        var constraints = Constraints(ConstraintsFactory.create(0, width, 0, Int.MAX_VALUE))
        if (minLines > 1) {
            constraints =
                constraints.let {
                    resolveIntrinsics(
                        constraints = constraints.value,
                        layoutDirection = layoutDirection
                    )
                }.let(::Constraints)
        }

        val paragraphInfo =
            layoutParagraph(
                constraints = constraints.value,
                layoutDirection = layoutDirection
            )

        // The height is rounded up and raised to at least the constraints' min height, which
        // resolveIntrinsics may have raised for minLines.
        val height = paragraphInfo.height.ceilToInt().coerceAtLeast(constraints.minHeight)

        this.cachedHeight = height
        this.cachedMaxWidth = width
        return height
    }

    /**
     * Shows only whether a result exists, plus the density, the history bits and the constraints,
     * not the full layout.
     */
    override fun toString(): String {
        return "MultiParagraphLayoutCache(" +
                "textLayoutResult=${if (textLayoutResult == null) "null" else "<TextLayoutResult>"}, " +
                "lastDensity=${TextUnitValues.toDebugString(lastDensity)}, " +
                "history=$layoutHistory, " +
                "constraints=${textLayoutResult?.input?.constraints?.let { Constraints(it) }}" +
                ")"
    }
}
