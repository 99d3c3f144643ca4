/*
 * Builds a flippable card out of Compose composables. FlipCard lays out a swipeable, vertically
 * scrolling column whose colours animate with z. Inside it, CardFace draws the titled surface and
 * optional filter list, CardItems draws the item list, TapToFlipHint draws an icon-and-label hint,
 * and ActionButtons draws a gradient primary button and a plain secondary button when the state
 * has actions. Each composable opens a restart group, packs three change bits per parameter into
 * an int, runs its body only when shouldExecute agrees, and hands the returned scope a lambda that
 * re-invokes it with the same arguments.
 */
package unnamed;

import com.norraren.android.R;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class IconComposable {
    /**
     * Three-stop gradient, with stops at 0, 0.479 and 1.0, used as the brush of the primary action
     * button.
     */
    public static final Painter FLIP_GRADIENT;

    static {
        BrushCompanion companion = BrushFactory.Companion;
        FLIP_GRADIENT = BrushCompanion.fromPairsWithRange(companion, new Pair[]{new Pair(Float.valueOf(0.0f), new ColorValue2(ResultUtils.toColorLong(4285726948L))), new Pair(Float.valueOf(0.479f), new ColorValue2(ResultUtils.toColorLong(4293066916L))), new Pair(Float.valueOf(1.0f), new ColorValue2(ResultUtils.toColorLong(4294948707L)))}, 0L, 0L, 14);
    }

    /**
     * Draws an icon and a label in contentColor inside the given modifier; the change bits are 4
     * (changed) or 2 (unchanged) for contentColor and 32 or 16 for modifier, and bit 0 forces a
     * run.
     */
    public static final void TapToFlipHint(long contentColor, ModifierS modifier, Composer composer, int i) {
        ComposerCore interpolable = (ComposerCore) composer;
        interpolable.startRestartGroup(-413799282);
        // With both parameters unchanged and no forcing bit, iChanged is 2 | 16 = 18 and (18 & 19)
        // == 18, so the first shouldExecute argument is false; a change turns 2 into 4 or 16 into
        // 32 and breaks that equality.
        int iChanged = i | (interpolable.changed(contentColor) ? 4 : 2) | (interpolable.changed(modifier) ? 32 : 16);
        if (interpolable.shouldExecute((iChanged & 19) != 18, iChanged & 1)) {
            ArrangementSpec arrangement = AppTheme.DEFAULT;
            AppTheme2.current(interpolable).getClass();
            // Children are spaced by SMALL_SPACE with CENTER alignment, and the layout policy is
            // remembered across recompositions.
            BoxMeasurePolicy boxMeasurePolicyRememberBox = BoxLayout.rememberBox(AppTheme.spacedBy(Dimens.SMALL_SPACE), Alignment.CENTER, interpolable, 48);
            // The key hash, current local map and materialized modifier are gathered before
            // startNode and written onto the node by the set calls that follow.
            int keyHash = Long.hashCode(interpolable.compoundKeyHash);
            ScopeComposeScope currentCompositionLocalMap = interpolable.currentCompositionLocalMap();
            ModifierS modifierSH = ComposeModifierUtil.materialize(interpolable, modifier);
            ComposeNodeInfo.CLASS_INIT.getClass();
            ComposeNodeApplier composeNodeApplier = ComposeNodeFunctions.CONSTRUCTOR;
            // startNode is paired with the endGroup(true) at the end of the body; a new node is
            // created only while inserting, and otherwise the existing one is reused.
            interpolable.startNode();
            if (interpolable.inserting) {
                interpolable.createNode(composeNodeApplier);
            } else {
                interpolable.useNode();
            }
            // The node is configured in a fixed order (measure policy, local map, hash, block
            // update, modifier), and each node emitted in this class follows the same order.
            ParcelReader.set(interpolable, boxMeasurePolicyRememberBox, ComposeNodeFunctions.SET_MEASURE_POLICY);
            ParcelReader.set(interpolable, currentCompositionLocalMap, ComposeNodeFunctions.SET_LOCAL_MAP);
            ParcelReader.set(interpolable, keyHash, ComposeNodeFunctions.SET_HASH);
            ParcelReader.update(interpolable, ComposeNodeFunctions.SET_BLOCK);
            ParcelReader.set(interpolable, modifierSH, ComposeNodeFunctions.SET_MODIFIER);
            ModifierS modifierWithPadding = DelayKt2.withPadding(androidx.compose.foundation.layout.b.n(ModifierCompanion.INSTANCE, 16), 0.0f, 0.0f, null, 524286);
            AnimationUtils2.icon(ImageResources.painterResource(R.drawable.ic_svg_arrow_revert, 0, interpolable), null, modifierWithPadding, null, null, 0.0f, new ValueLambda(5, contentColor), interpolable, 56, 56);
            // (iChanged << 6) & 896 moves contentColor's change bits into Text's third-parameter
            // slot, e.g. a changed 4 becomes 256, so Text receives contentColor's change state at
            // its colour position.
            Text.text(BuildersKt.stringResource(interpolable, R.string.stats_share_tap_card_to_flip), null, contentColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(interpolable).labelStyle, interpolable, (iChanged << 6) & 896, 0, 131066);
            interpolable.endGroup(true);
        } else {
            // When shouldExecute declines, the previously emitted hint content is kept.
            interpolable.skipToGroupEnd();
        }
        // When a scope is returned, it is given a lambda that re-runs this composable with the
        // same arguments.
        ScopeUpdateHolder scopeUpdateHolderEndRestartGroup = interpolable.endRestartGroup();
        if (scopeUpdateHolderEndRestartGroup != null) {
            scopeUpdateHolderEndRestartGroup.updateScope(new ContentLambda9(i, modifier, contentColor));
        }
    }

    /**
     * Renders a primary and a secondary button spaced by MEDIUM_SPACE; the change bits are 4/2 for
     * actions, 32/16 and 256/128 for the two click callbacks, and 2048/1024 and 16384/8192 for the
     * colours j and j2.
     */
    public static final void ActionButtons(ActionPair actions, Function0 onPrimaryClick, Function0 onSecondaryClick, long j, long j2, ModifierS modifier, Composer composer, int i) {
        ComposerCore interpolable = (ComposerCore) composer;
        interpolable.startRestartGroup(-1119016396);
        // 196608 fills the sixth slot with a fixed value, so (74899 & iChanged) equals 74898 only
        // when the other five parameters all report unchanged (2, 16, 128, 1024, 8192) and bit 0
        // is clear.
        int iChanged = i | (interpolable.changed(actions) ? 4 : 2) | (interpolable.changedInstance(onPrimaryClick) ? 32 : 16) | (interpolable.changedInstance(onSecondaryClick) ? 256 : 128) | (interpolable.changed(j) ? 2048 : 1024) | (interpolable.changed(j2) ? 16384 : 8192) | 196608;
        ModifierS modifier2;
        if (interpolable.shouldExecute((74899 & iChanged) != 74898, iChanged & 1)) {
            MapView2 provided = (MapView2) interpolable.provided(LocalDensity.LOCAL_MAP_VIEW);
            ModifierCompanion companionModifier = ModifierCompanion.INSTANCE;
            ModifierS modifier4 = ComposeHelpers.rememberSize(companionModifier, interpolable, 1);
            AppTheme2.current(interpolable).getClass();
            // The row modifier starts from a remembered size on the companion modifier and then
            // adds ICON_PADDING and a LARGE_SPACE inset before it is materialized.
            ModifierS modifierPadding = LayoutNodeAccess.padding(Dimens.ICON_PADDING, 0.0f, 2, modifier4);
            AppTheme2.current(interpolable).getClass();
            ModifierS modifierE = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.paddingFrom(0.0f, 0.0f, 0.0f, Dimens.LARGE_SPACE, 7, modifierPadding), 1.0f);
            ArrangementSpec arrangement = AppTheme.DEFAULT;
            AppTheme2.current(interpolable).getClass();
            BoxMeasurePolicy boxMeasurePolicyRememberBox = BoxLayout.rememberBox(AppTheme.spacedBy(Dimens.MEDIUM_SPACE), Alignment.CENTER, interpolable, 48);
            int keyHash = Long.hashCode(interpolable.compoundKeyHash);
            ScopeComposeScope currentCompositionLocalMap = interpolable.currentCompositionLocalMap();
            ModifierS modifierSH = ComposeModifierUtil.materialize(interpolable, modifierE);
            ComposeNodeInfo.CLASS_INIT.getClass();
            ComposeNodeApplier composeNodeApplier = ComposeNodeFunctions.CONSTRUCTOR;
            interpolable.startNode();
            if (interpolable.inserting) {
                interpolable.createNode(composeNodeApplier);
            } else {
                interpolable.useNode();
            }
            ParcelReader.set(interpolable, boxMeasurePolicyRememberBox, ComposeNodeFunctions.SET_MEASURE_POLICY);
            ParcelReader.set(interpolable, currentCompositionLocalMap, ComposeNodeFunctions.SET_LOCAL_MAP);
            ParcelReader.set(interpolable, keyHash, ComposeNodeFunctions.SET_HASH);
            ParcelReader.update(interpolable, ComposeNodeFunctions.SET_BLOCK);
            ParcelReader.set(interpolable, modifierSH, ComposeNodeFunctions.SET_MODIFIER);
            // The weight is the constant 1.0, so this positive-weight check never reaches
            // illegalArgument.
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            AppButtonColors appButtonColorsCreateBaseSpec = ThemeSpecFactory.createBaseSpec(interpolable);
            long j3 = Colors.LIGHT;
            SolidColor solidColor = new SolidColor(j3);
            ColorValue2 colorValue2 = new ColorValue2(j3);
            ButtonBorder themeWith = ThemeSpecFactory.createThemeWith(AppButtonColors.copy$default(appButtonColorsCreateBaseSpec, FLIP_GRADIENT, solidColor, null, 0L, colorValue2, 53), null, interpolable, 6);
            AppTheme2.current(interpolable).getClass();
            float primarySpacing = Dimens.CARD_PADDING;
            ButtonContent primaryContent = actions.primary;
            // The remembered click lambda is rebuilt when the provided map view instance changes,
            // when onPrimaryClick's bits read 32 (changed), or when nothing is stored yet;
            // otherwise the stored lambda is reused.
            boolean zChanged = interpolable.changedInstance(provided) | ((iChanged & 112) == 32);
            Object objRememberedValue = interpolable.rememberedValue();
            DateConverters empty = ComposerCompanion.EMPTY;
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new MapViewClickLambda(provided, onPrimaryClick, 2);
                interpolable.updateRememberedValue(objRememberedValue);
            }
            BuiltinSerializers.button(primaryContent, (Function0) objRememberedValue, weightModifier, themeWith, primarySpacing, interpolable, 0, 0);
            // The secondary button's colours come from the caller: j and j2 as solid colours, and
            // j2 again as a colour value.
            AppButtonColors appButtonColorsCopy = AppButtonColors.copy$default(ThemeSpecFactory.createBaseSpec(interpolable), new SolidColor(j), new SolidColor(j2), null, 0L, new ColorValue2(j2), 53);
            ButtonBorder themeWith2 = ThemeSpecFactory.createThemeWith(appButtonColorsCopy, null, interpolable, 6);
            AppTheme2.current(interpolable).getClass();
            float secondarySpacing = Dimens.BUTTON_SPACING;
            ButtonContent secondaryContent = actions.secondary;
            // The same rule applies to the secondary callback, whose changed value is 256.
            boolean zChanged2 = interpolable.changedInstance(provided) | ((iChanged & 896) == 256);
            // Each rememberedValue call reads the next remembered slot, so these reads must keep
            // the same order on every composition.
            Object objRememberedValue2 = interpolable.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new MapViewClickLambda(provided, onSecondaryClick, 3);
                interpolable.updateRememberedValue(objRememberedValue2);
            }
            BuiltinSerializers.textButton(secondaryContent, (Function0) objRememberedValue2, null, themeWith2, secondarySpacing, interpolable, 0, 4);
            interpolable.endGroup(true);
            // After a full run the restart lambda receives the companion modifier; after a skip it
            // receives the caller's modifier.
            modifier2 = companionModifier;
        } else {
            interpolable.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateHolder scopeUpdateHolderEndRestartGroup = interpolable.endRestartGroup();
        if (scopeUpdateHolderEndRestartGroup != null) {
            scopeUpdateHolderEndRestartGroup.updateScope(new ActionButtonsContent(actions, onPrimaryClick, onSecondaryClick, j, j2, modifier2, i));
        }
    }

    /**
     * Shows the title surface and, when state.options is set, a full-width filter list below it. A
     * parameter's change bits are computed here only when the caller left that slot zero, and a
     * non-zero slot is used as given; FlipCard, for example, passes real bits for state, onEvent,
     * z and function0 but zeros for j and j2.
     */
    public static final void CardFace(CardState state, Function1 onEvent, boolean z, Function0 function0, long j, long j2, Composer composer, int i) {
        int i2;
        ComposerCore interpolable = (ComposerCore) composer;
        interpolable.startRestartGroup(-499666721);
        if ((i & 6) == 0) {
            i2 = (interpolable.changed(state) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= interpolable.changedInstance(onEvent) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= interpolable.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= interpolable.changedInstance(function0) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= interpolable.changed(j) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= interpolable.changed(j2) ? 131072 : 65536;
        }
        int i3 = i2;
        // As in ActionButtons, 74898 is the pattern in which all six parameters are unchanged and
        // no forcing bit is set.
        if (interpolable.shouldExecute((i3 & 74899) != 74898, i3 & 1)) {
            MapView2 provided = (MapView2) interpolable.provided(LocalDensity.LOCAL_MAP_VIEW);
            PaletteHolder paletteHolder = (PaletteHolder) interpolable.provided(MapOverlayComposablesKt.darkPalette);
            // The coroutine scope is created only on the first composition, when the slot is still
            // EMPTY, and is reused after that.
            Object objRememberedScope = interpolable.rememberedValue();
            DateConverters empty = ComposerCompanion.EMPTY;
            if (objRememberedScope == empty) {
                objRememberedScope = CompositionLocalLookup.createScope(kotlin.coroutines.h.a, interpolable);
                interpolable.updateRememberedValue(objRememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objRememberedScope;
            ImageList imageListPalette = paletteHolder.palette(interpolable);
            boolean zIsDark = paletteHolder.isDark(interpolable, 8);
            TitleItem titleItem = state.title;
            ScopeKt.current(interpolable).colorScheme().refresh();
            long colorLong = ScopeKt.current(interpolable).refresh().toColorLong();
            // The surface colours pair j with the current theme colour; both content lambdas are
            // remembered under fixed keys and capture onEvent and j, and the second also captures
            // the palette, the coroutine scope, z and function0.
            UiComponents.StyledSurface(titleItem, null, 0, null, SurfaceColors.rememberColors(new TimeRangeState(j, colorLong), interpolable, 2), ComposableLambdas.rememberLambda(-40028533, new ComposableLambda2(onEvent, j, 3), interpolable), ComposableLambdas.rememberLambda(-595171084, new MapContentLambda(provided, imageListPalette, coroutineScope, paletteHolder, onEvent, j, zIsDark, function0, z), interpolable), null, null, interpolable, 1769904, 392);
            if (state.options != null) {
                // Separate group keys for the branch with options and the branch without options
                // let the composer swap one shape for the other when options appears or
                // disappears.
                interpolable.startReplaceableGroup(788627950);
                AppTheme2.current(interpolable).getClass();
                float spacing = Dimens.MEDIUM_SPACE;
                ModifierCompanion companionModifier = ModifierCompanion.INSTANCE;
                ModifierS modifierFillMaxWidth = Spacers.spaceThenFill(companionModifier, spacing, interpolable, companionModifier, 1.0f);
                AppFiltersListTheme appFiltersListThemeFilterTheme = ResultUtils.filterTheme(interpolable);
                long j3 = appFiltersListThemeFilterTheme.contentColor;
                long j4 = appFiltersListThemeFilterTheme.borderColor;
                float f = appFiltersListThemeFilterTheme.borderWidth;
                long j5 = appFiltersListThemeFilterTheme.dividerColor;
                float f2 = appFiltersListThemeFilterTheme.dividerWidth;
                TextStyleSpec titleStyle = appFiltersListThemeFilterTheme.titleStyle;
                TextStyleSpec itemStyle = appFiltersListThemeFilterTheme.itemStyle;
                float tinySpace = Dimens.TINY_SPACE;
                float cardPadding = Dimens.CARD_PADDING;
                // j fills the first and fourth slots of the list theme and j2 the third; border,
                // divider and text styles come from the shared filter theme, and CARD_PADDING
                // fills the last two slots.
                AppFiltersListTheme listTheme = new AppFiltersListTheme(j, j3, j2, j, j4, f, j5, f2, titleStyle, itemStyle, tinySpace, cardPadding, cardPadding);
                AppFiltersListState appFiltersListState = state.options;
                // (i3 & 112) == 32 means onEvent was reported changed, which forces a new handler;
                // a handler is also built when nothing is stored yet.
                boolean zChanged2 = (i3 & 112) == 32;
                Object objRememberedValue2 = interpolable.rememberedValue();
                if (zChanged2 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new FactoryFunction1(23, onEvent);
                    interpolable.updateRememberedValue(objRememberedValue2);
                }
                Preconditions2.filterList(appFiltersListState, (Function1) objRememberedValue2, modifierFillMaxWidth, 0.0f, listTheme, false, true, null, null, interpolable, 1573248, 424);
                interpolable.endGroup(false);
            } else {
                interpolable.startReplaceableGroup(789201667);
                interpolable.endGroup(false);
            }
        } else {
            interpolable.skipToGroupEnd();
        }
        ScopeUpdateHolder scopeUpdateHolderEndRestartGroup = interpolable.endRestartGroup();
        if (scopeUpdateHolderEndRestartGroup != null) {
            scopeUpdateHolderEndRestartGroup.updateScope(new CardFaceLambda(state, onEvent, z, function0, j, j2, i));
        }
    }

    /**
     * Composes the whole card. Each of the eight parameters gets three change bits, from state at
     * 4/2 up to modifier at 8388608/4194304, and 4793490 is the pattern in which all eight are
     * unchanged.
     */
    public static final void FlipCard(CardState state, boolean z, boolean z2, ContentSlot side, Function1 onEvent, Function0 function0, Function1 function1, ModifierS modifier, Composer composer, int i) {
        int i2;
        ComposerCore interpolable = (ComposerCore) composer;
        interpolable.startRestartGroup(596560624);
        if ((i & 6) == 0) {
            i2 = (interpolable.changed(state) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= interpolable.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= interpolable.changed(z2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= interpolable.changedInstance(side) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= interpolable.changedInstance(onEvent) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= interpolable.changedInstance(function0) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= interpolable.changedInstance(function1) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= interpolable.changed(modifier) ? 8388608 : 4194304;
        }
        if (interpolable.shouldExecute((4793491 & i2) != 4793490, i2 & 1)) {
            // When z is true, the three animated targets are DARK, LIGHT and DARK; otherwise they
            // are LIGHT, DARK_TEXT and LIGHT. Each colour animates toward its new target when z
            // flips.
            MapViewState mapViewStateAnimateColor = AnimatedColors.animateColor(z ? Colors.DARK : Colors.LIGHT, null, null, interpolable, 0, 14);
            MapViewState mapViewStateAnimateColor2 = AnimatedColors.animateColor(z ? Colors.LIGHT : Colors.DARK_TEXT, null, null, interpolable, 0, 14);
            MapViewState mapViewStateAnimateColor3 = AnimatedColors.animateColor(z ? Colors.DARK : Colors.LIGHT, null, null, interpolable, 0, 14);
            Object objRememberedValue = interpolable.rememberedValue();
            DateConverters empty = ComposerCompanion.EMPTY;
            // The flag starts false and is created once; the same instance goes to FlagSetter for
            // Slot and to FlipCardLambda, and its current value is passed to swipeCard.
            if (objRememberedValue == empty) {
                objRememberedValue = ParcelReader.mutableStateOf(Boolean.FALSE);
                interpolable.updateRememberedValue(objRememberedValue);
            }
            MutableFlag mutableFlag = (MutableFlag) objRememberedValue;
            ImageList imageListPalette = ((PaletteHolder) interpolable.provided(MapOverlayComposablesKt.darkPalette)).palette(interpolable);
            Object objRememberedValue2 = interpolable.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new FlagSetter(mutableFlag, null, 1);
                interpolable.updateRememberedValue(objRememberedValue2);
            }
            Function2 function2 = (Function2) objRememberedValue2;
            // i2 >> 9 shifts side's bits (1024/2048) into Slot's first slot, e.g. a changed 2048
            // becomes 4; i3 is reused later to move onEvent's bits.
            int i3 = i2 >> 9;
            EmojiCompatCallback.Slot(side, null, function2, interpolable, i3 & 14, 2);
            // The outer box uses TOP_START alignment on the caller's modifier and holds both the
            // swipe card and the scrolling column.
            BoxPolicy boxPolicy = BoxPolicies.measure(Alignment.TOP_START, false);
            int keyHash = Long.hashCode(interpolable.compoundKeyHash);
            ScopeComposeScope currentCompositionLocalMap = interpolable.currentCompositionLocalMap();
            ModifierS modifierSH = ComposeModifierUtil.materialize(interpolable, modifier);
            ComposeNodeInfo.CLASS_INIT.getClass();
            ComposeNodeApplier composeNodeApplier = ComposeNodeFunctions.CONSTRUCTOR;
            interpolable.startNode();
            if (interpolable.inserting) {
                interpolable.createNode(composeNodeApplier);
            } else {
                interpolable.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFunctions.SET_MEASURE_POLICY;
            ParcelReader.set(interpolable, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeFunctions.SET_LOCAL_MAP;
            ParcelReader.set(interpolable, currentCompositionLocalMap, setLocalMap);
            Integer keyHashBoxed = keyHash;
            NodeSetter setHash = ComposeNodeFunctions.SET_HASH;
            ParcelReader.set(interpolable, keyHashBoxed, setHash);
            NodeUpdater setBlock = ComposeNodeFunctions.SET_BLOCK;
            ParcelReader.update(interpolable, setBlock);
            NodeSetter setModifier = ComposeNodeFunctions.SET_MODIFIER;
            ParcelReader.set(interpolable, modifierSH, setModifier);
            SwipeState swipeState = state.swipe;
            boolean zBooleanValue = (Boolean) mutableFlag.getValue();
            int i4 = i2 & 57344;
            // The swipe handler is rebuilt when onEvent (i4 == 16384), z (32), z2 (256) or the
            // palette's ordinal changes, or when nothing is stored yet.
            boolean zChanged = (i4 == 16384) | ((i2 & 112) == 32) | ((i2 & 896) == 256) | interpolable.changed(imageListPalette.ordinal());
            Object objRememberedValue3 = interpolable.rememberedValue();
            if (zChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new FlipCardLambda(onEvent, z, z2, imageListPalette, mutableFlag);
                interpolable.updateRememberedValue(objRememberedValue3);
            }
            // i2 & 1008 passes z's and z2's bits through unchanged, because they sit in the same
            // parameter positions in swipeCard.
            TravelComposables.swipeCard(swipeState, z, z2, zBooleanValue, (Function1) objRememberedValue3, null, interpolable, i2 & 1008);
            // The column modifier is a remembered brush, then a background in the first animated
            // colour with the default shape, then vertical scrolling with a remembered scroll
            // state.
            ModifierS modifierScroll = ScrollModifiers.verticalScroll(ComposableUtils.background(ComposeHelpers.rememberBrush(androidx.compose.foundation.layout.b.c, interpolable, 1), ((ColorValue2) mapViewStateAnimateColor.getValue()).value, DelayKt2.DEFAULT_SHAPE), ScrollModifiers.rememberScrollState(interpolable), true, true);
            MeasurePolicy measurePolicyRememberStyle = StyleCache.rememberStyle(AppTheme.CARD, Alignment.START_CENTER, interpolable, 0);
            int keyHash2 = Long.hashCode(interpolable.compoundKeyHash);
            ScopeComposeScope currentCompositionLocalMap2 = interpolable.currentCompositionLocalMap();
            ModifierS modifierSH2 = ComposeModifierUtil.materialize(interpolable, modifierScroll);
            // The second node reuses the applier and setters of the box and stays open until the
            // first of the two closing endGroup(true) calls.
            interpolable.startNode();
            if (interpolable.inserting) {
                interpolable.createNode(composeNodeApplier);
            } else {
                interpolable.useNode();
            }
            ParcelReader.set(interpolable, measurePolicyRememberStyle, setMeasurePolicy);
            ParcelReader.set(interpolable, currentCompositionLocalMap2, setLocalMap);
            NodeUpdates.setHashAndUpdate(keyHash2, interpolable, setHash, interpolable, setBlock);
            ParcelReader.set(interpolable, modifierSH2, setModifier);
            // The animated colours are read into j and j2 here, so CardFace's slots for them stay
            // zero and CardFace compares them itself.
            long j = ((ColorValue2) mapViewStateAnimateColor2.getValue()).value;
            long j2 = ((ColorValue2) mapViewStateAnimateColor3.getValue()).value;
            int i5 = i2 << 3;
            int i6 = i5 & 896;
            int i7 = i2 >> 6;
            // The flags remap FlipCard's bits into CardFace's positions: state stays at 4/2,
            // onEvent moves from 16384 to 32 through i3, z from 32 to 256 through i2 << 3, and
            // function0 from 131072 to 2048 through i2 >> 6.
            CardFace(state, onEvent, z, function0, j, j2, interpolable, (i2 & 14) | (i3 & 112) | i6 | (i7 & 7168));
            AppTheme2.current(interpolable).getClass();
            float iconPadding = Dimens.ICON_PADDING;
            ModifierCompanion companionModifier = ModifierCompanion.INSTANCE;
            ModifierS modifierItems = Spacers.spaceThenFill(companionModifier, iconPadding, interpolable, companionModifier, 1.0f);
            ArrayList list = state.items;
            int selectedIndex = state.selectedIndex;
            // The item-selection handler depends only on onEvent, so only onEvent's changed bit
            // 16384 rebuilds it.
            boolean zChanged2 = i4 == 16384;
            Object objRememberedValue4 = interpolable.rememberedValue();
            if (zChanged2 || objRememberedValue4 == empty) {
                objRememberedValue4 = new FactoryFunction1(24, onEvent);
                interpolable.updateRememberedValue(objRememberedValue4);
            }
            // The flags are remapped the same way: z goes to 256, z2 moves from 256 to 2048
            // through i2 << 3, function1 moves from 1048576 to 16384 through i2 >> 6, and 1572864
            // fills the seventh slot with a fixed value.
            CardItems.render(list, selectedIndex, z, z2, function1, (Function1) objRememberedValue4, modifierItems, interpolable, i6 | 1572864 | (i5 & 7168) | (i7 & 57344));
            AppTheme2.current(interpolable).getClass();
            BaseViewModel.spacer(interpolable, androidx.compose.foundation.layout.b.g(companionModifier, Dimens.CARD_PADDING));
            HorizontalAlignment end = Alignment.END;
            ComposeLayoutModifier composeLayoutModifier = new ComposeLayoutModifier(end);
            // The hint is aligned to END and drawn in the second animated colour; flag 0 makes it
            // compare both of its arguments itself.
            TapToFlipHint(((ColorValue2) mapViewStateAnimateColor2.getValue()).value, composeLayoutModifier, interpolable, 0);
            AppTheme2.current(interpolable).getClass();
            BaseViewModel.spacer(interpolable, androidx.compose.foundation.layout.b.g(companionModifier, Dimens.BUTTON_SPACING));
            // Separate group keys again split the shape with actions from the shape without them.
            if (state.actions != null) {
                interpolable.startReplaceableGroup(1154717728);
                ActionPair actionPair = state.actions;
                // Both button callbacks wrap onEvent, so each one is rebuilt only when onEvent's
                // changed bit is set.
                boolean zChanged3 = i4 == 16384;
                Object objRememberedValue5 = interpolable.rememberedValue();
                if (zChanged3 || objRememberedValue5 == empty) {
                    objRememberedValue5 = new BuilderInvoker3(16, onEvent);
                    interpolable.updateRememberedValue(objRememberedValue5);
                }
                Function0 function03 = (Function0) objRememberedValue5;
                boolean zChanged4 = i4 == 16384;
                Object objRememberedValue6 = interpolable.rememberedValue();
                if (zChanged4 || objRememberedValue6 == empty) {
                    objRememberedValue6 = new BuilderInvoker3(17, onEvent);
                    interpolable.updateRememberedValue(objRememberedValue6);
                }
                // The button colours are the second and third animated colours, and flag 0 lets
                // ActionButtons compare every argument itself.
                ActionButtons(actionPair, function03, (Function0) objRememberedValue6, ((ColorValue2) mapViewStateAnimateColor2.getValue()).value, ((ColorValue2) mapViewStateAnimateColor3.getValue()).value, null, interpolable, 0);
                interpolable.endGroup(false);
            } else {
                interpolable.startReplaceableGroup(1155253966);
                interpolable.endGroup(false);
            }
            // The two endGroup(true) calls close the column node and then the box node, matching
            // the two startNode calls.
            interpolable.endGroup(true);
            interpolable.endGroup(true);
        } else {
            interpolable.skipToGroupEnd();
        }
        ScopeUpdateHolder scopeUpdateHolderEndRestartGroup = interpolable.endRestartGroup();
        if (scopeUpdateHolderEndRestartGroup != null) {
            scopeUpdateHolderEndRestartGroup.updateScope(new FlipCardBlock(state, z, z2, side, onEvent, function0, function1, modifier, i));
        }
    }
}
