/*
 * Stores a composable call's two arguments and an int so the call can be replayed later. The kind,
 * fixed at construction, chooses in invoke which composable function or member Content runs. first
 * and second are cast to that call's parameter types, and number is passed on as the call's
 * changed mask, as a count or as an extra argument. invoke takes the Composer as its first
 * argument; only kind 22 reads the second, as an Int mask, and emits its boxes directly through
 * ComposerImpl. A kind outside 0 to 28 falls through to ListRow.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import ru.obletro.uikit.TextSource as DepartureStatus

// Restart lambda for composable calls; [kind] selects which call is replayed with the stored arguments.
internal class ScopedLambda : Function2<Any?, Any?, Unit> {
    /**
     * Chooses the branch of invoke. The typed constructors fix it at 22 to 25, the others take it
     * as given, and any value no branch matches runs ListRow.
     */
    @JvmField
    val kind: Int
    /**
     * These are the arguments replayed into the chosen call; each branch casts them to that call's
     * parameter types, so a pairing that does not match kind throws on invoke.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val number: Int

    /**
     * General constructor: the caller supplies kind, which must agree with the types of first and
     * second.
     */
    constructor(number: Int, kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.number = number
    }

    /**
     * Kind 22 emits number boxes padded by first, each filled from second with its index.
     */
    constructor(number: Int, first: Insets, second: ComposableContent) {
        this.kind = 22
        this.number = number
        this.first = first
        this.second = second
    }

    /**
     * Kinds 23 to 25 are fixed by these three constructors, whose parameter types match the casts
     * in the Toolbar, ItemsList and Title branches.
     */
    constructor(first: ToolbarState, second: Function1<*, *>, number: Int) {
        this.kind = 23
        this.first = first
        this.second = second
        this.number = number
    }

    constructor(first: ItemsState, second: Function1<*, *>, number: Int) {
        this.kind = 24
        this.first = first
        this.second = second
        this.number = number
    }

    constructor(first: TitleState, second: Function1<*, *>, number: Int) {
        this.kind = 25
        this.first = first
        this.second = second
        this.number = number
    }

    /**
     * Like the general constructor, these two take kind explicitly and differ only in parameter
     * order.
     */
    constructor(first: Any?, number: Int, second: Any?, extra: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.number = number
        this.second = second
    }

    constructor(first: Any?, second: Any?, extra: Int, number: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.number = number
    }

    /**
     * Replays the call chosen by kind, with composerArg as its Composer; every branch except 22
     * ignores changedArg.
     */
    override operator fun invoke(composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                IdentifierList(
                    first as Identifier,
                    second as List<Identifier>,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            // Here number is a separate trailing argument and the changed mask is just 1; kinds 17
            // and 19 work the same way.
            1 -> {
                StatusBadge(
                    first as Modifier,
                    second as BadgeState,
                    composerArg as Composer,
                    updateChangedFlags(1),
                    number,
                )
            }

            2 -> {
                DepartureStatusLabel(
                    first as DepartureStatus,
                    second as Modifier,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            3 -> {
                ResultSourceButton(
                    first as ResultSource,
                    second as Function0<*>,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            // number goes in as TemplatesView's second argument rather than as a mask.
            4 -> {
                TemplatesView(
                    first as Templates,
                    number,
                    second as Modifier,
                    composerArg as Composer,
                    updateChangedFlags(1),
                )
            }

            // Calls Content with first as receiver and second as its argument; kind 18 does the
            // same for AnimatedGradientPanel.
            5 -> {
                (first as ScopedContent).Content(
                    second as ContentScope,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            6 -> {
                ScopedLabel(
                    first as ContentScope,
                    second as String,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            7 -> {
                InfoCard(
                    first as InfoCardState,
                    second as Modifier,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            8 -> {
                DetailsContent(
                    first as DetailsState,
                    second as DetailsActions,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            // SelectorButton takes its parameters in reverse: mask, composer, modifier, then the
            // click handler taken from first.
            9 -> {
                val onClick = first as Function1<*, *>
                val modifier = second as Modifier
                val composer = composerArg as Composer
                SelectorButton(
                    updateChangedFlags(number or 1),
                    composer,
                    modifier,
                    onClick,
                )
            }

            10 -> {
                Selector(
                    first as SelectorState,
                    second as Function1<*, *>,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            11 -> {
                DepartureStatusAction(
                    first as DepartureStatus,
                    second as Function0<*>,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            12 -> {
                OptionsList(
                    first as OptionsState,
                    second as Function1<*, *>,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            13 -> {
                HasDataSection(
                    first as HasData,
                    second as Modifier,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            14 -> {
                CheckInItemRow(
                    first as CheckInItem,
                    second as Function0<*>,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            15 -> {
                DivertedRow(
                    first as Diverted,
                    second as Function0<*>,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            16 -> {
                BoardingCardRow(
                    first as BoardingCardState,
                    second as Function0<*>,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            17 -> {
                Chip(
                    first as ChipState,
                    second as ChipStyle,
                    composerArg as Composer,
                    updateChangedFlags(1),
                    number,
                )
            }

            18 -> {
                (first as AnimatedGradientPanel).Content(
                    second as Stage,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            19 -> {
                Placeholder(
                    first as PlaceholderState,
                    second as Modifier,
                    composerArg as Composer,
                    updateChangedFlags(1),
                    number,
                )
            }

            20 -> {
                FormSection(
                    first as FormState,
                    second as Function1<*, *>,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            21 -> {
                FormField(
                    first as FormFieldState,
                    second as Function1<*, *>,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            22 -> {
                // Emits one padded box per index and fills each with the indexed content
                val insets = first as Insets
                val content = second as ComposableContent
                val composer = composerArg as Composer
                // changed is the caller's mask, and its low two bits decide shouldRun. For
                // example, 6 and 3 is 2, which gives shouldRun false and skipFlag 0, while 7 and 3
                // is 3, which gives shouldRun true and skipFlag 1.
                val changed = changedArg as Int
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                // When shouldExecute returns false, the whole group is skipped and no box is
                // emitted or updated.
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // number is the box count, so a count of 0 emits nothing and never uses insets
                    // or content.
                    for (index in 0 until number) {
                        val modifier = Modifier.padding(insets)
                        val measurePolicy = boxMeasurePolicy(Alignment.TopStart, false)
                        val keyHash = currentCompositeKeyHash(composer)
                        val localMap = composerImpl.currentCompositionLocalMap()
                        val materialized = materializeModifier(composer, modifier)
                        val factory = NodeUpdaters.nodeFactory
                        // startReusableNode must be paired with end(true) in the same iteration.
                        // While inserting, a new node comes from the factory; otherwise the
                        // existing node at this position is reused.
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        // The node's measure policy, composition locals, key hash and modifier are
                        // all set before content is invoked into it.
                        updateNode(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                        updateNode(composer, localMap, NodeUpdaters.setLocalMap)
                        val setKeyHash = NodeUpdaters.setCompositeKeyHash
                        // The key hash is written on insertion or when the remembered value
                        // differs from the current hash, so an unchanged node is not rewritten.
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        updateNode(composer, materialized, NodeUpdaters.setModifier)
                        // Content receives the box index and a changed mask of 0.
                        content.invoke(index, composer, 0)
                        composerImpl.end(true)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            23 -> {
                Toolbar(
                    first as ToolbarState,
                    second as Function1<*, *>,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            24 -> {
                ItemsList(
                    first as ItemsState,
                    second as Function1<*, *>,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            25 -> {
                Title(
                    first as TitleState,
                    second as Function1<*, *>,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            26 -> {
                NoFlightsContent(
                    first as NoFlights,
                    second as Modifier,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            27 -> {
                FlightTimelineItem(
                    first as FlightTimelineDataItem,
                    second as Modifier,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }

            28 -> {
                // number is ProgressIndicator's second argument, and the mask is the fixed 385
                // rather than one derived from number.
                ProgressIndicator(
                    first as Modifier,
                    number,
                    second as IndicatorStyle,
                    composerArg as Composer,
                    updateChangedFlags(385),
                )
            }

            else -> {
                // Fallback for any other kind, including negative values; first must be an
                // ArrayList.
                ListRow(
                    first as ArrayList<*>,
                    second as ListStyle,
                    composerArg as Composer,
                    updateChangedFlags(number or 1),
                )
            }
        }
    }
}
