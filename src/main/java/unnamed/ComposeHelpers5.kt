/*
 * Gathers standalone helpers: lenient `%s` formatting and byte escaping for text output, Compose
 * renderers for aircraft headers, selectable items, a top-model card, settings and toggle rows and
 * a route screen, pair insertion and removal in flat arrays, two Mapbox style calls,
 * separator-aware filtering of traversed items, and type-system utilities that walk type
 * arguments, bounds and value class metadata. Each renderer opens a restart group and folds every
 * argument's change state into a dirty mask. It skips the body when the masked bits show nothing
 * changed. Otherwise it builds layout nodes by creating or reusing each one and then setting
 * measure policy, locals, key hash and modifier in that order. Finally it registers a restarter
 * that holds the original arguments. The type helpers recurse into one another and stop at visited
 * type parameters, star projections and the base constructor.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.Window
import com.norraren.android.R
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxStyleManager
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Lenient `%s` formatting: placeholders are filled in order and any arguments left over
 * are appended in square brackets. Arguments are replaced in place by their string form.
 */
fun formatTemplate(s: String, vararg objArr: Any?): String {
    // The vararg array is treated as writable so each slot can be overwritten by its string form
    // before any text is assembled.
    @Suppress("UNCHECKED_CAST")
    val args = objArr as Array<Any?>
    for (index in args.indices) {
        val o = args[index]
        val text: String
        if (o == null) {
            text = "null"
        } else {
            text = try {
                o.toString()
            } catch (e: Exception) {
                // Builds a class-name@hex-identity label without calling toString again, since
                // that call just threw.
                val identity = InlineHelpers.concat3(o.javaClass.name, "@", Integer.toHexString(System.identityHashCode(o)))
                Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + identity, e)
                // The failure is logged and the argument becomes a bracketed marker naming the
                // object and the exception class, so one bad argument never aborts the whole
                // format.
                InlineHelpers.concat5("<", identity, " threw ", e.javaClass.name, ">")
            }
        }
        args[index] = text
    }
    // The capacity is only a starting guess of 16 characters per argument; StringBuilder grows
    // past it when needed.
    val sb = StringBuilder(s.length + args.size * 16)
    var templateStart = 0
    var argIndex = 0
    while (argIndex < args.size) {
        // The search runs over the template, not the output, so an argument whose text contains
        // `%s` is never expanded again. Example: "a %s b %s" with [1, 2, 3] gives "a 1 b 2 [3]".
        val placeholder = s.indexOf("%s", templateStart)
        if (placeholder == -1) {
            // With fewer placeholders than arguments the loop stops early and the rest go into the
            // bracketed tail below; with more placeholders, the unused ones stay as literal `%s`,
            // e.g. "%s %s" with [x] gives "x %s".
            break
        }
        sb.append(s, templateStart, placeholder)
        sb.append(args[argIndex])
        argIndex++
        templateStart = placeholder + 2
    }
    // Copies whatever template text follows the last consumed placeholder, or the whole template
    // when no placeholder was found.
    sb.append(s, templateStart, s.length)
    // Only leftover arguments produce the bracket list, comma separated, so an exact match adds
    // nothing.
    if (argIndex < args.size) {
        sb.append(" [")
        sb.append(args[argIndex])
        for (i3 in argIndex + 1 until args.size) {
            sb.append(", ")
            sb.append(args[i3])
        }
        sb.append(']')
    }
    return sb.toString()
}

/** Escapes quotes, backslashes and control bytes; other non-printable bytes become three-digit octal escapes. */
fun escapeBytes(bytes: ByteSequence): String {
    // The input length is a lower bound, since each escape adds one to three characters.
    val sb = StringBuilder(bytes.size())
    var i = 0
    while (i < bytes.size()) {
        // toInt sign-extends, so bytes from 0x80 up arrive as negative values and fall into the
        // octal branch below.
        val b = bytes.byteAt(i).toInt()
        if (b == 34) {
            sb.append("\\\"")
        } else if (b == 39) {
            sb.append("\\'")
        } else if (b == 92) {
            sb.append("\\\\")
        } else if (b == 7) {
            sb.append("\\a")
        } else if (b == 8) {
            sb.append("\\b")
        } else if (b == 9) {
            sb.append("\\t")
        } else if (b == 10) {
            sb.append("\\n")
        } else if (b == 11) {
            sb.append("\\v")
        } else if (b == 12) {
            sb.append("\\f")
        } else if (b == 13) {
            sb.append("\\r")
        } else if (b < 32 || b > 126) {
            sb.append('\\')
            // The masks keep only the low eight bits: `(b ushr 6) and 3` takes bits 6 and 7, so
            // the sign extension never leaks in. Example: byte 0xFF is -1 here and becomes \377;
            // 127 becomes \177.
            sb.append((((b ushr 6) and 3) + 48).toChar())
            sb.append((((b ushr 3) and 7) + 48).toChar())
            sb.append(((b and 7) + 48).toChar())
        } else {
            sb.append(b.toChar())
        }
        i++
    }
    return sb.toString()
}

