package unnamed

import android.content.Intent
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.View
import android.widget.TextView
import com.norraren.android.R
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.abs

abstract class UiHelpers2 {

    @Throws(IOException::class)
    abstract fun write(buffer: ByteArray?, offset: Int, counter: Int)

    companion object {

        // Screen content driven by a state and the launching intent
        @JvmStatic
        fun IntentContentScreen(
            state: IntentScreenState,
            intent: Intent,
            modifier: ScreenModifier?,
            composer: UiComposer,
            changed: Int
        ) {
            // Holds the modifier that the restart lambda passes back. It is reassigned to the
            // empty default whenever the body runs, so the caller's modifier survives only when
            // the body is skipped.
            var screenModifier = modifier
            val n = composer as UiComposerImpl
            n.startRestartGroup(-296397240)
            // State adds 4 when changed and 2 when not. Intent adds 32 for a different instance
            // and 16 otherwise. 0x180 is always set, so the third slot always counts as unchanged.
            // Example: the same state and the same intent give 2 | 16 | 0x180, which masked with
            // 0x93 is 146.
            val dirty = (if (n.changed(state)) 4 else 2) or changed or (if (n.changedInstance(intent)) 32 else 16) or 0x180
            // The first argument is false only when bits 2, 16 and 128 are set and bit 1 is clear:
            // the state and intent are unchanged and the caller did not set bit 1. A changed state
            // puts 4 in place of 2, so the masked value becomes 144 and the body runs.
            if (n.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                screenModifier = ScreenModifierDefaults.empty
                // Fills the screen and paints it with the background color of the current
                // AppColors palette. Screen padding and the intent-derived modifier are then
                // combined before the container draws the state's content.
                val backgroundModifier = ModifierBackgrounds.background(
                    ScreenModifiers.fillScreen(screenModifier),
                    (n.consume(AppColorLocals.localColors) as AppColors).palette().background()
                )
                AppDimensAccess.current(n)
                ScreenContainers.container(
                    ComponentHelpers.combine(
                        PaddingModifiers.padding(backgroundModifier, Spacing.screen),
                        IntentModifiers.fromIntent(intent)
                    ),
                    LambdaCardTitle.composableLambda(-2096529134, StateContentLambda(state, 5), n),
                    n,
                    3072,
                    0
                )
            } else {
                n.skipToGroupEnd()
            }
            val finalModifier = screenModifier
            // When endRestartGroup yields a scope, that scope gets a lambda built from the same
            // state and intent, the modifier as it ended up, and the caller's original changed
            // flags. This lets the function be called again with identical inputs.
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(StateIntentRestartLambda(state, intent, finalModifier, changed, 1))
            }
        }

