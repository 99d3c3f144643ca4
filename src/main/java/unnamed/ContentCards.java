/*
 * Builds airport-detail screen pieces as composable functions: an expandable section holding a
 * header, a scrolling list and a toolbar, and renderers for each kind of list item. Every function
 * follows the same sequence. It opens a restart group, folds a changed-or-same check for each
 * parameter into a bitmask, and then either emits its nodes or skips. At the end it registers a
 * lambda that can rerun it with the same arguments. renderItem picks a renderer from the item's
 * runtime type, such as linkRow, titleText, listSection or actionButtons, and actionButtons places
 * tipsCard, mapRow and websiteRow side by side. Click callbacks are passed down wrapped in
 * remembered lambdas, which are rebuilt only when the callback's change bits say it changed.
 */
package unnamed;

import com.norraren.android.R;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Declared abstract and holds only static members, so callers use it without an instance.
 */
public abstract class ContentCards {
    /**
     * Draws a refreshable panel with an address header, a clickable header, a scrolling input list
     * and a title toolbar, followed by a divider tied to the refresh arrow. One cachedInsetShape
     * state feeds fillFractionChecker, inputField and TitleToggleContent, so all three see the
     * same inset values. One remembered boolean holds the expanded flag, which both the responsive
     * layout and the toolbar read. onToggleClick reaches several child lambdas, and each is
     * rebuilt only when its slot reports a change.
     */
    public static final void expandableSection(AirportInfoContentState contentState, Function1 onToggleClick, ContentBlock listContent, ChainableElement modifier, Composer composer, int changed) {
        int i;

        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every path through the method must reach endRestartGroup below, so the start/end pair
        // stays balanced whether the body runs or is skipped.
        composerImpl.startRestartGroup(2087091274);
        // Each parameter owns a three-bit slot in changed: bits 1–3 for contentState, 4–6 for
        // onToggleClick, 7–9 for listContent and 10–12 for modifier. A slot is tested here only
        // when the caller left it zero. Example: if changed is 0 and contentState differs from
        // last time, i becomes 4; if it is equal, i becomes 2.
        if ((changed & 6) == 0) {
            if (composerImpl.changed(contentState)) {
                i = 4;
            } else {
                i = 2;
            }
            i |= changed;
        } else {
            i = changed;
        }
        // Second slot, same scheme shifted by three bits: 32 means onToggleClick is a different
        // instance and 16 means it is the same one. If the caller already filled bits 4–6, those
        // bits are kept as given.
        if ((changed & 48) == 0) {
            if (composerImpl.changedInstance(onToggleClick)) {
                i |= 32;
            } else {
                i |= 16;
            }
        }
        // Third slot for listContent, compared by instance: 256 means changed and 128 means same.
        if ((changed & 384) == 0) {
            if (composerImpl.changedInstance(listContent)) {
                i |= 256;
            } else {
                i |= 128;
            }
        }
        // Fourth slot for modifier: 2048 means changed and 1024 means same.
        if ((changed & 3072) == 0) {
            if (composerImpl.changed(modifier)) {
                i |= 2048;
            } else {
                i |= 1024;
            }
        }
        // 1171 keeps bit 0 plus the low "same" bit of each of the four slots, and 1170 is exactly
        // those four "same" bits. Example: i = 2+16+128+1024 = 1170 makes the second argument
        // false. Any changed slot, such as 4 in place of 2, makes it true.
        if (composerImpl.W(i & 1, (1171 & i) != 1170)) {
            // These four remembered states are created before any node starts, so every child
            // emitted below can share them. fillFractionChecker is built from cachedInsetShape, so
            // both stay linked for as long as this composition lives.
            ArrowState arrowState = ArrowDefaults.rememberArrowState(composerImpl);
            IntPairState cachedInsetShape = ConfigDefaults3.rememberCachedState(0, 3, composerImpl);
            FillFractionChecker fillFractionChecker = FillCheckers.rememberInsetShape(cachedInsetShape, 0.0f, composerImpl, 2);
            ListScrollState scrollState = ScrollStates.rememberScrollState(composerImpl);
            // The background is applied to the caller's modifier before the arrow modifier wraps
            // it. This means the surface colour covers the whole refreshable area.
            ChainableElement modifier3 = ComposableUtils.background(modifier, ComposerGroups.surfaceColor(composerImpl), FlowConverter.defaultShape);
            boolean isRefreshing = contentState.isRefreshing;
            // Isolates onToggleClick's slot. It equals 32 only when that callback was found to be
            // a new instance, and this one value decides several remembered lambdas below.
            int changedInstance = i & 112;
            boolean changed2 = changedInstance == 32;
            Object rememberedValue = composerImpl.rememberedValue();
            ComposeEmptyKey composeEmptyKey = SharedPool.POOL;
            // Each rememberedValue call reads the next positional slot, so these reads must happen
            // in the same order on every pass. A slot holding the POOL marker has nothing stored
            // yet. Here the wrapper around onToggleClick is built on the first pass and again
            // whenever the callback changes.
            if (changed2 || rememberedValue == composeEmptyKey) {
                rememberedValue = new ParamBlockRunner(0, onToggleClick);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The refresh arrow follows contentState.isRefreshing, and the remembered wrapper
            // around onToggleClick is passed as its Function0 action.
            ChainableElement modifier4 = ArrowDefaults.arrowModifier(modifier3, isRefreshing, arrowState, false, (Function0) rememberedValue, 12);
            BoxMeasurePolicy boxMeasurePolicy = BoxMeasurePolicy2.boxMeasurePolicy(AlignmentValues.Center, false);
            // Node setup: the key hash and current locals are read first. A node is then created
            // when inserting, or the one already at this position is reused. The measure policy,
            // locals, key hash and modifier are applied to that node in this order, with the key
            // hash applied before the modifier is set.
            int hash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositeSource compositeSource = composerImpl.m();
            ChainableElement modifier5 = ComposeModifiers.ComposeModifierUtil(composerImpl, modifier4);

            ConstantsHolder3.Companion.getClass();

            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.nodeConstructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.updateNode(composerImpl, boxMeasurePolicy, ComposeUiNodeFields.setMeasurePolicy);
            ParcelReader.updateNode(composerImpl, compositeSource, ComposeUiNodeFields.setLocalMap);
            ParcelReader.updateNode(composerImpl, hash, ComposeUiNodeFields.setKeyHash);
            ParcelReader.initNode(composerImpl, ComposeUiNodeFields.applyKeyHash);
            ParcelReader.updateNode(composerImpl, modifier5, ComposeUiNodeFields.setModifier);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // Kept across recompositions with no keys, so the expanded flag starts false only once
            // and is never reset by a new contentState.
            if (rememberedValue2 == composeEmptyKey) {
                rememberedValue2 = ParcelReader.createValueSetter(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ValueSetter valueSetter = (ValueSetter) rememberedValue2;
            // listContent sits in bits 7–9 of i. Shifting right by 3 and masking with 112 moves it
            // to bits 4–6, the slot of the callee's second parameter, which is listContent. The
            // first argument is true while the expanded flag is false.
            ResponsiveLayoutHelpers.SetupResponsiveLayout(!((Boolean) valueSetter.getValue()), listContent, composerImpl, (i >> 3) & 112);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ChainableElement modifier6 = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
            AirportAddress airportAddress = contentState.header;
            // The address-section callback captures fillFractionChecker, so it is rebuilt only
            // when that checker instance changes.
            boolean changed3 = composerImpl.changed(fillFractionChecker);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == composeEmptyKey) {
                rememberedValue3 = new FillCheckerLambda(fillFractionChecker, 0);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            AddressSection.show(airportAddress, (Function0) rememberedValue3, modifier6, composerImpl, 384);
            UiPanelUtils.ClickableHeader(fillFractionChecker, androidx.compose.foundation.layout.b.c, composerImpl, 48);
            ChainableElement modifier7 = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
            float f = SpacingSpec.medium;
            AppTheme2.current(composerImpl).getClass();
            // The fourth padding value adds Dimens.paddingMedium to the height given by
            // ComposeHelpers2.measuredHeight. It is recomputed on each pass because that height
            // comes from the composer.
            Padding paddingOf = ImageLoadingRunner.paddingOf(0, f, 0, ComposeHelpers2.measuredHeight(composerImpl) + Dimens.paddingMedium, 5);
            // The item-builder lambda captures contentState, scrollState and onToggleClick. It is
            // rebuilt when contentState's slot reads 4 (changed), when scrollState changed, or
            // when onToggleClick's slot reads 32.
            boolean changed4 = ((i & 14) == 4) | composerImpl.changed(scrollState) | (changedInstance == 32);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue4 == composeEmptyKey) {
                rememberedValue4 = new DispatchLambda3(contentState, scrollState, onToggleClick, 0);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // inputField receives the same cachedInsetShape as the title toolbar below, so the
            // list and the toolbar read the same inset state.
            ComposableUtils.inputField(modifier7, cachedInsetShape, paddingOf, null, null, null, false, null, (Function1) rememberedValue4, composerImpl, 6, 504);

            ChainableElement modifier8 = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
            TitleItem titleItem = contentState.toolbar;
            // The expanded flag is read again here rather than reusing the earlier read. Both
            // reads happen in the same pass, so the layout and the toolbar get the same value.
            boolean booleanValue = (Boolean) valueSetter.getValue();
            boolean changed5 = changedInstance == 32;
            Object rememberedValue5 = composerImpl.rememberedValue();
            // A second wrapper around onToggleClick is built with selector 1, which differs from
            // the 0 used by the arrow wrapper above. It takes its own positional slot and has its
            // own rebuild rule.
            if (changed5 || rememberedValue5 == composeEmptyKey) {
                rememberedValue5 = new ParamBlockRunner(1, onToggleClick);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            // The toolbar gets the current expanded flag, the shared inset state and a content
            // lambda that captures contentState and onToggleClick.
            TitleToggle.TitleToggleContent(titleItem, cachedInsetShape, booleanValue, true, (Function0) rememberedValue5, modifier8, ComposableLambdas.composableLambda(1250289980, new ContentLambda(0, contentState, onToggleClick), composerImpl), composerImpl, 1772544);
            boolean changed6 = composerImpl.changed(fillFractionChecker);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (changed6 || rememberedValue6 == composeEmptyKey) {
                // Only ValueUpdateLambda is handed valueSetter in this function. It is paired with
                // fillFractionChecker and rebuilt whenever that checker changes.
                rememberedValue6 = new ValueUpdateLambda(fillFractionChecker, valueSetter, null, 0);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            // fillEffect runs the remembered lambda against fillFractionChecker.
            EffectsHelper.fillEffect(composerImpl, fillFractionChecker, (Function2) rememberedValue6);

            // The divider gets the same arrowState and isRefreshing as the arrow modifier, so it
            // follows the same refresh state. It is aligned to the start of the box.
            DividerDefaults.instance.Divider(arrowState, contentState.isRefreshing, ModifierFactory2.instance.align(emptyModifier, AlignmentValues.Start), 0L, 0L, 0.0f, composerImpl, 0);

            composerImpl.q(true);
        } else {
            // Reached when nothing needs redrawing: the group's existing content is kept as it is.
            composerImpl.skipToGroupEnd();
        }

        // endRestartGroup may return null. When it returns a scope, the stored lambda reruns this
        // function with the original four arguments and the caller's changed value, not the
        // computed i.
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentBuilderLambda(contentState, onToggleClick, listContent, modifier, changed, 0));
        }
    }

    /**
     * Draws a clickable 24-unit heart icon, filled when isFavorite is true and outlined otherwise,
     * tinted with the given colour. A click calls onClick through a remembered no-argument
     * wrapper.
     */
    public static final void favoriteButton(long tint, boolean isFavorite, Function1 onClick, Composer composer, int changed) {
        int i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-483637251);
        if ((changed & 6) == 0) {
            // tint is compared by value: slot bits 4 (changed) or 2 (same) are ORed with the
            // caller's bits.
            i = (composerImpl.changed(tint) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composerImpl.changed(isFavorite) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // 147 = 128+16+2+1 and 146 = 128+16+2, so the body can be skipped only when all three
        // slots read "same". Example: a new isFavorite sets 32 instead of 16, and the test becomes
        // true.
        if (composerImpl.W(i & 1, (i & 147) != 146)) {
            ChainableElement clipped = BaseHandle.withSpacing(EmptyModifier.INSTANCE, IconShapes.button);
            // 896 masks onClick's slot, bits 7–9, and 256 means the callback changed, so the click
            // wrapper is rebuilt only then.
            boolean changed2 = (i & 896) == 256;
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed2 || rememberedValue == SharedPool.POOL) {
                rememberedValue = new ParamBlockRunner(2, onClick);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Padding is applied after clickable, so the padded area around the 24-unit icon also
            // responds to clicks.
            ChainableElement clickable = KeyBase.clickable(clipped, false, null, null, (Function0) rememberedValue, composerImpl, 0, 31);
            AppTheme2.current(composerImpl).getClass();
            ChainableElement iconModifier = androidx.compose.foundation.layout.b.n(ImageLoadingRunner.padded(clickable, Dimens.paddingLarge), 24);
            ImageScaling scaling = ImageScales.iconScale;
            TintLambda tintLambda = new TintLambda(5, tint);
            // The drawable is chosen on every pass from isFavorite, so flipping the flag swaps the
            // icon without any remembered state.
            AnimationUtils2.Image(IconResources.vectorPainter(isFavorite ? R.drawable.ic_svg_favorite_filled : R.drawable.ic_svg_favorite_not_filled, 0, composerImpl), null, iconModifier, null, scaling, 0.0f, tintLambda, composerImpl, 24632, 40);
        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FavoriteLambda(tint, isFavorite, onClick, changed, 0));
        }
    }

    /**
     * Draws a 60-unit, clickable card with a website icon above the contacts label. Its argument
     * order differs from the usual one: the caller's change bits come first, then the composer,
     * the modifier and the click action.
     */
    public static final void websiteRow(int i, Composer composer, ChainableElement modifier, Function0 function0) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1671174236);
        // Slots here are function0 (bits 1–3: 4 changed, 2 same) and modifier (bits 4–6: 32 or
        // 16). Both are always compared and ORed onto i, with no check for bits the caller already
        // set.
        int i2 = i | (composerImpl.changedInstance(function0) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);
        // 19 = 16+2+1 and 18 = 16+2: the card can be skipped only when both function0 and modifier
        // read "same".
        if (composerImpl.W(i2 & 1, (i2 & 19) != 18)) {
            ChainableElement modifier2 = androidx.compose.foundation.layout.b.g(modifier, 60);
            ((SizeConstants) ShapeTheme.sizes(composerImpl)).getClass();
            ChainableElement container = ComposableUtils.background(BaseHandle.withSpacing(modifier2, SizeConstants.spacing30), ComposerGroups.backgroundColor(composerImpl), FlowConverter.defaultShape);
            // Shifting by 18 moves function0's slot bits 1–2 to bits 19–20, which the 3670016 mask
            // keeps. This is the same target range linkRow reaches by shifting its bits 4–5 by 15,
            // so clickable receives the known state of the action.
            ChainableElement modifier3 = KeyBase.clickable(container, false, null, null, function0, composerImpl, (i2 << 18) & 3670016, 31);
            HorizontalAlignment alignment = AlignmentValues.End;

            // Centre arrangement with end alignment, built through StyleCache.rememberStyle, lays
            // out the icon and label in a column.
            ColumnPolicy policy = StyleCache.rememberStyle(ArrangementDefaults.Center, alignment, composerImpl, 54);

            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositeSource compositeSource = composerImpl.m();
            ChainableElement modifierRowWC = ComposeModifiers.ComposeModifierUtil(composerImpl, modifier3);

            ConstantsHolder3.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.nodeConstructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }

            ParcelReader.updateNode(composerImpl, policy, ComposeUiNodeFields.setMeasurePolicy);
            ParcelReader.updateNode(composerImpl, compositeSource, ComposeUiNodeFields.setLocalMap);
            ParcelReader.updateNode(composerImpl, hashCode, ComposeUiNodeFields.setKeyHash);
            ParcelReader.initNode(composerImpl, ComposeUiNodeFields.applyKeyHash);
            ParcelReader.updateNode(composerImpl, modifierRowWC, ComposeUiNodeFields.setModifier);

            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ChainableElement boxWC = androidx.compose.foundation.layout.b.n(emptyModifier, 20);

            Painter vectorPainter = IconResources.vectorPainter(R.drawable.ic_svg_website, 0, composerImpl);
            AnimationUtils2.Image(vectorPainter, null, boxWC, null, null, 0.0f, null, composerImpl, 440, 120);
            AppTheme2.current(composerImpl).getClass();
            ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.g(emptyModifier, Dimens.paddingSmall));
            String stringResource = CoroutineLauncher.stringResource(composerImpl, R.string.common_contacts);
            long textColorPrimary = ComposerGroups.textColor(composerImpl);
            TextStyle textStyle = ThemeAccess.themeOf(composerImpl).titleStyle;
            TextStyle textStyle2 = ThemeAccess.themeOf(composerImpl).titleStyle;

            // Stored once, with no key, so the same ConstLambda(13) instance is reused on every
            // pass to adjust the title style.
            Object value = composerImpl.rememberedValue();
            if (value == SharedPool.POOL) {
                value = new ConstLambda(13);
                composerImpl.updateRememberedValue(value);
            }

            // titleStyle is fetched twice. One copy is adjusted by the remembered lambda, and the
            // untouched copy is passed as the last style argument.
            TextComposable.text(stringResource, null, textColorPrimary, ImageLoadingRunner.textStyleOf(textStyle2, (Function1) value, 2), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 131058);
            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun lambda stores selector 0. mapRow uses the same class with selector 1, so
            // both rows share DispatchFunction3 but store different selectors.
            endRestartGroup.updateScope(new DispatchFunction3(i, 0, modifier, function0));
        }
    }

    /**
     * Chooses a renderer from contentItem's runtime type and passes function1 down as that
     * renderer's callback. Most branches give the child full width and start padding of
     * paddingMedium. Branches run inside their own groups, so switching an item's type replaces
     * that content rather than reusing it.
     */
    public static final void renderItem(ContentItem contentItem, TaskFactory taskFactory, Function1 function1, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1772940267);
        // Three slots: contentItem (4/2), taskFactory (32/16) and function1 (256/128). All three
        // are always compared here.
        int i4 = i | (composerImpl.changed(contentItem) ? 4 : 2) | (composerImpl.changed(taskFactory) ? 32 : 16) | (composerImpl.changedInstance(function1) ? 256 : 128);

        if (composerImpl.W(i4 & 1, (i4 & 147) != 146)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeEmptyKey composeEmptyKey = SharedPool.POOL;
            // function1 sits in bits 7–9 of i4. Shifting right by 3 and masking with 112 moves it
            // to bits 4–6, because every renderer that receives i5 takes function1 as its second
            // parameter.
            int i5 = (i4 >> 3) & 112;
            // The instanceof tests run in this order, and the first type that matches wins. An
            // item that matches none, including HeaderSection, reaches the final branch.
            if (contentItem instanceof ServicesState2) {
                ComposerGroups.beginGroup(composerImpl, 1844492929, composerImpl);
                ChainableElement modifierE = androidx.compose.foundation.layout.b.e(ImageLoadingRunner.paddedFromStart(Dimens.paddingMedium, 0, 2, emptyModifier), 1.0f);

                ServiceList serviceList = ((ServicesState2) contentItem).state;
                // The services list callback wraps function1 and is rebuilt only when function1's
                // slot reads 256.
                boolean changed = (i4 & 896) == 256;
                Object key = composerImpl.rememberedValue();
                if (changed || key == composeEmptyKey) {
                    key = new ValueWrapperFunction(16, function1);
                    composerImpl.updateRememberedValue(key);
                }
                ServiceListSection.show(serviceList, (Function1) key, modifierE, composerImpl, 0);
                composerImpl.q(false);
            } else if (contentItem instanceof ChipContent) {
                composerImpl.startReplaceGroup(1844836440);
                // The caller's bits are passed on: contentItem in bits 1–3 and function1 in bits
                // 4–6, together with a fixed 384 for the third slot.
                ChipComposables.render((ChipContent) contentItem, function1, androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f), composerImpl, (i4 & 14) | i5 | 384);
                composerImpl.q(false);
            } else if (contentItem instanceof DividerContent) {
                composerImpl.startReplaceGroup(1306442883);

                ComposerGroups.divider(emptyModifier, ((DividerContent) contentItem).label, composerImpl, false);
            } else if (contentItem instanceof SectionTitle) {
                ComposerGroups.beginGroup(composerImpl, 1845351846, composerImpl);
                titleText((SectionTitle) contentItem, androidx.compose.foundation.layout.b.e(ImageLoadingRunner.paddedFromStart(Dimens.paddingMedium, 0, 2, emptyModifier), 1.0f), composerImpl, i4 & 14);
                composerImpl.q(false);
            } else if (contentItem instanceof DefaultCallback2) {
                ComposerGroups.beginGroup(composerImpl, 1845568257, composerImpl);
                ChainableElement modifier2 = androidx.compose.foundation.layout.b.e(ImageLoadingRunner.paddedFromStart(Dimens.paddingMedium, 0, 2, emptyModifier), 1.0f);

                boolean z2 = (896 & i4) == 256;
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (z2 || rememberedValue2 == composeEmptyKey) {
                    rememberedValue2 = new BuilderAction(24, function1);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                // The delay-free button gets a no-argument wrapper BuilderAction(24) around
                // function1, remembered under the same function1 rule as the other branches.
                ButtonComposables.button(0, composerImpl, modifier2, (Function0) rememberedValue2);
                composerImpl.q(false);
            } else if (contentItem instanceof ActionContent) {
                composerImpl.startReplaceGroup(1845882628);

                // The background shape comes from taskFactory, which this branch alone uses, with
                // the primary container colour. Top padding follows, then start padding.
                ChainableElement backgroundModifier = ComposableUtils.background(androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f), ScopeKt.colorsOf(composerImpl).containerColors().primary(), taskFactory);
                AppTheme2.current(composerImpl).getClass();
                float f = Dimens.paddingMedium;
                ChainableElement modifier3 = ImageLoadingRunner.paddedAll(0, f, 0, 0, 13, backgroundModifier);
                AppTheme2.current(composerImpl).getClass();

                // Only function1's bits are passed on, so actionButtons compares actionIndex
                // itself.
                actionButtons(((ActionContent) contentItem).actionIndex, function1, ImageLoadingRunner.paddedFromStart(f, 0, 2, modifier3), composerImpl, i5);
                composerImpl.q(false);
            } else if (contentItem instanceof FlightBoard) {
                composerImpl.startReplaceGroup(1846342978);
                FlightUiHelper.ItemCard((FlightBoard) contentItem, function1, androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f), composerImpl, (i4 & 14) | i5 | 384);
                composerImpl.q(false);
            } else if (contentItem instanceof ColumnContent) {
                composerImpl.startReplaceGroup(1846533597);

                TypefaceTarget.columnContent((ColumnContent) contentItem, function1, androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f), composerImpl, (i4 & 14) | i5 | 384);
                composerImpl.q(false);
            } else if (contentItem instanceof DelayIndexSection) {
                ComposerGroups.beginGroup(composerImpl, 1846727719, composerImpl);
                ChainableElement modifier4 = androidx.compose.foundation.layout.b.e(ImageLoadingRunner.paddedFromStart(Dimens.paddingMedium, 0, 2, emptyModifier), 1.0f);
                DelayIndexSection delayIndexSection = (DelayIndexSection) contentItem;
                boolean z3 = (896 & i4) == 256;
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (z3 || rememberedValue3 == composeEmptyKey) {
                    rememberedValue3 = new BuilderAction(25, function1);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                // The delay-index row takes a no-argument wrapper BuilderAction(25) around
                // function1. Its own slot bits are passed as i4 & 14.
                linkRow(delayIndexSection, (Function0) rememberedValue3, modifier4, composerImpl, i4 & 14);
                composerImpl.q(false);
            } else if (contentItem instanceof Transport) {
                ComposerGroups.beginGroup(composerImpl, 1847062426, composerImpl);

                listSection((Transport) contentItem, function1, androidx.compose.foundation.layout.b.e(ImageLoadingRunner.paddedFromStart(Dimens.paddingMedium, 0, 2, emptyModifier), 1.0f), composerImpl, i5 | (i4 & 14));
                composerImpl.q(false);
            } else {
                // Any other type makes ValueHelpers.noWhenBranch produce the exception that is
                // thrown. A HeaderSection draws its forecast section.
                if (!(contentItem instanceof HeaderSection)) {
                    throw ValueHelpers.noWhenBranch(1306426735, composerImpl, false);
                }
                ComposerGroups.beginGroup(composerImpl, 1847314642, composerImpl);
                WeatherCards.ForecastSection(((HeaderSection) contentItem).forecast, androidx.compose.foundation.layout.b.e(ImageLoadingRunner.paddedFromStart(Dimens.paddingMedium, 0, 2, emptyModifier), 1.0f), composerImpl, 0);
                composerImpl.q(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun lambda keeps the three original arguments and the caller's i, with
            // selector 18.
            endRestartGroup.updateScope(new DispatchLambda8(contentItem, taskFactory, function1, i, 18));
        }
    }

    /**
     * Draws a clickable card whose first row holds the title, a flexible gap and a right arrow.
     * Start text and end text lines follow below that row. The arrow tint and the start text share
     * one colour, derived from delayIndexSection.index.
     */
    public static final void linkRow(DelayIndexSection delayIndexSection, Function0 function0, ChainableElement modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-909170319);
        // Slots: delayIndexSection (4/2), function0 (32/16) and modifier (256/128), all compared
        // on every call.
        int i2 = i | (composerImpl.changed(delayIndexSection) ? 4 : 2) | (composerImpl.changedInstance(function0) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.W(i2 & 1, (i2 & 147) != 146)) {
            // The colour is looked up once per pass and reused for the arrow and for the start
            // text, so the two always match.
            long delayIndexColor = FlightUiUtils.delayIndexColor(delayIndexSection.index, composerImpl);
            ((SizeConstants) ShapeTheme.sizes(composerImpl)).getClass();
            ChainableElement container = ComposableUtils.background(BaseHandle.withSpacing(modifier, SizeConstants.spacing16), ComposerGroups.backgroundColor(composerImpl), FlowConverter.defaultShape);
            // function0 sits in bits 4–6. Shifting by 15 moves bits 4–5 to 19–20, the range the
            // 3670016 mask keeps, matching the bits websiteRow and mapRow reach with a shift of
            // 18.
            ChainableElement modifier2 = KeyBase.clickable(container, false, null, null, function0, composerImpl, (i2 << 15) & 3670016, 31);

            AppTheme2.current(composerImpl).getClass();
            ChainableElement modifier3 = ImageLoadingRunner.padded(modifier2, Dimens.paddingMedium);

            // The outer column is top-aligned. The row inside it is created with the same node
            // factory, and it is closed by ComposerGroups.endRowGroup before the spacer below.
            ColumnPolicy policy = StyleCache.rememberStyle(ArrangementDefaults.Top, AlignmentValues.Top, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositeSource compositeSource = composerImpl.m();
            ChainableElement modifierRowWC = ComposeModifiers.ComposeModifierUtil(composerImpl, modifier3);

            ConstantsHolder3.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.nodeConstructor;

            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }

            ParcelReader.updateNode(composerImpl, policy, ComposeUiNodeFields.setMeasurePolicy);
            ParcelReader.updateNode(composerImpl, compositeSource, ComposeUiNodeFields.setLocalMap);
            ParcelReader.updateNode(composerImpl, hashCode, ComposeUiNodeFields.setKeyHash);
            ParcelReader.initNode(composerImpl, ComposeUiNodeFields.applyKeyHash);
            ParcelReader.updateNode(composerImpl, modifierRowWC, ComposeUiNodeFields.setModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ChainableElement modifierFillRow = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);

            // Start arrangement with vertical centring puts title and arrow on one centre line.
            RowPolicy rowPolicy = RowColumnFactory.rowPolicy(ArrangementDefaults.Start, AlignmentValues.CenterVertically, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositeSource compositeSource2 = composerImpl.m();
            ChainableElement modifierFillWC = ComposeModifiers.ComposeModifierUtil(composerImpl, modifierFillRow);

            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }

            ParcelReader.updateNode(composerImpl, rowPolicy, ComposeUiNodeFields.setMeasurePolicy);
            ParcelReader.updateNode(composerImpl, compositeSource2, ComposeUiNodeFields.setLocalMap);
            StringBuilderHelpers.applyUpdate(hashCode2, composerImpl, ComposeUiNodeFields.setKeyHash, composerImpl, ComposeUiNodeFields.applyKeyHash);
            ParcelReader.updateNode(composerImpl, modifierFillWC, ComposeUiNodeFields.setModifier);
            DelayIndexHeader.render(delayIndexSection.title, null, composerImpl, 0);
            if (!(1.0f > 0.0)) {
                Requires.require("invalid weight; must be greater than zero");
            }

            // The weight-1 spacer takes all leftover row width, pushing the arrow to the end.
            ComposerGroups.weightSpacer(1.0f, true, composerImpl);
            Painter vectorPainter = IconResources.vectorPainter(R.drawable.ic_svg_arrow_right_small, 0, composerImpl);
            AnimationUtils2.Image(vectorPainter, null, null, null, null, 0.0f, new TintLambda(5, delayIndexColor), composerImpl, 56, 60);
            ComposerGroups.endRowGroup(composerImpl, true, composerImpl);
            ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.g(emptyModifier, Dimens.paddingTiny));

            // The start text resolves through startText.resolve and is drawn in the delay-index
            // colour with the subtitle style.
            TextComposable.styledText(delayIndexSection.startText.resolve(null, composerImpl, 1), null, delayIndexColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.themeOf(composerImpl).subtitleStyle, composerImpl, 0, 0, 262138);
            AppTheme2.current(composerImpl).getClass();

            ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.g(emptyModifier, Dimens.paddingSmall));
            // The end text uses the caption colour and style, set apart from the start text by
            // paddingSmall.
            TextComposable.styledText(delayIndexSection.endText.resolve(null, composerImpl, 1), null, ComposerGroups.captionColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.themeOf(composerImpl).captionStyle, composerImpl, 0, 0, 262138);
            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun lambda uses DispatchLambda8 with selector 19, where renderItem uses 18.
            endRestartGroup.updateScope(new DispatchLambda8(delayIndexSection, function0, modifier, i, 19));
        }
    }

    /**
     * Lays out three equal-width cards in one row: tips, with a counter from i, then map, then
     * website. Each card gets its own no-argument wrapper around function1.
     */
    public static final void actionButtons(int i, Function1 function1, ChainableElement modifier, Composer composer, int i2) {
        int i3;

        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(-62926559);

        // Slots: i (4/2), function1 (32/16) and modifier (256/128). A slot is checked only when
        // the caller left it zero.
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }

        if ((i2 & 48) == 0) {
            i3 |= composerImpl.changedInstance(function1) ? 32 : 16;
        }

        if ((i2 & 384) == 0) {
            i3 |= composerImpl.changed(modifier) ? 256 : 128;
        }

        if (composerImpl.W(i3 & 1, (i3 & 147) != 146)) {
            VerticalAlignment vertical = AlignmentValues.CenterVertically;
            ComposeVariant composeVariant = ArrangementDefaults.Start;

            AppTheme2.current(composerImpl).getClass();

            // Items are separated by paddingCompact and vertically centred.
            RowPolicy rowPolicy = RowColumnFactory.rowPolicy(ArrangementDefaults.spacedBy(Dimens.paddingCompact), vertical, composerImpl, 48);

            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositeSource compositeSource = composerImpl.m();
            ChainableElement modifier4 = ComposeModifiers.ComposeModifierUtil(composerImpl, modifier);

            ConstantsHolder3.Companion.getClass();

            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.nodeConstructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.updateNode(composerImpl, rowPolicy, ComposeUiNodeFields.setMeasurePolicy);
            ParcelReader.updateNode(composerImpl, compositeSource, ComposeUiNodeFields.setLocalMap);
            ParcelReader.updateNode(composerImpl, hashCode, ComposeUiNodeFields.setKeyHash);
            ParcelReader.initNode(composerImpl, ComposeUiNodeFields.applyKeyHash);
            ParcelReader.updateNode(composerImpl, modifier4, ComposeUiNodeFields.setModifier);

            RowScopeValues rowScopeInstance = RowScopeValues.instance;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Each card gets weight 1, so the width left after two gaps is split into equal
            // thirds.
            ChainableElement modifier5 = rowScopeInstance.weight(emptyModifier, 1.0f);

            // Isolates function1's slot. All three wrappers below are rebuilt only when it reads
            // 32.
            int changedInstance = i3 & 112;
            boolean z = changedInstance == 32;

            // The three rememberedValue reads take three consecutive slots. Adding, removing or
            // reordering a card changes which slot each wrapper is stored in.
            Object key = composerImpl.rememberedValue();
            ComposeEmptyKey composeEmptyKey = SharedPool.POOL;
            if (z || key == composeEmptyKey) {
                key = new BuilderAction(27, function1);
                composerImpl.updateRememberedValue(key);
            }

            // tipsCard receives i's slot as its own first slot, so it can skip comparing the
            // counter again.
            tipsCard(i, (Function0) key, modifier5, composerImpl, i3 & 14);
            ChainableElement modifier6 = rowScopeInstance.weight(emptyModifier, 1.0f);
            boolean z2 = changedInstance == 32;

            Object key2 = composerImpl.rememberedValue();

            if (z2 || key2 == composeEmptyKey) {
                key2 = new BuilderAction(28, function1);
                composerImpl.updateRememberedValue(key2);
            }

            // mapRow and websiteRow get 0 as their change bits, so they compare their own
            // parameters.
            mapRow(0, composerImpl, modifier6, (Function0) key2);
            ChainableElement modifier7 = rowScopeInstance.weight(emptyModifier, 1.0f);
            boolean z3 = changedInstance == 32;

            Object key3 = composerImpl.rememberedValue();

            if (z3 || key3 == composeEmptyKey) {
                key3 = new BuilderAction(29, function1);
                composerImpl.updateRememberedValue(key3);
            }

            websiteRow(0, composerImpl, modifier7, (Function0) key3);

            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // ScopedInvoker2 stores i, the caller's i2, modifier and function1, and reruns this
            // row.
            endRestartGroup.updateScope(new ScopedInvoker2(i, i2, modifier, function1));
        }
    }

    /**
     * Works like websiteRow: a 60-unit clickable card with a map icon tinted with the surface's
     * onSurface colour above the map label. It uses the same bit layout and skip test as
     * websiteRow.
     */
    public static final void mapRow(int i, Composer composer, ChainableElement modifier, Function0 function0) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1215395089);
        // function0 in bits 1–3 and modifier in bits 4–6, so 19/18 below test only these two
        // slots.
        int i2 = i | (composerImpl.changedInstance(function0) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.W(i2 & 1, (i2 & 19) != 18)) {
            ChainableElement modifier2 = androidx.compose.foundation.layout.b.g(modifier, 60);
            ((SizeConstants) ShapeTheme.sizes(composerImpl)).getClass();
            ChainableElement container = ComposableUtils.background(BaseHandle.withSpacing(modifier2, SizeConstants.spacing30), ComposerGroups.backgroundColor(composerImpl), FlowConverter.defaultShape);
            ChainableElement modifier3 = KeyBase.clickable(container, false, null, null, function0, composerImpl, (i2 << 18) & 3670016, 31);
            HorizontalAlignment alignment = AlignmentValues.End;

            ColumnPolicy policy = StyleCache.rememberStyle(ArrangementDefaults.Center, alignment, composerImpl, 54);

            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositeSource compositeSource = composerImpl.m();
            ChainableElement modifierRowWC = ComposeModifiers.ComposeModifierUtil(composerImpl, modifier3);

            ConstantsHolder3.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.nodeConstructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }

            ParcelReader.updateNode(composerImpl, policy, ComposeUiNodeFields.setMeasurePolicy);
            ParcelReader.updateNode(composerImpl, compositeSource, ComposeUiNodeFields.setLocalMap);
            ParcelReader.updateNode(composerImpl, hashCode, ComposeUiNodeFields.setKeyHash);
            ParcelReader.initNode(composerImpl, ComposeUiNodeFields.applyKeyHash);
            ParcelReader.updateNode(composerImpl, modifierRowWC, ComposeUiNodeFields.setModifier);

            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ChainableElement boxWC = androidx.compose.foundation.layout.b.n(emptyModifier, 20);

            Painter vectorPainter = IconResources.vectorPainter(R.drawable.ic_svg_map, 0, composerImpl);
            // Unlike the website icon, this icon is tinted with onSurface, read from the colour
            // scheme on each pass.
            long onSurfaceColor = ScopeKt.colorsOf(composerImpl).onSurface().value();
            AnimationUtils2.Image(vectorPainter, null, boxWC, null, null, 0.0f, new TintLambda(5, onSurfaceColor), composerImpl, 440, 56);
            AppTheme2.current(composerImpl).getClass();
            ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.g(emptyModifier, Dimens.paddingSmall));
            String stringResource = CoroutineLauncher.stringResource(composerImpl, R.string.common_map);
            long textColorPrimary = ComposerGroups.textColor(composerImpl);
            TextStyle textStyle = ThemeAccess.themeOf(composerImpl).titleStyle;
            TextStyle textStyle2 = ThemeAccess.themeOf(composerImpl).titleStyle;

            // Remembered once with no key; ConstLambda(14) adjusts the title style for the map
            // label.
            Object value = composerImpl.rememberedValue();
            if (value == SharedPool.POOL) {
                value = new ConstLambda(14);
                composerImpl.updateRememberedValue(value);
            }

            TextComposable.text(stringResource, null, textColorPrimary, ImageLoadingRunner.textStyleOf(textStyle2, (Function1) value, 2), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 131058);
            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DispatchFunction3(i, 1, modifier, function0));
        }
    }

    /**
     * Draws a clickable 60-unit card with a counter badge, a bulb icon and the tips label, each
     * tagged with a layout id. The badge appears only for a positive i, so with i at zero or below
     * only the image and text children are emitted.
     */
    public static final void tipsCard(int i, Function0 function0, ChainableElement modifier, Composer composer, int i2) {
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-760067796);
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composerImpl.changedInstance(function0) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if (composerImpl.W(i3 & 1, (i3 & 147) != 146)) {
            ChainableElement modifier2 = androidx.compose.foundation.layout.b.g(modifier, 60);
            ((SizeConstants) ShapeTheme.sizes(composerImpl)).getClass();
            ChainableElement clipped = BaseHandle.withSpacing(modifier2, SizeConstants.spacing30);
            long backgroundColor = ComposerGroups.backgroundColor(composerImpl);
            ShapeValue shapeValue = FlowConverter.defaultShape;
            // The background is applied before clickable, and the click handler gets function0's
            // bits shifted by 15 into bits 19–20.
            ChainableElement modifierCenter = KeyBase.clickable(ComposableUtils.background(clipped, backgroundColor, shapeValue), false, null, null, function0, composerImpl, (i3 << 15) & 3670016, 31);

            // NotificationLayoutPolicy.DEFAULT is stored once with no key, so the same policy
            // instance is reused for this card.
            Object rememberedValue = composerImpl.rememberedValue();
            ComposeEmptyKey composeEmptyKey = SharedPool.POOL;
            if (rememberedValue == composeEmptyKey) {
                rememberedValue = NotificationLayoutPolicy.DEFAULT;
                composerImpl.updateRememberedValue(rememberedValue);
            }
            BoxMeasurePolicy notificationLayoutPolicy = (BoxMeasurePolicy) rememberedValue;

            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositeSource compositeSourceCurrentCompositeSource = composerImpl.m();
            ChainableElement modifierBoxWC = ComposeModifiers.ComposeModifierUtil(composerImpl, modifierCenter);

            ConstantsHolder3.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.nodeConstructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.updateNode(composerImpl, notificationLayoutPolicy, ComposeUiNodeFields.setMeasurePolicy);
            ParcelReader.updateNode(composerImpl, compositeSourceCurrentCompositeSource, ComposeUiNodeFields.setLocalMap);
            ParcelReader.updateNode(composerImpl, hashCode, ComposeUiNodeFields.setKeyHash);
            ParcelReader.initNode(composerImpl, ComposeUiNodeFields.applyKeyHash);
            ParcelReader.updateNode(composerImpl, modifierBoxWC, ComposeUiNodeFields.setModifier);

            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Example: i = 3 adds a badge showing "3"; i = 0 or i = -2 opens an empty group
            // instead. The two groups carry different keys, so the badge is inserted or removed
            // when i crosses zero.
            if (i > 0) {
                composerImpl.startReplaceGroup(-448958462);
                ((SizeConstants) ShapeTheme.sizes(composerImpl)).getClass();
                // The badge is clipped with spacingSmall, tagged "counter" and filled with the
                // secondary container colour in the card's shape.
                ChainableElement badge = ComposableUtils.background(LayoutIds.layoutId(BaseHandle.withSpacing(emptyModifier, SizeConstants.spacingSmall), "counter"), ScopeKt.colorsOf(composerImpl).containerColors().secondary(), shapeValue);
                AppTheme2.current(composerImpl).getClass();
                float paddingSmall = Dimens.paddingSmall;
                AppTheme2.current(composerImpl).getClass();
                // Horizontal padding is paddingCompact and vertical padding is paddingSmall,
                // applied inside the badge background.
                ChainableElement badgePadded = ImageLoadingRunner.paddedSymmetric(badge, Dimens.paddingCompact, paddingSmall);
                BoxMeasurePolicy badgePolicy = BoxMeasurePolicy2.boxMeasurePolicy(AlignmentValues.BadgeCenter, false);
                int hashCodeCompositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                CompositeSource compositeSourceCurrentCompositeSource2 = composerImpl.m();
                ChainableElement modifierBoxWC2 = ComposeModifiers.ComposeModifierUtil(composerImpl, badgePadded);

                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(composeNodeFactory);
                } else {
                    composerImpl.useNode();
                }

                ParcelReader.updateNode(composerImpl, badgePolicy, ComposeUiNodeFields.setMeasurePolicy);
                ParcelReader.updateNode(composerImpl, compositeSourceCurrentCompositeSource2, ComposeUiNodeFields.setLocalMap);
                StringBuilderHelpers.applyUpdate(hashCodeCompositeKeyHash, composerImpl, ComposeUiNodeFields.setKeyHash, composerImpl, ComposeUiNodeFields.applyKeyHash);
                ParcelReader.updateNode(composerImpl, modifierBoxWC2, ComposeUiNodeFields.setModifier);

                // The badge text is the decimal form of i, in the counter colour and label style.
                String strValueOf = String.valueOf(i);

                long counterColor = ComposerGroups.counterTextColor(composerImpl);
                TextStyle textStyle = ThemeAccess.themeOf(composerImpl).labelStyle;
                TextStyle textStyle2 = ThemeAccess.themeOf(composerImpl).labelStyle;

                Object rememberedValueForText = composerImpl.rememberedValue();
                if (rememberedValueForText == composeEmptyKey) {
                    rememberedValueForText = new ConstLambda(15);
                    composerImpl.updateRememberedValue(rememberedValueForText);
                }

                TextComposable.text(strValueOf, null, counterColor, ImageLoadingRunner.textStyleOf(textStyle2, (Function1) rememberedValueForText, 2), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 131058);

                // Two closings follow: the first ends the badge node, the second ends the replace
                // group opened for i > 0.
                composerImpl.q(true);
                composerImpl.q(false);
            } else {
                composerImpl.startReplaceGroup(-448025331);
                composerImpl.q(false);
            }

            // The icon is 20 units and tagged "image"; the label below is tagged "text". Both are
            // emitted regardless of i.
            ChainableElement imageModifier = LayoutIds.layoutId(androidx.compose.foundation.layout.b.n(emptyModifier, 20), "image");
            Painter vectorPainter = IconResources.vectorPainter(R.drawable.ic_svg_idea, 0, composerImpl);

            AnimationUtils2.Image(vectorPainter, null, imageModifier, null, null, 0.0f, null, composerImpl, 440, 120);
            ChainableElement textModifier = LayoutIds.layoutId(emptyModifier, "text");
            String stringResource = CoroutineLauncher.stringResource(composerImpl, R.string.common_tips);
            long textColorPrimary = ComposerGroups.textColor(composerImpl);
            TextStyle titleStyle = ThemeAccess.themeOf(composerImpl).titleStyle;
            TextStyle titleStyle2 = ThemeAccess.themeOf(composerImpl).titleStyle;

            Object rememberedValueForTitle = composerImpl.rememberedValue();
            if (rememberedValueForTitle == composeEmptyKey) {
                rememberedValueForTitle = new ConstLambda(16);
                composerImpl.updateRememberedValue(rememberedValueForTitle);
            }

            TextComposable.text(stringResource, textModifier, textColorPrimary, ImageLoadingRunner.textStyleOf(titleStyle2, (Function1) rememberedValueForTitle, 2), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 131056);
            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // TipsCardLambda keeps i, the caller's i2, modifier and function0 for reruns.
            endRestartGroup.updateScope(new TipsCardLambda(i, i2, modifier, function0));
        }
    }

    /**
     * Draws a section heading from sectionTitle.text in the primary text colour and heading style.
     */
    public static final void titleText(SectionTitle sectionTitle, ChainableElement modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-648820379);

        int i2 = i | (composerImpl.changed(sectionTitle) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);

        if (composerImpl.W(i2 & 1, (i2 & 19) != 18)) {
            // modifier's slot (bits 4–6) passes as i2 & 112 because modifier is styledText's
            // second parameter, so its known state carries over.
            TextComposable.styledText(sectionTitle.text.resolve(null, composerImpl, 1), modifier, ComposerGroups.textColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.themeOf(composerImpl).headingStyle, composerImpl, i2 & 112, 0, 262136);
        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();

        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeContentLambda2(i, 11, sectionTitle, modifier));
        }
    }

    /**
     * Draws a card listing each transport row, with a divider between neighbouring rows. When
     * transport.action is set, a small button follows the rows. Every row click and the button
     * call function1 through remembered wrappers.
     */
    public static final void listSection(Transport transport, Function1 function1, ChainableElement modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-620062188);

        int i1 = i | (composerImpl.changed(transport) ? 4 : 2);
        // transport's and modifier's slots are always compared. function1's slot is checked only
        // when the caller left bits 4–6 zero.
        int i2 = ((i & 48) == 0 ? i1 | (composerImpl.changedInstance(function1) ? 32 : 16) : i1) | (composerImpl.changed(modifier) ? 256 : 128);

        if (composerImpl.W(i2 & 1, (i2 & 147) != 146)) {
            ((SizeConstants) ShapeTheme.sizes(composerImpl)).getClass();

            ChainableElement modifier2 = BaseHandle.withSpacing(modifier, SizeConstants.spacing16);
            long background = ComposerGroups.backgroundColor(composerImpl);
            ShapeValue shapeValue = FlowConverter.defaultShape;

            ChainableElement modifier3 = ComposableUtils.background(modifier2, background, shapeValue);

            ColumnPolicy policy = StyleCache.rememberStyle(ArrangementDefaults.Top, AlignmentValues.Top, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositeSource compositeSource = composerImpl.m();
            ChainableElement modifierColumnWC = ComposeModifiers.ComposeModifierUtil(composerImpl, modifier3);
            ConstantsHolder3.Companion.getClass();
            ComposeNodeFactory nodeFactory = ComposeUiNodeFields.nodeConstructor;

            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ParcelReader.updateNode(composerImpl, policy, ComposeUiNodeFields.setMeasurePolicy);
            ParcelReader.updateNode(composerImpl, compositeSource, ComposeUiNodeFields.setLocalMap);
            ParcelReader.updateNode(composerImpl, hashCode, ComposeUiNodeFields.setKeyHash);
            ParcelReader.initNode(composerImpl, ComposeUiNodeFields.applyKeyHash);
            ParcelReader.updateNode(composerImpl, modifierColumnWC, ComposeUiNodeFields.setModifier);

            // The loop runs inside one replace group, so the number of rows can change between
            // passes.
            composerImpl.startReplaceGroup(-2003767373);
            // i4 is the zero-based row index and i5 the next one. The loop ends when the iterator
            // has no more items; with an empty list, no row or divider is drawn.
            Iterator it = transport.items.iterator();
            int i4 = 0;
            EmptyModifier emptyModifier;
            ComposeEmptyKey composeEmptyKey;
            while (true) {
                boolean hasNext = it.hasNext();
                emptyModifier = EmptyModifier.INSTANCE;
                composeEmptyKey = SharedPool.POOL;
                if (!hasNext) {
                    break;
                }
                Object next = it.next();
                int i5 = i4 + 1;
                // If the index has wrapped past Integer.MAX_VALUE to a negative value,
                // IndexChecks.throwIndexOverflow is called before any row is drawn.
                if (i4 < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                AirportTransportItemState transportItem = (AirportTransportItemState) next;

                // The row callback wraps function1 and is rebuilt when function1's slot reads 32.
                // Each row takes its own remembered slot, in row order.
                boolean z = (i2 & 112) == 32;

                Object rememberedValue = composerImpl.rememberedValue();
                if (z || rememberedValue == composeEmptyKey) {
                    rememberedValue = new ValueWrapperFunction(17, function1);
                    composerImpl.updateRememberedValue(rememberedValue);
                }

                ArrowRowComposables.row(transportItem, (Function1) rememberedValue, null, composerImpl, 0);

                // A divider follows every row except the last. Example: three items draw dividers
                // after rows 0 and 1. The empty group keeps the structure of the last row's pass
                // the same as the others.
                if (i4 != transport.items.size() - 1) {
                    composerImpl.startReplaceGroup(-632285003);

                    ChainableElement modifierFillWidth = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
                    AppTheme2.current(composerImpl).getClass();
                    ComposerGroups.listDivider(composerImpl, 1, ImageLoadingRunner.paddedFromStart(Dimens.paddingMedium, 0, 2, modifierFillWidth), composerImpl, 48);
                    composerImpl.q(false);
                } else {
                    composerImpl.startReplaceGroup(-631998191);
                    composerImpl.q(false);
                }
                i4 = i5;
            }

            composerImpl.q(false);

            // With an action present, a paddingLarge gap, the start-padded button and a bottom
            // paddingMedium spacer are added. Without one, an empty group with a different key is
            // used.
            if (transport.action != null) {
                ComposerGroups.beginGroup(composerImpl, -1986600749, composerImpl);
                StringBuilderUtil.verticalSpacer(Dimens.paddingLarge, composerImpl, composerImpl, emptyModifier);
                float paddingMedium = Dimens.paddingMedium;
                ChainableElement modifierStartPadded = ImageLoadingRunner.paddedFromStart(paddingMedium, 0, 2, emptyModifier);
                AppButtonState appButtonState = transport.action;
                ButtonBorder buttonBorder = ThemeSpecFactory.createSurfaceThemeWith(null, ThemeAccess.themeOf(composerImpl).smallStyle, composerImpl, 5).toBorder();

                boolean z2 = (i2 & 112) == 32;
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (z2 || rememberedValue2 == composeEmptyKey) {
                    rememberedValue2 = new BuilderAction(26, function1);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }

                // The button's border comes from a surface theme built on the small style. Its
                // callback is BuilderAction(26) around function1.
                BaseHandle.listItemButton(appButtonState, (Function0) rememberedValue2, modifierStartPadded, buttonBorder, 0.0f, composerImpl, 0, 16);
                AppTheme2.current(composerImpl).getClass();
                ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.g(emptyModifier, paddingMedium));
                composerImpl.q(false);
            } else {
                composerImpl.startReplaceGroup(-1986042408);
                composerImpl.q(false);
            }

            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();

        if (endRestartGroup != null) {
            // SwitchLambda2 with selector 12 stores transport, function1, modifier and the
            // caller's i for reruns.
            endRestartGroup.updateScope(new SwitchLambda2(transport, function1, modifier, i, 12));
        }
    }
}