fun renderHeader(headerItem: AircraftsHeaderItem, backgroundColor: Long, isExpanded: Boolean, modifier: Modifier3, composer: Composer, changed: Int) {
    val core = composer as ComposerCore
    core.startRestartGroup(727619680)
    // Each argument adds one of two bits to its slot: headerItem 4 or 2, backgroundColor 256 or
    // 128, isExpanded 2048 or 1024, modifier 16384 or 8192; the higher bit means the composer saw
    // a change.
    val dirty = changed or (if (core.changed(headerItem)) 4 else 2) or (if (core.changedLong(backgroundColor)) 256 else 128) or
        (if (core.changedBoolean(isExpanded)) 2048 else 1024) or (if (core.changed(modifier)) 16384 else 8192)
    // The body is skipped only when the masked bits equal 0x2492. Example: all four arguments
    // unchanged give 2+128+1024+8192 = 9346, so the skip also needs bit 16 from the caller's
    // changed, which no argument here sets.
    if (core.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // outer column
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.verticalArrangement, Alignments.columnAlignment, core, 0)
        val keyHash = core.compoundKeyHash.hashCode()
        val locals = core.currentLocals()
        val columnModifier = ModifierMaterializer.materialize(core, modifier)
        val factory = UiNodeSetters.nodeFactory
        // On the first pass (inserting) a fresh node is created from the factory; on later passes
        // the existing node at this position is reused, and the setters below update it.
        core.startReusableNode()
        if (core.inserting) {
            core.createNode(factory)
        } else {
            core.useNode()
        }
        val setPolicy = UiNodeSetters.setMeasurePolicy
        NodeUpdates.set(core, columnPolicy, setPolicy)
        val setLocals = UiNodeSetters.setLocals
        NodeUpdates.set(core, locals, setLocals)
        val setHash = UiNodeSetters.setCompoundHash
        NodeUpdates.set(core, keyHash, setHash)
        val applyHash = UiNodeSetters.applyCompoundHash
        // Applies the compound hash after it has been set and before the modifier, the order used
        // for every node in this document.
        NodeUpdates.applyHash(core, applyHash)
        val setModifier = UiNodeSetters.setModifier
        NodeUpdates.set(core, columnModifier, setModifier)
        val root = EmptyModifier.INSTANCE
        // title row
        val rowModifier = androidx.compose.foundation.layout.b.e(root, 1.0f)
        val rowAlignment = Alignments.headerRowAlignment
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.horizontalArrangement, rowAlignment, core, 48)
        val rowKeyHash = core.compoundKeyHash.hashCode()
        val rowLocals = core.currentLocals()
        val materializedRow = ModifierMaterializer.materialize(core, rowModifier)
        core.startReusableNode()
        if (core.inserting) {
            core.createNode(factory)
        } else {
            core.useNode()
        }
        NodeUpdates.set(core, rowPolicy, setPolicy)
        NodeUpdates.set(core, rowLocals, setLocals)
        InlineHelpers.setHashAndApply(rowKeyHash, core, setHash, core, applyHash)
        NodeUpdates.set(core, materializedRow, setModifier)
        TextComposables.text(headerItem.title, null, ComposeShortcuts.primaryTextColor(core), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, Lookups.typography(core).labelMedium, core, 0, 0, 131066)
        if (!(1.0f > 0.0f)) {
            Checks.fail("invalid weight; must be greater than zero")
        }
        ComposeShortcuts.weightSpacer(1.0f, true, core)
        TextComposables.text(headerItem.subtitle, null, ComposeShortcuts.secondaryTextColor(core), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, Lookups.typography(core).bodySmall, core, 0, 0, 131066)
        // Closes the title row node so that the box below becomes the next child of the outer
        // column.
        ComposeShortcuts.endNode(core, true, core)
        val spacing = Spacing.headerSpacing
        val boxModifier = ComposeShortcuts.spacerThen(root, spacing, core, root, 1.0f)
        // The remembered indicator lambda captures headerItem and isExpanded and is stored under a
        // fixed key, so the same slot is found on every pass.
        val boxContent = ComposableLambdas.rememberLambda(2135701656, ExpandIndicatorLambda(2, headerItem, isExpanded), core)
        val shifted = dirty shr 3
        // Shifting dirty right by 3 moves backgroundColor's bits (0x180) into 0x30 and
        // isExpanded's (0x1800) into 0x300, handing their change state to the box's first two
        // parameters. Example: a changed background (256) arrives as 32.
        HighlightBox.render(backgroundColor, isExpanded, boxContent, boxModifier, core, (shifted and 0x70) or 0x6c06 or (shifted and 0x380))
        SpacingProvider.spacing(core)
        Spacers.spacer(core, androidx.compose.foundation.layout.b.g(root, spacing))
        val sb = StringBuilder(16)
        ArrayList<Any?>()
        val arrayList = ArrayList<Any?>()
        ArrayList<Any?>()
        // Joins country code and registration with a middle dot for the bottom line.
        sb.append(headerItem.countryCode)
        sb.append(" · ")
        sb.append(headerItem.registration)
        val string = sb.toString()
        val arrayList2 = ArrayList<Any?>(arrayList.size)
        val size = arrayList.size
        for (i4 in 0 until size) {
            arrayList2.add((arrayList[i4] as AnnotationRange).toRange(sb.length))
        }
        TextComposables.annotatedText(AnnotatedText(string, arrayList2), null, ComposeShortcuts.secondaryTextColor(core), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, Lookups.typography(core).titleMedium, core, 0, 0, 262138)
        // Closes the outer column node opened at the start of the body.
        core.end(true)
    } else {
        core.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing needs a restarter; otherwise the restarter gets
    // the original arguments and the caller's changed, not dirty.
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateScope(HeaderRestarter(headerItem, backgroundColor, isExpanded, modifier, changed))
    }
}