        @JvmStatic
        fun TravelDocsContent(
            state: TravelDocsState,
            onEvent: Function1<Any?, Unit>,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(-1013840287)
            // Each parameter owns a bit slot: 6 for state, 0x30 for onEvent and 0x180 for
            // modifier. A slot the caller already filled in changed is kept as it is. Only empty
            // slots are filled from the composer's own checks, where the higher bit of the pair
            // means changed.
            var dirty = if ((changed and 6) == 0) {
                (if (n.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (n.changedInstance(onEvent)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (n.changed(modifier)) 256 else 128)
            }
            // Same skip test as the single-state screen, now covering three parameters: bits 2, 16
            // and 128 mark state, onEvent and modifier as unchanged.
            if (n.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // The caller's modifier is extended in this order: a surface background with a
                // rectangle shape, then top insets, then bottom insets.
                val contentModifier = InsetModifiers.bottomInsets(
                    InsetModifiers.topInsets(
                        BackgroundModifiers.background(modifier, ThemeColors.surface(n), ScreenComponents.rectangleShape),
                        n,
                        1
                    ),
                    n,
                    1
                )
                // The column stacks its children from the top with start alignment. Per-child
                // centering is added below through HorizontalAlignElement.
                val measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, n, 0)
                val keyHash = n.compoundKeyHash.hashCode()
                val localMap = n.currentCompositionLocalMap()
                val materialized = DelayKt.materializeModifier(n, contentModifier)
                val factory = NodeSetters.nodeFactory
                // Emit the column node
                n.startReusableNode()
                // A new node is created only while the composer is inserting. On later passes the
                // existing node is reused, and the setters below update it in place.
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                // Pushes the measure policy, local map, key hash and materialized modifier into
                // the node in this order. The key-hash applier runs between the hash and the
                // modifier.
                CoroutineUtils2.setNodeValue(n, measurePolicy, NodeSetters.measurePolicySetter)
                CoroutineUtils2.setNodeValue(n, localMap, NodeSetters.localMapSetter)
                CoroutineUtils2.setNodeValue(n, keyHash, NodeSetters.keyHashSetter)
                CoroutineUtils2.applyNodeSetter(n, NodeSetters.keyHashApplier)
                CoroutineUtils2.setNodeValue(n, materialized, NodeSetters.modifierSetter)
                // The top bar's content is a composable lambda that forwards its events to
                // onEvent.
                TopBars.topBar(
                    state.topBar, null, 0, null, null,
                    LambdaCardTitle.composableLambda(-239895169, CallbackContentLambda(9, onEvent), n),
                    null, null, null, n, 197040, 472
                )
                val banner = state.banner
                val base = UiModifierDefaults.instance
                val emptyMarker = ComposerMarkers.empty
                // The banner block is emitted only when state.banner is non-null. Otherwise an
                // empty replace group is opened and closed in its place.
                if (banner != null) {
                    ThemeColors.startGroup(n, -627859471, n)
                    SpacingShortcuts.verticalGap(Spacing.small, n, n, base)
                    val bannerModifier = androidx.compose.foundation.layout.b.e(
                        SymmetricPadding.horizontal(Spacing.medium, 0.0f, 2, base),
                        1.0f
                    )
                    val bannerData = state.banner
                    // True only when the onEvent slot of dirty reads 32 (bit 32 set, bits 16 and
                    // 64 clear), meaning a new onEvent instance arrived. The cached click callback
                    // is then rebuilt around the new onEvent instead of the old one.
                    val bannerCallbackChanged = (dirty and 0x70) == 32
                    // A value identical to ComposerMarkers.empty is treated as nothing cached yet.
                    // That is the other trigger for building the callback.
                    var onBannerClick = n.rememberedValue()
                    if (bannerCallbackChanged || onBannerClick === emptyMarker) {
                        onBannerClick = CallbackInvoker(12, onEvent)
                        n.updateRememberedValue(onBannerClick)
                    }
                    ComponentHelpers.banner(bannerData, onBannerClick as Function0<Unit>, bannerModifier, n, 0, 0)
                    n.end(false)
                } else {
                    n.startReplaceGroup(-627453929)
                    n.end(false)
                }
                AppDimensAccess.current(n)
                val largeSpace = Spacing.extraLarge
                Spacers.spacer(n, androidx.compose.foundation.layout.b.g(base, largeSpace))
                n.startReplaceGroup(-627332967)
                val center = Alignments.centerHorizontally
                // The placeholder image is loaded from a raw resource, centered horizontally and
                // scaled to fit, between two extra-large gaps.
                ImageLoaders.rawImage(
                    R.raw.travel_docs_placeholder,
                    androidx.compose.foundation.layout.b.n(HorizontalAlignElement(center), 100),
                    ImageScales.fit,
                    n,
                    0,
                    0
                )
                n.end(false)
                AppDimensAccess.current(n)
                Spacers.spacer(n, androidx.compose.foundation.layout.b.g(base, largeSpace))
                AppDimensAccess.current(n)
                val medium = Spacing.medium
                // The subtitle spans the full width inside medium horizontal padding and uses
                // titleStyle in the onSurface color.
                val subtitleModifier = androidx.compose.foundation.layout.b.e(
                    SymmetricPadding.horizontal(medium, 0.0f, 2, base),
                    1.0f
                )
                val subtitle = StringResources.get(n, R.string.travel_docs_subtitle)
                val textColor = ThemeColors.onSurface(n)
                val subtitleStyle = TypographyAccess.current(n).titleStyle
                TextComponents.text(
                    subtitle, subtitleModifier, textColor, null, 0L, null, 0L, null, TextAlignValue(3), 0L, 0,
                    false, 0, 0, null, subtitleStyle, n, 0, 0, 130040
                )
                AppDimensAccess.current(n)
                Spacers.spacer(n, androidx.compose.foundation.layout.b.g(base, medium))
                val alignment = center
                Dividers.divider(HorizontalAlignElement(alignment), n, 0, 0)
                AppDimensAccess.current(n)
                SpacingShortcuts.verticalGap(Spacing.small, n, n, base)
                val descriptionModifier = SymmetricPadding.horizontal(medium, 0.0f, 2, base)
                    .then(HorizontalAlignElement(alignment))
                // The description string receives two arguments, in this order: the fixed value 10
                // and state.documentCount, both already converted to strings.
                TextComponents.text(
                    StringResources.format(
                        R.string.travel_docs_add_documents_description,
                        arrayOf<Any>(10.toString(), state.documentCount.toString()),
                        n
                    ),
                    descriptionModifier, ThemeColors.onSurface(n), null, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, TypographyAccess.current(n).bodyStyle, n, 0, 0, 131064
                )
                AppDimensAccess.current(n)
                SpacingShortcuts.verticalGap(Spacing.large, n, n, base)
                val documentsModifier = androidx.compose.foundation.layout.b.e(
                    SymmetricPadding.horizontal(medium, 0.0f, 2, base),
                    1.0f
                )
                val documents = state.documents
                // Same rule as the banner callback. The documents click handler is rebuilt only
                // for a new onEvent instance or on the first pass.
                val documentsCallbackChanged = (dirty and 0x70) == 32
                var onDocumentsClick = n.rememberedValue()
                if (documentsCallbackChanged || onDocumentsClick === emptyMarker) {
                    onDocumentsClick = CallbackInvoker(13, onEvent)
                    n.updateRememberedValue(onDocumentsClick)
                }
                DocumentSections.section(documents, onDocumentsClick as Function0<Unit>, documentsModifier, null, 0.0f, n, 0, 24)
                if (!(1.0f > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero")
                }
                // The spacer gets weight 1.0f with fill set. The clamp to Float.MAX_VALUE leaves
                // 1.0f unchanged.
                Spacers.spacer(n, LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true))
                AppDimensAccess.current(n)
                val actionModifier = androidx.compose.foundation.layout.b.e(
                    SymmetricPadding.horizontal(medium, 0.0f, 2, base),
                    1.0f
                )
                val bottomAction = state.bottomAction
                var onBottomAction = n.rememberedValue()
                // Cached once with no key, so it is built on the first pass and reused afterwards.
                // Unlike the other callbacks here, it does not capture onEvent.
                if (onBottomAction === emptyMarker) {
                    onBottomAction = NoArgAction(3)
                    n.updateRememberedValue(onBottomAction)
                }
                ActionButtons.button(bottomAction, onBottomAction as Function0<Unit>, actionModifier, n, 48)
                AppDimensAccess.current(n)
                Spacers.spacer(n, androidx.compose.foundation.layout.b.g(base, medium))
                // end(true) closes the column node opened by startReusableNode. Every child above
                // is emitted inside it.
                n.end(true)
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the same three arguments and the original changed
                // flags.
                scope.updateScope(ScreenRestartLambda(state, onEvent, modifier, changed, 9))
            }
        }

        @JvmStatic
        fun BottomActionScreen(
            state: BottomActionState,
            onEvent: Function1<Any?, Unit>,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(1572854792)
            // Same per-slot rule as the travel documents screen: caller-provided bits win, and
            // only empty slots are filled from the composer.
            var dirty = if ((changed and 6) == 0) {
                (if (n.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (n.changedInstance(onEvent)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (n.changed(modifier)) 256 else 128)
            }
            if (n.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // Only top insets are applied here, after the surface background. There is no
                // bottom inset because the bottom bar is placed inside the box.
                val contentModifier = InsetModifiers.topInsets(
                    BackgroundModifiers.background(modifier, ThemeColors.surface(n), ScreenComponents.rectangleShape),
                    n,
                    1
                )
                // A box that places children from the top-start corner unless a child sets its own
                // alignment.
                val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                val keyHash = n.compoundKeyHash.hashCode()
                val localMap = n.currentCompositionLocalMap()
                val materialized = DelayKt.materializeModifier(n, contentModifier)
                val factory = NodeSetters.nodeFactory
                // Emit the box node
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                CoroutineUtils2.setNodeValue(n, measurePolicy, NodeSetters.measurePolicySetter)
                CoroutineUtils2.setNodeValue(n, localMap, NodeSetters.localMapSetter)
                CoroutineUtils2.setNodeValue(n, keyHash, NodeSetters.keyHashSetter)
                CoroutineUtils2.applyNodeSetter(n, NodeSetters.keyHashApplier)
                CoroutineUtils2.setNodeValue(n, materialized, NodeSetters.modifierSetter)
                val topCenter = Alignments.topCenter
                val boxScope = BoxScopeHolder.instance
                val base = UiModifierDefaults.instance
                // The top bar is aligned to the top center of the box, and the bottom bar below is
                // aligned to the bottom center.
                val topBarModifier = boxScope.align(base, topCenter)
                TopBars.topBar(
                    state.topBar, null, 0, topBarModifier, null,
                    LambdaCardTitle.composableLambda(-1774996842, CallbackContentLambda(14, onEvent), n),
                    null, null, null, n, 197040, 464
                )
                val bottomAction = state.bottomAction
                AppDimensAccess.current(n)
                // The bottom bar gets medium horizontal padding before it is aligned to the bottom
                // center.
                val actionModifier = boxScope.align(
                    SymmetricPadding.horizontal(Spacing.medium, 0.0f, 2, base),
                    Alignments.bottomCenter
                )
                // The action callback is rebuilt only when the onEvent slot reads 32 or nothing is
                // cached yet, so it always calls the current onEvent.
                val callbackChanged = (dirty and 0x70) == 32
                var onAction = n.rememberedValue()
                if (callbackChanged || onAction === ComposerMarkers.empty) {
                    onAction = CallbackInvoker(19, onEvent)
                    n.updateRememberedValue(onAction)
                }
                BottomBars.bottomBar(bottomAction, onAction as Function0<Unit>, actionModifier, null, n, 0, 8)
                n.end(true)
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScreenRestartLambda(state, onEvent, modifier, changed, 14))
            }
        }

        @JvmStatic
        fun ViewModelRoute(route: String, arguments: Bundle?, composer: UiComposer, changed: Int) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(1755750604)
            // Two parameters: route uses slot 6 and arguments uses slot 0x30.
            var dirty = if ((changed and 6) == 0) {
                (if (n.changed(route)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (n.changedInstance(arguments)) 32 else 16)
            }
            // With two parameters the mask is 0x13 and the skip value 18. The body can skip only
            // when route is unchanged (2), arguments is unchanged (16) and bit 1 is clear.
            if (n.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val viewModelClass = ClassReferences.factory.kotlinClass(RouteViewModel::class.java)
                // The bundle provider is keyed on changedInstance(arguments) itself rather than on
                // the dirty bits.
                val argumentsChanged = n.changedInstance(arguments)
                var argumentsProvider = n.rememberedValue()
                if (argumentsChanged || argumentsProvider === ComposerMarkers.empty) {
                    argumentsProvider = BundleLambda(7, arguments)
                    n.updateRememberedValue(argumentsProvider)
                }
                // Only route's bits (dirty and 0xe) are forwarded, combined with 0x30000.
                ScreenComponents.viewModelRoute(
                    route, viewModelClass, null, argumentsProvider as Function0<Bundle?>, null,
                    RouteContents.content, n, dirty and 0xe or 0x30000, 20
                )
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RouteRestartLambda(route, arguments, changed, 24))
            }
        }

        @JvmStatic
        fun runSafely(response: HttpResponse) {
            // Unchecked exceptions from handle pass through unchanged. Any other Exception is
            // dropped, and the call returns normally.
            try {
                ResourceAndStringUtils.handle(response)
            } catch (e: RuntimeException) {
                throw e
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun buildKotlinTypes(
            list: List<TypeDescriptorData>,
            parent: ScopeChain?,
            id: TypeKey?,
            loader: ClassLoader?
        ): ScopeChain {
            // First pass: one KotlinTypeArg per descriptor, in list order, with its label and
            // variance. Bounds are left unset because a bound may refer to any parameter of the
            // list, including later ones.
            val args: MutableList<KotlinTypeArg> = ArrayList(list.size)
            for (descriptor in list) {
                val label = descriptor.label
                val variance: Variance2
                // The variance is chosen by ordinal: 0 gives INVARIANT, 1 gives IN and 2 gives
                // OUT. Any other ordinal throws.
                when (descriptor.variance.ordinal) {
                    0 -> variance = Variance2.INVARIANT

                    1 -> variance = Variance2.IN

                    2 -> variance = Variance2.OUT

                    else -> throw NoWhenBranchMatchedException()
                }
                TypeParamProperties.flagDelegate.read(descriptor)

                args.add(KotlinTypeArg(null, id, label, variance))
            }
            // Maps each descriptor id to the argument built at the same index. If an id repeats,
            // the later argument replaces the earlier one.
            val map = list.withIndex().associate { it.value.id to args[it.index] }
            // The chain is built before bounds are resolved, so resolving a bound can find every
            // parameter of this list through resultChain.
            val resultChain = ScopeChain(args, map, parent)
            var index = 0
            for (typeArg in args) {
                // args and list share size and order, so index pairs each argument with its own
                // descriptor.
                val params = list[index].params
                val destination = ArrayList<Any?>(params.size)
                for (param in params) {
                    destination.add(LambdaCardTitle.resolveType(param, loader, resultChain, null))
                }
                var typeParameters: List<Any?> = destination
                // A parameter with no declared bounds gets one default bound, so bounds is never
                // empty. Example: for T and U : List<T>, T gets the default bound, and U's bound
                // is resolved against resultChain, where T is already registered.
                if (destination.isEmpty()) {
                    typeParameters = Collections.singletonList<Any?>(EmptyCompositionHolder.defaultBound)
                }
                typeArg.bounds = typeParameters
                index++
            }
            return resultChain
        }

        @JvmStatic
        fun createTextLayoutParams(t: MeasuredTextView): TextLayoutParams {
            // From API 28 the platform supplies the parameters directly, so everything after this
            // early return runs only on older releases.
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 28) {
                return TextLayoutParams(PlatformUtils.textMetricsParams(t))

            }
            // Copies the view's paint, so the result does not share the view's TextPaint object.
            val textPaint = TextPaint(t.paint)
            var textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = t.breakStrategy
            val hyphenationFrequency = t.hyphenationFrequency
            // Password fields always lay out left to right, whatever the view's direction settings
            // are.
            val isPassword = t.transformationMethod is PasswordTransformationMethod
            if (isPassword) {
                textDir = TextDirectionHeuristics.LTR
            } else {
                val inputType = t.inputType
                var isRtlParagraph = true
                if (sdk >= 28 && (inputType and 0x0000000f) == 3) {
                    val digitStrings = PlatformUtils.digitStrings(DecimalFormatSymbols.getInstance(t.textLocale))
                    val directionality = Character.getDirectionality(digitStrings[0].codePointAt(0))
                    textDir = if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT && directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC)
                        TextDirectionHeuristics.LTR
                    else
                        TextDirectionHeuristics.RTL
                } else {
                    // The view's layout direction is used only by the fallback branch, for
                    // direction values not matched below.
                    isRtlParagraph = t.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    when (t.textDirection) {
                        View.TEXT_DIRECTION_ANY_RTL -> textDir = TextDirectionHeuristics.ANYRTL_LTR
                        View.TEXT_DIRECTION_LTR -> textDir = TextDirectionHeuristics.LTR
                        View.TEXT_DIRECTION_RTL -> textDir = TextDirectionHeuristics.RTL
                        View.TEXT_DIRECTION_LOCALE -> textDir =
                            TextDirectionHeuristics.LOCALE
                        View.TEXT_DIRECTION_FIRST_STRONG_RTL -> textDir =
                            TextDirectionHeuristics.FIRSTSTRONG_RTL
                        // FIRST_STRONG_LTR keeps the FIRSTSTRONG_LTR default set at the top.
                        View.TEXT_DIRECTION_FIRST_STRONG_LTR -> {
                        }
                        else -> {
                            // Any other value, such as inherit or first-strong, becomes
                            // first-strong with an RTL default when the view is laid out right to
                            // left. Otherwise it stays FIRSTSTRONG_LTR.
                            if (isRtlParagraph) {
                                textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
                            }
                        }
                    }
                }
            }
            // Returns the copied paint, the chosen direction heuristic, and the view's break
            // strategy and hyphenation frequency.
            return TextLayoutParams(textPaint, textDir, breakStrategy, hyphenationFrequency)

        }

        @JvmStatic
        fun TabRequest.toIntValue(): Int {
            // TabRequestNone maps to 0 and TabRequestYear to its own value. Any other subtype
            // throws.
            return when (this) {
                is TabRequestNone -> 0
                is TabRequestYear -> value
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun readTableInfo(db: DatabaseHandle, str: String): IndexInfo {
            val columns: Map<String, ColumnInfo> = db.prepare("PRAGMA table_info(`$str`)").use { c1 ->
                if (!c1.step()) {
                    emptyMap()
                } else {
                    val nameIndex = DelayKt.columnIndex(c1, "name")
                    val typeIndex = DelayKt.columnIndex(c1, "type")
                    val notNullIndex = DelayKt.columnIndex(c1, "notnull")
                    val pkIndex = DelayKt.columnIndex(c1, "pk")
                    val defaultValueIndex = DelayKt.columnIndex(c1, "dflt_value")
                    // A do-while is used because the cursor already sits on the first row. If two
                    // rows carry the same name, the later one replaces the earlier one.
                    buildMap<String, ColumnInfo> {
                        do {
                            val columnName = c1.getText(nameIndex)
                            val columnType = c1.getText(typeIndex)
                            val notNull = c1.getLong(notNullIndex) != 0L
                            // SQLite reports pk as 0 for columns outside the primary key and as
                            // the 1-based position within the key otherwise.
                            val primaryKeyPosition = c1.getLong(pkIndex).toInt()
                            // dflt_value is SQL NULL when no default is declared, and that is kept
                            // as null rather than read as text.
                            val columnDefault = if (c1.isNull(defaultValueIndex)) null else c1.getText(defaultValueIndex)
                            put(columnName, ColumnInfo(primaryKeyPosition, 2, columnName, columnType, columnDefault, notNull))
                        } while (c1.step())
                    }
                }
            }
            val foreignKeys: Set<ForeignKeyInfo> = db.prepare("PRAGMA foreign_key_list(`$str`)").use { c2 ->
                val idIndex = DelayKt.columnIndex(c2, "id")
                val seqIndex = DelayKt.columnIndex(c2, "seq")
                val tableIndex = DelayKt.columnIndex(c2, "table")
                val onDeleteIndex = DelayKt.columnIndex(c2, "on_delete")
                val onUpdateIndex = DelayKt.columnIndex(c2, "on_update")
                // readForeignKeyColumns steps through the same cursor, so the statement is reset
                // before the rows are read again.
                val fkColumns = SchemaReader.readForeignKeyColumns(c2)
                c2.reset()
                buildSet<ForeignKeyInfo> {
                    while (c2.step()) {
                        // Only the first row of each foreign key starts a new entry
                        if (c2.getLong(seqIndex) != 0L) {
                            continue
                        }
                        val id = c2.getLong(idIndex).toInt()
                        val fromColumns = ArrayList<String>()
                        val toColumns = ArrayList<String>()
                        // Example: a two-column key with id 0 has rows with seq 0 and seq 1. Only
                        // the seq 0 row creates an entry, and both column pairs come from
                        // fkColumns filtered by id 0, in the order fkColumns lists them.
                        val matching = fkColumns.filter { it.id == id }
                        for (column in matching) {
                            fromColumns.add(column.from)
                            toColumns.add(column.to)
                        }
                        add(
                            ForeignKeyInfo(
                                c2.getText(tableIndex),
                                c2.getText(onDeleteIndex),
                                c2.getText(onUpdateIndex),
                                fromColumns,
                                toColumns
                            )
                        )
                    }
                }
            }
            // The result is null when index information cannot be read. This happens when name,
            // origin or unique is missing from index_list (the code treats -1 as absent), or when
            // readIndex returns null for any qualifying index, which discards the whole set.
            val indices: Set<IndexDetails>? = db.prepare("PRAGMA index_list(`$str`)").use { c3 ->
                val nameIndex = DelayKt.columnIndex(c3, "name")
                val originIndex = DelayKt.columnIndex(c3, "origin")
                val uniqueIndex = DelayKt.columnIndex(c3, "unique")
                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    return@use null
                }
                buildSet<IndexDetails> {
                    while (c3.step()) {
                        // Only indices created by CREATE INDEX statements
                        if ("c" != c3.getText(originIndex)) {
                            continue
                        }
                        // The index counts as unique only when the unique column reads exactly 1.
                        val index = SchemaReader.readIndex(db, c3.getText(nameIndex), c3.getLong(uniqueIndex) == 1L)
                            ?: return@use null
                        add(index)
                    }
                }
            }
            return IndexInfo(str, columns, foreignKeys, indices)
        }

        @JvmStatic
        fun setTopPaddingFromBaseline(view: TextView?, topPadding: Int) {
            // The padding must be non-negative; the check runs before either branch.
            ArgumentChecks.requireNonNegative(topPadding)
            // From API 28 the platform method sets the distance to the first baseline directly.
            if (Build.VERSION.SDK_INT >= 28) {
                PlatformUtils.applyFirstBaselineToTopHeight(view, topPadding)
            } else {
                // On older releases the view must be non-null. Metrics above the baseline are
                // negative, so fontTop is the negated distance from the top of the text box to the
                // baseline. top includes the font's extra padding, while ascent does not.
                val fontMetrics = view!!.paint.fontMetricsInt
                val fontTop = if (view.includeFontPadding) fontMetrics.top else fontMetrics.ascent
                // Example: fontTop -20 and topPadding 24 give a top padding of 4, which puts the
                // baseline 24 below the view's top edge. A topPadding of 20 or less leaves the
                // padding unchanged.
                if (topPadding > abs(fontTop)) {
                    view.setPadding(
                        view.paddingLeft,
                        topPadding + fontTop,
                        view.paddingRight,
                        view.paddingBottom
                    )
                }
            }
        }

        @JvmStatic
        fun setBottomPaddingFromBaseline(view: TextView, bottomPadding: Int) {
            ArgumentChecks.requireNonNegative(bottomPadding)
            // Metrics below the baseline are positive: bottom includes the font's extra padding,
            // while descent does not.
            val fontMetrics = view.paint.fontMetricsInt
            val fontBottom =
                if (view.includeFontPadding) fontMetrics.bottom else fontMetrics.descent
            // Example: fontBottom 6 and bottomPadding 16 set a bottom padding of 10, so the last
            // baseline sits 16 above the bottom edge. Values of 6 or less leave the padding
            // unchanged.
            if (bottomPadding > abs(fontBottom)) {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottomPadding - fontBottom
                )
            }
        }

        @JvmStatic
        fun setLineHeightCompat(view: TextView, lineHeight: Int) {
            ArgumentChecks.requireNonNegative(lineHeight)
            // getFontMetricsInt(null) returns the font's recommended line spacing in pixels, and
            // the difference becomes additive spacing with multiplier 1. Example: spacing 19 and
            // lineHeight 24 add 5, while a smaller lineHeight gives a negative amount. Equal
            // values leave any existing spacing in place.
            val oldHeight = view.paint.getFontMetricsInt(null)
            if (lineHeight != oldHeight) {
                view.setLineSpacing((lineHeight - oldHeight).toFloat(), 1f)
            }
        }

        @JvmStatic
        fun copyStringAnnotation(lv: TaggedRange): TaggedRange {
            // The cast throws ClassCastException when item is not a StringAnnotationHolder. start,
            // end and tag are copied unchanged.
            return TaggedRange(
                ((lv.item as StringAnnotationHolder).value),
                lv.start,
                lv.end,
                lv.tag
            )
        }

        @JvmStatic
        fun unwrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            // Counterpart of wrapActionModeCallback. On API 26 and later it returns the inner
            // callback of a CallbackWrapper, and it returns anything else as given.
            return if (callback is CallbackWrapper && Build.VERSION.SDK_INT >= 26) {
                callback.wrapped
            } else {
                callback
            }
        }

