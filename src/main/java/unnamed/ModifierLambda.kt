/*
 * Holds single-argument callbacks for widget modifiers, semantics, state restoring and small value
 * conversions, with the kind given at construction choosing the branch in invoke. The most
 * involved branch rewrites a clickable element into a box: it splits the element's modifier chain
 * into parts that stay on the element and parts that move to the container, and adds a ripple
 * image when an action exists. That branch relies on the IS_BACKGROUND and IS_ACTION instances and
 * on ModifierFolds to find and take out elements. Most other kinds are predicates, conversions, or
 * calls that only cast their argument. The companion object holds shared instances for the first
 * eighteen kinds.
 */
package unnamed

/**
 * The arity passed to ArityFunction is 1 in two of the constructors and chosen by the caller in
 * the other.
 */
class ModifierLambda : ArityFunction, Function1<Any?, Any?> {
    @JvmField
    val kind: Int

    constructor(kind: Int) : super(1) {
        this.kind = kind
    }

    constructor(arity: Int, kind: Int) : super(arity) {
        this.kind = kind
    }

    constructor(captured: Any?, kind: Int) : super(1) {
        this.kind = kind
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                var element = value as WidgetElement
                // Moves action and outer modifiers onto a wrapping box and adds a ripple for clickable elements
                if (element !is BoxElement && element.modifier.any(ModifierLambda(1, 22))) {
                    val containerModifiers = ArrayList<WidgetModifier?>()
                    val elementModifiers = ArrayList<WidgetModifier?>()
                    val modifier = element.modifier
                    // The background is pulled out of the chain and kept on the inner element, not
                    // on the wrapping box.
                    val hasBackground = modifier.any(IS_BACKGROUND)
                    var merged: WidgetModifier = EmptyModifier.INSTANCE
                    val backgroundSplit: Pair<*, *> = if (hasBackground) {
                        modifier.foldIn(Pair(null, merged), ModifierFolds.EXTRACT_BACKGROUND) as Pair<*, *>
                    } else {
                        Pair(null, modifier)
                    }
                    val background = backgroundSplit.first as BackgroundElement?
                    val remaining = backgroundSplit.second as WidgetModifier
                    if (background != null && background is BackgroundElement) {
                        elementModifiers.add(background)
                    }
                    // Counts the action elements left after the background is removed, and logs a
                    // warning when there is more than one.
                    if ((remaining.foldIn(0, ModifierFolds.COUNT_ACTIONS) as Number).toInt() > 1) {
                        io.sentry.android.core.w0.l(
                            "GlanceAppWidget",
                            "More than one clickable defined on the same GlanceModifier, only the last one will be used."
                        )
                    }
                    val actionSplit: Pair<*, *> = if (remaining.any(IS_ACTION)) {
                        // Takes the action out of the chain so that it ends up on the box, making
                        // the whole box the click target.
                        remaining.foldIn(Pair(null, merged), ModifierFolds.EXTRACT_ACTION) as Pair<*, *>
                    } else {
                        Pair(null, remaining)
                    }
                    val action = actionSplit.first as ActionElement?
                    val rest = actionSplit.second as WidgetModifier
                    containerModifiers.add(action)
                    val ripple: ImageElement?
                    if (action != null) {
                        val rippleSource = DrawableImageSource(com.norraren.android.R.drawable.glance_ripple)
                        ripple = ImageElement()
                        ripple.sizeModifier = SizeModifiers.fillMaxSize(merged)
                        ripple.provider = rippleSource
                    } else {
                        ripple = null
                    }
                    // Outer elements go to the box, and the inner remainder, made to fill its
                    // size, stays on the element so that it fills the box.
                    val split: ModifierSplit = if (rest.any(ModifierChecks.IS_OUTER_ELEMENT)) {
                        rest.foldIn(ModifierSplit(null, 3), ModifierFolds.SPLIT_OUTER) as ModifierSplit
                    } else {
                        ModifierSplit(rest, 1)
                    }
                    val outer = split.outer
                    val inner = split.inner
                    containerModifiers.add(outer)
                    elementModifiers.add(SizeModifiers.fillMaxSize(inner))
                    val box = BoxContainer()
                    val iterator = containerModifiers.iterator()
                    var boxModifier: WidgetModifier = merged
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next != null) {
                            // Chains the non-null container parts in order: the action first, then
                            // the outer modifiers.
                            boxModifier = boxModifier.then(next) ?: continue
                        }
                    }
                    box.boxModifier = boxModifier
                    for (next in elementModifiers) {
                        if (next != null) {
                            merged = merged.then(next) ?: continue
                        }
                    }
                    element.modifier = merged
                    val children = box.children
                    // The element is added before the ripple, so the ripple comes after it among
                    // the box's children.
                    children.add(element)
                    if (ripple != null) {
                        children.add(ripple)
                    }
                    element = box
                }
                return element
            }
            1 -> {
                return (value as ModifierElement?) is BackgroundElement
            }
            2 -> {
                return (value as ModifierElement?) is ActionElement
            }
            3 -> {
                return (value as Number).toInt()
            }
            4 -> {
                // Reports exhaustion when the remaining count is zero or negative.
                return (value as RetryState).remaining <= 0
            }
            5 -> {
                val view = value as OwnerView
                // Skips refreshing views that are detached from a window.
                if (view.isAttachedToWindow) {
                    view.refresh()
                }
                return Unit
            }
            6 -> {
                value as ModifierElement?
                return false
            }
            7 -> {
                value as EffectScope?
                return Unit
            }
            8 -> {
                return (value as NamedEntry).name
            }
            9 -> {
                return (value as NamedEntry).value.describe()
            }
            10 -> {
                val assignment = value as Assignment
                // Formats an assignment as "name = expression".
                return "${assignment.name} = ${assignment.expression}"
            }
            11 -> {
                SemanticsMarks.markHeading(value as SemanticsReceiver)
                return Unit
            }
            12 -> {
                value as List<*>?
                return Unit
            }
            13 -> {
                (value as IntBox).raw
                return Unit
            }
            14 -> {
                value as PlacementInfo?
                return Unit
            }
            15 -> {
                val current = (value as SampleSize).value
                val next: SampleSize?
                if (current < 2) {
                    next = null
                } else {
                    val half = current / 2
                    SampleSize.check(half)
                    next = SampleSize(half)
                }
                return next
            }
            16 -> {
                // Expects the saved list in a fixed order: type, two flags, then the scroll index
                // and offset at positions 3 and 4.
                val saved = value as List<*>
                val type = saved[0] as PdfResourceType
                val primaryFlag = saved[1] as Boolean
                val secondaryFlag = saved[2] as Boolean
                val state = PdfViewState(type, primaryFlag, secondaryFlag)
                val index = saved[3] as Int
                val offset = saved[4] as Int
                state.scrollPosition = ScrollPosition(index, offset)
                return state
            }
            17 -> {
                SemanticsMarks.markHidden(value as SemanticsReceiver)
                return Unit
            }
            18 -> {
                // Keeps only the low 32 bits of the packed value and clears the high half.
                val packed = (0L shl 32) or (0xffffffffL and ((value as PackedOffset).packed and 0xffffffffL).toInt().toLong())
                return PackedOffset(packed)
            }
            19 -> {
                val packed = (0L shl 32) or (0xffffffffL and ((value as PackedOffset).packed and 0xffffffffL).toInt().toLong())
                return PackedOffset(packed)
            }
            20 -> {
                value as LayoutEntry
                // Accepts every layout entry.
                return true
            }
            21 -> {
                value as LayoutBounds?
                return Unit
            }
            22 -> {
                // Same test as kind 2; NORMALIZE_CLICKABLE builds this kind directly to decide
                // whether an element has an action.
                return (value as ModifierElement?) is ActionElement
            }
            23 -> {
                value as PointerChange?
                return Unit
            }
            else -> {
                value as PointerChange?
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val NORMALIZE_CLICKABLE = ModifierLambda(1, 0)

        @JvmField
        val IS_BACKGROUND = ModifierLambda(1, 1)

        @JvmField
        val IS_ACTION = ModifierLambda(1, 2)

        @JvmField
        val TO_INT = ModifierLambda(1, 3)

        @JvmField
        val IS_EXHAUSTED = ModifierLambda(1, 4)

        @JvmField
        val REFRESH_IF_ATTACHED = ModifierLambda(1, 5)

        @JvmField
        val NEVER = ModifierLambda(1, 6)

        @JvmField
        val IGNORE_SCOPE = ModifierLambda(1, 7)

        @JvmField
        val ENTRY_NAME = ModifierLambda(1, 8)

        @JvmField
        val ENTRY_DESCRIPTION = ModifierLambda(1, 9)

        @JvmField
        val ASSIGNMENT_TEXT = ModifierLambda(1, 10)

        @JvmField
        val MARK_HEADING = ModifierLambda(1, 11)

        @JvmField
        val IGNORE_LIST = ModifierLambda(1, 12)

        @JvmField
        val IGNORE_INT_BOX = ModifierLambda(1, 13)

        @JvmField
        val IGNORE_PLACEMENT = ModifierLambda(1, 14)

        @JvmField
        val HALVE_SAMPLE_SIZE = ModifierLambda(1, 15)

        @JvmField
        val RESTORE_PDF_STATE = ModifierLambda(1, 16)

        @JvmField
        val MARK_HIDDEN = ModifierLambda(1, 17)
    }
}