fun renderSelectableItem(item: DisabledBase, isSelected: Boolean, modifier: Modifier3, composer: Composer, changed: Int) {
    val core = composer as ComposerCore
    core.startRestartGroup(149607438)
    // Bits per argument: item 4 or 2, isSelected 32 or 16, modifier 256 or 128. With all three
    // unchanged the sum is 146, which matches the skip test below when bit 0 is clear.
    val dirty = changed or (if (core.changed(item)) 4 else 2) or (if (core.changedBoolean(isSelected)) 32 else 16) or (if (core.changed(modifier)) 256 else 128)
    if (core.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // outer column
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.verticalArrangement, Alignments.columnAlignment, core, 0)
        val keyHash = core.compoundKeyHash.hashCode()
        val locals = core.currentLocals()
        val columnModifier = ModifierMaterializer.materialize(core, modifier)
        val factory = UiNodeSetters.nodeFactory
        core.startReusableNode()
        if (core.inserting) {
            core.createNode(factory)
        } else {
            core.useNode()
        }
        val setPolicy = UiNodeSetters.setMeasurePolicy
        NodeUpdates.set(core, columnPolicy, setPolicy)
        val setLocals = UiNodeSetters.setLocals
        NodeUpdates.set(core, locals, setLocals)
        val setHash = UiNodeSetters.setCompoundHash
        NodeUpdates.set(core, keyHash, setHash)
        val applyHash = UiNodeSetters.applyCompoundHash
        NodeUpdates.applyHash(core, applyHash)
        val setModifier = UiNodeSetters.setModifier
        NodeUpdates.set(core, columnModifier, setModifier)
        val root = EmptyModifier.INSTANCE
        // title row
        val rowModifier = androidx.compose.foundation.layout.b.e(root, 1.0f)
        val rowAlignment = Alignments.headerRowAlignment
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.horizontalArrangement, rowAlignment, core, 48)
        val rowKeyHash = core.compoundKeyHash.hashCode()
        val rowLocals = core.currentLocals()
        val materializedRow = ModifierMaterializer.materialize(core, rowModifier)
        core.startReusableNode()
        if (core.inserting) {
            core.createNode(factory)
        } else {
            core.useNode()
        }
        NodeUpdates.set(core, rowPolicy, setPolicy)
        NodeUpdates.set(core, rowLocals, setLocals)
        InlineHelpers.setHashAndApply(rowKeyHash, core, setHash, core, applyHash)
        NodeUpdates.set(core, materializedRow, setModifier)
        if (!(1.0f > 0.0f)) {
            Checks.fail("invalid weight; must be greater than zero")
        }
        val weightModifier = LayoutWeightElement(1.0f, true)
        // Only two item kinds are handled; any other subclass throws here and again in the
        // indicator branch below.
        val isImage = item is ImageItem
        val title: String
        if (isImage) {
            title = (item as ImageItem).title
        } else {
            if (item !is IconItem) {
                throw NoWhenBranchMatchedException()
            }
            title = item.title
        }
        TextComposables.text(title, weightModifier, ComposeShortcuts.primaryTextColor(core), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, Lookups.typography(core).labelMedium, core, 0, 0, 131064)
        TextComposables.annotatedText(item.subtitle().resolve(null, core, 1), null, ComposeShortcuts.secondaryTextColor(core), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, Lookups.typography(core).bodySmall, core, 0, 0, 262138)
        ComposeShortcuts.endNode(core, true, core)
        Spacers.spacer(core, androidx.compose.foundation.layout.b.g(root, Spacing.itemSpacing))
        // Each branch opens its own replace group with a distinct key, so switching an item
        // between image and icon kinds replaces the group instead of reusing slots from the other
        // branch.
        if (isImage) {
            core.startReplaceGroup(1873138532)
            val boxModifier = androidx.compose.foundation.layout.b.e(root, 1.0f)
            val color: Long
            // Primary images get the strong accent color and others the weak one; each lookup sits
            // in its own replace group.
            if ((item as ImageItem).isPrimary) {
                core.startReplaceGroup(1873253387)
                color = AppColors.current(core).accent().strong()
                core.end(false)
            } else {
                core.startReplaceGroup(1873341644)
                color = AppColors.current(core).accent().weak()
                core.end(false)
            }
            // Shifting dirty left by 3 moves isSelected's bits (0x30) into 0x180, which is the
            // second parameter slot of the box, matching the isSelected argument.
            HighlightBox.render(color, isSelected, ComposableLambdas.rememberLambda(1468311742, ExpandIndicatorLambda(isSelected, item), core), boxModifier, core, ((dirty shl 3) and 0x380) or 0x6c06)
            core.end(false)
        } else {
            if (item !is IconItem) {
                throw ComposeErrors.unexpectedBranch(-1602145565, core, false)
            }
            core.startReplaceGroup(1875472770)
            val boxModifier = androidx.compose.foundation.layout.b.e(root, 1.0f)
            // Icon items always render the disabled color, never appear selected, and use the
            // shared empty indicator, whatever isSelected is.
            HighlightBox.render(ComposeShortcuts.disabledColor(core), false, IndicatorLambdas.empty, boxModifier, core, 28038)
            core.end(false)
        }
        core.end(true)
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        // Stores the original arguments and changed so the item can be rerun on its own.
        scope.updateScope(ItemRestarter(item, isSelected, modifier, changed, 3))
    }
}