        @JvmStatic
        fun newWrapper(key: RequestKey, userInfo: UserInfo): ComposeWrapper {
            return ComposeWrapper(key, userInfo, 1)
        }

        @JvmStatic
        fun wrapActionModeCallback(callback: ActionMode.Callback?, text: TextView?): ActionMode.Callback? {
            // Wraps only on API 26 and 27, only non-null callbacks, and never wraps twice. null
            // and every other case return the argument as is.
            return if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT <= 27 && callback !is CallbackWrapper && callback != null) {
                val wrapper = CallbackWrapper(callback, text)
                wrapper
            } else {
                callback
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyToTempFile(fd: ParcelFileDescriptor, dir: File): File {
            // AutoCloseInputStream closes the descriptor together with the stream, so this method
            // takes ownership of fd.
            val `in`: InputStream = ParcelFileDescriptor.AutoCloseInputStream(fd)
            try {
                // The result of mkdirs is ignored. If the directory cannot be used, createTempFile
                // throws IOException, which reaches the caller as is.
                dir.mkdirs()
                val tempFile = File.createTempFile("asset", ".tmp", dir)
                var out: FileOutputStream? = null
                try {
                    try {
                        // out is the stream that this wrapper call returns for the temp file.
                        // Every chunk is written through it.
                        out = io.sentry.o.e(FileOutputStream(tempFile), tempFile)
                        // Copies in 10 KiB chunks until read returns a negative count at end of
                        // stream. A read of 0 bytes just loops again.
                        val buffer = ByteArray(10 * 1024)
                        while (true) {
                            val c = `in`.read(buffer)
                            if (c < 0) {
                                break
                            }
                            out!!.write(buffer, 0, c)
                        }
                    } catch (e: IOException) {
                        // An IOException during the copy is rethrown as RuntimeException and then
                        // reaches the cleanup below.
                        throw RuntimeException(e)
                    }
                } catch (e: Throwable) {
                    closeQuietly(`in`)
                    closeQuietly(out)
                    tempFile.delete()
                    throw e
                }
                closeQuietly(`in`)
                closeQuietly(out)
                return tempFile
            } finally {
                closeQuietly(`in`)
            }
        }

        @JvmStatic
        fun formatTemplate(template: String, vararg args: Any?): String {
            // The capacity estimate allows 16 characters per argument on top of the template
            // length.
            val builder = StringBuilder(
                template.length + 16 * args.size
            )
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                // Only the literal %s is a placeholder. Other format specifiers are copied as
                // plain text.
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(toStringSafely(args[i]))
                templateStart = placeholderStart + 2
                i++
            }
            // The rest of the template, including any %s left without an argument, is copied
            // verbatim. Example: template "a %s b %s" with the single argument 1 gives "a 1 b %s".
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                // Example: template "x %s" with arguments 1, 2 and 3 gives "x 1 [2, 3]".
                var separator = " ["
                while (i < args.size) {
                    builder.append(separator)
                    builder.append(toStringSafely(args[i]))
                    i++
                    separator = ", "
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun toStringSafely(o: Any?): String {
            // A null argument is written as the four-letter text null instead of throwing.
            if (o == null) {
                return "null"
            }
            try {
                return o.toString()
            } catch (e: Exception) {
                // Only Exception is caught, so an Error thrown by toString still propagates. The
                // fallback uses the class name and the identity hash, calling neither toString nor
                // hashCode on the object.
                val objectToString =
                    o.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(o))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for $objectToString",
                        e
                    )
                // Example result: <com.example.Foo@1b6d3586 threw
                // java.lang.IllegalStateException>. The warning logged just above carries the same
                // identity text and the exception.
                return "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }

        /**
         * Closes 'closeable', ignoring any IOException. Does nothing if 'closeable' is null.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable == null) return
            try {
                closeable.close()
            } catch (e: IOException) {
            }
        }
    }
}
