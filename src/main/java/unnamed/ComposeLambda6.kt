/*
 * Implements one two-argument function whose behaviour is picked by the `index` fixed at
 * construction, with `capture` holding the single value that branch works on. Most branches treat
 * `p1` as the composer and `p2` as an Int of change flags, and emit one small piece of UI for the
 * captured model, returning Unit. Several branches do other work: rectangle hit tests (6),
 * returning the capture (14), building flight endpoint info (18), forwarding a drag (23), flushing
 * pending items and waiters under a lock (27), and saving mutable state (the `else` branch).
 * Nothing is shared between calls except `capture`, and each branch casts its inputs, so a value
 * of the wrong type fails with ClassCastException.
 */
package unnamed

import android.graphics.RectF
import androidx.compose.foundation.layout.b
import com.norraren.android.R

/**
 * `capture` is read by every branch except 22, and each branch casts it to the one type it
 * expects. `index` selects the branch, and any value outside 0 to 28 falls through to the
 * state-saving `else` branch.
 */
class ComposeLambda6(val capture: Any?, val index: Int) :
    Function2<Any?, Any?, Any?> {

    /**
     * The middle Int is dropped, so this builds the same function as the primary constructor with
     * `capture` and `index`.
     */
    constructor(capture: Any?, ignored: Int, index: Int) : this(capture, index)

    /**
     * The result is Unit for the UI branches. Branch 6 returns a Boolean, 14 returns the captured
     * ScaleRange, 15 returns a captured member, 18 returns a FlightPartInfo, and the last branch
     * returns a ValueHolder14 or null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                // Draws a 24-unit icon from the captured drawable resource, tinted with the
                // current content colour.
                val iconRes = capture as Int
                val composer = p1 as xr3
                val changed = p2 as Int
                val impl = composer as n09
                // The same test guards every UI branch that reads `p2`. It passes `changed and 1`,
                // plus whether the low two bits differ from 2. For changed = 2 it receives (0,
                // false), and for changed = 3 it receives (1, true). The content is emitted only
                // when W returns true, and Z is called otherwise.
                if (impl.W(changed and 1, (changed and 3) != 2)) {
                    val modifier = b.n(EmptyModifier.instance, 24)
                    val painter = Painters.fromResource(iconRes, 0, composer)
                    val color = ComposerGroups.contentColor(composer)
                    IconComposables.drawIcon(
                        painter,
                        null,
                        modifier,
                        null,
                        null,
                        0.0f,
                        TintFilter(5, color),
                        composer,
                        440,
                        56
                    )
                } else {
                    impl.Z()
                }
                return Unit
            }
            1 -> {
                val delayType = capture as DelayType
                val composer = p1 as xr3
                // `p2` is only cast, so a non-Int still fails here. The flags handed to the view
                // come from ChangedFlags.update(1), not from the caller's value, and the view is
                // called without the W test.
                p2 as Int
                FlightStatusViews.delayTypeView(delayType, composer, ChangedFlags.update(1))
                return Unit
            }
            2 -> {
                val test = capture as Item4
                val composer = p1 as xr3
                val changed = p2 as Int
                val impl = composer as n09
                if (impl.W(changed and 1, (changed and 3) != 2)) {
                    // Shows the captured item's `label` as status text.
                    FlightStatusViews.statusText(test.label, null, composer, 0)
                } else {
                    impl.Z()
                }
                return Unit
            }
            3 -> {
                val data = capture as MapInfoState
                val composer = p1 as xr3
                val changed = p2 as Int
                val impl = composer as n09
                if (impl.W(changed and 1, (changed and 3) != 2)) {
                    // The label shows the common_2d string while `is3dMode` is true and the
                    // common_3d string otherwise, in the content colour and the theme's label
                    // style.
                    Marker5.plainText(
                        StringResources.get(
                            composer,
                            if (data.is3dMode) {
                                R.string.common_2d
                            } else {
                                R.string.common_3d
                            }
                        ),
                        null,
                        ComposerGroups.contentColor(composer),
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        ThemeAccess.typography(composer).labelStyle,
                        composer,
                        0,
                        0,
                        131066
                    )
                } else {
                    impl.Z()
                }
                return Unit
            }
            4 -> {
                val title = capture as TitleModel2
                val composer = p1 as xr3
                p2 as Int
                TitleViews.titleView(title, composer, ChangedFlags.update(1))
                return Unit
            }
            5 -> {
                val title = capture as TitleContentModel
                val composer = p1 as xr3
                p2 as Int
                TitleViews.titleContentView(title, composer, ChangedFlags.update(1))
                return Unit
            }
            6 -> {
                // Here both arguments are RectF values, not a composer and flags. Each is
                // converted by ComposableLambdas.toRect before the test, and the result is a
                // Boolean.
                val obj1 = p1 as RectF
                val obj2 = p2 as RectF
                val alignment1 = ComposableLambdas.toRect(obj1)
                val alignment2 = ComposableLambdas.toRect(obj2)
                // The captured TimeSource's `kind` picks the rule. Kind 15 needs only an overlap,
                // and any other kind needs the first rectangle's centre to lie inside the second.
                // For example, with (0,0,10,10) and (8,8,20,20) the rectangles overlap, but the
                // centre (5,5) lies outside the second one, so kind 15 gives true and the other
                // kinds give false.
                return when ((capture as TimeSource).kind) {
                    15 -> {
                        alignment1.overlaps(alignment2)
                    }
                    else -> {
                        alignment2.contains(alignment1.center())
                    }
                }
            }
            7 -> {
                val state = capture as ScreenState2
                val composer = p1 as xr3
                val changed = p2 as Int
                val impl = composer as n09
                if (impl.W(changed and 1, (changed and 3) != 2)) {
                    // The captured description is resolved in the composition first, then drawn in
                    // the caption style with 0L in the colour slot.
                    val description = state.description.resolve(null, composer, 1)
                    Marker5.styledText(
                        description,
                        null,
                        0L,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        ThemeAccess.typography(composer).captionStyle,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    impl.Z()
                }
                return Unit
            }
            8 -> {
                val data = capture as Option
                val composer = p1 as xr3
                val changed = p2 as Int
                val impl = composer as n09
                if (impl.W(changed and 1, (changed and 3) != 2)) {
                    val description = data.description.resolve(null, composer, 1)
                    // This matches branch 7 except that it passes the content colour as the third
                    // argument and uses a different final flag constant.
                    Marker5.styledText(
                        description,
                        null,
                        ComposerGroups.contentColor(composer),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        ThemeAccess.typography(composer).captionStyle,
                        composer,
                        0,
                        0,
                        262138
                    )
                } else {
                    impl.Z()
                }
                return Unit
            }
            9 -> {
                val state = capture as ErrorState10
                val composer = p1 as xr3
                p2 as Int
                ErrorViews.errorView(state, composer, ChangedFlags.update(1))
                return Unit
            }
            10 -> {
                val tag = capture as PurposeTag
                val composer = p1 as xr3
                val changed = p2 as Int
                val impl = composer as n09
                if (impl.W(changed and 1, (changed and 3) != 2)) {
                    // Same shape as branch 0, but the icon is 20 units, comes from the tag's own
                    // `iconRes`, and is tinted with the palette's primary accent colour instead of
                    // the content colour.
                    val size = b.n(EmptyModifier.instance, 20)
                    val painter = Painters.fromResource(tag.iconRes, 0, composer)
                    val color = ScopeKt.palette(composer).accentColors().primary()
                    IconComposables.drawIcon(
                        painter,
                        null,
                        size,
                        null,
                        null,
                        0.0f,
                        TintFilter(5, color),
                        composer,
                        440,
                        56
                    )
                } else {
                    impl.Z()
                }
                return Unit
            }
            11 -> {
                val runnable = capture as Wrapper
                val composer = p1 as xr3
                val changed = p2 as Int
                val impl = composer as n09
                if (impl.W(changed and 1, (changed and 3) != 2)) {
                    // The capture is cast twice, first to Wrapper and then to ActionRunnable2, so
                    // any Wrapper that is not an ActionRunnable2 fails with ClassCastException
                    // before its message is shown.
                    ErrorViews.messageView((runnable as ActionRunnable2).message, null, composer, 0)
                } else {
                    impl.Z()
                }
                return Unit
            }
            12 -> {
                val data = capture as BaseFlightListItem
                val composer = p1 as xr3
                val changed = p2 as Int
                val impl = composer as n09
                if (impl.W(changed and 1, (changed and 3) != 2)) {
                    val what: String
                    // The text comes from the item's `partInfo`, which must be a FlightPartInfo2.
                    // If its text is null, the common_no_value string is shown instead.
                    val filter = (data.partInfo as FlightPartInfo2).text
                    if (filter == null) {
                        // Each branch passes its own constant to g0, and both branches then reach
                        // the single q(false) call below.
                        impl.g0(1686093589)
                        what = StringResources.get(composer, R.string.common_no_value)
                    } else {
                        impl.g0(1686091884)
                        what = filter
                    }
                    impl.q(false)
                    val text = what
                    val iconRes = R.drawable.ic_svg_baggage
                    val tint = ComposeThemeHelpers.iconTint(composer)
                    // Shows the chosen text beside the baggage icon, tinted with the theme's icon
                    // tint.
                    IconTextViews.iconText(text, iconRes, null, tint, null, composer, 0, 20)
                } else {
                    impl.Z()
                }
                return Unit
            }
            13 -> {
                val state = capture as FlightState2
                val composer = p1 as xr3
                p2 as Int
                FlightStateViews.flightStateView(state, composer, ChangedFlags.update(1))
                return Unit
            }
            14 -> {
                // The arguments are ignored, and the captured ScaleRange is returned as is.
                return capture as ScaleRange
            }
            15 -> {
                val item = capture as g0i
                val composer = p1 as xr3
                p2 as Int
                val impl = composer as n09
                val name = item.b
                // The composer is cast to n09 only to wrap the read of the captured item's `b`
                // between g0 and q(false), and that value is returned.
                impl.g0(666084174)
                val firstMemberName = name
                impl.q(false)
                return firstMemberName
            }
            16 -> {
                val data = capture as FlightCardInfo
                val composer = p1 as xr3
                p2 as Int
                FlightCardKt.flightCard(data, composer, ChangedFlags.update(1))
                return Unit
            }
            17 -> {
                val holder = capture as ChipState
                val composer = p1 as xr3
                val changed = p2 as Int
                val impl = composer as n09
                if (impl.W(changed and 1, (changed and 3) != 2)) {
                    // The holder must be a ChipStateHolder. A spacer of SizeConstants.spacing is
                    // emitted only when `visible` is true. Otherwise only the g0 and q(false) pair
                    // runs, with a different constant, and nothing is drawn.
                    if ((holder as ChipStateHolder).visible) {
                        impl.g0(-2091575440)
                        ColorSchemeBridge.sizes(composer) as SizeConstants
                        val dimension = SizeConstants.spacing
                        SpacingViews.spacer(null, dimension, composer, 0, 1)
                        impl.q(false)
                    } else {
                        impl.g0(-2091491833)
                        impl.q(false)
                    }
                } else {
                    impl.Z()
                }
                return Unit
            }
            18 -> {
                val data = capture as ExtendedCallback
                // The capture must also be a BooleanHolder. Its `isDeparture` flag picks both the
                // flight endpoint and the matching pair of times, so departure data is never mixed
                // with arrival times.
                val isDeparture = (data as BooleanHolder).isDeparture
                val value = p1 as ResultPair7
                val part = p2 as FlightDetailsInfo
                val endpoint = if (isDeparture) part.flight.departure else part.flight.arrival
                val times = if (isDeparture) {
                    part.departureTimes
                } else {
                    part.arrivalTimes
                }
                val airport = endpoint.airport
                // Builds the endpoint summary from the airport's code, name and city, the
                // departure flag, and the scheduled and actual times. For an arrival part this
                // yields the arrival airport with `arrivalTimes.scheduled` and
                // `arrivalTimes.actual`.
                return FlightPartInfo(
                    airport.code,
                    airport.name,
                    isDeparture,
                    airport.city(),
                    times.scheduled,
                    times.actual
                )
            }
            19 -> {
                val item = capture as ArrowItem
                val composer = p1 as xr3
                p2 as Int
                ArrowViews.arrowView(item, composer, ChangedFlags.update(1))
                return Unit
            }
            20 -> {
                val imageState = capture as AirlineImageState
                val composer = p1 as xr3
                val changed = p2 as Int
                val impl = composer as n09
                if (impl.W(changed and 1, (changed and 3) != 2)) {
                    AirlineImageViews.airlineImage(imageState, null, false, composer, 0, 6)
                } else {
                    impl.Z()
                }
                return Unit
            }
            21 -> {
                val data = capture as FlightState
                val composer = p1 as xr3
                p2 as Int
                RouteAnnotationsKt.routeAnnotations(data, composer, ChangedFlags.update(1))
                return Unit
            }
            22 -> {
                val composer = p1 as xr3
                val changed = p2 as Int
                val impl = composer as n09
                if (impl.W(changed and 1, (changed and 3) != 2)) {
                    throw NullPointerException()
                } else {
                    impl.Z()
                }
                return Unit
            }
            23 -> {
                val owner = capture as DragListener
                // Only `p2` is used. Its Long `value` is passed to the captured listener's onDrag,
                // and `p1` is ignored.
                owner.onDrag((p2 as LongHolder).value)
                return Unit
            }
            24 -> {
                val details = capture as EnRouteContentState
                val composer = p1 as xr3
                val changed = p2 as Int
                val impl = composer as n09
                if (impl.W(changed and 1, (changed and 3) != 2)) {
                    // Wraps a ComposableB built from the captured state with index 13 in
                    // rememberLambda under a fixed key, and passes it, with a modifier filled from
                    // ColorSchemeTokens2.root, to bw3.o.
                    bw3.o(
                        ComposeUtils3.fill(ColorSchemeTokens2.root),
                        0,
                        1,
                        ComposableLambdas.rememberLambda(
                            -1764449983,
                            ComposableB(details, 13),
                            composer
                        ),
                        composer,
                        3072,
                        2
                    )
                } else {
                    impl.Z()
                }
                return Unit
            }
            25 -> {
                val data = capture as SettingsCallbacks
                val composer = p1 as xr3
                p2 as Int
                SettingsScreenKt.settingsScreen(data, composer, ChangedFlags.update(1))
                return Unit
            }
            26 -> {
                val holder = capture as TimelineItem
                val composer = p1 as xr3
                val changed = p2 as Int
                val impl = composer as n09
                if (impl.W(changed and 1, (changed and 3) != 2)) {
                    // Builds the check row the same way as branch 24, with ComposableB index 15,
                    // its own rememberLambda key, and the same fill modifier.
                    CheckKt.checkRow(
                        ComposeUtils3.fill(ColorSchemeTokens2.root),
                        ComposableLambdas.rememberLambda(
                            1516120759,
                            ComposableB(holder, 15),
                            composer
                        ),
                        composer,
                        3072,
                        6
                    )
                } else {
                    impl.Z()
                }
                return Unit
            }
            27 -> {
                // `p1` is the Set of changed items handed to this callback, and `p2` is unused.
                // All the work runs while holding the owner's `lock`.
                val owner = capture as BatchedRenderer
                val items = p1 as Set<*>
                synchronized(owner.lock) {
                    val pending = owner.pendingItems
                    // The pending set is visited with a ValueSetter2 that captures both the
                    // incoming items and the owner. Each occupied element of `pendingItems` is
                    // passed to its invoke.
                    val pair = ValueSetter2(21, items, owner)
                    ScopeKt2.checkArity(1, pair)
                    // Walk the hash set's 8-slot groups and visit every occupied slot
                    val elements = pending.elements
                    val metadata = pending.metadata
                    // A metadata array shorter than 2 gives a negative `lastGroup`, so an empty
                    // set is skipped without touching `elements`.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // A group is scanned slot by slot only when this masked expression
                            // differs from the mask. Groups where it matches are passed over
                            // whole.
                            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // This gives 8 slots for every group before the last. For example,
                                // with lastGroup = 3 and group = 1, (1-3).inv() is 1, which shifts
                                // to 0, so count is 8. At group = 3, (0).inv() is -1, which shifts
                                // to 1, so count is 7.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // Each slot is one byte of the metadata Long, lowest byte
                                    // first. A byte below 128 marks an occupied slot, whose
                                    // element sits at index group*8 + slot.
                                    if ((slots and 0xffL) < 128L) {
                                        pair.invoke(elements[(group shl 3) + slot])
                                    }
                                    slots = slots shr 8
                                }
                                // A short count only happens on the last group, so this ends the
                                // walk there without reaching the `group == lastGroup` check.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // Every waiter is walked with the same group and slot scheme as the pending
                    // set, and each is completed with Unit.
                    val waiters = owner.waiters
                    val waiterElements = waiters.elements
                    val waiterMetadata = waiters.metadata
                    val lastWaiterGroup = waiterMetadata.size - 2
                    if (lastWaiterGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = waiterMetadata[group]
                            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - lastWaiterGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        (waiterElements[(group shl 3) + slot] as PendingWaiter).complete(Unit)
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastWaiterGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // The waiters are cleared only after all of them have been completed, and
                    // still under `lock`. Code that adds waiters under the same lock therefore
                    // cannot have a new waiter removed before it is completed.
                    owner.waiters.clear()
                }
                return Unit
            }
            28 -> {
                val state = capture as u7i
                val composer = p1 as xr3
                val changed = p2 as Int
                val impl = composer as n09
                if (impl.W(changed and 1, (changed and 3) != 2)) {
                    // The time picker's modifier pads the empty modifier with Dimens.padding for
                    // its first two values and 0 for the next two, with the mask 12.
                    val base = EmptyModifier.instance
                    ColorScheme4.dimens(composer)
                    val frame = Dimens.padding
                    ColorScheme4.dimens(composer)
                    val modifier = LayoutNodeAccess.withPadding(
                        frame,
                        frame,
                        0.0f,
                        0.0f,
                        12,
                        base
                    )
                    // These palette and content colours override the picker's colours one by one
                    // below. Names such as `error` or `onPrimary` do not describe their source:
                    // three of them are simply the content colour.
                    val custom = ScopeKt.palette(composer).surfaceColors().highlight()
                    val container = ScopeKt.palette(composer).surfaceColors().background()
                    val onTertiary = ScopeKt.palette(composer).contentColors().emphasis()
                    val accent = ScopeKt.palette(composer).surfaceColors().outline()
                    val primary = ComposerGroups.contentColor(composer)
                    val onPrimary = ComposerGroups.contentColor(composer)
                    val error = ComposerGroups.contentColor(composer)
                    val errorContainer = ScopeKt.palette(composer).contentColors().emphasis()
                    val onError = ScopeKt.palette(composer).surfaceColors().muted()
                    val inverseSurface = ColorValue.unspecified
                    // The ChronoDefaults colours come from the local scheme object. They are built
                    // once and then cached in its `cachedPickerColors`, so later calls reuse the
                    // same ColorScheme2 without looking up the tokens again.
                    val chronoDefaults = impl.k(ChronoDefaults.localScheme) as AddSubscriberReducer
                    var defaultScheme = chronoDefaults.cachedPickerColors
                    if (defaultScheme == null) {
                        val dial = ChronoDefaults.colorFor(chronoDefaults, ColorSchemeTokens.dial)
                        val dialSelectedContent = ChronoDefaults.colorFor(chronoDefaults, ColorSchemeTokens.dialSelectedContent)
                        val dialUnselectedContent = ChronoDefaults.colorFor(chronoDefaults, ColorSchemeTokens.dialUnselectedContent)
                        val selector = ChronoDefaults.colorFor(chronoDefaults, ColorSchemeTokens.selector)
                        val containerDefault = ChronoDefaults.colorFor(chronoDefaults, ColorSchemeTokens.container)
                        val periodBorder = ChronoDefaults.colorFor(chronoDefaults, ColorSchemeTokens.periodBorder)
                        val periodSelectedContainer = ChronoDefaults.colorFor(chronoDefaults, ColorSchemeTokens.periodSelectedContainer)
                        val transparent = ColorValue.transparent
                        val periodSelectedContent = ChronoDefaults.colorFor(chronoDefaults, ColorSchemeTokens.periodSelectedContent)
                        val periodUnselectedContent = ChronoDefaults.colorFor(chronoDefaults, ColorSchemeTokens.periodUnselectedContent)
                        val timeSelectedContainer = ChronoDefaults.colorFor(chronoDefaults, ColorSchemeTokens.timeSelectedContainer)
                        val timeUnselectedContainer = ChronoDefaults.colorFor(chronoDefaults, ColorSchemeTokens.timeUnselectedContainer)
                        val timeSelectedContent = ChronoDefaults.colorFor(chronoDefaults, ColorSchemeTokens.timeSelectedContent)
                        val timeUnselectedContent = ChronoDefaults.colorFor(chronoDefaults, ColorSchemeTokens.timeUnselectedContent)
                        // The arguments follow the ColorScheme2 order rather than the order of the
                        // lookups above. The eighth slot, the unselected period container, is
                        // always transparent in the defaults.
                        defaultScheme = ColorScheme2(
                            dial,
                            selector,
                            containerDefault,
                            periodBorder,
                            dialSelectedContent,
                            dialUnselectedContent,
                            periodSelectedContainer,
                            transparent,
                            periodSelectedContent,
                            periodUnselectedContent,
                            timeSelectedContainer,
                            timeUnselectedContainer,
                            timeSelectedContent,
                            timeUnselectedContent
                        )
                        // The cache is written only when it was null, so the first composition
                        // that needs these defaults fixes them for this scheme object.
                        chronoDefaults.cachedPickerColors = defaultScheme
                    }
                    // 16L marks an unspecified color; those fall back to the cached defaults
                    val dialColor = if (inverseSurface != 16L) inverseSurface else defaultScheme.dialColor
                    val selectorColor = if (inverseSurface != 16L) inverseSurface else defaultScheme.selectorColor
                    // Every dial colour, the selector and the unselected period content take
                    // `inverseSurface`, which is ColorValue.unspecified, unless it differs from
                    // 16L. The container uses the highlight surface colour, and the period border
                    // uses the background surface colour.
                    val containerColor = if (custom != 16L) custom else defaultScheme.containerColor
                    val periodBorderColor = if (container == 16L) defaultScheme.periodBorderColor else container
                    val dialSelectedContentColor = if (inverseSurface != 16L) inverseSurface else defaultScheme.dialSelectedContentColor
                    val dialUnselectedContentColor = if (inverseSurface != 16L) inverseSurface else defaultScheme.dialUnselectedContentColor
                    // The selected period container uses the emphasis content colour and the
                    // unselected one uses the muted surface colour, replacing the transparent
                    // default whenever muted is not 16L.
                    val periodSelectedContainerColor = if (errorContainer != 16L) errorContainer else defaultScheme.periodSelectedContainerColor
                    val periodUnselectedContainerColor = if (onError != 16L) onError else defaultScheme.periodUnselectedContainerColor
                    val periodSelectedContentColor = if (error != 16L) error else defaultScheme.periodSelectedContentColor
                    val periodUnselectedContentColor = if (inverseSurface != 16L) inverseSurface else defaultScheme.periodUnselectedContentColor
                    // Note the inverted tests here: a value of 16L picks the default, and anything
                    // else keeps the palette value. The selected time container uses emphasis, the
                    // unselected one uses the outline colour, and both time content colours use
                    // the content colour.
                    val timeSelectedContainerColor = if (onTertiary == 16L) defaultScheme.timeSelectedContainerColor else onTertiary
                    val timeUnselectedContainerColor = if (accent == 16L) defaultScheme.timeUnselectedContainerColor else accent
                    val timeSelectedContentColor = if (primary != 16L) primary else defaultScheme.timeSelectedContentColor
                    val timeUnselectedContentColor = if (onPrimary != 16L) onPrimary else defaultScheme.timeUnselectedContentColor
                    val scheme = ColorScheme2(
                        dialColor,
                        selectorColor,
                        containerColor,
                        periodBorderColor,
                        dialSelectedContentColor,
                        dialUnselectedContentColor,
                        periodSelectedContainerColor,
                        periodUnselectedContainerColor,
                        periodSelectedContentColor,
                        periodUnselectedContentColor,
                        timeSelectedContainerColor,
                        timeUnselectedContainerColor,
                        timeSelectedContentColor,
                        timeUnselectedContentColor
                    )
                    // The captured u7i is handed to the picker as its state, together with the
                    // padded modifier and the merged colour scheme.
                    RenderUtils.timePicker(0, composer, modifier, scheme, state)
                } else {
                    impl.Z()
                }
                return Unit
            }
            else -> {
                // Reached for any index outside 0 to 28. `p1` is the value to save, `p2` is the
                // state holder, and either may be null.
                val provider = capture as Transformer6
                val input = p1 as TransformSource?
                val registry = p2 as ValueSetter?
                if (registry !is MutableStateImpl) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                // The captured transformer saves the current state value. When it returns null the
                // whole result is null, and otherwise the saved value is paired with the original
                // state's mutation policy, so it can later be restored under the same policy.
                val resized = provider.save(input, registry.value)
                return if (resized != null) {
                    val policy = registry.mutationPolicy()
                    ValueHolder14(resized, policy)
                } else {
                    null
                }
            }
        }
    }
}