fun renderTopModelCard(model: TopModel, dispatch: Function1<*, *>, modifier: Modifier3, composer: Composer, changed: Int) {
    val core = composer as ComposerCore
    core.startRestartGroup(-6861379)
    // No bits are added for modifier here, so the skip test below can only pass if the caller's
    // changed already carries bit 128 for it.
    val dirty = changed or (if (core.changed(model)) 4 else 2) or (if (core.changedInstance(dispatch)) 32 else 16)
    if (core.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        ThemeLocals.shapes(core)
        val cardShape = AppShapes.card
        // The card modifier is built in order: clip to the card shape, then background, then a 0.5
        // border, then click handling, so background and border both follow the clipped shape.
        val background = Backgrounds.background(Clips.clip(modifier, cardShape), ComposeShortcuts.cardBackgroundColor(core), ScreenHelpers.defaultShape)
        val outline = BorderColors.outline(core)
        ThemeLocals.shapes(core)
        val bordered = Borders.border(0.5f, outline, background, cardShape)
        val dispatchBits = dirty and 0x70
        // invalid is 1 when the model slot shows a change (4) or dispatch shows a change (32); the
        // click action captures both, so either change must rebuild it.
        val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if (dispatchBits == 32) 1 else 0)
        var onClick = core.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // Also builds the action when the slot holds the empty marker, which is the case on the
        // first pass.
        if (invalid != 0 || onClick === empty) {
            onClick = ClickAction(9, dispatch, model)
            core.updateRememberedValue(onClick)
        }
        val clickableModifier = Clickables.clickable(bordered, false, null, null, onClick as Function0<*>, core, 0, 31)
        // card box
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, false)
        val keyHash = core.compoundKeyHash.hashCode()
        val locals = core.currentLocals()
        val boxModifier = ModifierMaterializer.materialize(core, clickableModifier)
        val factory = UiNodeSetters.nodeFactory
        core.startReusableNode()
        if (core.inserting) {
            core.createNode(factory)
        } else {
            core.useNode()
        }
        val setPolicy = UiNodeSetters.setMeasurePolicy
        NodeUpdates.set(core, boxPolicy, setPolicy)
        val setLocals = UiNodeSetters.setLocals
        NodeUpdates.set(core, locals, setLocals)
        val setHash = UiNodeSetters.setCompoundHash
        NodeUpdates.set(core, keyHash, setHash)
        val applyHash = UiNodeSetters.applyCompoundHash
        NodeUpdates.applyHash(core, applyHash)
        val setModifier = UiNodeSetters.setModifier
        NodeUpdates.set(core, boxModifier, setModifier)
        val backgroundImage = model.backgroundImage
        val boxScope = BoxScopeImpl.INSTANCE
        val root = EmptyModifier.INSTANCE
        val imageModifier = boxScope.fillBox(root)
        // The transition spec captures nothing, so it is remembered once with no key and never
        // rebuilt.
        var transitionSpec = core.rememberedValue()
        if (transitionSpec === empty) {
            transitionSpec = AnimationSpecLambda(27)
            core.updateRememberedValue(transitionSpec)
        }
        // The animated content is keyed on backgroundImage and switches with the remembered
        // transition whenever the image changes; the string is its label.
        AnimatedContents.animatedContent(backgroundImage, imageModifier, transitionSpec as Function1<*, *>, null, "TopModelBackgroundImageAnimation", null, ComposableLambdas.rememberLambda(-1854465011, BackgroundImageContent(6), core), core, 1597824, 40)
        // padded content column
        val fillWidth = androidx.compose.foundation.layout.b.e(root, 1.0f)
        SpacingProvider.spacing(core)
        val verticalPadding = Spacing.cardVerticalPadding
        SpacingProvider.spacing(core)
        val padded = SharedUtils.padding(fillWidth, Spacing.cardHorizontalPadding, verticalPadding)
        val columnArrangement = Arrangements.verticalArrangement
        val columnAlignment = Alignments.columnAlignment
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlignment, core, 0)
        val columnKeyHash = core.compoundKeyHash.hashCode()
        val columnLocals = core.currentLocals()
        val columnModifier = ModifierMaterializer.materialize(core, padded)
        core.startReusableNode()
        if (core.inserting) {
            core.createNode(factory)
        } else {
            core.useNode()
        }
        NodeUpdates.set(core, columnPolicy, setPolicy)
        NodeUpdates.set(core, columnLocals, setLocals)
        InlineHelpers.setHashAndApply(columnKeyHash, core, setHash, core, applyHash)
        NodeUpdates.set(core, columnModifier, setModifier)
        // label row
        val rowFillWidth = androidx.compose.foundation.layout.b.e(root, 1.0f)
        val rowAlignment = Alignments.cardRowAlignment
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.horizontalArrangement, rowAlignment, core, 48)
        val rowKeyHash = core.compoundKeyHash.hashCode()
        val rowLocals = core.currentLocals()
        val rowModifier = ModifierMaterializer.materialize(core, rowFillWidth)
        core.startReusableNode()
        if (core.inserting) {
            core.createNode(factory)
        } else {
            core.useNode()
        }
        NodeUpdates.set(core, rowPolicy, setPolicy)
        NodeUpdates.set(core, rowLocals, setLocals)
        InlineHelpers.setHashAndApply(rowKeyHash, core, setHash, core, applyHash)
        NodeUpdates.set(core, rowModifier, setModifier)
        if (!(1.0f > 0.0f)) {
            Checks.fail("invalid weight; must be greater than zero")
        }
        // The weight makes the text column take the row's spare width, leaving the icon at its own
        // size at the end.
        val weightModifier = LayoutWeightElement(1.0f, true)
        // text column
        val textPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlignment, core, 0)
        val textKeyHash = core.compoundKeyHash.hashCode()
        val textLocals = core.currentLocals()
        val textModifier = ModifierMaterializer.materialize(core, weightModifier)
        core.startReusableNode()
        if (core.inserting) {
            core.createNode(factory)
        } else {
            core.useNode()
        }
        NodeUpdates.set(core, textPolicy, setPolicy)
        NodeUpdates.set(core, textLocals, setLocals)
        InlineHelpers.setHashAndApply(textKeyHash, core, setHash, core, applyHash)
        NodeUpdates.set(core, textModifier, setModifier)
        TextComposables.text(StringRes.string(core, R.string.aircraft_stats_top_model), null, ComposeShortcuts.tertiaryTextColor(core), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, Lookups.typography(core).labelMedium, core, 0, 0, 131066)
        // The model name uses the neutral foreground at 70% alpha.
        TextComposables.text(model.name, null, ColorUtils.withAlpha(0.7f, AppColors.current(core).neutral().foreground()), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, Lookups.typography(core).bodySmall, core, 0, 0, 131066)
        core.end(true)
        val iconClip = Clips.clip(root, RoundShapes.full)
        val role = ClickRole(6)
        // The icon action captures only dispatch, so unlike the card action it is rebuilt only
        // when dispatch changes.
        val dispatchInvalid = if (dispatchBits == 32) 1 else 0
        var onIconClick = core.rememberedValue()
        if (dispatchInvalid != 0 || onIconClick === empty) {
            onIconClick = DispatchAction(22, dispatch)
            core.updateRememberedValue(onIconClick)
        }
        val iconModifier = Clickables.clickable(iconClip, false, role, null, onIconClick as Function0<*>, core, 0, 23)
        Images.image(Painters.painterResource(model.iconRes, 0, core), null, iconModifier, null, null, 0.0f, null, core, 56, 120)
        // Closes the label row; the model image below is added to the padded column.
        ComposeShortcuts.endNode(core, true, core)
        val modelImageModifier = androidx.compose.foundation.layout.b.g(ComposeShortcuts.spacerThen(root, Spacing.cardSpacing, core, root, 1.0f), 90f)
        Images.image(Painters.scaledPainter(0, 30, core, model.modelImage), null, modelImageModifier, null, ContentScales.defaultScale, 0.0f, null, core, 25008, 104)
        // The first end closes the padded column and the second closes the card box.
        core.end(true)
        core.end(true)
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        // The trailing number is passed along with the original arguments and changed to the
        // shared restarter type, as each row renderer does with its own value.
        scope.updateScope(RowRestarter(model, dispatch, modifier, changed, 10))
    }
}

