/*
 * Dispatches one of eight Compose content lambdas on an integer kind, using two captured values
 * plus up to three call arguments. The first seven kinds, 0 through 6, are matched explicitly and
 * any other kind falls into the final branch. Most branches draw a screen or a fragment of layout
 * through the composer passed as the second argument and return Unit. Kind 4 instead returns a
 * remembered ForwardingObserver, and kind 6 attaches a resolved typeface span to a Spannable
 * without touching the composer. Every composer branch caches its callbacks with the same remember
 * idiom, in which a stored slot is rebuilt only when its key changed or the slot still holds the
 * SharedPool.POOL sentinel.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.SizeKt
import com.norraren.android.R

/**
 * kind picks the branch, and the two captures are cast to a different type in each branch, so a
 * kind paired with the wrong captures fails with a ClassCastException.
 */
class ScreenContentLambda8(
    val kind: Int,
    val firstCapture: Any?,
    val secondCapture: Any?
) : TriFunction {
    /**
     * p1 is only read by kinds 5 and 6, p2 is either a composer or a span start, and p3 is either
     * change flags or a span end.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = firstCapture as MyFlightsTabViewModel
                val state = secondCapture as MyFlightsTabUiState
                val composer = p2 as Composer
                val flags = p3 as Int
                // The flags are masked with 17, and shouldExecute is given whether the result
                // differs from 16, together with the lowest bit; for example flags 16 gives 16 and
                // 0, while flags 0 gives 0, which is not 16.
                val anyState = flags and 17
                val slotsChanged = flags and 1
                val n = composer as ComposerImpl
                // When shouldExecute returns false the body is not drawn, and skipToGroupEnd
                // leaves the earlier output of this group in place.
                if (n.shouldExecute(anyState != 16, slotsChanged)) {
                    val ui = SizeKt.FillWholeMaxSize
                    val keyChanged = n.changedInstance(viewModel)
                    // The view model's onViewEvent reference is remembered, so the same function
                    // object is reused across recompositions until a different view model instance
                    // is captured.
                    var slot = n.rememberedValue()
                    if (keyChanged || slot == SharedPool.POOL) {
                        slot = viewModel::onViewEvent
                        n.updateRememberedValue(slot)
                    }
                    // The state and the cached event handler are passed to a content composable
                    // that fills the whole available size.
                    ScreenComposables.myFlightsTabContent(state, slot as Function1<Any?, Unit>, ui, composer, 384)
                } else {
                    n.skipToGroupEnd()
                }
                return Unit
            }
            // Works like kind 0, but also hands the screen a Compose state derived from the view
            // model's state flow.
            1 -> {
                val viewModel = firstCapture as PaywallV3ViewModel
                val localsPair = secondCapture as Labeled
                val composer = p2 as Composer
                val flags = p3 as Int
                val anyState = flags and 17
                val slotsChanged = flags and 1
                val n = composer as ComposerImpl
                if (n.shouldExecute(anyState != 16, slotsChanged)) {
                    val ui = SizeKt.FillWholeMaxSize
                    val keyChanged = n.changedInstance(viewModel)
                    var slot = n.rememberedValue()
                    if (keyChanged || slot == SharedPool.POOL) {
                        slot = viewModel::onViewEvent
                        n.updateRememberedValue(slot)
                    }
                    val handler = slot as Function1<Any?, Unit>
                    // A new state wrapper is obtained on every execution of this branch, not
                    // remembered here.
                    val f = CoroutineUtils2.stateOf(viewModel.stateHolder.stateFlow)
                    LayoutNodeAccess.paywallV3Screen(localsPair, handler, f, ui, composer, 3072)
                } else {
                    n.skipToGroupEnd()
                }
                return Unit
            }
            // The state is read from the captured holder at draw time, so each recomposition sees
            // its current WhatsNewViewState.
            2 -> {
                val stateHolder = firstCapture as ValueHolder14
                val viewModel = secondCapture as BaseController
                val composer = p2 as Composer
                val flags = p3 as Int
                val anyState = flags and 17
                val slotsChanged = flags and 1
                val n = composer as ComposerImpl
                if (n.shouldExecute(anyState != 16, slotsChanged)) {
                    val ui = SizeKt.FillWholeMaxSize
                    val stateObj = stateHolder.getValue() as WhatsNewViewState
                    val keyChanged = n.changedInstance(viewModel)
                    var slot = n.rememberedValue()
                    if (keyChanged || slot == SharedPool.POOL) {
                        slot = viewModel::onViewEvent
                        n.updateRememberedValue(slot)
                    }
                    AssistantLogosKt.whatsNewScreen(stateObj, slot as Function1<Any?, Unit>, ui, composer, 384)
                } else {
                    n.skipToGroupEnd()
                }
                return Unit
            }
            // Picks what to draw from the runtime type of mapState, and each choice gets its own
            // replace group so that switching types replaces content instead of reusing it.
            3 -> {
                val valueHolder29 = firstCapture as ValueHolder29
                val initHolder = secondCapture as SplitResult?
                val composer = p2 as Composer
                val flags = p3 as Int
                val anyState = flags and 17
                val slotsChanged = flags and 1
                val n = composer as ComposerImpl
                if (n.shouldExecute(anyState != 16, slotsChanged)) {
                    when (val map = valueHolder29.mapState) {
                        is CommonMapState -> {
                            n.startReplaceGroup(-91483417)
                            // A null SplitResult still opens and closes an empty group, so the
                            // group structure differs only by key and nothing is drawn.
                            if (initHolder != null) {
                                n.startReplaceGroup(1459007318)
                                RouteMapComposables.RouteAnnotations(initHolder, composer, 0)
                                n.end(false)
                            } else {
                                n.startReplaceGroup(1459083237)
                                n.end(false)
                            }
                            n.end(false)
                        }
                        is FlightState -> {
                            n.startReplaceGroup(-91478241)
                            RouteMapComposables.RouteIconContent(map, composer, 0)
                            n.end(false)
                        }
                        else -> throw ValueHelpers.invalidBranch(-91486256, n, false)
                    }
                } else {
                    n.skipToGroupEnd()
                }
                return Unit
            }
            // Returns a value instead of Unit, and it neither reads change flags nor skips.
            4 -> {
                val binder = firstCapture as ScreenBinder
                val bindingInfo = secondCapture as ScreenParams2
                val n = p2 as ComposerImpl
                n.startReplaceGroup(-353972293)
                // The binder produces a helper from the screen parameters, and that helper is the
                // remember key for the observer.
                val helper = binder.bind(bindingInfo, n)
                val keyChanged = n.changed(helper)
                var slot = n.rememberedValue()
                // A ForwardingObserver is created only when the helper differs from the last
                // composition or nothing is stored yet; otherwise the cached observer is returned.
                if (keyChanged || slot == SharedPool.POOL) {
                    slot = ForwardingObserver(helper)
                    n.updateRememberedValue(slot)
                }
                val forwarder = slot as ForwardingObserver
                // Closes the replace group opened above before the observer is returned.
                n.end(false)
                return forwarder
            }
            // Draws a clipped filter icon button that carries a fading badge, then a fading
            // content area tied to the captured DefaultFilterState.
            5 -> {
                val collapsed = firstCapture as DefaultFilterState
                val keyExtractor = secondCapture as (Any?) -> Unit
                val scope = p1 as ContentScope
                val composer = p2 as Composer
                var flags = p3 as Int
                // When bits 2 and 4 are both clear, the scope's change state is still unknown, so
                // it is looked up: 4 if the scope changed, 2 if not.
                if ((flags and 6) == 0) {
                    val slot = if ((composer as ComposerImpl).changed(scope)) 4 else 2
                    flags = flags or slot
                }
                // Bit 2 joins the mask here, so an unchanged scope with flags 0 becomes 2, masks
                // to 2, and 2 is not 18, which lets the body run.
                val anyState = flags and 19
                val slotsChanged = flags and 1
                val n = composer as ComposerImpl
                if (n.shouldExecute(anyState != 18, slotsChanged)) {
                    val alignMap = BoxMeasurePolicy2.boxMeasurePolicy(AlignmentConstants.topStart, false)
                    val f = java.lang.Long.hashCode(n.compoundKeyHash)
                    val m = n.currentCompositionLocalMap()
                    val ui = EmptyModifier.instance
                    val ui2 = ComposeModifierUtil.materialize(composer, ui)
                    val ui3 = ComposeUiNodeFields.nodeFactory
                    // The box node is created when the composer is inserting and reused otherwise,
                    // then its measure policy, locals, key hash, init block and modifier are
                    // applied.
                    n.startReusableNode()
                    if (n.inserting) n.createNode(ui3) else n.useNode()
                    ComposeNodeFunctions.updateNode(composer, alignMap, ComposeUiNodeFields.setMeasurePolicy)
                    ComposeNodeFunctions.updateNode(composer, m, ComposeUiNodeFields.setCompositionLocals)
                    ComposeNodeFunctions.updateNode(composer, f, ComposeUiNodeFields.setKeyHash)
                    ComposeNodeFunctions.initNode(composer, ComposeUiNodeFields.initBlock)
                    ComposeNodeFunctions.updateNode(composer, ui2, ComposeUiNodeFields.setModifier)
                    // The clickable modifier is built on a round clip of the empty modifier, so
                    // both the click area and the icon share the round shape.
                    val boxChild = ButtonBorder.clip(ui, ButtonShapes.round)
                    val indentChanged = n.changed(keyExtractor)
                    var slot = n.rememberedValue()
                    // The click callback wraps keyExtractor and is rebuilt only when that function
                    // instance changes.
                    if (indentChanged || slot == SharedPool.POOL) {
                        slot = CallbackLambda(3, keyExtractor)
                        n.updateRememberedValue(slot)
                    }
                    val buttonModifier = ScreenComposables.clickable(boxChild, false, null, null, slot as Function0<Unit>, composer, 0, 31)
                    AppTheme2.current(composer)
                    val sizedButton = LayoutNodeAccess.size(buttonModifier, Dimens.buttonSize)
                    val prefix = ImageLoadingRunner.painterResource(R.drawable.ic_svg_filter_2, 0, composer)
                    val tint = LayoutShortcuts.iconTint(composer)
                    // The icon is drawn with a tint filter taken from the current icon tint
                    // colour.
                    AnimationUtils2.image(prefix, null, sizedButton, null, null, 0.0f, TintColorFilter(5, tint), composer, 56, 56)
                    val offsetX = AlignmentConstants.cornerAlignment
                    val xOffset = ChainableElement.instance.align(ui, offsetX)
                    // Enter and exit both use 250 ms tweens, so the badge fades in and out over
                    // the same duration.
                    val iconSpec = AnimationSpecs.tween(250, 0, null, 6)
                    val iconEnter = FlowFactory.fadeIn(iconSpec, 2)
                    val iconItemSpec = AnimationSpecs.tween(250, 0, null, 6)
                    val iconExit = FlowFactory.fadeOut(iconItemSpec, 2)
                    val iconPadding = FilterBadgeContent.content
                    // The badge is aligned to a corner of the box and is shown while badgeVisible
                    // is true.
                    ComposeNodeFunctions.animatedVisibility(collapsed.badgeVisible, xOffset, iconEnter, iconExit, null, iconPadding, composer, 200064, 16)
                    // Ends the box node started above, so the content area that follows is a
                    // sibling of the box rather than its child.
                    n.end(true)
                    AppTheme2.current(composer)
                    val sizedEdge = Dimens.smallSpacing
                    // Padding is applied on the leading edge only, with a smallSpacing gap.
                    val edgeModifier = LayoutNodeAccess.padding(sizedEdge, 0f, 0f, 0f, 14, ui)
                    val edgeEnterSpec = AnimationSpecs.tween(250, 0, null, 6)
                    val edgeEnter = FlowFactory.fadeIn(edgeEnterSpec, 2)
                    val edgeExitSpec = AnimationSpecs.tween(250, 0, null, 6)
                    val edgeExit = FlowFactory.fadeOut(edgeExitSpec, 2)
                    // The content lambda is remembered under a fixed key and captures
                    // keyExtractor.
                    val edgeContent = ComposableLambdas.rememberLambda(1929713386, ContentLambda(1, keyExtractor), composer)
                    // The low two flag bits pass the scope's change state on to the scoped
                    // visibility call, and visibility follows contentVisible.
                    ComposeNodeFunctions.scopedAnimatedVisibility(scope, collapsed.contentVisible, edgeModifier, edgeEnter, edgeExit, null, edgeContent, composer, flags and 14 or 0x186c00, 16)
                } else {
                    n.skipToGroupEnd()
                }
                return Unit
            }
            // Resolves a typeface for a span style and attaches it to the captured Spannable over
            // the range from p2 to p3.
            6 -> {
                val target = firstCapture as Spannable
                val outerRange = secondCapture as LambdaAdapter4
                val span = p1 as SpanStyleMerger
                val start = p2 as Int
                val end = p3 as Int
                val family = span.fontFamily
                val weight = span.fontWeight
                // Missing style fields fall back: weight to normal, style to 0, synthesis to
                // 65535.
                val effectiveWeight = weight ?: FontWeightValue.normal
                val fontStyle = span.fontStyle
                val styleValue = fontStyle?.value ?: 0
                val synthesis = span.fontSynthesis
                val synthesisValue = synthesis?.value ?: 65535
                val holder = outerRange.firstCapture as TextStyleHolder
                val resolver = holder.fontFamilyResolver as FontFamilyResolver
                // The font family resolver comes from the holder reached through outerRange's
                // first capture.
                val resultObject = resolver.resolve(family, effectiveWeight, styleValue, synthesisValue)
                // An immutable result is used directly as a Typeface; any other result is wrapped
                // in a FontResultCache that replaces the holder's typefaceTracker.
                val face = if (resultObject is ImmutableTypefaceResult) {
                    resultObject.value as Typeface
                } else {
                    val cached = FontResultCache(resultObject, holder.typefaceTracker)
                    holder.typefaceTracker = cached
                    cached.resolvedTypeface()
                }
                val wrapper = TypefaceSpan2(face)
                // The span is set with flag 0x21 on exactly the start to end range it was given.
                target.setSpan(wrapper, start, end, 0x21)
                return Unit
            }
            else -> {
                // Draws the what's-new screen as a column of label, image, title, description and
                // two buttons, with spacers between them.
                val viewState = firstCapture as WhatsNewViewState
                val eventHandler = secondCapture as (Any?) -> Unit
                val composer = p2 as Composer
                val flags2 = p3 as Int
                val anyState = flags2 and 17
                val slotsChanged = flags2 and 1
                val n = composer as ComposerImpl
                // Uses the same 17 and 16 flag test as the earlier screen branches.
                if (n.shouldExecute(anyState != 16, slotsChanged)) {
                    val grow = LayoutNodeAccess.withInsets(SizeKt.FillWholeMaxSize, LayoutNodeAccess.defaultInsets)
                    val alignment = AlignmentConstants.columnHorizontal
                    val alignMap = SyncSpec.top
                    // The column policy is built from a top arrangement and a horizontal
                    // alignment, then set on a node that is created or reused exactly as the box
                    // in kind 5.
                    val policy = StyleCache.columnMeasurePolicy(alignMap, alignment, composer, 0)
                    val f = java.lang.Long.hashCode(n.compoundKeyHash)
                    val m = n.currentCompositionLocalMap()
                    val chain = ComposeModifierUtil.materialize(composer, grow)
                    val ui = ComposeUiNodeFields.nodeFactory
                    // Opens the column node that n.end(true) at the bottom closes, so every child
                    // below is placed inside it.
                    n.startReusableNode()
                    if (n.inserting) n.createNode(ui) else n.useNode()
                    ComposeNodeFunctions.updateNode(composer, policy, ComposeUiNodeFields.setMeasurePolicy)
                    ComposeNodeFunctions.updateNode(composer, m, ComposeUiNodeFields.setCompositionLocals)
                    ComposeNodeFunctions.updateNode(composer, f, ComposeUiNodeFields.setKeyHash)
                    ComposeNodeFunctions.initNode(composer, ComposeUiNodeFields.initBlock)
                    LayoutShortcuts.setModifier(composer, chain, ComposeUiNodeFields.setModifier, composer)
                    val topGap = Dimens.topSpacing
                    val base = EmptyModifier.instance
                    // Each spacer is a fixed-height empty modifier, and these gaps set the
                    // vertical rhythm of the screen.
                    ParcelWriter.spacer(composer, SizeKt.height(base, topGap))
                    val hAlign = AlignmentConstants.textAlignment
                    val leftAlign = SpacerAlign(hAlign)
                    // The label, title and description are resolved through the composer at draw
                    // time, so they can depend on the current composition.
                    val iconFace = viewState.label.resolve(null, composer, 1)
                    val sizeHolder = LayoutShortcuts.primaryTextColor(composer)
                    val styles = ThemeAccess.typography(composer)
                    RouteMapRenderer.text(iconFace, leftAlign, sizeHolder, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, styles.labelStyle, composer, 0, 0, 262136)
                    // The image gets a full-width modifier followed by weight 1 with fill set to
                    // true.
                    val weight = 1.0f
                    val leftColWeight = SizeKt.fillMaxWidth(base, 1.0f)
                    // Weight is checked to be above zero and capped at Float.MAX_VALUE before it
                    // is wrapped.
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    val clampedWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight
                    val weightWrapper = WeightModifier(clampedWeight, true)
                    val weightedLeft = leftColWeight.then(weightWrapper)
                    val primary = viewState.illustration
                    AssistantLogosKt.whatsNewImage(primary, weightedLeft, composer, 0)
                    val titleOffset = SpacerAlign(hAlign)
                    AppTheme2.current(composer)
                    val titleGap = Dimens.textPadding
                    val titlePadded = LayoutNodeAccess.paddingSymmetric(titleGap, 0f, 2, titleOffset)
                    val titleFace = viewState.title.resolve(null, composer, 1)
                    val titleColor = LayoutShortcuts.primaryTextColor(composer)
                    val titleStyles = ThemeAccess.typography(composer).titleStyle
                    // Title and description both pass a ProgressBlock built with 3, as the same
                    // argument position of the text call.
                    val titleContent = ProgressBlock(3)
                    RouteMapRenderer.text(titleFace, titlePadded, titleColor, null, 0L, 0L, titleContent, 0L, 0, false, 0, 0, null, null, titleStyles, composer, 0, 0, 261112)
                    AppTheme2.current(composer)
                    ParcelWriter.spacer(composer, SizeKt.height(base, Dimens.tinySpacing))
                    val detailsOffset = SpacerAlign(hAlign)
                    AppTheme2.current(composer)
                    val detailsGap = LayoutNodeAccess.paddingSymmetric(titleGap, 0f, 2, detailsOffset)
                    val detailsFace = viewState.description.resolve(null, composer, 1)
                    val descColor = LayoutShortcuts.secondaryTextColor(composer)
                    val descStyles = ThemeAccess.typography(composer)
                    // The description reuses the body style with a single override from
                    // AssistantLogosKt, leaving the other fields at their defaults.
                    val descStyle = AppTextStyle.copy(descStyles.bodyStyle, 0L, 0L, null, null, 0L, 0, AssistantLogosKt.descriptionStyleOverride, null, null, 16646143)
                    RouteMapRenderer.text(detailsFace, detailsGap, descColor, null, 0L, 0L, ProgressBlock(3), 0L, 0, false, 0, 0, null, null, descStyle, composer, 0, 0, 261112)
                    AppTheme2.current(composer)
                    ParcelWriter.spacer(composer, SizeKt.height(base, titleGap))
                    AppTheme2.current(composer)
                    val sectionGap = Dimens.buttonPadding
                    val buttonModifier = LayoutNodeAccess.paddingSymmetric(sectionGap, 0.0f, 2, base)
                    val primaryButton = viewState.primaryButton
                    // The primary and secondary buttons each remember their own callback over the
                    // same eventHandler, built with codes 9 and 11, and each is rebuilt only when
                    // the handler changes.
                    val buttonAction = n.changed(eventHandler)
                    var slot = n.rememberedValue()
                    if (buttonAction || slot == SharedPool.POOL) {
                        slot = CallbackLambda(9, eventHandler)
                        n.updateRememberedValue(slot)
                    }
                    ButtonBorder.button(primaryButton, slot as Function0<Unit>, buttonModifier, null, 0.0f, composer, 0, 24)
                    AppTheme2.current(composer)
                    ParcelWriter.spacer(composer, SizeKt.height(base, Dimens.smallSpacing))
                    AppTheme2.current(composer)
                    val secondaryModifier = LayoutNodeAccess.paddingSymmetric(sectionGap, 0.0f, 2, base)
                    val secondaryButton = viewState.secondaryButton
                    // Only the secondary button receives explicit secondary colours; the primary
                    // button passes null and keeps the defaults.
                    val skipperState = BitmapUtils.secondaryColors(null, null, composer, 7)
                    val skipAction = n.changed(eventHandler)
                    var skipSlot = n.rememberedValue()
                    if (skipAction || skipSlot == SharedPool.POOL) {
                        skipSlot = CallbackLambda(11, eventHandler)
                        n.updateRememberedValue(skipSlot)
                    }
                    ButtonBorder.button(secondaryButton, skipSlot as Function0<Unit>, secondaryModifier, skipperState, 0.0f, composer, 0, 16)
                    // A trailing spacer of the button padding height finishes the column.
                    LayoutShortcuts.endSpacer(composer, base, sectionGap, composer)
                    n.end(true)
                } else {
                    n.skipToGroupEnd()
                }
                // Every branch but kind 4 returns Unit, whether it drew or skipped.
                return Unit
            }
        }
    }
}
