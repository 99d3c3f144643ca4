/*
 * Gathers stateless helpers on a companion object. It holds color math that linearizes 8-bit
 * channels and turns an L* lightness into a color through XYZ, a lazily cached character iterator,
 * a bitmap loader that turns failures into null, a themed-context wrapper, and several composable
 * render functions. Each composable follows the same protocol. It opens a restart group with a
 * fixed key, merges the caller's changed bits with its own comparisons, and then either runs the
 * body or skips to the group end. It then registers a restart lambda that replays the call. Shared
 * state is limited to companion fields built once, plus the iterator instance that is filled on
 * first use. Subclasses only supply submitItems.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.AttributeSet
import androidx.compose.foundation.layout.FillElement
import com.appsflyer.R
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.math.pow

/**
 * Shared helpers: theme overlays, color space conversions and composable content.
 */
abstract class ComposeThemeHelpers {

    companion object {
        @JvmField
        var sharedResources: SharedResources? = null

        /**
         * Returns the single iterator stored in CharacterSegmentIterator.instance. On the first
         * call it builds that iterator with a character BreakIterator for the given locale. Once
         * the instance exists, later calls return it unchanged, so their locale argument has no
         * effect.
         */
        @JvmStatic
        fun getCharacterIterator(locale: Locale): CharacterSegmentIterator {
            var instance = CharacterSegmentIterator.instance
            if (instance == null) {
                instance = CharacterSegmentIterator(0)
                instance.breakIterator = java.text.BreakIterator.getCharacterInstance(locale)
                CharacterSegmentIterator.instance = instance
            }
            return instance
        }

        /**
         * Loads an image through the provider's loader, converts it to a Bitmap, and returns a
         * non-mutable ARGB_8888 copy with the alpha flag set. Any failure yields null. The
         * exception is CancellationException, which is rethrown so the calling coroutine still
         * sees cancellation. The catch order matters, because the Throwable clause would otherwise
         * absorb it.
         */
        @JvmStatic
        suspend fun decodeBitmapAsync(provider: ImageProvider): Bitmap? {
            return try {
                val image = provider.loader().load()
                val bitmap = ImageConversions.toBitmap(image).copy(Bitmap.Config.ARGB_8888, false)
                bitmap.setHasAlpha(true)
                bitmap
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * Maps an 8-bit channel value to linear light on a 0 to 100 scale using the sRGB transfer
         * curve. After dividing by 255, values at or below 0.04045 use the linear segment and the
         * others use the 2.4 power. Examples: 255 gives 100 and 0 gives 0. For 10, the scaled
         * value is 10/255 ≈ 0.0392, which is below the threshold, so the result is 0.0392 / 12.92
         * × 100 ≈ 0.30. Inputs outside 0 to 255 are not clamped.
         */
        @JvmStatic
        fun rgbToTone(i: Int): Float {
            val r = i / 255f
            val linear = if (r <= 0.04045f) r / 12.92f else ((r + 0.055f) / 1.055f).toDouble().pow(2.4f.toDouble()).toFloat()
            return 100f * linear
        }

        @JvmField
        val cat02Matrix = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        @JvmField
        val cat02InverseMatrix = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        /**
         * Reference white that labToArgb uses to scale its X, Y and Z factors. Y is normalised to
         * 100, so the XYZ handed to argbFromXyz lies on a 0 to 100 scale. The array is shared and
         * writable, so changing an element changes every later conversion.
         */
        @JvmField
        val d65WhitePoint = floatArrayOf(95.047f, 100f, 108.883f)

        @JvmField
        val srgbToXyzMatrix = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        /**
         * Treats f as a CIE L* lightness with zero a* and b* and converts it to a color through
         * XYZ. Inputs below 1 and above 99 return fixed constants without any conversion. fy
         * inverts the L* formula.
         */
        @JvmStatic
        fun labToArgb(f: Float): Int {
            if (f < 1f) return -16777216
            if (f > 99f) return -1

            val fy = (f + 16f) / 116f
            val yFactor = if (f > 8f) fy * fy * fy else f / 903.2963f
            val cube = fy * fy * fy
            // The X and Z factors come from the same fy and the same threshold test, so they are
            // always equal. The result therefore differs from the white point only in lightness.
            // In the linear branch, fy*116-16 equals f, so both factors reduce to f / 903.2963.
            val aboveThreshold = cube > 0.008856452f
            val xFactor = if (aboveThreshold) cube else (fy * 116f - 16f) / 903.2963f
            val zFactor = if (!aboveThreshold) (fy * 116f - 16f) / 903.2963f else cube

            // Example for f = 50: fy = 66/116 ≈ 0.5690 and its cube is ≈ 0.1842, which exceeds
            // 0.008856, and f > 8. All three factors are therefore 0.1842, giving XYZ ≈ (17.51,
            // 18.42, 20.06).
            return ColorContrastUtils.argbFromXyz(xFactor * d65WhitePoint[0], yFactor * d65WhitePoint[1], zFactor * d65WhitePoint[2])
        }

        // Cached composable lambdas
        @JvmField
        val cachedLambda0 = ComposeKey(543961544, ComposableLambdaContent(4), false)
        /**
         * Each field is built once when the companion initializes and is then reused, so every
         * reader gets the same instance rather than a fresh object per composition. Each field
         * gets its own integer key as the first ComposeKey argument.
         */
        @JvmField
        val cachedLambda1 = ComposeKey(-1908970790, ComposableLambdaContent(5), false)
        @JvmField
        val cachedLambda2 = ComposeKey(-2055281605, ComposableLambdaContent(6), false)
        @JvmField
        val cachedLambda3 = ComposeKey(397117650, ComposableLambdaContent(7), false)
        @JvmField
        val cachedLambda4 = ComposeKey(-2071721344, SwitchedComposableLambda(7), false)
        @JvmField
        val cachedLambda5 = ComposeKey(1116437483, ComposableLambdaContent(11), false)
        @JvmField
        val cachedLambda6 = ComposeKey(1736444711, ComposableSectionContent(21), false)
        @JvmField
        val cachedLambda7 = ComposeKey(-1639862282, ComposableLambdaContent(14), false)
        @JvmField
        val cachedLambda8 = ComposeKey(-339232572, ScreenRouteContent(22), false)
        @JvmField
        val cachedLambda9 = ComposeKey(434461017, ScreenContentLambda5(11), false)
        @JvmField
        val cachedLambda10 = ComposeKey(-252241689, ScreenContentLambda5(29), false)
        @JvmField
        val cachedLambda11 = ComposeKey(1307122516, ScreenRouteLambda(21), false)

        @JvmField
        val cachedLambda12 = ComposeKey(-1981279124, ScreenDispatcher(9), false)
        @JvmField
        val cachedLambda13 = ComposeKey(320297454, ScreenDispatcher(26), false)

        @JvmField
        val sharedEmptyState = CallbackDispatcher(false)

        /**
         * Read by applyThemeOverlay. Index 0 is the framework theme attribute and index 1 is the
         * library's theme attribute. The framework value is preferred when both are set.
         */
        @JvmField
        val themeAttrs = intArrayOf(android.R.attr.theme, R.attr.theme)
        /**
         * A single-entry attribute array, so applyThemeOverlay reads the overlay style resource at
         * index 0.
         */
        @JvmField
        val overlayAttrs = intArrayOf(R.attr.materialThemeOverlay)

        /**
         * Starts from createTextDefaults and returns a copy that uses the caption typography
         * instead of body. The two 0L values and the mask 7 are passed to copyWith as they stand.
         */
        @JvmStatic
        fun defaultTextStyle(composer: Composer): TextStyleOverride {
            return TextStyleOverride.copyWith(
                createTextDefaults(composer),
                0L,
                0L,
                CommonUtils.typography(composer).caption,
                7
            )
        }

        /**
         * Builds the base style from the current composition: the palette's surface color, the
         * neutral constant as the secondary color, the static button shape and the body
         * typography. It must run during composition, because the color and typography are read
         * through composer locals.
         */
        @JvmStatic
        fun createTextDefaults(composer: Composer): TextStyleOverride {
            val color = AppColors.current(composer).palette().surface()
            val secondaryColor = ColorConstants.neutral
            ThemeLocals.shapes(composer)
            val shape = AppShapes.buttonShape
            val textStyle = CommonUtils.typography(composer).body
            return TextStyleOverride(color, secondaryColor, shape, textStyle)
        }

        /**
         * Pairs the type with its label from AirportTypeLabels, so callers get both in one entry.
         */
        @JvmStatic
        fun createWrapper(type: AirportType): AirportTypeEntry {
            return AirportTypeEntry(AirportTypeLabels.of(type), type)
        }

        /**
         * Draws a clickable surface in the container color, with content built from viewState and
         * onClick. In dirty, viewState reports 4 when changed and 2 when unchanged, and onClick
         * reports 32 or 16. The value 0x180 is always set for the modifier, so it is never
         * compared. With changed = 0 and both parameters unchanged, dirty = 0x192 and dirty & 0x93
         * = 146, so the body may be skipped. A new onClick gives 0x1A2, which masks to 0x82, so
         * the body runs.
         */
        @JvmStatic
        fun renderActionButton(viewState: CommonBottomSheetInfoViewState, onClick: Function1<*, *>, modifier: Modifier3, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            // The integer is a fixed group key; each composable in this class uses its own, which
            // keeps their slot groups distinct.
            composerImpl.startRestartGroup(902400169)
            val dirty = changed or (if (composerImpl.changed(viewState)) 4 else 2) or (if (composerImpl.changedInstance(onClick)) 32 else 16) or 0x180
            val resultModifier: Modifier3
            if (composerImpl.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
                val background = SurfaceColors.container(composerImpl)
                // Bits 0x70 equal 32 only when onClick is a different instance. Only then, or on
                // first composition when the slot still holds EmptyComposerKey.value, is a new
                // ClickCallbackLambda stored. Otherwise the remembered action stays the same
                // object across recompositions.
                val callbackChanged = dirty and 0x70 == 32
                var action = composerImpl.rememberedValue()
                if (callbackChanged || action === EmptyComposerKey.value) {
                    action = ClickCallbackLambda(10, onClick)
                    composerImpl.updateRememberedValue(action)
                }
                val content = ComposableLambdas.lambda(-875112729, ContentCallbackLambda(13, viewState, onClick), composerImpl)
                val base = BaseModifier.INSTANCE
                ClickableSurface.render(action as Function0<*>, background, base, false, content, composerImpl, 24960, 8)
                resultModifier = base
            } else {
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
            }

            // When a scope comes back, it is given a lambda that calls this function again with
            // the same arguments and the original changed bits.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(StateRestartLambda(viewState, onClick, resultModifier, changed, 17))
            }
        }

        /**
         * Shows the screen for route, with ScreenViewModel as the view model class and
         * ToolbarInitialView.screenContent as content. Route is compared only when the caller left
         * bits 1 to 2 of changed at zero, and bundle only when bits 4 to 5 are zero. Otherwise the
         * caller's bits are used as given.
         */
        @JvmStatic
        fun showScreen(route: String, bundle: Bundle?, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1489954950)
            var dirty = if (changed and 6 == 0) {
                (if (composerImpl.changed(route)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(bundle)) 32 else 16)
            }

            if (composerImpl.shouldExecute(dirty and 0x13 != 18, dirty and 1)) {
                val viewModelClass = ScreenViewModel::class
                // The parameter factory is remembered. It is rebuilt only when the bundle instance
                // differs from the last composition, or on first composition, so HeaderLambda
                // otherwise sees a stable Function0.
                val bundleChanged = composerImpl.changedInstance(bundle)
                var parameters = composerImpl.rememberedValue()
                if (bundleChanged || parameters === EmptyComposerKey.value) {
                    parameters = ActionRunnable(1, bundle)
                    composerImpl.updateRememberedValue(parameters)
                }
                // dirty & 0xe forwards only the route's bits; 0x30000 supplies bits for a later
                // parameter of show.
                HeaderLambda.show(route, viewModelClass, null, parameters as Function0<*>, null, ToolbarInitialView.screenContent, composerImpl, dirty and 0xe or 0x30000, 20)
            } else {
                composerImpl.skipToGroupEnd()
            }

            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ShowScreenRestartLambda(route, bundle, changed, 1))
            }
        }

        /**
         * Dispatches on the concrete ToolbarContent type to one of four views. Each branch runs in
         * its own replace group with a distinct key, so when the content changes type, the
         * previous view's slots are replaced rather than reused. dirty & 0x3fe forwards bits 1 to
         * 9, covering all three parameters, and drops bit 0. Any other subtype throws the error
         * built by ComposeErrors.noWhenBranch.
         */
        @JvmStatic
        fun renderByType(content: ToolbarContent, function: Function1<*, *>, modifier: Modifier3, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-192580496)
            val dirty = (if (composerImpl.changed(content)) 4 else 2) or changed or (if (composerImpl.changedInstance(function)) 32 else 16)
            if (composerImpl.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
                when (content) {
                    is InitialState2 -> {
                        composerImpl.startReplaceGroup(-386256106)
                        ToolbarInitialView.render(content, function, modifier, composerImpl, dirty and 0x3fe)
                        composerImpl.end(false)
                    }
                    is ToolbarError2 -> {
                        composerImpl.startReplaceGroup(-386250444)
                        ToolbarErrorView.render(content, function, modifier, composerImpl, dirty and 0x3fe)
                        composerImpl.end(false)
                    }
                    is ToolbarData -> {
                        composerImpl.startReplaceGroup(-386244877)
                        ToolbarDataView.render(content, function, modifier, composerImpl, dirty and 0x3fe)
                        composerImpl.end(false)
                    }
                    is EmptyToolbarState -> {
                        composerImpl.startReplaceGroup(-386239308)
                        EmptyToolbarView.render(content, function, modifier, composerImpl, dirty and 0x3fe)
                        composerImpl.end(false)
                    }
                    else -> throw ComposeErrors.noWhenBranch(-386257375, composerImpl, false)
                }
            } else {
                composerImpl.skipToGroupEnd()
            }

            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ContentRestartLambda(content, function, modifier, changed, 22))
            }
        }

        /**
         * Resolves defaults for an alert dialog and forwards everything to
         * AlertDialogContent.render. changed holds per-parameter state in three-bit slots starting
         * at bit 1: onDismissRequest at 1, confirmButton at 4, modifier at 7, dismissButton at 10,
         * and so on. defaults marks the parameters the caller omitted. A parameter whose slot the
         * caller already filled is not compared again.
         */
        @JvmStatic
        fun alertDialog(
            onDismissRequest: Function0<*>,
            confirmButton: Function2<*, *, *>,
            modifier: Modifier3?,
            dismissButton: Function2<*, *, *>?,
            icon: Function2<*, *, *>?,
            title: Function2<*, *, *>?,
            text: Function2<*, *, *>?,
            shape: DialogShape?,
            containerColor: Long,
            iconContentColor: Long,
            titleContentColor: Long,
            textContentColor: Long,
            tonalElevation: Float,
            properties: DialogOptions?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(94478519)
            var dirty = if (changed and 6 == 0) {
                (if (composerImpl.changedInstance(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(confirmButton)) 32 else 16)
            }
            var flags = dirty or 0x180
            var resolvedDismiss = dismissButton
            var resolvedIcon = icon
            var resolvedTitle = title

            // Bits 8, 0x10 and 0x20 of the defaults mask mark parameters left at their default value
            val dismissDefault = defaults and 8
            // An omitted dismissButton gets 0xd80, which sets both bits of the modifier slot and
            // of the dismissButton slot, so neither is compared. Icon (0x6000) and title (0x30000)
            // below follow the same pattern.
            if (dismissDefault != 0) {
                flags = dirty or 0xd80
            } else if (changed and 0xc00 == 0) {
                flags = flags or (if (composerImpl.changedInstance(dismissButton)) 2048 else 1024)
            }
            val iconDefault = defaults and 0x10
            if (iconDefault != 0) {
                flags = flags or 0x6000
            } else if (changed and 0x6000 == 0) {
                flags = flags or (if (composerImpl.changedInstance(icon)) 16384 else 8192)
            }
            val titleDefault = defaults and 0x20
            if (titleDefault != 0) {
                flags = flags or 0x30000
            } else if (0x30000 and changed == 0) {
                flags = flags or (if (composerImpl.changedInstance(title)) 131072 else 65536)
            }
            if (0x180000 and changed == 0) {
                flags = flags or (if (composerImpl.changedInstance(text)) 1048576 else 524288)
            }
            // When the caller left their bits at zero, shape, container color and icon color are
            // marked unchanged without being compared. Title color, text color, elevation and
            // properties get no bits in flags.
            if (0xc00000 and changed == 0) {
                flags = flags or 0x400000
            }
            if (0x6000000 and changed == 0) {
                flags = flags or 0x2000000
            }
            if (0x30000000 and changed == 0) {
                flags = flags or 0x10000000
            }

            var resolvedContainerColor = containerColor
            var resolvedIconColor = iconContentColor
            var resolvedTitleColor = titleContentColor
            var resolvedTextColor = textContentColor
            var resolvedElevation = tonalElevation
            val resolvedProperties: DialogOptions?
            val resolvedModifier: Modifier3?
            val resolvedShape: DialogShape?
            if (composerImpl.shouldExecute(0x12492493 and flags != 306783378, flags and 1)) {
                composerImpl.startDefaults()
                val passedFlags: Int
                // Bit 0 of changed, with defaults still valid, means the defaults were computed in
                // an earlier pass. The defaults group is skipped and the passed values are kept.
                if (changed and 1 != 0 && !composerImpl.getDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    resolvedProperties = properties
                    passedFlags = flags and 0x803fffff.toInt()
                    resolvedModifier = modifier
                    resolvedShape = shape
                } else {
                    // When defaults are computed fresh, omitted dismiss, icon and title become
                    // null. Shape, the four colors, elevation, properties and modifier take dialog
                    // token or fixed values.
                    resolvedDismiss = if (dismissDefault != 0) null else resolvedDismiss
                    resolvedIcon = if (iconDefault != 0) null else resolvedIcon
                    resolvedTitle = if (titleDefault == 0) resolvedTitle else null
                    resolvedShape = ShapeResolver.resolve(DialogStyleTokens.containerShape, composerImpl)
                    resolvedContainerColor = ColorResolver.resolve(DialogStyleTokens.containerColor, composerImpl)
                    resolvedIconColor = ColorResolver.resolve(DialogStyleTokens.iconColor, composerImpl)
                    resolvedTitleColor = ColorResolver.resolve(DialogStyleTokens.headlineColor, composerImpl)
                    resolvedTextColor = ColorResolver.resolve(DialogStyleTokens.supportingTextColor, composerImpl)
                    resolvedElevation = DialogDefaultValues.tonalElevation
                    resolvedProperties = DialogOptions(false, 7)
                    resolvedModifier = BaseModifier.INSTANCE
                    // 0x803fffff clears bits 22 to 30 of flags. The later & 0x7ffffffe also clears
                    // bits 0 and 31, so only bits 1 to 21 reach AlertDialogContent.
                    passedFlags = flags and 0x803fffff.toInt()
                }
                composerImpl.endDefaults()
                AlertDialogContent.render(
                    onDismissRequest, confirmButton, resolvedModifier, resolvedDismiss, resolvedIcon, resolvedTitle, text,
                    resolvedShape, resolvedContainerColor, resolvedIconColor, resolvedTitleColor, resolvedTextColor,
                    resolvedElevation, resolvedProperties, composerImpl, passedFlags and 0x7ffffffe, 3456
                )
            } else {
                composerImpl.skipToGroupEnd()
                resolvedProperties = properties
                resolvedModifier = modifier
                resolvedShape = shape
            }

            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the resolved values together with the original
                // changed and defaults, so a replay applies the same defaults mask.
                scope.updateScope(AlertDialogRestartLambda(
                    onDismissRequest, confirmButton, resolvedModifier, resolvedDismiss, resolvedIcon, resolvedTitle, text,
                    resolvedShape, resolvedContainerColor, resolvedIconColor, resolvedTitleColor, resolvedTextColor,
                    resolvedElevation, resolvedProperties, changed, defaults, 1
                ))
            }
        }

        /**
         * Emits a layout node with a box measure policy and a fill modifier. Inside it sits an
         * animated visibility block driven by state.visible. Entering fades in while expanding
         * from slideAlignment, and leaving fades out while shrinking toward it, with both using
         * the same tween arguments. The modifier parameter goes to the animated block, not to the
         * outer node.
         */
        @JvmStatic
        fun renderToggleBox(state: ToggleBoxState, onClick: Function0<*>, modifier: Modifier3, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-544181888)
            val dirty = changed or (if (composerImpl.changed(state)) 4 else 2) or (if (composerImpl.changedInstance(onClick)) 32 else 16) or (if (composerImpl.changed(modifier)) 256 else 128)
            if (composerImpl.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
                val fillModifier: FillElement = androidx.compose.foundation.layout.b.c
                val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, false)
                val hashCode = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, fillModifier)
                val constructor = UiNodeSetters.constructor
                // The node is emitted in a fixed order. The reusable node starts first, then it is
                // created when inserting or the existing one is reused. Next come the measure
                // policy, composition locals, key hash, the onReuse hook and finally the
                // materialized modifier, all before any child content; end(true) closes the node.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.set(composerImpl, localMap, UiNodeSetters.setCompositionLocals)
                ComposeNodes.set(composerImpl, hashCode, UiNodeSetters.setCompositeKeyHash)
                ComposeNodes.init(composerImpl, UiNodeSetters.onReuse)
                ComposeNodes.set(composerImpl, materialized, UiNodeSetters.setModifier)

                val visible = state.visible
                val enter = Transitions.fadeIn(AnimationSpecs.tween(300, 0, null, 6), 2)
                val slideAlignment = Alignments.slideAlignment
                // dirty shr 3 and 0x70 moves the modifier's bits 7 to 9 down to bits 4 to 6, which
                // is the slot of animatedVisibility's second parameter. 0x30d80 supplies the bits
                // for later parameters.
                ComposeNodes.animatedVisibility(
                    visible,
                    modifier,
                    enter.plus(Transitions.expandIn(slideAlignment, 13)),
                    Transitions.fadeOut(AnimationSpecs.tween(300, 0, null, 6), 2).plus(Transitions.shrinkOut(slideAlignment, 13)),
                    null,
                    ComposableLambdas.lambda(-1858812062, ContentCallbackLambda(6, onClick, state), composerImpl),
                    composerImpl,
                    dirty shr 3 and 0x70 or 0x30d80,
                    16
                )
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }

            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(StateRestartLambda(state, onClick, modifier, changed, 2))
            }
        }

        /**
         * Draws GridLayout as a 5 by 5 grid from the grid's cell and color values. 0xd80 marks i
         * and i2 as static, so they are never compared. After rendering, they are set to 5, so the
         * restart lambda replays with the counts that were drawn. The values in stateLazy and
         * colors are cast to arrays, and a value of any other type throws ClassCastException.
         */
        @JvmStatic
        fun renderGrid(grid: GridContent, modifier: Modifier3, i: Int, i2: Int, composer: Composer, changed: Int) {
            var columns = i
            var rows = i2
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-998282629)
            val dirty = if (changed and 6 == 0) {
                (if (composerImpl.changedInstance(grid)) 4 else 2) or changed
            } else {
                changed
            }
            val flags = (if (changed and 0x30 == 0) dirty or (if (composerImpl.changed(modifier)) 32 else 16) else dirty) or 0xd80
            // 0x493 checks bit 0 and the lowest bit of the four slots; 1170 is that mask without
            // bit 0.
            if (composerImpl.shouldExecute(flags and 0x493 != 1170, flags and 1)) {
                // flags shr 3 and 0x3fe drops the grid slot. It moves the modifier to bits 1 to 3
                // and the two counts to bits 4 to 9, matching GridLayout.render's first three
                // parameters.
                GridLayout.render(modifier, 5, 5, grid.stateLazy.value as Array<GridCell>, grid.colors.value as Array<CellColor>, 0, composerImpl, flags shr 3 and 0x3fe)
                columns = 5
                rows = 5
            } else {
                composerImpl.skipToGroupEnd()
            }

            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(GridRestartLambda(grid, modifier, columns, rows, changed))
            }
        }

        /**
         * Lays out a scrollable column on a sheet-shaped background. It contains a selected option
         * with a checkmark, a divider, a locked option with title, subtitle and lock icon, a
         * primary button that calls onClick, and a trailing spacer. Each parameter is compared
         * only when the caller left its slot in changed at zero.
         */
        @JvmStatic
        fun renderLockedOption(state: LockedOptionState, onClick: Function0<*>, modifier: Modifier3, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1863613856)
            var dirty = if (changed and 6 == 0) {
                (if (composerImpl.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            if (composerImpl.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
                ThemeLocals.shapes(composerImpl)
                val scrollModifier = ModifierExtensions.verticalScroll(
                    ButtonComponents.withBackground(modifier, AppShapes.sheetShape),
                    LayoutHelpers.rememberScrollState(composerImpl),
                    HeaderLambda.defaultScrollConfig
                )
                val measurePolicy = ColumnPolicies.column(Arrangements.top, Alignments.columnAlignment, composerImpl, 0)
                val hashCode = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, scrollModifier)
                val constructor = UiNodeSetters.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.set(composerImpl, localMap, UiNodeSetters.setCompositionLocals)
                ComposeNodes.set(composerImpl, hashCode, UiNodeSetters.setCompositeKeyHash)
                ComposeNodes.init(composerImpl, UiNodeSetters.onReuse)
                ComposeNodes.set(composerImpl, materialized, UiNodeSetters.setModifier)

                val base = BaseModifier.INSTANCE
                val imageModifier = androidx.compose.foundation.layout.b.e(base, 1.0f)
                val title = state.title
                val checkmarkTint = AppColors.current(composerImpl).palette().accent()
                OptionRow.render(RowVariant.primary, title, imageModifier, null, com.norraren.android.R.drawable.ic_svg_checkmark_single, checkmarkTint, composerImpl, 390, 8)
                DimensLocals.current(composerImpl)
                val spacing = Dimens.spacingSmall
                LayoutHelpers.divider(composerImpl, 1, LayoutHelpers.paddedFill(base, spacing, composerImpl, base, 1.0f), composerImpl, 432)

                val lockModifier = androidx.compose.foundation.layout.b.e(base, 1.0f)
                val lockedTitle = state.lockedTitle
                val lockedSubtitle = state.lockedSubtitle
                val lockTint = LayoutHelpers.secondaryIconColor(composerImpl)
                OptionRow.render(RowVariant.secondary, lockedTitle, lockModifier, lockedSubtitle, com.norraren.android.R.drawable.ic_svg_lock, lockTint, composerImpl, 390, 0)
                DimensLocals.current(composerImpl)
                val horizontalPadding = Dimens.spacingLarge
                val paddedModifier = PaddingModifiers.horizontal(horizontalPadding, 0.0f, 2, base)
                DimensLocals.current(composerImpl)
                // The button is inset horizontally by spacingLarge and from the top by
                // spacingSmall, then passed through b.e with 1.0f in the same way as the option
                // rows.
                val buttonModifier = androidx.compose.foundation.layout.b.e(PaddingModifiers.padding(0.0f, spacing, 0.0f, 0.0f, 13, paddedModifier), 1.0f)
                val buttonStyle = ButtonStyles.primary(null, CommonUtils.typography(composerImpl).buttonLabel, composerImpl, 5).build()
                // dirty and 0x70 forwards onClick's slot in place, because onClick is also the
                // button's second parameter.
                ButtonComponents.primaryButton(state.buttonLabel, onClick, buttonModifier, buttonStyle, 0.0f, composerImpl, dirty and 0x70, 16)
                DimensLocals.current(composerImpl)
                SpacerComponent.spacer(composerImpl, androidx.compose.foundation.layout.b.g(base, horizontalPadding))
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }

            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(LockedOptionRestartLambda(state, onClick, modifier, changed, 22))
            }
        }

        /**
         * Evaluates Y for L* = 50 on the 0 to 100 scale. (66/116)^3 ≈ 0.1842, and times 100 that
         * gives ≈ 18.42, the same Y that labToArgb derives for an input of 50.
         */
        @JvmStatic
        fun getMidToneLuminance(): Float {
            return 100f * (((50f + 16.0) / 116.0).pow(3.0).toFloat())
        }

        @JvmField
        val defaultScope = ScopeProvider(22)

        /**
         * Identity marker placed in SparseIntMap value slots. getValueOrNull compares by
         * reference, so only this exact object counts as absent.
         */
        @JvmField
        val uninitializedSentinel = Any()

        /**
         * Joins the runtime class's simple name and s with an underscore. For example, a view
         * model of class HomeViewModel with s "load" gives "HomeViewModel_load". A subclass yields
         * its own name, not BaseViewModel.
         */
        @JvmStatic
        fun buildTagName(viewModel: BaseViewModel, s: String): String {
            return viewModel.javaClass.simpleName + "_" + s
        }

        // Binary search over the sorted keys; slots holding the sentinel count as absent.
        @JvmStatic
        fun getValueOrNull(map: SparseIntMap, key: Int): Any? {
            // A negative result from binarySearch means the key is absent. Example: with keys [3,
            // 7, 9], key 7 gives index 1 and returns values[1] unless that slot holds the
            // sentinel, while key 8 gives a negative index and null. A stored null and a missing
            // key both return null.
            val index = CommonUtils.binarySearch(map.size, key, map.keys)
            if (index >= 0) {
                val v = map.values[index]
                if (v !== uninitializedSentinel) {
                    return v
                }
            }
            return null
        }

        /**
         * Only bit 4 of defaults is checked. With defaults 4 the policy becomes
         * WindowPolicy.DEFAULT; with defaults 3 the given policy passes through. enabled passes
         * through, the next two flags are always true, and the sizing and anchor modes are always
         * their defaults.
         */
        @JvmStatic
        fun createDefaultParams(enabled: Boolean, policy: WindowPolicy, defaults: Int): SheetProperties {
            val anchorMode = AnchorMode.DEFAULT
            val sizingMode = SizingMode.DEFAULT
            val resolvedPolicy = if (defaults and 4 != 0) WindowPolicy.DEFAULT else policy
            return SheetProperties(enabled, true, true, resolvedPolicy, sizingMode, anchorMode)
        }

        /**
         * Same as applyThemeOverlay with no extra style attributes, so only the overlay and the
         * theme attributes are applied.
         */
        @JvmStatic
        fun genericTheme(context: Context, set: AttributeSet?, i: Int, i2: Int): Context {
            return applyThemeOverlay(i, i2, context, set, intArrayOf())
        }

        /**
         * Wraps context in an OverlayThemeContext carrying the materialThemeOverlay style,
         * resolved through set, default style attribute i and default style resource i2. It
         * returns the context itself when no overlay is set, or when context is already an
         * OverlayThemeContext for the same overlay, so repeated calls do not stack wrappers.
         */
        @JvmStatic
        fun applyThemeOverlay(i: Int, i2: Int, context: Context, set: AttributeSet?, ints: IntArray): Context {
            val overlayResIds = IntArray(1)
            val typedArray = context.obtainStyledAttributes(set, overlayAttrs, i, i2)
            overlayResIds[0] = typedArray.getResourceId(0, 0)
            // Each TypedArray is recycled as soon as its values are copied out, before the next
            // obtainStyledAttributes call.
            typedArray.recycle()

            val overlayId = overlayResIds[0]
            val alreadyAppliedId = if (context is OverlayThemeContext) context.themeResId else 0

            return if (overlayId != 0 && alreadyAppliedId != overlayId) {
                val themeContext = OverlayThemeContext(context, overlayId)

                val arraySize = ints.size
                val resourceIds = IntArray(arraySize)

                // The ints attributes name extra styles. Each nonzero one is applied with force
                // true on top of the overlay, in array order, so later entries win conflicts.
                if (ints.isNotEmpty()) {
                    val attrs = context.obtainStyledAttributes(set, ints, i, i2)
                    for (idx in ints.indices) {
                        resourceIds[idx] = attrs.getResourceId(idx, 0)
                    }
                    attrs.recycle()
                }

                for (idx in 0 until arraySize) {
                    val resId = resourceIds[idx]
                    if (resId != 0) {
                        themeContext.theme.applyStyle(resId, true)
                    }
                }

                // The theme attributes are read without default style arguments, so only values
                // set directly in set count. The framework attribute wins over the library one.
                // The chosen theme is applied last, so it overrides both the overlay and the extra
                // styles.
                val themeAttrsArray = context.obtainStyledAttributes(set, themeAttrs)
                val theme = themeAttrsArray.getResourceId(0, 0)
                val themeRes = themeAttrsArray.getResourceId(1, 0)
                themeAttrsArray.recycle()

                val themeId = if (theme != 0) theme else themeRes
                if (themeId != 0) {
                    themeContext.theme.applyStyle(themeId, true)
                }
                themeContext
            } else {
                context
            }
        }
    }

    /**
     * The only abstract member, which every subclass must implement. The list's element type is
     * not checked here.
     */
    abstract fun submitItems(items: ArrayList<*>)
}