fun renderSettingsRow(item: AircraftsSettingsItem, dispatch: Function1<*, *>, modifier: Modifier3, composer: Composer, changed: Int) {
    val core = composer as ComposerCore
    core.startRestartGroup(1795845305)
    val dirty = changed or (if (core.changed(item)) 4 else 2) or (if (core.changedInstance(dispatch)) 32 else 16) or (if (core.changed(modifier)) 256 else 128)
    if (core.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val title = item.title
        val subtitle = item.subtitle
        val options = item.options
        val enabled = options.enabled
        // A row shows a detail marker only when its options carry a non-null detail.
        val hasDetail = options.detail != null
        // Only dispatch's change bit (32) invalidates the remembered change handler, since the
        // wrapper captures nothing else.
        val invalid = if ((dirty and 0x70) == 32) 1 else 0
        var onChange = core.rememberedValue()
        if (invalid != 0 || onChange === ComposerConstants.EMPTY) {
            onChange = DispatchWrapper(8, dispatch)
            core.updateRememberedValue(onChange)
        }
        SettingRows.row(title, subtitle, hasDetail, onChange as Function1<*, *>, ComposableLambdas.rememberLambda(-1775129800, RowContent(8, item, dispatch), core), modifier, enabled, null, core,
            ((dirty shl 9) and 0x70000) or 0x6000, 128)
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RowRestarter(item, dispatch, modifier, changed, 12))
    }
}

fun renderToggleRow(item: AircraftsToggleItem, dispatch: Function1<*, *>, modifier: Modifier3, composer: Composer, changed: Int) {
    val core = composer as ComposerCore
    core.startRestartGroup(1610322981)
    val dirty = changed or (if (core.changed(item)) 4 else 2) or (if (core.changedInstance(dispatch)) 32 else 16) or (if (core.changed(modifier)) 256 else 128)
    if (core.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val title = item.title
        val subtitle = item.subtitle
        val enabled = item.options.enabled
        val invalid = if ((dirty and 0x70) == 32) 1 else 0
        var onChange = core.rememberedValue()
        if (invalid != 0 || onChange === ComposerConstants.EMPTY) {
            onChange = DispatchWrapper(17, dispatch)
            core.updateRememberedValue(onChange)
        }
        // Toggle rows always pass false for the detail flag; the content lambda captures item and
        // dispatch.
        SettingRows.row(title, subtitle, false, onChange as Function1<*, *>, ComposableLambdas.rememberLambda(735924550, RowContent(15, item, dispatch), core), modifier, enabled, null, core,
            ((dirty shl 9) and 0x70000) or 0x6180, 128)
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RowRestarter(item, dispatch, modifier, changed, 23))
    }
}

fun renderNavigationRoute(route: String, args: Bundle?, composer: Composer, changed: Int) {
    val core = composer as ComposerCore
    core.startRestartGroup(1021002664)
    var dirty: Int
    // The route is compared only when the caller left its slot (bits 1 and 2) empty; otherwise the
    // caller's bits are trusted as they are.
    if ((changed and 6) == 0) {
        dirty = (if (core.changed(route)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Same rule for args in bits 16 to 48; args are compared by instance rather than by equality.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (core.changedInstance(args)) 32 else 16)
    }
    // Skips only when args is unchanged (16), route is unchanged (2) and bit 0 is clear, i.e.
    // masked value 18.
    if (core.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val screenClass = ClassLookup.factory.kotlinClassOf(RouteScreenModel::class.java)
        // The args factory is rebuilt whenever a different Bundle instance arrives, independent of
        // the dirty mask.
        val argsChanged = core.changedInstance(args)
        var argsFactory = core.rememberedValue()
        if (argsChanged || argsFactory === ComposerConstants.EMPTY) {
            argsFactory = BundleArgsFactory(10, args)
            core.updateRememberedValue(argsFactory)
        }
        // Passes route's own change bits (0xe) to the screen helper, together with fixed bits.
        ScreenHelpers.screen(route, screenClass, null, argsFactory as Function0<*>, null, RouteContents.content, core, (dirty and 0xe) or 0x30000, 20)
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RouteRestarter(route, args, changed, 28))
    }
}

