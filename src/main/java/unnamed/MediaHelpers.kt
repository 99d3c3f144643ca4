/*
 * Groups unrelated static helpers in one companion object. They fall into four kinds: composable
 * UI functions that draw banners, rows, styled text, swipe-to-dismiss rows and surfaces; UTF-8
 * validators that hand an unfinished trailing sequence between calls as a packed int state; Vorbis
 * comment header reading and comment parsing; and small utilities for log tags, log levels,
 * windowing, degree wrapping and animation timing. The nine composable functions share one
 * protocol. Each opens a restart group, folds change checks into dirty bits and then either skips
 * or emits. It closes the group and registers a restart object that calls it again with its
 * arguments. In the UTF-8 helpers, findUtf8Error and utf8CharAt produce the states that
 * partialUtf8Check resumes from.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.util.Base64
import androidx.media3.common.ParserException
import com.norraren.android.R
import java.nio.charset.StandardCharsets
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import java.util.logging.Level
import kotlin.coroutines.EmptyCoroutineContext

abstract class MediaHelpers {

    /**
     * Each subclass decides what value this returns, and callers receive it only as Any?, so they
     * must cast it themselves.
     */
    abstract fun content(): Any?

    abstract fun withLabelAndBlock(label: String, block: (Any?) -> Unit): MediaHelpers

    /**
     * The members here keep no fields. Results depend only on arguments and, for the UI functions,
     * on what the passed composer has remembered from earlier passes.
     */
    companion object {
        @JvmStatic
        fun windowIterator(iterator: Iterator<*>, size: Int, step: Int): Iterator<*> {
            // An exhausted source returns the shared empty iterator at once. Otherwise the windows
            // come lazily from WindowedIteratorStep, built with a null extra argument. size and
            // step are not validated here; checkWindowArgs is a separate check for them.
            if (!iterator.hasNext()) return EmptyIterator.INSTANCE
            return IteratorBuilder.build(WindowedIteratorStep(size, step, iterator, null))
        }

        @JvmStatic
        fun trimTagName(tag: String): String {
            var t = tag
            // Only tags longer than 23 characters are shortened, first by dropping everything up
            // to the last '.' or '$'. Example: 'a.b.SomeVeryLongClassNameForLogging' (35 chars)
            // becomes 'SomeVeryLongClassNameForLogging' (31 chars), then its first 23 characters.
            // With no '.' or '$', indexOfLast gives -1 and substring(0) keeps the whole tag.
            if (t.length > 23) {
                val last = t.indexOfLast { it == '.' || it == '$' }
                t = t.substring(last + 1)
            }
            // Math.min keeps substring in range, so tags of 23 characters or fewer pass through
            // unchanged.
            return "" + t.substring(0, Math.min(t.length, 23))
        }

        @JvmStatic
        fun casWithRetry(updater: AtomicReferenceFieldUpdater<StateHolder7, Any?>, holder: StateHolder7, expect: Any?, update: Any?): Boolean {
            // A failed compareAndSet is retried while the field still compares equal to expect, so
            // a failure with no competing write does not end the attempt. The method returns true
            // on the first successful swap and false only once the field holds a different value.
            while (true) {
                if (updater.compareAndSet(holder, expect, update)) return true
                if (updater.get(holder) == expect) continue
                if (updater.get(holder) == expect) continue
                return false
            }
        }

        @JvmStatic
        fun toAndroidLogPriority(level: Level): Int {
            // Maps java.util.logging levels onto the android.util.Log priorities ERROR 6, WARN 5,
            // INFO 4, DEBUG 3 and VERBOSE 2 by lower threshold, so an in-between level falls to
            // the next lower bucket. Example: CONFIG is 700, below INFO's 800 but at least FINE's
            // 500, so it maps to 3; FINER and FINEST map to 2.
            val intValue = level.intValue()
            return when {
                intValue >= Level.SEVERE.intValue() -> 6
                intValue >= Level.WARNING.intValue() -> 5
                intValue >= Level.INFO.intValue() -> 4
                intValue >= Level.FINE.intValue() -> 3
                else -> 2
            }
        }

        @JvmStatic
        fun granularityName(granularity: Int): String {
            // Only 0, 1 and 2 have names; any other value throws IllegalArgumentException without
            // a message.
            return when (granularity) {
                0 -> "GRANULARITY_PERMISSION_LEVEL"
                1 -> "GRANULARITY_COARSE"
                2 -> "GRANULARITY_FINE"
                else -> throw IllegalArgumentException()
            }
        }

        // Indices 7 and 10 report a null return value, all others a null argument.
        @JvmStatic
        fun reportNotNullViolation(index: Int) {
            // Only indices 7 and 10 use the two-placeholder return-value form; every other index
            // uses the three-placeholder argument form. The array size below follows the same test
            // so String.format gets exactly as many values as placeholders.
            val format = if (index != 7 && index != 10) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (index != 7 && index != 10) 3 else 2)
            // Slot 0 holds the parameter name for argument failures, or the class path for 7 and
            // 10. Indices not listed, such as 0, 2, 17 and 19, fall to 'subtype'.
            when (index) {
                1, 3, 18, 20 -> args[0] = "supertype"
                4 -> args[0] = "typeCheckingProcedureCallbacks"
                5, 8, 23 -> args[0] = "parameter"
                6, 9 -> args[0] = "argument"
                7, 10 -> args[0] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
                11 -> args[0] = "type1"
                12 -> args[0] = "type2"
                13 -> args[0] = "typeParameter"
                14 -> args[0] = "typeArgument"
                15 -> args[0] = "typeParameterVariance"
                16 -> args[0] = "typeArgumentVariance"
                21 -> args[0] = "subtypeArgumentProjection"
                22 -> args[0] = "supertypeArgumentProjection"
                else -> args[0] = "subtype"
            }
            // Slot 1 holds the class path for argument failures. For 7 and 10 it holds the method
            // name, because the return-value format expects class then method.
            if (index != 7) {
                if (index != 10) {
                    args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
                } else {
                    args[1] = "getInType"
                }
            } else {
                args[1] = "getOutType"
            }
            // Slot 2 holds the method name for argument failures; 7 and 10 leave it alone, since
            // their array has only two entries. Worked example: index 11 gives "Argument for
            // @NotNull parameter 'type1' of
            // kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure.equalTypes must
            // not be null".
            when (index) {
                5, 6 -> args[2] = "getOutType"
                7, 10 -> {}
                8, 9 -> args[2] = "getInType"
                11, 12 -> args[2] = "equalTypes"
                13, 14, 15, 16 -> args[2] = "getEffectiveProjectionKind"
                17, 18 -> args[2] = "isSubtypeOf"
                19, 20 -> args[2] = "checkSubtypeForTheSameConstructor"
                21, 22, 23 -> args[2] = "capture"
                else -> args[2] = "findCorrespondingSupertype"
            }
            val message = String.format(format, *args)
            // Never returns normally. It throws IllegalArgumentException for argument failures and
            // IllegalStateException for indices 7 and 10.
            throw if (index != 7 && index != 10) IllegalArgumentException(message) else IllegalStateException(message)
        }

        @JvmStatic
        fun TotalText(item: ButtonItem, modifier: Modifier3, parentComposer: UiComposer, changed: Int) {
            // The cast requires callers to pass the concrete composer implementation; any other
            // UiComposer fails here with ClassCastException. The same holds for every composable
            // function below.
            val composer = parentComposer as UiComposerImpl
            // The fixed group key must be paired with the endRestartGroup below on both the
            // executed and the skipped path, so the group structure balances.
            composer.startRestartGroup(1197662984)
            // Each parameter owns a three-bit slot in dirty. Slot 0 is item, set to 4 when
            // composer.changed reports a new value and 2 when not. Slot 1 is modifier, set to 32
            // or 16. Bit 0 of changed is passed through to shouldExecute.
            val dirty = changed or (if (composer.changed(item)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16)
            // (dirty and 0x13) equals 18 only when both slots report unchanged (2 and 16) and bit
            // 0 is clear. In that case shouldExecute may skip the body and reuse the earlier
            // output; any other combination asks it to run.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The text is built as title, a space, and then the localized total label in the
                // accent-colored label style. Example: title 'Fares' gives 'Fares ' followed by
                // the styled label.
                val builder = ComposeInline.startTextBuilder(composer, -97102093)
                builder.append(item.title)
                builder.append(" ")
                composer.startReplaceGroup(-97099282)
                // pushStyle returns an index that must be popped exactly once. The style copy
                // keeps the label span style but takes the theme's accent text color.
                val styleIndex = builder.pushStyle(
                    SpanAppearance.copyWithColor(
                        TypographyLocal.current(composer).labelStyle.spanStyle,
                        AppColors.current(composer).text().accent(),
                        65534
                    )
                )
                // If reading the string resource throws, the pushed style is popped before
                // rethrowing, so the builder's style stack stays balanced. On success, popAndBuild
                // below does the pop instead.
                try {
                    builder.append(ResourceText.getString(composer, R.string.common_total))
                } catch (e: Throwable) {
                    builder.pop(styleIndex)
                    throw e
                }
                // The modifier's slot bits (dirty and 0x70) are forwarded, so the renderer can
                // tell whether its own modifier argument changed.
                TextRenderer.render(
                    BuilderGroups.popAndBuild(builder, styleIndex, composer, false, false), modifier,
                    ComposeInline.primaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    TypographyLocal.current(composer).bodyStyle, composer, dirty and 0x70, 0, 262136
                )
            } else {
                composer.skipToGroupEnd()
            }
            // When a scope comes back, it stores a PairArgRestart that can call TotalText again
            // with the same item, modifier and changed flags.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PairArgRestart(changed, 17, item, modifier))
            }
        }

        @JvmStatic
        fun AnimatedSpacer(modifier: Modifier3, color: ThemeColor, width: Long, height: Long, elevation: Float, content: ContentLambda, parentComposer: UiComposer, changed: Int) {
            // elevationValue can be replaced during the defaults pass. It is also what the restart
            // object receives, so it is kept separate from the parameter.
            val composer = parentComposer as UiComposerImpl
            var elevationValue = elevation
            composer.startRestartGroup(1412203386)
            // A slot is tested only when the caller left it zero in changed; otherwise the
            // caller's bits are kept as given. modifier, color and width fill slots 0 to 2, and
            // width is compared as a raw Long.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(color)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedLong(width)) 256 else 128)
            }
            // Height fills slot 3. 0x36000 then sets both bits of slots 4 and 5, which includes
            // the bit worth 2 that the skip test checks, so those slots never prevent skipping.
            val dirty2 = (if ((changed and 0xc00) == 0) dirty or (if (composer.changedLong(height)) 2048 else 1024) else dirty) or 0x36000
            // Content is slot 6, compared by instance. 0x92493 picks bit 0 plus the bit worth 2 in
            // each of slots 0 to 6, and 599186 (0x92492) is that mask with every slot unchanged
            // and bit 0 clear. Only then, and only while the composer is skipping, is the body
            // skipped.
            if (((if ((0x180000 and changed) == 0) dirty2 or (if (composer.changedInstance(content)) 1048576 else 524288) else dirty2) and 0x92493) == 599186 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // This defaults block decides the elevation. When bit 0 of changed is set and the
                // defaults are still valid, the group is skipped and the passed elevation is kept;
                // otherwise elevationValue becomes 0f.
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    elevationValue = 0f
                }
                composer.endDefaults()
                val values = arrayOfNulls<ProvidedLocal>(2)
                val elevationKey = ElevationLocals.absolute
                // The absolute elevation is the inherited value plus this surface's own. Example:
                // an enclosing 2f with elevationValue 4f provides 6f to the content; with the 0f
                // default, the inherited value passes through unchanged.
                val absoluteElevation = (composer.consume(elevationKey) as DpValue).value + elevationValue
                // height is provided under ContentColorKey.LOCAL, and the new absolute elevation
                // replaces the inherited one for everything inside the content lambda.
                values[0] = LocalValues.provideColor(height, ContentColorKey.LOCAL)
                values[1] = elevationKey.provides(DpValue(absoluteElevation))
                // The content runs inside the provided locals through a keyed composable lambda.
                // That lambda captures modifier, color, width, both elevations and content.
                LayoutPrimitives.provideLocals(
                    values,
                    ComposableLambdas.create(-1822160838, SurfaceContent(modifier, color, width, absoluteElevation, elevationValue, content), composer),
                    composer, 56
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart gets elevationValue rather than the parameter, so a recomposition
                // replays the value actually used.
                scope.updateScope(SurfaceRestart(modifier, color, width, height, elevationValue, content, changed))
            }
        }

        @JvmStatic
        fun ClickableRow(onClick: () -> Unit, modifier: Modifier3, color: ThemeColor, width: Long, height: Long, elevation: Float, alignment: InteractionState, content: ContentLambda, parentComposer: UiComposer, changed: Int) {
            val composer = parentComposer as UiComposerImpl
            composer.startRestartGroup(1560876237)
            // Ten slots are filled in parameter order. Slot 2 compares the constant true and slot
            // 6 the constant null; both take slots for values this function fixes rather than
            // receives.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(true)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(color)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedLong(width)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedLong(height)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(null)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedFloat(elevation)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(alignment)) 67108864 else 33554432)
            }
            // Content is slot 9 (bits 28 to 30), compared by instance. 0x12492493 picks bit 0 and
            // the bit worth 2 of all ten slots, and 306783378 (0x12492492) is the all-unchanged
            // pattern with bit 0 clear.
            if (((if ((0x30000000 and changed) == 0) dirty or (if (composer.changedInstance(content)) 536870912 else 268435456) else dirty) and 0x12492493) == 306783378 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                // No default is written in this block, so the caller's elevation is used on both
                // paths.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val values = arrayOfNulls<ProvidedLocal>(2)
                val elevationKey = ElevationLocals.absolute
                // Absolute elevation adds this row's elevation to the inherited one. Example: 1f
                // inherited and 3f given provide 4f.
                val absoluteElevation = (composer.consume(elevationKey) as DpValue).value + elevation
                values[0] = LocalValues.provideColor(height, ContentColorKey.LOCAL)
                values[1] = elevationKey.provides(DpValue(absoluteElevation))
                // onClick and alignment are handed to ClickableSurfaceContent with both
                // elevations, so the click is wired inside that lambda rather than here.
                LayoutPrimitives.provideLocals(
                    values,
                    ComposableLambdas.create(2031491085, ClickableSurfaceContent(modifier, color, width, absoluteElevation, elevation, alignment, onClick, content), composer),
                    composer, 56
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ClickableSurfaceRestart(onClick, modifier, color, width, height, elevation, alignment, content, changed))
            }
        }

        @JvmStatic
        fun AnnotatedText(text: Identifier, template: TemplateText, modifier: Modifier3, onClick: (Any?) -> Unit, softWrap: Boolean, overflow: Int, maxLines: Int, parentComposer: UiComposer, changed: Int, defaults: Int) {
            // softWrap, overflow and maxLines are not read by the body. These copies exist so the
            // restart gets the caller's values when skipped, or the fixed values set at the end
            // when executed.
            val composer = parentComposer as UiComposerImpl
            var currentSoftWrap = softWrap
            var currentOverflow = overflow
            var currentMaxLines = maxLines
            composer.startRestartGroup(659990650)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(template)) 32 else 16)
            }
            // Bit 1 of defaults means the caller omitted modifier. Its slot is then given both
            // bits (0x180), and BaseModifier is substituted once the body runs.
            val modifierDefault = defaults and 2
            var currentModifier: Modifier3
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
                currentModifier = modifier
            } else if ((changed and 0x180) == 0) {
                currentModifier = modifier
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            } else {
                currentModifier = modifier
            }
            // 0x1b6c00 sets both bits of slots 3 to 6 (onClick, softWrap, overflow, maxLines).
            // Only text, template and modifier can therefore make the body run.
            val dirty2 = dirty or 0x1b6c00
            val clickHandler: (Any?) -> Unit
            if (composer.shouldExecute((0x92493 and dirty2) != 599186, dirty2 and 1)) {
                if (modifierDefault != 0) {
                    currentModifier = BaseModifier.INSTANCE
                }
                // Remembered values are positional: each rememberedValue call reads the next slot.
                // These reads and their updates must happen in the same order on every execution,
                // or one would pick up another's value. This first slot holds the click handler,
                // created once as SimpleLambda(6) and then reused.
                var handlerHolder = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (handlerHolder === empty) {
                    handlerHolder = SimpleLambda(6)
                    composer.updateRememberedValue(handlerHolder)
                }
                @Suppress("UNCHECKED_CAST")
                clickHandler = handlerHolder as (Any?) -> Unit
                val theme = LinkStyles.current(composer).theme
                val linkColor = LinkText.linkColor(composer)
                val templateBits = dirty2 and 0x70
                // templateBits is 32 only when template was found changed. A changed template,
                // theme or link color forces the styled string to be rebuilt; otherwise the
                // remembered one is reused.
                val themeChanged = (templateBits == 32) or composer.changed(theme)
                val invalid = composer.changedLong(linkColor) or themeChanged
                var formatted = composer.rememberedValue()
                if (invalid || formatted === empty) {
                    // A null theme falls back to TemplateTheme.DEFAULT before resolving.
                    val resolvedTheme = (theme ?: TemplateTheme.DEFAULT).resolve()
                    val builder = AnnotatedTextBuilder()
                    val source = template.text
                    // The source text is copied with its annotations first. Styles for each
                    // TemplateFormat.TAG range are then layered on top of it.
                    builder.appendAnnotated(source)
                    val tag = TemplateFormat.TAG
                    @Suppress("UNCHECKED_CAST")
                    for (range in source.annotationsInRange(source.content.length, tag) as List<RangeItem>) {
                        val item = range.item
                        val end = range.end
                        val start = range.start
                        val key = item as String
                        val arguments = template.arguments
                        // Keys without the "format:" prefix name a built-in format
                        val stripped = key.removePrefix("format:")
                        var format: TemplateFormat? = null
                        // removePrefix returns the same String instance when the prefix is absent,
                        // so the identity test separates built-in keys from 'format:' keys.
                        // Example: 'bold' stays identical and is matched by name against the
                        // built-ins. 'format:price' becomes 'price' and is looked up in
                        // template.arguments.
                        if (stripped === key) {
                            var match: Any? = null
                            // The first built-in whose name equals the whole key wins. No match
                            // leaves format null, and the range stays unstyled.
                            for (candidate in (TemplateFormat.BUILT_IN as SyncLazy).value as List<*>) {
                                if ((candidate as TemplateFormat).name == key) {
                                    match = candidate
                                    break
                                }
                            }
                            format = match as TemplateFormat?
                        } else {
                            val argument = arguments[stripped]
                            // A missing argument, or one that is not a TemplateFormat, also leaves
                            // the range unstyled.
                            if (argument is TemplateFormat) {
                                format = argument
                            }
                        }
                        if (format != null) {
                            val style = format.resolve(resolvedTheme)
                            // A resolved SpanAppearance is applied over start..end, and a
                            // ParagraphSpan is added as a raw annotation entry. A null or any
                            // other resolved style is ignored.
                            if (style != null) {
                                if (style is SpanAppearance) {
                                    builder.addStyle(style, start, end)
                                } else if (style is ParagraphSpan) {
                                    val entry = AnnotationEntry(start, end, 8, style, null)
                                    builder.annotations.add(entry)
                                }
                            }
                        }
                    }
                    formatted = builder.toAnnotatedString()
                    composer.updateRememberedValue(formatted)
                }
                val annotated = formatted as StyledText
                // The link map depends only on template. It is rebuilt when template changed or on
                // the first run, not when the theme or link color change.
                val argumentsChanged = if (templateBits == 32) 1 else 0
                var linkMap = composer.rememberedValue()
                if (argumentsChanged != 0 || linkMap === empty) {
                    val entries = template.arguments.entries as Iterable<*>
                    // Entries of template.arguments are filtered by EntryFilter(9) into a map. An
                    // empty result selects the plain rendering branch below.
                    linkMap = MapUtils.toMap(SequenceUtils.filter(IterableSequence(entries, 1), EntryFilter(9)))
                    composer.updateRememberedValue(linkMap)
                }
                val links = linkMap as Map<*, *>
                // The two branches use distinct replace-group keys. Switching between plain and
                // linked rendering therefore replaces the emitted content instead of reusing the
                // other branch's slots.
                if (links.isEmpty()) {
                    composer.startReplaceGroup(-578200984)
                    // The bit expression moves this function's slot bits into the positions
                    // LinkText.render uses for its own parameters.
                    LinkText.render(
                        text, annotated, null, clickHandler, null, composer,
                        (dirty2 and 0x1c0e) or ((dirty2 shr 3) and 0xe000) or (0x70000 and (dirty2 shl 3)) or (dirty2 and 0x380000),
                        66
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-578027074)
                    // With links present, the text is rendered inside a box on currentModifier.
                    // LinkedTextContent receives the link map, the text, the styled string and the
                    // click handler.
                    BoxKit.box(
                        currentModifier, null,
                        ComposableLambdas.create(-457052428, LinkedTextContent(links, text, annotated, clickHandler, 7), composer),
                        composer, ((dirty2 shr 6) and 0xe) or 0xc00, 6
                    )
                    composer.endGroup(false)
                }
                // After an executed pass, the restart receives these fixed values in place of the
                // caller's maxLines, softWrap and overflow.
                currentMaxLines = Int.MAX_VALUE
                currentSoftWrap = true
                currentOverflow = 1
            } else {
                composer.skipToGroupEnd()
                // When skipped, the caller's onClick and the modifier as passed go to the restart
                // instead.
                clickHandler = onClick
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TemplateTextRestart(text, template, currentModifier, clickHandler, currentSoftWrap, currentOverflow, currentMaxLines, changed, defaults))
            }
        }

        @JvmStatic
        fun SwipeToDismissHost(item: DismissibleItem, content: Function2<Any?, Any?, Any?>, onDelete: (Any?) -> Unit, modifier: Modifier3, parentComposer: UiComposer, changed: Int) {
            val composer = parentComposer as UiComposerImpl
            composer.startRestartGroup(948220011)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changed(item)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDelete)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // Holds the newest onDelete, so the delete effect below can read the current
                // callback while being keyed only on the item id.
                val latestOnDelete = ComposeOps.rememberUpdatedState(onDelete, composer)
                var scopeHolder = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (scopeHolder === empty) {
                    // The coroutine scope is created once and kept across passes. It is one of the
                    // inputs of the delete effect below.
                    scopeHolder = EffectScopes.createScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scopeHolder)
                }
                val coroutineScope = scopeHolder as CoroutineScopeHolder
                var thresholdHolder = composer.rememberedValue()
                // The positional threshold lambda is created once. The velocity threshold depends
                // on density and is rebuilt whenever the density read here changes.
                if (thresholdHolder === empty) {
                    thresholdHolder = SimpleLambda(23)
                    composer.updateRememberedValue(thresholdHolder)
                }
                @Suppress("UNCHECKED_CAST")
                val positionalThreshold = thresholdHolder as Function1<Any?, Any?>
                val initialValue = DismissValue.Settled
                composer.startReplaceGroup(-485754360)
                val densityKey = DensityLocals.DENSITY
                val density = composer.consume(densityKey) as DensityInfo
                val densityChanged = composer.changed(density)
                var velocityHolder = composer.rememberedValue()
                if (densityChanged || velocityHolder === empty) {
                    velocityHolder = DensityLambda(density, 28)
                    composer.updateRememberedValue(velocityHolder)
                }
                @Suppress("UNCHECKED_CAST")
                val velocityThreshold = velocityHolder as Function1<Any?, Any?>
                composer.endGroup(false)
                val currentDensity = composer.consume(densityKey) as DensityInfo
                // An empty key array means no extra inputs reset the saved state. The restore
                // lambda receives density and both thresholds, so a restored state gets them
                // again.
                val keys = arrayOfNulls<Any>(0)
                val saveLambda = SaverLambda(24)
                val restoreLambda = RestoreLambda(currentDensity, positionalThreshold, velocityThreshold, 25)
                val saver = StateSaver(saveLambda, restoreLambda)
                // The state factory is rebuilt when density or the velocity threshold changes.
                // changedInt(2) compares a constant and only takes its slot. The state starts at
                // Settled.
                val stateInvalid = composer.changedInt(2) or composer.changed(currentDensity) or composer.changed(velocityThreshold)
                var stateFactory = composer.rememberedValue()
                if (stateInvalid || stateFactory === empty) {
                    stateFactory = SwipeStateFactory(initialValue, currentDensity, positionalThreshold, velocityThreshold, 4)
                    composer.updateRememberedValue(stateFactory)
                }
                @Suppress("UNCHECKED_CAST")
                val state = SaveableState.rememberSaveable(keys, saver, stateFactory as Function0<Any?>, composer, 0) as DismissState
                val target = state.targetValue()
                val value = state.anchoredState.settledValue.value as DismissValue
                val endToStart = DismissValue.EndToStart
                // Delete once the row has settled after a full end-to-start swipe
                if (value == endToStart && target == endToStart) {
                    // The effect is keyed by item.id, so a new id relaunches it. Its lambda is
                    // rebuilt when the scope, the onDelete holder or item (slot value 4) changed.
                    composer.startReplaceGroup(423188484)
                    val key = item.id
                    val effectInvalid = composer.changedInstance(coroutineScope) or composer.changed(latestOnDelete) or ((dirty and 0xe) == 4)
                    var effect = composer.rememberedValue()
                    if (effectInvalid || effect === empty) {
                        val deleteEffect = DeleteEffect(coroutineScope, item, latestOnDelete, null, 18)
                        composer.updateRememberedValue(deleteEffect)
                        effect = deleteEffect
                    }
                    @Suppress("UNCHECKED_CAST")
                    EffectScopes.launchedEffect(composer, key, effect as Function2<Any?, Any?, Any?>)
                    composer.endGroup(false)
                } else {
                    // The empty group with its own key keeps the group layout the same shape
                    // whether or not the delete branch ran.
                    composer.startReplaceGroup(423329751)
                    composer.endGroup(false)
                }
                // The swipe box is drawn on every executed pass. item, content and modifier are
                // captured in SwipeRowContent, and the modifier is not passed to the box itself.
                SwipeBox.render(
                    state, null, false, false, null,
                    ComposableLambdas.create(-26451001, SwipeRowContent(item, content, modifier, 13), composer),
                    composer, 12610616
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SwipeRowRestart(item, content, onDelete, modifier, changed, 25))
            }
        }

        @JvmStatic
        fun StatusRow(item: AirportInfo, id: String, status: ReviewState, parentComposer: UiComposer, changed: Int) {
            val composer = parentComposer as UiComposerImpl
            composer.startRestartGroup(927852716)
            // status is compared by its ordinal through changedInt, so only a different ordinal
            // counts as a change.
            val dirty = changed or (if (composer.changed(item)) 4 else 2) or (if (composer.changed(id)) 32 else 16) or
                (if (composer.changedInt(status.ordinal)) 256 else 128)
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val base = BaseModifier.INSTANCE
                // InfoLine receives the item and id slot bits forwarded from dirty, with both bits
                // of its modifier slot set (0x180).
                InfoLine(item, id, androidx.compose.foundation.layout.b.e(base, 1.0f), composer, (dirty and 0x70) or ((dirty and 0xe) or 0x180))
                DimensLocal.current(composer)
                LayoutPrimitives.spacer(composer, androidx.compose.foundation.layout.b.g(base, Dimens.gapSmall))
                // Ordinals 0, 1 and 2 select the on-review, approved and rejected label, and the
                // second when picks the matching color. Any other ordinal throws
                // NoWhenBranchMatchedException, and the two whens must keep the same ordinal
                // order.
                val label: TextSource = when (status.ordinal) {
                    0 -> ResourceTextSource(R.string.common_on_review)
                    1 -> ResourceTextSource(R.string.common_approved)
                    2 -> ResourceTextSource(R.string.common_rejected)
                    else -> throw NoWhenBranchMatchedException()
                }
                val text = label.resolve(null, composer, 1)
                val color: Long = when (status.ordinal) {
                    0 -> Colors.statusPending
                    1 -> Colors.statusApproved
                    2 -> Colors.statusRejected
                    else -> throw NoWhenBranchMatchedException()
                }
                TextRenderer.render(
                    text, null, color, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    TypographyLocal.current(composer).captionStyle, composer, 0, 0, 262138
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TripleArgRestart(item, id, status, changed, 6))
            }
        }

        @JvmStatic
        fun ActionSheet(item: EmailBannerContent, onClose: (Any?) -> Unit, modifier: Modifier3, parentComposer: UiComposer, changed: Int) {
            val composer = parentComposer as UiComposerImpl
            composer.startRestartGroup(1439114329)
            val dirty = changed or (if (composer.changed(item)) 4 else 2) or (if (composer.changedInstance(onClose)) 32 else 16) or
                (if (composer.changed(modifier)) 256 else 128)
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // The banner background animates, under the label 'bgColor', between the dark and
                // light banner colors as the dark-theme check changes.
                val background = ColorAnimations.animateColor(
                    if (ThemeMode.isDark(composer)) Colors.darkBanner else Colors.lightBanner, null, "bgColor", composer, 384, 10
                )
                val filled = androidx.compose.foundation.layout.b.e(modifier, 1.0f)
                ShapeTheme.current(composer)
                val shape = ShapeSet.ROUNDED
                // The clipped modifier gets the theme's banner surface color composited over the
                // animated color. It then gets a 0.5 border in the subtle outline color with the
                // same rounded shape.
                val withBackground = ModifierKit.background(
                    Clips.clip(filled, shape),
                    ColorOps.compositeOver(AppColors.current(composer).surface().banner(), (background.value as ColorBox).value),
                    BoxKit.RECTANGLE
                )
                ShapeTheme.current(composer)
                val bordered = BorderKit.border(0.5f, AppColors.current(composer).outline().subtle(), withBackground, shape)
                val onCloseBits = dirty and 0x70
                // Both click lambdas are recreated only when onClose's slot equals 32, meaning it
                // was found changed; otherwise the remembered ones are reused.
                val bannerChanged = if (onCloseBits == 32) 1 else 0
                var bannerClick = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (bannerChanged != 0 || bannerClick === empty) {
                    bannerClick = BannerClick(29, onClose)
                    composer.updateRememberedValue(bannerClick)
                }
                @Suppress("UNCHECKED_CAST")
                val clickable = Clickables.clickable(bordered, false, null, null, bannerClick as Function0<Any?>, composer, 0, 31)
                DimensLocal.current(composer)
                val padded = Paddings.padding(clickable, Dimens.paddingLarge)
                val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                // Every layout node here follows the same order. It reads the key hash, the
                // current locals and the materialized modifier, then starts a reusable node. It
                // creates the node when inserting and reuses it otherwise. Finally it writes the
                // measure policy, locals, key hash and modifier, so a reused node gets fresh
                // values.
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val columnModifier = ModifierMaterializer.materialize(composer, padded)
                val createNode = NodeOps.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                ComposeOps.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeOps.SET_LOCALS
                ComposeOps.setNodeValue(composer, locals, setLocals)
                val setKeyHash = NodeOps.SET_KEY_HASH
                ComposeOps.setNodeValue(composer, keyHash, setKeyHash)
                val applyKeyHash = NodeOps.APPLY_KEY_HASH
                ComposeOps.applyUpdate(composer, applyKeyHash)
                val setModifier = NodeOps.SET_MODIFIER
                ComposeOps.setNodeValue(composer, columnModifier, setModifier)
                val base = BaseModifier.INSTANCE
                val rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0f)
                val centerVertically = Alignments.CENTER_VERTICAL
                // The inner row centers its children vertically: envelope icon, gap, title, gap,
                // close button.
                val rowPolicy = RowLayouts.measurePolicy(Arrangements.START, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocals()
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                ComposeOps.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                ComposeOps.setNodeValue(composer, rowLocals, setLocals)
                NodeKeys.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                ComposeOps.setNodeValue(composer, rowMaterialized, setModifier)
                val envelopeModifier = androidx.compose.foundation.layout.b.n(base, 24f)
                val envelope = Painters.painterResource(R.drawable.ic_svg_envelope_auto_email, 0, composer)
                val envelopeTint = AppColors.current(composer).icon().primary()
                IconKit.icon(envelope, null, envelopeModifier, null, null, 0.0f, TintFilter(5, envelopeTint), composer, 440, 56)
                DimensLocal.current(composer)
                val gap = Dimens.gapMedium
                LayoutPrimitives.spacer(composer, androidx.compose.foundation.layout.b.r(base, gap))
                if (!(1.0f > 0.0)) {
                    Assertions.fail("invalid weight; must be greater than zero")
                }
                // The title carries WeightModifier(1.0f, true); the check above only rejects a
                // weight that is not greater than zero.
                val weight = WeightModifier(1.0f, true)
                val title = item.title.resolve(null, composer, 1)
                val titleColor = AppColors.current(composer).icon().primary()
                val titleStyle = TypographyLocal.current(composer).titleStyle
                TextRenderer.render(
                    title, weight, titleColor, null, 0L, 0L, TextAlignSpec(5), 0L, 0, false, 0, 0, null, null,
                    titleStyle, composer, 0, 0, 261112
                )
                ComposeInline.addWidthSpacer(gap, composer, composer, base)
                val closeShape = Clips.clip(base, RoundShapes.CIRCLE)
                val closeChanged = if (onCloseBits == 32) 1 else 0
                var closeClick = composer.rememberedValue()
                if (closeChanged != 0 || closeClick === empty) {
                    closeClick = CloseCallback(0, onClose)
                    composer.updateRememberedValue(closeClick)
                }
                @Suppress("UNCHECKED_CAST")
                val closeClickable = Clickables.clickable(closeShape, false, null, null, closeClick as Function0<Any?>, composer, 0, 31)
                DimensLocal.current(composer)
                val smallPadding = Dimens.paddingSmall
                val closeModifier = androidx.compose.foundation.layout.b.n(Paddings.padding(closeClickable, smallPadding), 20f)
                val closeIcon = Painters.painterResource(R.drawable.ic_svg_close, 0, composer)
                val closeTint = ComposeInline.iconTint(composer)
                IconKit.icon(closeIcon, null, closeModifier, null, null, 0.0f, TintFilter(5, closeTint), composer, 56, 56)
                // Closes the row node. The column stays open for the body and footer, and
                // endGroup(true) closes it at the end.
                ComposeInline.endNode(composer, true, composer)
                LayoutPrimitives.spacer(composer, androidx.compose.foundation.layout.b.g(base, Dimens.gapLarge))
                val body = item.body.resolve(null, composer, 1)
                val bodyColor = ComposeInline.primaryTextColor(composer)
                val bodyStyle = TypographyLocal.current(composer).headlineStyle
                TextRenderer.render(
                    body, null, bodyColor, null, 0L, 0L, TextAlignSpec(5), 0L, 0, false, 0, 0, null, null,
                    bodyStyle, composer, 0, 0, 261114
                )
                ComposeInline.addHeightSpacer(smallPadding, composer, composer, base)
                val footer = item.footer.resolve(null, composer, 1)
                val footerColor = ComposeInline.secondaryTextColor(composer)
                val footerStyle = TypographyLocal.current(composer).footnoteStyle
                // Body and footer use the headline and footnote styles, with a small-padding
                // spacer between them and a large gap above the body.
                TextRenderer.render(
                    footer, null, footerColor, null, 0L, 0L, TextAlignSpec(5), 0L, 0, false, 0, 0, null, null,
                    footerStyle, composer, 0, 0, 261114
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TripleArgRestart(item, onClose, modifier, changed, 18))
            }
        }

        @JvmStatic
        fun ImageBanner(user: FlightStatsRoutesViewState, onClick: (Any?) -> Unit, modifier: Modifier3, parentComposer: UiComposer, changed: Int) {
            val composer = parentComposer as UiComposerImpl
            composer.startRestartGroup(-1988264731)
            val dirty = changed or (if (composer.changed(user)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16)
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // The column gets the screen background color and vertical scrolling before being
                // materialized into its node.
                val scrolled = ModifierEffects.scrollVertically(
                    ModifierKit.background(modifier, ComposeInline.backgroundColor(composer), BoxKit.RECTANGLE), composer, 1
                )
                val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val columnModifier = ModifierMaterializer.materialize(composer, scrolled)
                val createNode = NodeOps.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                ComposeOps.setNodeValue(composer, columnPolicy, NodeOps.SET_MEASURE_POLICY)
                ComposeOps.setNodeValue(composer, locals, NodeOps.SET_LOCALS)
                ComposeOps.setNodeValue(composer, keyHash, NodeOps.SET_KEY_HASH)
                ComposeOps.applyUpdate(composer, NodeOps.APPLY_KEY_HASH)
                ComposeOps.setNodeValue(composer, columnModifier, NodeOps.SET_MODIFIER)
                // The same list state, created with arguments 0 and 3, is passed to both the
                // sticky tabs and the lazy column.
                val listState = ListStates.remember(0, 3, composer)
                StickyTabs.render(
                    user.items, listState, 16, null, null,
                    ComposableLambdas.create(-2100230141, TabContent(26, onClick), composer),
                    null, null, null, composer, 196992, 472
                )
                val fill = androidx.compose.foundation.layout.b.c
                val contentPadding = Paddings.paddingValues(0.0f, 0.0f, 0.0f, Insets.bottomInset(composer), 7)
                // The list content lambda is rebuilt when user (slot value 4) or onClick (slot
                // value 32) changed. The list's bottom padding equals the bottom inset.
                val contentChanged = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
                var listContent = composer.rememberedValue()
                if (contentChanged != 0 || listContent === ComposerDefaults.EMPTY) {
                    listContent = ListContent(3, user, onClick)
                    composer.updateRememberedValue(listContent)
                }
                @Suppress("UNCHECKED_CAST")
                ModifierKit.lazyColumn(
                    fill, listState, contentPadding, null, null, null, false, null,
                    listContent as Function1<Any?, Any?>, composer, 6, 504
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TripleArgRestart(user, onClick, modifier, changed, 28))
            }
        }

        @JvmStatic
        fun InfoLine(item: AirportInfo, id: String, modifier: Modifier3, parentComposer: UiComposer, changed: Int) {
            val composer = parentComposer as UiComposerImpl
            composer.startRestartGroup(1668604764)
            val dirty = changed or (if (composer.changed(item)) 4 else 2) or (if (composer.changed(id)) 32 else 16)
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val centerVertically = Alignments.CENTER_VERTICAL
                val rowPolicy = RowLayouts.measurePolicy(Arrangements.START, centerVertically, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val rowModifier = ModifierMaterializer.materialize(composer, modifier)
                val createNode = NodeOps.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                ComposeOps.setNodeValue(composer, rowPolicy, NodeOps.SET_MEASURE_POLICY)
                ComposeOps.setNodeValue(composer, locals, NodeOps.SET_LOCALS)
                ComposeOps.setNodeValue(composer, keyHash, NodeOps.SET_KEY_HASH)
                ComposeOps.applyUpdate(composer, NodeOps.APPLY_KEY_HASH)
                ComposeOps.setNodeValue(composer, rowModifier, NodeOps.SET_MODIFIER)
                // Builds 'primaryName secondaryName • locality, region • id'. Example: names
                // 'Alpha' and 'AAA', locality 'Town', region 'North' and id '42' give 'Alpha AAA •
                // Town, North • 42'. The locality is added with appendChars.
                val builder = AnnotatedTextBuilder()
                builder.append(item.primaryName)
                builder.append(" ")
                builder.append(item.secondaryName)
                builder.append(" • ")
                builder.appendChars(item.locality)
                builder.append(", ")
                builder.append(item.region)
                builder.append(" • ")
                builder.append(id)
                TextRenderer.render(
                    builder.toAnnotatedString(), null, ComposeInline.secondaryTextColor(composer), null, 0L, 0L, null, 0L, 0,
                    false, 0, 0, null, null, TypographyLocal.current(composer).captionStyle, composer, 0, 0, 262138
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TripleArgRestart(item, id, modifier, changed, 7))
            }
        }

        @JvmStatic
        fun outlinedModifier(strokeWidth: Float, color: Long, modifier: Modifier3, shape: ThemeColor): Modifier3 {
            // Applies a shadow with strokeWidth and shape, then the background color in shape,
            // then a clip to shape. The parameter named shape is typed ThemeColor and is used as
            // the shape in all three steps.
            return Clips.clip(
                ModifierKit.background(ModifierEffects.shadow(modifier, strokeWidth, shape, 0L, 0L, 24).then(BaseModifier.INSTANCE), color, shape),
                shape
            )
        }

        @JvmStatic
        fun scaleColorByElevation(color: Long, indication: ColorValue?, elevation: Float, composer: UiComposer): Long {
            var result = color
            val schemeKey = ColorSchemeLocals.LOCAL
            val composerImpl = composer as UiComposerImpl
            // Only a color equal to the scheme's surface color, with a non-null indication, can be
            // tinted. Any other color is returned unchanged through the empty group below.
            if (ColorBox.equalsValue(result, (composerImpl.consume(schemeKey) as SchemeColors).surface()) && indication != null) {
                composerImpl.startReplaceGroup(1082171732)
                composerImpl.startReplaceGroup(-1687113661)
                val scheme = composerImpl.consume(schemeKey) as SchemeColors
                // Light schemes and elevations of zero or less keep the color as it is.
                if (DpValue.compare(elevation, 0f) > 0 && scheme.isDark()) {
                    composerImpl.startReplaceGroup(1169013963)
                    // The tint alpha is (ln(elevation + 1) × 4.5 + 2) / 100, applied to the
                    // scheme's tint for this color and composited over the color. Example:
                    // elevation 1f gives (0.693 × 4.5 + 2) / 100 ≈ 0.051; elevation 8f gives
                    // (2.197 × 4.5 + 2) / 100 ≈ 0.119.
                    result = ColorOps.compositeOver(
                        ColorBox.withAlpha(
                            (Math.log((elevation + 1).toDouble()).toFloat() * 4.5f + 2.0f) / 100.0f,
                            ColorSchemeLocals.tintFor(result, composerImpl)
                        ),
                        result
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(1169152471)
                    composerImpl.endGroup(false)
                }
                // Both outer groups opened above are closed before returning, so the group nesting
                // stays balanced.
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                return result
            }
            // This path also opens and closes one group with its own key, so either path leaves
            // the same nesting.
            composerImpl.startReplaceGroup(1082239839)
            composerImpl.endGroup(false)
            return result
        }

        @JvmStatic
        fun checkWindowArgs(size: Int, step: Int) {
            // Returns at once when both values are positive. Otherwise, if size and step differ,
            // both are named; if they are equal, only size is. Example: size 0, step 2 gives 'Both
            // size 0 and step 2 must be greater than zero.'; size -1, step -1 gives 'size -1 must
            // be greater than zero.'
            val message = if (size <= 0 || step <= 0)
                if (size != step) "Both size $size and step $step must be greater than zero."
                else "size $size must be greater than zero."
            else return
            throw IllegalArgumentException(message.toString())
        }

        @JvmStatic
        fun capAnimationDuration(set: AnimatorSet) {
            // Find the child with the longest end time (startDelay + duration)
            val last = set.childAnimations.maxByOrNull { it.getStartDelay() + it.getDuration() } ?: return
            // An empty set has already returned above. A set whose latest child ends within 3500
            // ms is left untouched.
            val endTime = last.startDelay + last.duration
            if (endTime <= 3500L) return

            // Scale all children proportionally so the longest finishes at 3500ms
            val scale = 3500L.toDouble() / endTime
            // Every child's delay and duration are scaled by the same factor and truncated by
            // toLong. Example: a longest end of 7000 ms gives scale 0.5, so a child with delay
            // 1000 and duration 2000 becomes 500 and 1000.
            for (anim in set.childAnimations) {
                anim.startDelay = (anim.startDelay * scale).toLong()
                anim.duration = (anim.duration * scale).toLong()
            }
        }

        @JvmStatic
        fun playTogetherSet(animators: ArrayList<Animator>): AnimatorSet {
            // All given animators start together in a new set; the list is passed to playTogether
            // as it is.
            val set = AnimatorSet()
            set.playTogether(animators)
            return set
        }

        @JvmStatic
        fun twoByteUtf8(byte0: Int, byte1: Int): Int {
            // Packs a lead byte and one following byte into a state for a sequence cut off after
            // two bytes, or -1 when the pair is invalid. Bytes are signed: -12 is 0xF4, the
            // highest accepted lead, and a byte at or below -65 (0xBF) is a continuation byte 0x80
            // to 0xBF. byte1 is shifted by 8 and xored in so partialUtf8Check can recover it.
            return if (byte0 <= -12 && byte1 <= -65) byte0 xor (byte1 shl 8) else -1
        }

        @JvmStatic
        fun utf8CharAt(bytes: ByteArray, start: Int, end: Int): Int {
            // start points just past the lead byte, and end - start is how many bytes follow it
            // within range (0, 1 or 2). The result is a packed state for a cut-off sequence, or
            // -1.
            val byte1 = bytes[start - 1]
            return when (end - start) {
                // A lone lead byte becomes its own negative value as the state, unless it is above
                // 0xF4.
                0 -> if (byte1 > -12) -1 else byte1.toInt()
                1 -> twoByteUtf8(byte1.toInt(), bytes[start].toInt())
                2 -> {
                    val byte2 = bytes[start]
                    val byte3 = bytes[start + 1]
                    // A cut-off sequence of three bytes is packed as the lead, the second byte
                    // shifted by 8 and the third shifted by 16, xored together.
                    if (byte1 > -12 || byte2 > -65 || byte3 > -65) -1
                    else (byte3.toInt() shl 16) xor ((byte2.toInt() shl 8) xor byte1.toInt())
                }
                else -> throw AssertionError()
            }
        }

        /**
         * Accepts only a range made entirely of complete, well-formed sequences. A range ending
         * inside a sequence makes findUtf8Error return a nonzero state, so it is rejected just as
         * malformed input (-1) is.
         */
        @JvmStatic
        fun isValidUtf8(bytes: ByteArray, start: Int, end: Int): Boolean = findUtf8Error(bytes, start, end) == 0

        @JvmStatic
        fun wrapDegrees(n: Double, startInclusive: Double): Double {
            val f = Math.pow(10.0, 6.0)
            // Moves startInclusive into the 360-wide window from n - 180 up to below n + 180. The
            // +540 keeps the dividend positive whenever start - n is above -540, which matters
            // because Kotlin's % keeps the dividend's sign. Example: n 0, start 190: (190 + 540) %
            // 360 = 10, minus 180 gives -170.
            val inner = ((startInclusive - n + 540) % 360 - 180) + n
            // Scaling by 10^6 before Rounding.round and dividing back keeps six decimal places.
            return Rounding.round(inner * f) / f
        }

        @JvmStatic
        fun parseVorbisComments(comments: List<String>): MetadataEntries? {
            val entries = ArrayList<Any>()
            for (comment in comments) {
                // limit = 2 splits at the first '=' only, so values may contain '='. Example:
                // 'ARTIST=A=B' gives key 'ARTIST' and value 'A=B'; a comment with no '=' is logged
                // and skipped.
                val parts = comment.split("=", limit = 2)
                if (parts.size != 2) {
                    Logs.warn("VorbisUtil", "Failed to parse Vorbis comment: $comment")
                } else if (parts[0] == "METADATA_BLOCK_PICTURE") {
                    try {
                        // Picture blocks are base64 decoded with flags 0 (Base64.DEFAULT). Any
                        // RuntimeException from decoding or parsing the picture is logged, and
                        // only that comment is dropped.
                        val pictureBytes = Base64.decode(parts[1], 0)
                        val buffer = ByteBuffer2(pictureBytes)
                        entries.add(PictureFrame.parse(buffer))
                    } catch (e: RuntimeException) {
                        Logs.warn("VorbisUtil", "Failed to parse vorbis picture", e)
                    }
                } else {
                    entries.add(CommentEntry(parts[0], parts[1]))
                }
            }
            // An input with no usable comments, including an empty list, yields null rather than
            // an empty container.
            return if (entries.isEmpty()) null else MetadataEntries(entries)
        }

        @JvmStatic
        fun partialUtf8Check(state: Int, markerPos: Int, endExclusive: Int, bytes: ByteArray): Int {
            var markerPos = markerPos
            // State 0 means no sequence is pending, so the range is checked from scratch.
            if (state == 0) {
                return findUtf8Error(bytes, markerPos, endExclusive)
            }
            // With no new bytes, the pending state is returned unchanged.
            if (markerPos >= endExclusive) return state
            // The low byte of the state is the pending lead byte. Below -32 (0xE0) it starts a
            // two-byte sequence, which needs a lead of at least -62 (0xC2) and one continuation
            // byte. At or above -16 (0xF0) it starts a four-byte sequence; otherwise a three-byte
            // one.
            val byte0 = state.toByte()
            if (byte0 < -32) {
                if (byte0 < -62) return -1
                if (bytes[markerPos++] > -65) return -1
            } else if (byte0 >= -16) {
                // A state holding only the lead is that byte sign-extended, so state shr 8 is all
                // ones and inv() gives 0, meaning no second byte is stored. Example: lead -16 with
                // second byte -112 packs to 0x6FF0; shr 8 gives 0x6F, and inv().toByte() gives
                // -112 back.
                var byte1 = (state shr 8).inv().toByte().toInt()
                var byte2: Byte
                if (byte1 == 0) {
                    byte1 = bytes[markerPos++].toInt()
                    // If the input ends right after the second byte, the two bytes are packed
                    // again as the new state.
                    if (markerPos >= endExclusive) return twoByteUtf8(byte0.toInt(), byte1)
                    byte2 = 0
                } else {
                    byte2 = (state shr 16).toByte()
                }
                // A stored third byte of 0 means none was stored; a real continuation byte is
                // negative, so it is never 0.
                if (byte2.toInt() == 0) {
                    byte2 = bytes[markerPos++]
                    if (markerPos >= endExclusive) {
                        // Ending after the third byte packs all three bytes. It yields -1 instead
                        // if the lead is above 0xF4 or either follower is not a continuation byte.
                        return if (byte0 <= -12 && byte1 <= -65 && byte2 <= -65)
                            (byte2.toInt() shl 16) xor ((byte1 shl 8) xor byte0.toInt())
                        else -1
                    }
                }
                if (byte1 > -65) return -1
                // Adding 112 to the second byte and shifting the lead into the top bits rejects
                // bad pairs. It catches F0 followed by 0x80 to 0x8F, F4 followed by 0x90 or more,
                // and any lead above 0xF4. Example: F0 with 0x90 gives 0 + 0, and shr 30 is 0, so
                // it passes.
                byte1 += 112
                if ((byte1 + (byte0.toInt() shl 28)) shr 30 != 0 || byte2 > -65) return -1
                // The fourth byte must then be a continuation byte; after it, the rest of the
                // range is checked normally.
                if (bytes[markerPos++] > -65) return -1
            } else {
                var byte1 = (state shr 8).inv().toByte()
                if (byte1.toInt() == 0) {
                    byte1 = bytes[markerPos++]
                    if (markerPos >= endExclusive) return twoByteUtf8(byte0.toInt(), byte1.toInt())
                }
                // For three-byte leads, E0 needs a second byte of at least 0xA0 (-96) and ED needs
                // one below 0xA0. This rejects overlong forms and surrogates, and any second byte
                // that is not a continuation.
                if (byte1 > -65 || (byte0.toInt() == -32 && byte1 < -96) || (byte0.toInt() == -19 && byte1 >= -96)) return -1
                if (bytes[markerPos++] > -65) return -1
            }
            // Once the pending sequence is complete, the remaining bytes go through findUtf8Error,
            // and its result is this call's result.
            return findUtf8Error(bytes, markerPos, endExclusive)
        }

        @JvmStatic
        fun findUtf8Error(bytes: ByteArray, startIndex: Int, endIndex: Int): Int {
            // Returns 0 when the range holds only complete, valid sequences, and -1 at the first
            // malformed one. When the range ends inside a sequence, it returns a packed state from
            // which partialUtf8Check can resume.
            var startIndex = startIndex
            // Leading ASCII bytes, which are non-negative as signed bytes, are skipped cheaply; an
            // all-ASCII range returns 0 here.
            while (startIndex < endIndex && bytes[startIndex] >= 0) ++startIndex
            if (startIndex >= endIndex) return 0
            while (true) {
                while (startIndex < endIndex) {
                    val byte1 = bytes[startIndex++]
                    if (byte1 < 0) {
                        if (byte1 < -32) {
                            // A two-byte lead as the last byte becomes the state. A lead below
                            // 0xC2 (-62) or a follower that is not a continuation byte gives -1.
                            if (startIndex >= endIndex) return byte1.toInt()
                            if (byte1 >= -62 && bytes[startIndex++] <= -65) continue
                            return -1
                        }
                        if (byte1 < -16) {
                            // A three-byte lead with fewer than two bytes after it is packed by
                            // utf8CharAt. Otherwise the E0/ED second-byte limits apply and the
                            // third byte must be a continuation byte.
                            if (startIndex >= endIndex - 1) return utf8CharAt(bytes, startIndex, endIndex)
                            val byte2 = bytes[startIndex]
                            if (byte2 > -65 || (byte1.toInt() == -32 && byte2 < -96) || (byte1.toInt() == -19 && byte2 >= -96) ||
                                bytes[++startIndex] > -65
                            ) return -1
                        } else {
                            // A four-byte lead with fewer than three bytes after it is packed by
                            // utf8CharAt. Otherwise the lead and second byte pass the same +112
                            // range test, and the third and fourth bytes must be continuation
                            // bytes.
                            if (startIndex >= endIndex - 2) return utf8CharAt(bytes, startIndex, endIndex)
                            val byte2 = bytes[startIndex]
                            if (byte2 > -65 || (byte1.toInt() shl 28) + (byte2 + 112) shr 30 != 0 || bytes[++startIndex] > -65 ||
                                bytes[++startIndex] > -65
                            ) return -1
                        }
                        // The pre-increments above leave startIndex on the last byte checked; this
                        // steps past it to the next sequence.
                        ++startIndex
                    }
                }
                return 0
            }
        }

        @JvmStatic
        @Throws(ParserException::class)
        fun readCommentHeader(buffer: ByteBuffer2, isVersionNumberRequired: Boolean, isFramingBitRequired: Boolean): TypedHolder2 {
            // With isVersionNumberRequired, the packet must first pass checkVorbisHeader for type
            // 3; with quiet false, any mismatch throws ParserException here.
            if (isVersionNumberRequired) {
                checkVorbisHeader(3, buffer, false)
            }
            // The vendor string is read only to move past it; its value is discarded.
            val vendorLength = buffer.readLong()
            buffer.readString(vendorLength.toInt(), StandardCharsets.UTF_8)
            val commentCount = buffer.readLong()
            // The count sizes the array, and each comment is then read in order as a
            // length-prefixed UTF-8 string.
            val comments = arrayOfNulls<String>(commentCount.toInt())
            repeat(commentCount.toInt()) { i ->
                val length = buffer.readLong()
                comments[i] = buffer.readString(length.toInt(), StandardCharsets.UTF_8)
            }
            // The framing check reads one more byte and tests only its lowest bit; without
            // isFramingBitRequired, that byte is not read at all.
            if (isFramingBitRequired && (buffer.readUnsignedByte() and 0x01) == 0) {
                throw ParserException.a(null, "framing bit expected to be set")
            }
            // The returned holder carries only the comment array; the vendor string and framing
            // byte are not part of it.
            return TypedHolder2(comments, 21)
        }

        @JvmStatic
        @Throws(ParserException::class)
        fun checkVorbisHeader(headerType: Int, buffer: ByteBuffer2, quiet: Boolean): Boolean {
            // Seven bytes are needed: one header type byte plus six magic bytes. With quiet set,
            // each failure returns false instead of throwing ParserException.
            if (buffer.remaining() < 7) {
                if (!quiet) {
                    throw ParserException.a(null, "too short header: " + buffer.remaining())
                }
                return false
            }
            // Bytes are consumed as they are checked, so after a false result the buffer position
            // has already moved past the failing byte.
            if (buffer.readUnsignedByte() != headerType) {
                if (!quiet) {
                    throw ParserException.a(null, "expected header type " + Integer.toHexString(headerType))
                }
                return false
            }
            // The || chain stops at the first mismatch, so fewer than six of these bytes may be
            // read.
            if (buffer.readUnsignedByte() != 0x76 ||
                buffer.readUnsignedByte() != 0x6F ||
                buffer.readUnsignedByte() != 0x72 ||
                buffer.readUnsignedByte() != 0x62 ||
                buffer.readUnsignedByte() != 0x69 ||
                buffer.readUnsignedByte() != 0x73) {
                if (!quiet) {
                    throw ParserException.a(null, "expected characters 'vorbis'")
                }
                return false
            }
            return true
        }
    }
}
