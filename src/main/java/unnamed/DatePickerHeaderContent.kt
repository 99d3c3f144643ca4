/*
 * Draws one of two date picker header pieces, chosen by kind, with a composer and change flags
 * passed on each call. The two public constructors fill the same five fields differently. For the
 * arrows, primary and secondary hold the previous and next click handlers. For the label, they
 * hold the text and the colours, and the two flags pick its colour. Each branch either skips its
 * group or emits one layout node with its children.
 */
package unnamed

import com.norraren.android.R

/**
 * Kind 0 draws the previous/next month arrows, kind 1 draws a year label.
 */
class DatePickerHeaderContent private constructor(
    val kind: Int,
    val primary: Any?,
    val previousEnabled: Boolean,
    val secondary: Any?,
    val nextEnabled: Boolean,
) : Function2<Any?, Any?, Any?> {
    /**
     * Kind 1 puts the text in primary and the colours in secondary; previousEnabled and
     * nextEnabled are read only to pick the label colour.
     */
    constructor(text: String, colors: ItemColors, previousEnabled: Boolean, nextEnabled: Boolean) : this(
        1,
        text,
        previousEnabled,
        colors,
        nextEnabled,
    )

    /**
     * Kind 0 pairs each handler with the enabled flag that follows it, so primary with
     * previousEnabled drives the left arrow and secondary with nextEnabled drives the right one.
     */
    constructor(onClick: () -> Unit, enabled: Boolean, onNextClick: () -> Unit, nextClickEnabled: Boolean) : this(
        0,
        onClick,
        enabled,
        onNextClick,
        nextClickEnabled,
    )

    /**
     * The casts of primary and secondary hold only if kind matches the constructor that set them;
     * outside the class, instances come only from the two public constructors, which set kind to 0
     * or 1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // One empty modifier serves as the row's modifier, as the base of the label box and as the
        // target of the label's semantics.
        val emptyModifier = EmptyModifier.INSTANCE
        // Any kind other than 0 takes the label branch.
        when (kind) {
            0 -> {
                val composer = p1 as ComposeContext
                val changed = (p2 as Number).toInt()
                val composerImpl = composer as ComposeContextImpl
                // The body runs only when shouldExecute agrees, given whether the low two bits of
                // the flags differ from 2 and given the lowest bit; otherwise the group is
                // skipped. Flags 2 pass false as the first argument, and flags 0 pass true.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val onPrevious = primary as () -> Unit
                    val onNext = secondary as () -> Unit
                    // The arrows sit in a row aligned to the start and top, with the left arrow
                    // first.
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                    val keyHash = CompositeKeys.currentHash(composer)
                    val localMap = composerImpl.currentLocalMap()
                    val modifier = ModifierMaterializer.materialize(composer, emptyModifier)
                    val factory = NodeOps.nodeFactory
                    composerImpl.startReusableNode()
                    // Insertion creates the row node; recomposition reuses it and only updates its
                    // measure policy, locals, key hash and modifier.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
                    Updaters.set(composer, localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, modifier, NodeOps.setModifier)
                    // The left arrow vector is built on first use and stored in ArrowIcons, so
                    // later compositions reuse the same instance instead of rebuilding the path.
                    var leftArrow = ArrowIcons.keyboardArrowLeft
                    if (leftArrow == null) {
                        val builder = VectorBuilder(
                            "AutoMirrored.Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96,
                        )
                        val fill = SolidFill(ColorValue.black)
                        val pathNodes = ArrayList<Any>(32)
                        pathNodes.add(MoveToNode(15.41f, 16.59f))
                        pathNodes.add(LineToNode(10.83f, 12.0f))
                        pathNodes.add(RelativeLineToNode(4.58f, -4.59f))
                        pathNodes.add(LineToNode(14.0f, 6.0f))
                        pathNodes.add(RelativeLineToNode(-6.0f, 6.0f))
                        pathNodes.add(RelativeLineToNode(6.0f, 6.0f))
                        pathNodes.add(RelativeLineToNode(1.41f, -1.41f))
                        pathNodes.add(ClosePathNode.INSTANCE)
                        VectorBuilder.addPath(builder, pathNodes, fill, 2)
                        leftArrow = builder.build()
                        ArrowIcons.keyboardArrowLeft = leftArrow
                    }
                    // The left button calls onPrevious, shows the previous month description
                    // string and is enabled by previousEnabled.
                    NavigationButtons.arrowButton(
                        onPrevious,
                        leftArrow,
                        ComposeResources.stringResource(composer, R.string.m3c_date_picker_switch_to_previous_month),
                        null,
                        previousEnabled,
                        composer,
                        0,
                        8,
                    )
                    // The right arrow is cached the same way, in its own ArrowIcons field.
                    var rightArrow = ArrowIcons.keyboardArrowRight
                    if (rightArrow == null) {
                        val builder = VectorBuilder(
                            "AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96,
                        )
                        val fill = SolidFill(ColorValue.black)
                        val pathNodes = ArrayList<Any>(32)
                        pathNodes.add(MoveToNode(8.59f, 16.59f))
                        pathNodes.add(LineToNode(13.17f, 12.0f))
                        pathNodes.add(LineToNode(8.59f, 7.41f))
                        pathNodes.add(LineToNode(10.0f, 6.0f))
                        pathNodes.add(RelativeLineToNode(6.0f, 6.0f))
                        pathNodes.add(RelativeLineToNode(-6.0f, 6.0f))
                        pathNodes.add(RelativeLineToNode(-1.41f, -1.41f))
                        pathNodes.add(ClosePathNode.INSTANCE)
                        VectorBuilder.addPath(builder, pathNodes, fill, 2)
                        rightArrow = builder.build()
                        ArrowIcons.keyboardArrowRight = rightArrow
                    }
                    // The right button mirrors the left one, using onNext, the next month string
                    // and nextEnabled.
                    NavigationButtons.arrowButton(
                        onNext,
                        rightArrow,
                        ComposeResources.stringResource(composer, R.string.m3c_date_picker_switch_to_next_month),
                        null,
                        nextEnabled,
                        composer,
                        0,
                        8,
                    )
                    // Closes the row node after both buttons, so the buttons are its children.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as ComposeContext
                val changed = (p2 as Number).toInt()
                val composerImpl = composer as ComposeContextImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val boxModifier = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f)
                    val center = Alignments.center
                    val text = primary as String
                    val colors = secondary as ItemColors
                    // The label is centred in a box whose node is created or reused and updated
                    // just like the row node above.
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(center, false)
                    val keyHash = CompositeKeys.currentHash(composer)
                    val localMap = composerImpl.currentLocalMap()
                    val modifier = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = NodeOps.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
                    Updaters.set(composer, localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, modifier, NodeOps.setModifier)
                    // The semantics block is created once, while the remembered slot is still
                    // empty, and the same instance is reused on later recompositions.
                    var semanticsBlock = composerImpl.rememberedValue()
                    if (semanticsBlock === ComposeSentinels.empty) {
                        semanticsBlock = SemanticsBlock(25)
                        composerImpl.updateRememberedValue(semanticsBlock)
                    }
                    // The text's semantics are replaced through clearAndSet with that block. Its
                    // colour animates under the default effects motion spec toward selectedColor
                    // when nextEnabled is true, else toward highlightedColor when previousEnabled
                    // is true, else toward defaultColor. For example, nextEnabled false with
                    // previousEnabled true gives highlightedColor, and both true still give
                    // selectedColor.
                    TextViews.text(
                        text,
                        Semantics.clearAndSet(emptyModifier, semanticsBlock as Function1<Any?, Any?>),
                        (ColorAnimations.animate(
                            if (nextEnabled) colors.selectedColor else if (previousEnabled) colors.highlightedColor else colors.defaultColor,
                            MotionSchemes.value(MotionTokens.DefaultEffects, composer),
                            null,
                            composer,
                            0,
                            12,
                        ).value as ColorValue).value,
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        TextAlignValue(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        261112,
                    )
                    // Closes the box node so the text stays its only child.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