/**
 * i must lie in 0..objArr.size; the source array is left unchanged and a new one is returned.
 */
fun insertPair(i: Int, obj: Any?, obj1: Any?, objArr: Array<Any?>): Array<Any?> {
    val objArr1Copy = arrayOfNulls<Any>(objArr.size + 2)
    // The result is two slots longer; after both copies obj and obj1 sit at i and i+1. Example: a
    // four-element array with i = 2 gives a six-element array with the new pair in slots 2 and 3.
    ArrayCopy.copyWithDefaults(0, i, 6, objArr, objArr1Copy)
    ArrayCopy.copyRange(i + 2, i, objArr.size, objArr, objArr1Copy)
    objArr1Copy[i] = obj
    objArr1Copy[i + 1] = obj1
    return objArr1Copy
}

fun removePair(i: Int, objArr: Array<Any?>): Array<Any?> {
    // The result is two slots shorter; arrays with fewer than two elements make the size negative
    // and arrayOfNulls throws.
    val objArr1Copy = arrayOfNulls<Any>(objArr.size - 2)
    ArrayCopy.copyWithDefaults(0, i, 6, objArr, objArr1Copy)
    // Moves everything after the pair at i and i+1 down by two, so the pair is gone from the
    // result.
    ArrayCopy.copyRange(i, i + 2, objArr.size, objArr, objArr1Copy)
    return objArr1Copy
}

fun applyStyle(styleApplier: StyleApplier, manager: MapboxStyleManager) {
    // Passes null as the second argument; the style applier receives only the manager.
    styleApplier.applyTo(manager, null)
}

/**
 * Collects the items below [node] and keeps those that pass every registered filter.
 * Leading separators, repeated separators and a trailing separator are dropped.
 */
fun buildFilteredState(node: TraversableNode): FilteredItems {
    val collector = FilterCollector()
    // The visitor is given both the collector and a reference to its addFilter, so items and
    // filters found during traversal land in the single collector read below.
    val addFilterRef = FilterFunctionRef(1, collector, FilterCollector::class.java, "addFilter", "addFilter\$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 16)
    val collectVisitor = TraversalVisitor(collector, 0)
    val visitor = TraversalVisitor(collectVisitor, addFilterRef)
    NodeTraversal.traverse(node, TraverseKey.INSTANCE, visitor)
    val result = ObjectList()
    val items = collector.items
    val content = items.content
    val count = items.size
    val separator = ItemMarkers.SEPARATOR
    var index = 0
    var atStart = true
    var lastAdded: FilterItem? = null
    while (index < count) {
        val item = content[index] as FilterItem
        // While no non-separator has been seen, separators are skipped. atStart turns false after
        // the first real item, even when the filters reject that item.
        if (!atStart || item !== separator) {
            // A separator is kept only if the last kept entry was not a separator. Separators
            // never run through the filters.
            var keep = item !== separator || lastAdded !== separator
            if (keep && item !== separator) {
                val filters = collector.filters
                val filterContent = filters.content
                val filterCount = filters.size
                // Filters combine with AND: the first filter that returns false drops the item.
                // With no filters every real item is kept.
                for (k in 0 until filterCount) {
                    if (!((filterContent[k] as Function1<Any?, *>).invoke(item) as Boolean)) {
                        keep = false
                        break
                    }
                }
            }
            // Example: [SEP, A, SEP, SEP, B, SEP] with no filters gives A, SEP, B, then the
            // trailing SEP is removed below.
            if (keep) {
                result.add(item)
                lastAdded = item
            }
            atStart = false
        }
        index++
    }
    // Only one trailing separator can exist here, since consecutive separators were never added.
    if ((if (!result.isEmpty()) result.content[result.size - 1] else null) === separator) {
        result.removeAt(result.size - 1)
    }
    // The list view is created once and cached on the result.
    var view = result.view
    if (view == null) {
        view = ObjectListView(result)
        result.view = view
    }
    return FilteredItems(view)
}

fun containsTypeVariable(type: TypeRef, ctor: TypeCtor?, visited: Set<Any?>?): Boolean {
    // Returns true as soon as the type's constructor equals ctor; otherwise the search descends
    // into the type arguments.
    if (type.typeConstructor() != ctor) {
        val declaration = type.typeConstructor().declaration()
        val parameterized = if (declaration is ParameterizedDeclaration) declaration else null
        val parameters = parameterized?.declaredTypeParameters()
        // true when an argument that is neither visited nor a star projection leads to ctor
        return type.arguments().withIndex().any { (index, argument) ->
            val typeArg = argument as TypeArg
            // getOrNull returns null when the declaration has fewer parameters than the type has
            // arguments, and the argument is then searched without the visited check.
            val typeParam = parameters?.getOrNull(index) as TypeParam?
            if ((typeParam != null && visited != null && visited.contains(typeParam)) || typeArg.isStarProjection()) {
                false
            } else {
                containsTypeVariable(typeArg.type(), ctor, visited)
            }
        }
    }
    return true
}

fun createTypeProjection(type: TypeRef, projectionKind: ProjectionKind, typeParam: TypeParam?): TypeArgImpl {
    // A projection that repeats the parameter's own variance is redundant, so it is stored as
    // invariant; otherwise the requested kind is kept. With no parameter the requested kind is
    // always kept.
    return TypeArgImpl(type, if (typeParam?.variance() == projectionKind) ProjectionKind.INVARIANT else projectionKind)
}

fun collectTypeVariables(type: SimpleTypeRef, visited: Set<Any?>?): LinkedHashSet<Any?> {
    val linkedHashSet = LinkedHashSet<Any?>()
    // The type is also passed as the base, so the walk can tell the starting variable apart from
    // the variables it reaches.
    collectUnresolvedVariables(type, type, linkedHashSet, visited)
    return linkedHashSet
}

fun collectUnresolvedVariables(type: TypeRef, baseType: TypeRef, linkedHashSet: LinkedHashSet<Any?>, visited: Set<Any?>?) {
    val declaration = type.typeConstructor().declaration()
    // A type parameter other than the base is recorded and not expanded; the base parameter itself
    // is expanded through its upper bounds.
    if (declaration is TypeParam) {
        if (type.typeConstructor() != baseType.typeConstructor()) {
            linkedHashSet.add(declaration)
            return
        }
        for (bound in declaration.upperBounds) {
            collectUnresolvedVariables(bound as TypeRef, baseType, linkedHashSet, visited)
        }
    } else {
        val ownerDeclaration = type.typeConstructor().declaration()
        val parameterized = if (ownerDeclaration is ParameterizedDeclaration) ownerDeclaration else null
        val parameters = parameterized?.declaredTypeParameters()
        var i = 0
        for (element in type.arguments()) {
            val argument = element as TypeArg
            val typeParam = if (parameters != null) parameters.getOrNull(i) as TypeParam? else null
            // An argument is followed only if its parameter is not visited, it is not a star
            // projection, its declaration is not already collected and its constructor is not the
            // base; the last two checks end cycles such as T : Comparable<T>.
            if ((typeParam == null || visited == null || !visited.contains(typeParam)) && !argument.isStarProjection() &&
                !linkedHashSet.contains(argument.type().typeConstructor().declaration()) &&
                argument.type().typeConstructor() != baseType.typeConstructor()) {
                collectUnresolvedVariables(argument.type(), baseType, linkedHashSet, visited)
            }
            i++
        }
    }
}

fun getMemberScope(type: TypeRef): MemberScope {
    return type.typeConstructor().memberScope()
}

/** Returns the first upper bound that is a class other than an interface or annotation, else the first bound. */
fun getFirstClassUpperBound(typeParam: TypeParam): TypeRef {
    typeParam.upperBounds.isEmpty()
    var found: Any? = null
    for (bound in typeParam.upperBounds) {
        val declaration = (bound as TypeRef).typeConstructor().declaration()
        val classRef = if (declaration is ClassRef) declaration else null
        if (classRef != null && classRef.kind() != ClassKind.INTERFACE && classRef.kind() != ClassKind.ANNOTATION_CLASS) {
            found = bound
            break
        }
    }
    // A bound qualifies only when its declaration is a class whose kind is neither interface nor
    // annotation class.
    val firstClassBound = found as TypeRef?
    if (firstClassBound == null) {
        // Falls back to the first bound in declared order; an empty bound list makes first()
        // throw.
        return typeParam.upperBounds.first() as TypeRef
    }
    return firstClassBound
}

fun hasUpperBoundMatching(typeParam: TypeParam, ctor: TypeCtor?, visited: Set<Any?>?): Boolean {
    val upperBounds = typeParam.upperBounds
    return upperBounds.any { element ->
        val bound = element as TypeRef
        // Matches a bound that refers back to this parameter's own constructor, e.g. T :
        // Comparable<T>; a non-null ctor also requires the bound's constructor to equal it.
        containsTypeVariable(bound, typeParam.defaultType().typeConstructor(), visited) && (ctor == null || bound.typeConstructor() == ctor)
    }
}

fun extractBits(i: Int, i2: Int): Int {
    // Reads a 5-bit field starting at bit i2. Example: i = 224 (0b11100000), i2 = 5 gives 7.
    return (i shr i2) and 0x1f
}

fun isInlineClassType(type: SimpleTypeRef): Boolean {
    // Requires both the descriptor type and its inline flag; any other type gives false.
    return type is TypeDescriptor && type.typeInfo.isInline
}

/**
 * Builds the value class representation of [proto]: a single underlying property when the
 * underlying property name is present, otherwise (if allowed and flagged) one pair of name
 * and type per parameter of the only primary constructor.
 */
fun createValueClassMapping(proto: PackageProto, allowMultiField: Boolean, nameResolver: NameResolver2, typeTable: AttributeKey,
                            valueClassPropertyType: ValueClassTypeLookup, inlineClassUnderlyingType: UnderlyingTypeLookup): ValueClassRepresentation<Name>? {
    var protoType: ProtoType? = null
    // Bit 8 marks that an underlying property name is recorded, which selects the single-property
    // form.
    if ((proto.bitField and 8) == 8) {
        val propertyName = Lookups.name(nameResolver, proto.underlyingPropertyName)
        val bits = proto.bitField
        // The underlying type is taken from the proto inline when bit 0x10 is set, otherwise from
        // the type table by id when bit 0x20 is set; with neither bit it stays null.
        if ((bits and 0x10) == 16) {
            protoType = proto.underlyingType
        } else if ((bits and 0x20) == 32) {
            protoType = typeTable.type(proto.underlyingTypeId)
        }
        var underlying: UnderlyingType? = if (protoType == null) null else valueClassPropertyType.invoke(protoType) as UnderlyingType?
        if (underlying == null) {
            underlying = inlineClassUnderlyingType.invoke(propertyName) as UnderlyingType?
            if (underlying == null) {
                val s = "cannot determine underlying type for value class " + Name.fromString(nameResolver.getString(proto.nameIndex)) +
                    " with property " + propertyName
                throw IllegalStateException(s.toString())
            }
        }
        return InlineClassRepresentation(propertyName, underlying)
    }
    // The multi-field form is built only when the caller allows it and the proto carries the value
    // class flag; otherwise null is returned.
    if (allowMultiField && ProtoFlags.valueClassFlag.isSet(proto.flags)) {
        // the single constructor without the secondary flag, or null when there is none or more than one
        val iterator = proto.constructors.iterator()
        var found = false
        var single: Any? = null
        // Secondary constructors are skipped. The first remaining one is kept; a second resets the
        // result to null, as does finding none. Example: [secondary, primary] gives primary, [p1,
        // p2] gives null.
        while (true) {
            if (iterator.hasNext()) {
                val next = iterator.next()
                if (ProtoFlags.secondaryFlag.isSet((next as ProtoEnum).flags)) {
                    continue
                }
                if (!found) {
                    found = true
                    single = next
                    continue
                }
            } else if (found) {
                break
            }
            single = null
            break
        }
        // No single primary constructor means no representation is produced.
        val protoEnum = single as ProtoEnum? ?: return null
        val parameters = protoEnum.valueParameters
        val arrayList = ArrayList<Any?>(CollectionSizes.sizeOrDefault(parameters, 10))
        for (element in parameters) {
            val property = element as ProtoProperty
            val name = Lookups.name(nameResolver, property.nameIndex)
            val type = valueClassPropertyType.invoke(SharedUtils.parameterType(property, typeTable))
            // Each constructor parameter becomes a name and resolved type pair, in declared order.
            arrayList.add(Pair(name, type))
        }
        return MultiFieldValueRepresentation(arrayList)
    }
    return null
}

fun toDescriptorType(type: TypeRef): UnwrappedTypeRef {
    return TypeUnwrapper.unwrap(type)
}

fun clearSnowStyle(manager: MapboxStyleManager) {
    manager.setStyleSnow(Value.nullValue())
}

fun makeAnnotatedType(type: TypeRef, newAnnotations: AnnotationsRef): TypeRef {
    // When both the current and the new annotation sets are empty the same instance is returned,
    // avoiding a rebuild.
    if (type.annotations.isEmpty() && newAnnotations.isEmpty()) {
        return type
    }
    return type.unwrapped().replaceAttributes(TypeAttributeUtils.withAnnotations(type.attributes(), newAnnotations))
}

/** Replaces the arguments of parameterized classifier types (both bounds of a flexible type) by their type parameters. */
fun toFlexibleType(type: TypeRef): UnwrappedTypeRef {
    val unwrapped = type.unwrapped()
    val result: UnwrappedTypeRef
    // For a flexible type, each bound is handled on its own and the two results are recombined;
    // only bounds with type parameters and a declaration are changed.
    if (unwrapped is DelegatedSimpleType) {
        var lower = unwrapped.lowerBound
        if (!lower.typeConstructor().parameters.isEmpty() && lower.typeConstructor().declaration() != null) {
            val parameters = lower.typeConstructor().parameters
            val arrayList = ArrayList<Any?>(CollectionSizes.sizeOrDefault(parameters, 10))
            for (parameter in parameters) {
                // Each argument becomes the parameter itself, so a type such as List<String>
                // becomes List<E>.
                arrayList.add(TypeArgImpl(parameter as TypeParam))
            }
            lower = TypeSubstitution.replaceArguments(lower, arrayList, null, 2)
        }
        var upper = unwrapped.upperBound
        if (!upper.typeConstructor().parameters.isEmpty() && upper.typeConstructor().declaration() != null) {
            val parameters2 = upper.typeConstructor().parameters
            val arrayList2 = ArrayList<Any?>(CollectionSizes.sizeOrDefault(parameters2, 10))
            for (parameter in parameters2) {
                arrayList2.add(TypeArgImpl(parameter as TypeParam))
            }
            upper = TypeSubstitution.replaceArguments(upper, arrayList2, null, 2)
        }
        result = FlexibleTypes.create(lower, upper)
    } else {
        if (unwrapped !is SimpleTypeRef) {
            throw NoWhenBranchMatchedException()
        }
        var simple: UnwrappedTypeRef = unwrapped
        if (!simple.typeConstructor().parameters.isEmpty() && simple.typeConstructor().declaration() != null) {
            val parameters3 = simple.typeConstructor().parameters
            val arrayList3 = ArrayList<Any?>(CollectionSizes.sizeOrDefault(parameters3, 10))
            for (parameter in parameters3) {
                arrayList3.add(TypeArgImpl(parameter as TypeParam))
            }
            simple = TypeSubstitution.replaceArguments(unwrapped, arrayList3, null, 2)
        }
        result = simple
    }
    // The rebuilt type carries over the enhancement of the input's unwrapped form.
    return TypeEnhancement.inheritEnhancement(result, unwrapped)
}

/** `true` clears the layout-stable, hide-navigation and fullscreen flags (0x700); `false` sets them. */
fun setImmersiveMode(window: Window, showSystemUi: Boolean) {
    val decorView: View = window.decorView
    val systemUiVisibility = decorView.systemUiVisibility
    // Other visibility bits are kept. Example: 0x1704 with true gives 0x1004; 0 with false gives
    // 0x700.
    decorView.systemUiVisibility = if (showSystemUi) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
}

/** Maps a zero-based index to its one-based value (1..6); unknown indexes give 1. */
fun findOrdinalForIndex(i: Int): Int {
    val ordinals = intArrayOf(1, 2, 3, 4, 5, 6)
    for (k in 0 until 6) {
        val ordinal = ordinals[k]
        // Example: i = 3 matches ordinal 4; i = 6 or -1 matches nothing and returns 1, the same
        // result as i = 0.
        if (ordinal - 1 == i) {
            return ordinal
        }
    }
    return 1
}
