/*
 * Lays out a profile statistics card with Jetpack Compose. TripSummaryPanel builds a column from
 * ProfileHeader, a spacer, density-provided content built over the state, the stats click, the row
 * content and the body content, and last the header content slot. StatsSection draws a bordered,
 * optionally clickable box. Its column stacks FlightsSummary, CountryCountLabel and a caller row,
 * and the column content slot is composed as a second child of the box. FlightsSummary hands its
 * duration to DurationLabel, which picks days or hours from the runtime type of the value. Each of
 * the six composables folds per-parameter change bits into a dirty mask, skips its body when
 * nothing changed, and registers a restart object holding its arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.norraren.android.R;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Composables of the profile flight statistics card: the profile header row,
 * the flights / duration / distance column, the countries column and the
 * bordered stats section that hosts them.
 */
public abstract class FlightStatsComposables {

   /**
    * Avatar size in ProfileHeader, passed with the base modifier to b.n before the avatar padding
    * is applied.
    */
   public static final float ImageSize;
   /**
    * FlightsSummary and CountryCountLabel both pass this as the first argument to b.s for their
    * label modifiers, so changing it affects both rows together.
    */
   public static final float ColumnWidth;
   /**
    * StatsSection passes this as the first argument of DispatcherUtils.surface, next to the border
    * color and shape.
    */
   public static final float FullWeight;
   public static final float ArcStartAngle;

   static {
      ImageSize = 54;
      ColumnWidth = 65;
      FullWeight = 1;
      ArcStartAngle = (float) Math.toRadians(118.467);
   }

   /**
    * Defaults come from the defaults mask: 2 is the modifier, 4 the profile click, 0x10 the badge
    * click, 0x20 the stats click, 0x40 the header content and 0x100 the body content. No bit
    * covers function02 or rowContent, so those are used as given. Defaulted clicks become null and
    * defaulted content becomes DefaultContent.Header or DefaultContent.Body. This happens only in
    * the executing branch; a skipped pass forwards the raw arguments to the restart object.
    */
   public static final void TripSummaryPanel(AppProfileStatsCardState state, Modifier modifier, Function0 function0, Function0 function02, Function0 function03, Function0 function04, SuspendFunction3 headerContent, ComposeKey rowContent, SuspendFunction3 bodyContent, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-555066146);
      // Each parameter owns a three-bit slot, with state in bits 1-3; 4 marks the slot changed and
      // 2 unchanged. A defaulted parameter gets 0b011 in its slot instead (for example 0x30 for
      // the modifier), which sets the slot's low bit just as unchanged does.
      int $dirty = changed | (composerImpl.changed(state) ? 4 : 2);
      int modifierDefault = defaults & 2;
      int $dirty2;
      if (modifierDefault != 0) {
         $dirty2 = $dirty | 0x30;
      } else {
         $dirty2 = $dirty | (composerImpl.changed(modifier) ? 32 : 16);
      }

      int profileClickDefault = defaults & 4;
      // The profile click fills bits 7-9 and function02 fills bits 10-12. function02 is compared
      // on every call because no defaults bit covers it.
      int $dirty3 = (profileClickDefault != 0 ? $dirty2 | 0x180 : $dirty2 | (composerImpl.changedInstance(function0) ? 256 : 128)) | (composerImpl.changedInstance(function02) ? 2048 : 1024);
      int badgeClickDefault = defaults & 0x10;
      int $dirty4;
      Function0 onBadgeClick;
      if (badgeClickDefault != 0) {
         $dirty4 = $dirty3 | 0x6000;
         onBadgeClick = function03;
      } else {
         onBadgeClick = function03;
         $dirty4 = $dirty3 | (composerImpl.changedInstance(function03) ? 16384 : 8192);
      }

      int statsClickDefault = defaults & 0x20;
      int $dirty5;
      Function0 onStatsClick;
      if (statsClickDefault != 0) {
         $dirty5 = $dirty4 | 0x30000;
         onStatsClick = function04;
      } else {
         onStatsClick = function04;
         $dirty5 = $dirty4 | (composerImpl.changedInstance(function04) ? 131072 : 65536);
      }

      int headerDefault = defaults & 0x40;
      SuspendFunction3 headerContent2;
      if (headerDefault != 0) {
         $dirty5 |= 0x180000;
         headerContent2 = headerContent;
      } else if ((changed & 0x180000) == 0) {
         headerContent2 = headerContent;
         $dirty5 |= composerImpl.changedInstance(headerContent) ? 1048576 : 524288;
      } else {
         headerContent2 = headerContent;
      }

      int bodyDefault = defaults & 0x100;
      SuspendFunction3 bodyContent2;
      if (bodyDefault != 0) {
         $dirty5 |= 0x6000000;
         bodyContent2 = bodyContent;
      } else if ((changed & 0x6000000) == 0) {
         bodyContent2 = bodyContent;
         $dirty5 |= composerImpl.changedInstance(bodyContent) ? 67108864 : 33554432;
      } else {
         bodyContent2 = bodyContent;
      }

      Modifier modifier2;
      Function0 onProfileClick;
      // The mask 0x2492493 takes bit 0 plus the low bit of each of nine slots. The first argument
      // is false only when all nine low bits are set (38347922) and bit 0 is clear. Example: a
      // changed state writes 4 into bits 1-3, which clears bit 1, so the first argument is true.
      if (composerImpl.shouldExecute(($dirty5 & 0x2492493) != 38347922, $dirty5 & 1)) {
         EmptyModifier base = Modifier.Companion;
         if (modifierDefault != 0) {
            modifier2 = base;
         } else {
            modifier2 = modifier;
         }

         if (profileClickDefault != 0) {
            onProfileClick = null;
         } else {
            onProfileClick = function0;
         }

         if (badgeClickDefault != 0) {
            onBadgeClick = null;
         }

         if (statsClickDefault != 0) {
            onStatsClick = null;
         }

         // Defaults are resolved only after the skip check, so a skipped pass never replaces the
         // caller's arguments with defaults.
         headerContent2 = headerDefault != 0 ? DefaultContent.Header : headerContent2;
         if (bodyDefault != 0) {
            bodyContent2 = DefaultContent.Body;
         }

         // The column modifier is built in this order: the caller modifier, then BaseHandle.padded
         // with spacing16, then a background collected from the composer scope, and last
         // contentPadding.
         Modifier fillWidth = androidx.compose.foundation.layout.b.e(modifier2, 1.0F);
         ColorScheme.current(composerImpl).getClass();
         Modifier background = ComposableUtils.collectAsState(BaseHandle.padded(fillWidth, RecomposeChecks.spacing16), ComposerGroups.scopeOf(composerImpl), CoroutineUtils2.dispatcher);
         AppTheme2.getTheme(composerImpl).getClass();
         Modifier padded = ImageLoadingRunner.applyPadding(background, Dimens.contentPadding);
         ColumnPolicy columnPolicy = StyleCache.rememberStyle(Arrangements.Top, Alignment.Companion.getStart(), composerImpl, 0);
         int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHash());
         CompositeSource currentScope = composerImpl.currentCompositionLocalMap();
         Modifier materialized = CameraState2.ComposeModifierUtil(composerImpl, padded);
         ConstantsHolder3.Root.getClass();
         ComposeNodeFactory factory = ComposeUiNode.Companion.getConstructor();
         // On first composition the column node is created from the factory; otherwise the
         // existing node is reused. The setters then apply the measure policy, composition locals,
         // key hash, init and modifier to it.
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         FlowBuilder.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         FlowBuilder.set(composerImpl, currentScope, ComposeUiNodeFields.SetScope);
         FlowBuilder.set(composerImpl, currentCompositeKeyHash, ComposeUiNodeFields.SetId);
         FlowBuilder.applyUpdate(composerImpl, ComposeUiNodeFields.SetInit);
         FlowBuilder.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
         // shifted moves each slot down one position: the profile click goes from 7-9 to 4-6,
         // function02 from 10-12 to 7-9, and the badge click from 13-15 to 10-12. This matches
         // ProfileHeader's parameters 1-3. State keeps bits 1-3, and the modifier slot stays zero
         // because null is passed.
         int shifted = $dirty5 >> 3;
         ProfileHeader(state, onProfileClick, function02, onBadgeClick, null, composerImpl, $dirty5 & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
         AppTheme2.getTheme(composerImpl).getClass();
         ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.g(base, Dimens.verticalSpacing));
         LazyStateProvider densityLocal = LocalDensity.densityKey;
         // Only the device density is read from the current value. It is passed on unchanged into
         // DensityImpl, so the provided content keeps the same pixels per dp while the font scale
         // changes.
         float density = ((Density) composerImpl.consume(densityLocal)).getDensity();
         // The stats section is composed with the font scale pinned to 1
         ParcelWriter.provide(densityLocal.computeState(new DensityImpl(density, 1.0F)), ComposableLambdas.composableLambda(-1260652012, new ComposeLambda4(state, onStatsClick, rowContent, bodyContent2, 8), composerImpl), composerImpl, 56);
         // The header content slot (bits 19-21) is shifted down 15 bits to 4-6, its position as
         // the lambda's second argument, and 6 fills the receiver's slot. The header content is
         // composed last in the column, below the provided content.
         Integer headerChanged = $dirty5 >> 15 & 0x70 | 6;
         headerContent2.invoke(ColumnScopeHolder.INSTANCE, composerImpl, headerChanged);
         // Closes the column node opened above.
         composerImpl.end(true);
      } else {
         // On a skip the caller's modifier and profile click are kept as given, so the restart
         // object repeats this call with the same inputs.
         composerImpl.skipToGroupEnd();
         modifier2 = modifier;
         onProfileClick = function0;
      }

      // endRestartGroup returns null when no restart scope exists. Otherwise the scope receives
      // the resolved arguments plus the original changed and defaults masks, so a later
      // recomposition re-resolves defaults the same way.
      ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ActionInvoker(state, modifier2, onProfileClick, function02, onBadgeClick, onStatsClick, headerContent2, rowContent, bodyContent2, changed, defaults));
      }
   }

   /**
    * Shows the country count as a labeled number next to the flag list. state.flags supplies both
    * the count and the list, so the number shown always equals the number of flags passed to
    * listContent.
    */
   public static final void CountryCountLabel(AppProfileStatsCardState state, TextStyle2 style, long textColor, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1911387412);
      int $dirty;
      if ((changed & 6) == 0) {
         $dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
      } else {
         $dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         // Bit 0x40 in the caller's style slot selects an identity comparison through
         // changedInstance; without it, changed compares by equality.
         $dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(style) : composerImpl.changedInstance(style)) ? 32 : 16;
      }

      // 0xc00 writes 0b011 into the modifier slot (bits 10-12), so that slot's low bit always
      // passes the skip test below.
      int $dirty2 = ((changed & 0x180) == 0 ? $dirty | (composerImpl.changed(textColor) ? 256 : 128) : $dirty) | 0xc00;
      Modifier modifier2;
      // Mask 0x493 is bit 0 plus the low bits of the four slots; 1170 (0x492) is those four bits
      // all set, the all-unchanged pattern.
      if (composerImpl.shouldExecute(($dirty2 & 0x493) != 1170, $dirty2 & 1)) {
         EmptyModifier base = Modifier.Companion;
         Modifier fillWidth = androidx.compose.foundation.layout.b.e(base, 1.0F);
         VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
         RowPolicy rowPolicy = LayoutMeasures.rowColumnPolicy(Arrangements.Start, centerVertically, composerImpl, 48);
         int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHash());
         CompositeSource currentScope = composerImpl.currentCompositionLocalMap();
         Modifier materialized = CameraState2.ComposeModifierUtil(composerImpl, fillWidth);
         ConstantsHolder3.Root.getClass();
         ComposeNodeFactory factory = ComposeUiNode.Companion.getConstructor();
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         FlowBuilder.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         FlowBuilder.set(composerImpl, currentScope, ComposeUiNodeFields.SetScope);
         FlowBuilder.set(composerImpl, currentCompositeKeyHash, ComposeUiNodeFields.SetId);
         FlowBuilder.applyUpdate(composerImpl, ComposeUiNodeFields.SetInit);
         FlowBuilder.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
         Modifier labelModifier = androidx.compose.foundation.layout.b.s(ColumnWidth, 0.0F, 2, base);
         // The plural form is chosen by the flag count. Upper-casing with Locale.ROOT keeps the
         // label independent of the device locale, for example the Turkish dotted i.
         String label = CoroutineLauncher.pluralString(R.plurals.plural_countries_no_arg, state.flags.size(), composerImpl).toUpperCase(Locale.ROOT);
         int size = state.flags.size();
         // The theme's primary style is copied with FontWeights.Bold for the number, and below it
         // the secondary style with FontWeights.Normal for the unit.
         TextStyleOverride valueStyle = TextStyleOverride.copy(ThemeAccess.current(composerImpl).primaryStyle, 0L, 0L, FontWeights.Bold, null, 0L, 0, 0L, null, null, 16777211);
         TextStyleOverride unitStyle = TextStyleOverride.copy(ThemeAccess.current(composerImpl).secondaryStyle, 0L, 0L, FontWeights.Normal, null, 0L, 0, 0L, null, null, 16777211);
         int shifted = $dirty2 << 3;
         // Change bits are moved into LabeledText's slots: style shifts from 4-6 to 7-9 (its third
         // argument), 0xc00 marks the label modifier unchanged, and textColor shifts from 7-9 to
         // 16-18 and 22-24 for both color arguments.
         ComposeHelpers2.LabeledText(label, size, style, labelModifier, valueStyle, textColor, unitStyle, textColor, composerImpl, $dirty2 << 15 & 0x1c00000 | (shifted & 0x380 | 0xc00 | $dirty2 << 9 & 0x70000), 0);
         AppTheme2.getTheme(composerImpl).getClass();
         ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.r(base, Dimens.rowSpacing));
         if (!(1.0F > 0.0)) {
            ArgumentChecks.fail("invalid weight; must be greater than zero");
         }

         WeightModifier weightChainedModifier = new WeightModifier(1.0F, true);
         // shifted & 0x1c00 places the textColor slot in bits 10-12, listContent's fourth
         // argument; the trailing 4 marks its third argument, 0L, as defaulted.
         ContentKt.listContent(state.flags, weightChainedModifier, 0L, textColor, composerImpl, shifted & 0x1c00, 4);
         composerImpl.end(true);
         modifier2 = base;
      } else {
         composerImpl.skipToGroupEnd();
         modifier2 = modifier;
      }

      ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
      if (endRestartGroup != null) {
         // FlightsSummary uses the same StatsColumnRestarter class, passing 1 as the last argument
         // instead of 0.
         endRestartGroup.updateScope(new StatsColumnRestarter(state, style, textColor, modifier2, changed, 0));
      }
   }

   /**
    * Builds a row of avatar, name column with optional badge, and an optional pro marker. f0 makes
    * the whole row clickable, f2 is the avatar's own action and f3 the pro marker's; any of the
    * three may be null.
    */
   public static final void ProfileHeader(AppProfileStatsCardState state, Function0 f0, Function0 f2, Function0 f3, Modifier modifier, Composer composer, int changed) {
      Function0 onClick = f0;
      Function0 onAvatarClick = f2;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-114802417);
      int $dirty;
      if ((changed & 6) == 0) {
         $dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
      } else {
         $dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         $dirty |= composerImpl.changedInstance(f0) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         $dirty |= composerImpl.changedInstance(f2) ? 256 : 128;
      }

      // 0x6000 writes 0b011 into the modifier slot (bits 13-15), so the modifier never on its own
      // causes the body to run.
      int $dirty2 = ((changed & 0xc00) == 0 ? $dirty | (composerImpl.changedInstance(f3) ? 2048 : 1024) : $dirty) | 0x6000;
      Modifier modifier5;
      // 0x2493 checks bit 0 and the low bits of five slots; 9362 is all five set.
      if (composerImpl.shouldExecute(($dirty2 & 0x2493) != 9362, $dirty2 & 1)) {
         modifier5 = Modifier.Companion;
         // $dirty2 & 0x70 is f0's slot, passed on as ApplyClickModifier's change bits.
         Modifier rowModifier = ApplyClickModifier($dirty2 & 0x70, composerImpl, androidx.compose.foundation.layout.b.e(modifier5, 1.0F), f0);
         VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
         RowPolicy rowPolicy = LayoutMeasures.rowColumnPolicy(Arrangements.Start, centerVertically, composerImpl, 48);
         int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHash());
         CompositeSource currentScope = composerImpl.currentCompositionLocalMap();
         Modifier materialized = CameraState2.ComposeModifierUtil(composerImpl, rowModifier);
         ConstantsHolder3.Root.getClass();
         ComposeNodeFactory factory = ComposeUiNode.Companion.getConstructor();
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         FlowErrorPolicy setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         FlowBuilder.set(composerImpl, rowPolicy, setMeasurePolicy);
         FlowErrorPolicy setScope = ComposeUiNodeFields.SetScope;
         FlowBuilder.set(composerImpl, currentScope, setScope);
         Integer keyHash = currentCompositeKeyHash;
         FlowErrorPolicy setId = ComposeUiNodeFields.SetId;
         FlowBuilder.set(composerImpl, keyHash, setId);
         UpdateBlock setInit = ComposeUiNodeFields.SetInit;
         FlowBuilder.applyUpdate(composerImpl, setInit);
         FlowErrorPolicy setModifier = ComposeUiNode.Companion.getSetModifier();
         FlowBuilder.set(composerImpl, materialized, setModifier);
         Modifier avatarModifier = BaseHandle.padded(androidx.compose.foundation.layout.b.n(modifier5, FlightStatsComposables.ImageSize), PaddingDefaults.Default);
         // The avatar only gets its own click action when an avatar URL is set
         if (f2 != null) {
            if (StringsKt.E(state.avatarUrl)) {
               onAvatarClick = null;
            }

            if (onAvatarClick == null) {
               onAvatarClick = onClick;
            }
         } else {
            onAvatarClick = onClick;
         }

         // A null onAvatarClick goes through ApplyClickModifier's empty branch and returns
         // avatarModifier unchanged.
         Modifier avatarClickModifier = ApplyClickModifier(0, composerImpl, avatarModifier, onAvatarClick);
         ImageScale crop = ImageScaling.Crop;
         String avatarUrl = state.avatarUrl;
         // All three painters load the same placeholder drawable, so the only image that can
         // differ from it is the one loaded from avatarUrl.
         ImagePainter errorPainter = PainterUtils.painterResource(R.drawable.ic_svg_user_avatar_placeholder, 0, composerImpl);
         ImagePainter fallbackPainter = PainterUtils.painterResource(R.drawable.ic_svg_user_avatar_placeholder, 0, composerImpl);
         AnimationUtils2.asyncImage(PainterUtils.rememberRemotePainter(avatarUrl, PainterUtils.painterResource(R.drawable.ic_svg_user_avatar_placeholder, 0, composerImpl), fallbackPainter, errorPainter, null, composerImpl, 12587584, 368),
                 null, avatarClickModifier, null, crop, 0.0F, null, composerImpl, 24624, 104);
         AppTheme2.getTheme(composerImpl).getClass();
         ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.r(modifier5, Dimens.verticalSpacing));
         if (!(1.0F > 0.0)) {
            ArgumentChecks.fail("invalid weight; must be greater than zero");
         }

         // The name column takes weight 1 inside the row, between the avatar spacer and the pro
         // marker.
         WeightModifier weightChainedModifier = new WeightModifier(1.0F, true);
         ColumnPolicy columnPolicy = StyleCache.rememberStyle(Arrangements.Top, Alignment.Companion.getStart(), composerImpl, 0);
         int currentCompositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHash());
         CompositeSource currentScope2 = composerImpl.currentCompositionLocalMap();
         Modifier materialized2 = CameraState2.ComposeModifierUtil(composerImpl, weightChainedModifier);
         // The name column reuses the factory and setters fetched for the row and opens a nested
         // node inside it.
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         FlowBuilder.set(composerImpl, columnPolicy, setMeasurePolicy);
         FlowBuilder.set(composerImpl, currentScope2, setScope);
         NodeHelpers.setKeyHash(currentCompositeKeyHash2, composerImpl, setId, composerImpl, setInit);
         FlowBuilder.set(composerImpl, materialized2, setModifier);
         ComposeText.text(state.name, null, ComposerGroups.defaultColor(composerImpl), null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, ThemeAccess.current(composerImpl).textColor, composerImpl, 0,
                 24960, 110586);
         TravelSummary badge = state.badge;
         // The present and absent badge branches use different group keys, and the absent one
         // still opens and closes an empty replace group. This keeps the slot table consistent
         // when the badge appears or disappears.
         if (badge != null) {
            ComposerGroups.startGroup(composerImpl, 1326207170, composerImpl);
            ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.g(modifier5, Dimens.smallSpacing));
            TravelStatusComponents.TravelStatusBadge(badge, null, composerImpl, 0);
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(1326383033);
            composerImpl.endReplaceGroup();
         }

         // Closes the name column; the pro marker follows as a sibling in the row.
         composerImpl.end(true);
         // Shown only when state.isPro. f3's slot (bits 10-12) is shifted down six bits to 4-6 for
         // ApplyClickModifier, and the marker is given top alignment.
         if (state.isPro) {
            composerImpl.startReplaceGroup(415339899);
            VerticalAlignment top = Alignment.Companion.getTop();
            Modifier badgeModifier = ApplyClickModifier($dirty2 >> 6 & 0x70, composerImpl, new AlignmentModifierElement(top), f3);
            ColorScheme.current(composerImpl).getClass();
            TypefaceTarget.spacer(badgeModifier, RecomposeChecks.spacing12, composerImpl, 0, 0);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(415574383);
            composerImpl.endReplaceGroup();
         }

         // Closes the row node opened at the start of the body.
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
         modifier5 = modifier;
      }

      ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ComposeActionInvoker(state, f0, f2, f3, modifier5, changed, 2));
      }
   }

   /**
    * Draws a bordered box with a column holding FlightsSummary, CountryCountLabel and the caller
    * row. columnContent runs after that column closes, so it becomes a second child of the box,
    * which uses TopEnd alignment. The modifier has no default and is used as given.
    */
   public static final void StatsSection(AppProfileStatsCardState state, Function0 onClick, ComposeKey rowContent, SuspendFunction3 columnContent, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1605232241);
      // The four leading parameters are compared on every call. The modifier slot (bits 13-15) is
      // not compared, so its low bit in the skip test comes only from the caller's changed value.
      int $dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | (composerImpl.changedInstance(rowContent) ? 256 : 128) | (composerImpl.changedInstance(columnContent) ? 2048 : 1024);
      if (composerImpl.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
         long textColor = ScopeKt.currentTheme(composerImpl).colors().surface();
         List items = ScopeKt.currentTheme(composerImpl).state().items();
         // SharedPool.POOL marks an empty remembered slot. The formatter is created on first
         // composition and reused afterwards, so both rows receive the same instance.
         Object rememberedFormatter = composerImpl.rememberedValue();
         Object empty = SharedPool.POOL;
         if (rememberedFormatter == empty) {
            rememberedFormatter = new IntNumberFormatter();
            composerImpl.updateRememberedValue(rememberedFormatter);
         }

         IntNumberFormatter formatter = (IntNumberFormatter) rememberedFormatter;
         ColorScheme.current(composerImpl).getClass();
         RoundedShape shape = RecomposeChecks.spacing14;
         Modifier background = ComposableUtils.collectAsState(BaseHandle.padded(modifier, shape), ScopeKt.currentTheme(composerImpl).state().itemsFlow(), CoroutineUtils2.dispatcher);
         // The draw block is rebuilt on first composition or when the items list is a different
         // instance; otherwise drawWith receives the same remembered function object.
         boolean itemsChanged = composerImpl.changedInstance(items);
         Object drawBlock = composerImpl.rememberedValue();
         if (itemsChanged || drawBlock == empty) {
            drawBlock = new ListFilterFunction(items, 0);
            composerImpl.updateRememberedValue(drawBlock);
         }

         Modifier drawn = FlowBuilder.drawWith(background, (Function1) drawBlock);
         long borderColor = BorderColors.current(composerImpl);
         ColorScheme.current(composerImpl).getClass();
         // The border uses FullWeight, the current border color and the same shape passed to
         // BaseHandle.padded, and wraps the drawn background.
         Modifier bordered = DispatcherUtils.surface(FlightStatsComposables.FullWeight, borderColor, drawn, shape);
         int onClickBits = $dirty & 0x70;
         // A null onClick leaves the box unclickable. The two branches use separate replace-group
         // keys so switching between them stays consistent.
         if (onClick == null) {
            composerImpl.startReplaceGroup(-1238999437);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-1238998859);
            bordered = KeyBase.clickableWith(bordered, false, null, null, onClick, composerImpl, onClickBits << 15 & 0x380000, 31);
            composerImpl.endReplaceGroup();
         }

         AppTheme2.getTheme(composerImpl).getClass();
         float contentPadding = Dimens.contentPadding;
         Modifier padded = ImageLoadingRunner.applyPadding(bordered, contentPadding);
         // contentPadding is applied after the border and click, so it pads the content inside the
         // box rather than the border.
         BoxPolicy boxPolicy = BoxLayouts.rememberPolicy(Alignment.Companion.getTopEnd(), false);
         int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHash());
         CompositeSource currentScope = composerImpl.currentCompositionLocalMap();
         Modifier materialized = CameraState2.ComposeModifierUtil(composerImpl, padded);
         ConstantsHolder3.Root.getClass();
         ComposeNodeFactory factory = ComposeUiNode.Companion.getConstructor();
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         FlowErrorPolicy setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         FlowBuilder.set(composerImpl, boxPolicy, setMeasurePolicy);
         FlowErrorPolicy setScope = ComposeUiNodeFields.SetScope;
         FlowBuilder.set(composerImpl, currentScope, setScope);
         Integer keyHash = currentCompositeKeyHash;
         FlowErrorPolicy setId = ComposeUiNodeFields.SetId;
         FlowBuilder.set(composerImpl, keyHash, setId);
         UpdateBlock setInit = ComposeUiNodeFields.SetInit;
         FlowBuilder.applyUpdate(composerImpl, setInit);
         FlowErrorPolicy setModifier = ComposeUiNode.Companion.getSetModifier();
         FlowBuilder.set(composerImpl, materialized, setModifier);
         ColumnPolicy columnPolicy = StyleCache.rememberStyle(Arrangements.Top, Alignment.Companion.getStart(), composerImpl, 0);
         int currentCompositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHash());
         CompositeSource currentScope2 = composerImpl.currentCompositionLocalMap();
         EmptyModifier base = Modifier.Companion;
         Modifier materialized2 = CameraState2.ComposeModifierUtil(composerImpl, base);
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         FlowBuilder.set(composerImpl, columnPolicy, setMeasurePolicy);
         FlowBuilder.set(composerImpl, currentScope2, setScope);
         NodeHelpers.setKeyHash(currentCompositeKeyHash2, composerImpl, setId, composerImpl, setInit);
         FlowBuilder.set(composerImpl, materialized2, setModifier);
         // columnChanged keeps the state slot and writes 0x30 (0b011) into slot 1 for the
         // remembered formatter. FlightsSummary and CountryCountLabel then skip comparing their
         // style argument, because (changed & 0x30) is non-zero.
         int columnChanged = $dirty & 0xe | 0x30;
         FlightsSummary(state, formatter, textColor, null, composerImpl, columnChanged);
         // The same contentPadding value separates the flights row, the countries row and the
         // caller row.
         ComposerGroups.spacerAfter(contentPadding, composerImpl, composerImpl, base);
         CountryCountLabel(state, formatter, textColor, null, composerImpl, columnChanged);
         ComposerGroups.spacerAfter(contentPadding, composerImpl, composerImpl, base);
         Modifier fillWidth = androidx.compose.foundation.layout.b.e(base, 1.0F);
         AppTheme2.getTheme(composerImpl).getClass();
         SpacedArrangement spacedArrangement = Arrangements.spacedBy(Dimens.rowSpacing);
         VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
         int rowChanged = $dirty << 3 & 0x1c00 | 0x186;
         RowPolicy rowPolicy = LayoutMeasures.rowColumnPolicy(spacedArrangement, centerVertically, composerImpl, 48);
         int currentCompositeKeyHash3 = Long.hashCode(composerImpl.getCompositeKeyHash());
         CompositeSource currentScope3 = composerImpl.currentCompositionLocalMap();
         Modifier materialized3 = CameraState2.ComposeModifierUtil(composerImpl, fillWidth);
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         FlowBuilder.set(composerImpl, rowPolicy, setMeasurePolicy);
         FlowBuilder.set(composerImpl, currentScope3, setScope);
         NodeHelpers.setKeyHash(currentCompositeKeyHash3, composerImpl, setId, composerImpl, setInit);
         FlowBuilder.set(composerImpl, materialized3, setModifier);
         Integer rowContentChanged = rowChanged >> 6 & 0x70 | 6;
         rowContent.invoke(RowScopeHolder.INSTANCE, composerImpl, rowContentChanged);
         // The first end closes the caller row and the second closes the column, so columnContent
         // below sits directly in the box.
         composerImpl.end(true);
         composerImpl.end(true);
         // columnContent's slot (bits 10-12) is shifted down six bits to 4-6, with 6 in the
         // receiver slot.
         Integer columnContentChanged = 6 | $dirty >> 6 & 0x70;
         columnContent.invoke(ModifierFactory2.instance, composerImpl, columnContentChanged);
         // Closes the box node.
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new StatsSectionUpdateBlock(state, onClick, rowContent, columnContent, modifier, changed, 1));
      }
   }

   /**
    * Renders a DurationValue as a day count or an hour count. Any other subtype throws through
    * ComposeErrors.unexpectedBranch after neither branch matches.
    */
   public static final void DurationLabel(DurationValue duration, TextStyle2 style, long textColor, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-119386204);
      int $dirty;
      if ((changed & 6) == 0) {
         $dirty = (composerImpl.changed(duration) ? 4 : 2) | changed;
      } else {
         $dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         $dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(style) : composerImpl.changedInstance(style)) ? 32 : 16;
      }

      int $dirty2 = ((changed & 0x180) == 0 ? $dirty | (composerImpl.changed(textColor) ? 256 : 128) : $dirty) | 0xc00;
      Modifier modifier2;
      if (composerImpl.shouldExecute(($dirty2 & 0x493) != 1170, $dirty2 & 1)) {
         TextStyleOverride valueStyle = TextStyleOverride.copy(ThemeAccess.current(composerImpl).primaryStyle, 0L, 0L, FontWeights.Bold, null, 0L, 0, 0L, null, null, 16777211);
         TextStyleOverride unitStyle = TextStyleOverride.copy(ThemeAccess.current(composerImpl).secondaryStyle, 0L, 0L, FontWeights.Normal, null, 0L, 0, 0L, null, null, 16777211);
         // The DaysValue branch and the Hours branch open replace groups with different keys, so a
         // change of subtype between passes replaces the group instead of reusing it.
         boolean isDays = duration instanceof DaysValue;
         EmptyModifier base = Modifier.Companion;
         if (isDays) {
            composerImpl.startReplaceGroup(-401070222);
            DaysValue days = (DaysValue) duration;
            // The plural form uses the day count rounded up, for example 1.2 gives ceil 2.0, cast
            // to 2. The exact count and its fraction go to LabeledDecimal unrounded. The style
            // argument is not passed in this branch.
            DecimalLabels.LabeledDecimal(CoroutineLauncher.pluralString(R.plurals.plural_days_no_arg, (int) (float) Math.ceil(days.count), composerImpl).toUpperCase(Locale.ROOT),
                    days.count, days.fraction, base, valueStyle, textColor, unitStyle, textColor, composerImpl, 0x70000 & $dirty2 << 9 | $dirty2 & 0x1c00 | $dirty2 << 15 & 0x1c00000);
            composerImpl.endReplaceGroup();
         } else {
            if (!(duration instanceof Hours)) {
               throw ComposeErrors.unexpectedBranch(1233986573, composerImpl, false);
            }

            composerImpl.startReplaceGroup(-400557017);
            Hours hours = (Hours) duration;
            // Hours use their integer value both for the plural and as the number. The change bits
            // map style 4-6 to 7-9, keep the modifier bits 10-12, and move textColor 7-9 to 16-18
            // and 22-24.
            ComposeHelpers2.LabeledText(CoroutineLauncher.pluralString(R.plurals.plural_hours_no_arg, hours.value, composerImpl).toUpperCase(Locale.ROOT), hours.value, style, base, valueStyle, textColor, unitStyle,
                    textColor, composerImpl, $dirty2 << 15 & 0x1c00000 | (0x70000 & $dirty2 << 9 | ($dirty2 << 3 & 0x380 | $dirty2 & 0x1c00)), 0);
            composerImpl.endReplaceGroup();
         }

         modifier2 = base;
      } else {
         composerImpl.skipToGroupEnd();
         modifier2 = modifier;
      }

      ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new SwitchedFunction2(duration, style, textColor, modifier2, changed, 1));
      }
   }

   /**
    * Shows a bottom-aligned row with the flight count, the duration and the distance. The same
    * style and color arguments feed all three labels.
    */
   public static final void FlightsSummary(AppProfileStatsCardState state, TextStyle2 unitTextStyle, long unitLabelColor, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(839917570);
      int $dirty;
      if ((changed & 6) == 0) {
         $dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
      } else {
         $dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         $dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(unitTextStyle) : composerImpl.changedInstance(unitTextStyle)) ? 32 : 16;
      }

      int $dirty2 = ((changed & 0x180) == 0 ? $dirty | (composerImpl.changed(unitLabelColor) ? 256 : 128) : $dirty) | 0xc00;
      Modifier modifier2;
      if (composerImpl.shouldExecute(($dirty2 & 0x493) != 1170, $dirty2 & 1)) {
         EmptyModifier base = Modifier.Companion;
         Modifier fillWidth = androidx.compose.foundation.layout.b.e(base, 1.0F);
         VerticalAlignment bottom = Alignment.Companion.getBottom();
         RowPolicy rowPolicy = LayoutMeasures.rowColumnPolicy(Arrangements.Start, bottom, composerImpl, 48);
         int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHash());
         CompositeSource currentScope = composerImpl.currentCompositionLocalMap();
         Modifier materialized = CameraState2.ComposeModifierUtil(composerImpl, fillWidth);
         ConstantsHolder3.Root.getClass();
         ComposeNodeFactory factory = ComposeUiNode.Companion.getConstructor();
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         FlowBuilder.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         FlowBuilder.set(composerImpl, currentScope, ComposeUiNodeFields.SetScope);
         FlowBuilder.set(composerImpl, currentCompositeKeyHash, ComposeUiNodeFields.SetId);
         FlowBuilder.applyUpdate(composerImpl, ComposeUiNodeFields.SetInit);
         FlowBuilder.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
         // The flights label cell gets its width setting from ColumnWidth, shared with the
         // countries row.
         Modifier labelModifier = androidx.compose.foundation.layout.b.s(ColumnWidth, 0.0F, 2, base);
         String label = CoroutineLauncher.pluralString(R.plurals.plural_flights_no_arg, state.flights, composerImpl).toUpperCase(Locale.ROOT);
         int flights = state.flights;
         TextStyleOverride captionStyle = ThemeAccess.current(composerImpl).captionStyle;
         FontWeights bold = FontWeights.Bold;
         // The flight count uses the theme caption style in bold, while the distance below uses
         // the primary style; the units use the secondary style, normal weight.
         TextStyleOverride valueStyle = TextStyleOverride.copy(captionStyle, 0L, 0L, bold, null, 0L, 0, 0L, null, null, 16777211);
         TextStyleOverride secondaryStyle = ThemeAccess.current(composerImpl).secondaryStyle;
         FontWeights normal = FontWeights.Normal;
         TextStyleOverride unitStyle = TextStyleOverride.copy(secondaryStyle, 0L, 0L, normal, null, 0L, 0, 0L, null, null, 16777211);
         // These move the color slot (bits 7-9) to 16-18 and 22-24, LabeledText's two color
         // arguments; the distance call reuses them.
         int colorBits = $dirty2 << 9 & 0x70000;
         int unitColorBits = $dirty2 << 15 & 0x1c00000;
         ComposeHelpers2.LabeledText(label, flights, unitTextStyle, labelModifier, valueStyle, unitLabelColor, unitStyle, unitLabelColor, composerImpl, $dirty2 << 3 & 0x380 | 0xc00 | colorBits | unitColorBits, 0);
         AppTheme2.getTheme(composerImpl).getClass();
         ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.r(base, Dimens.rowSpacing));
         // & 0x3f0 keeps slots 1 and 2 (style and color), which sit at the same positions in
         // DurationLabel. It drops the state slot because timeMetric is a different value, so
         // DurationLabel compares it itself.
         DurationLabel(state.timeMetric, unitTextStyle, unitLabelColor, null, composerImpl, $dirty2 & 0x3f0);
         AppTheme2.getTheme(composerImpl).getClass();
         // sectionSpacing separates the distance from the duration, while rowSpacing is used
         // between count and duration.
         ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.r(base, Dimens.sectionSpacing));
         // The unit label comes from resolving distanceUnit. distanceAnimator goes in the style
         // position, and the trailing 8 marks the null modifier (fourth argument) as defaulted.
         ComposeHelpers2.LabeledText(InstrumentationUtils.toUnitLabel(state.distanceUnit.resolve(null, composerImpl, 1)).text, state.distance, state.distanceAnimator, null,
                 TextStyleOverride.copy(ThemeAccess.current(composerImpl).primaryStyle, 0L, 0L, bold, null, 0L, 0, 0L, null, null, 16777211), unitLabelColor,
                 TextStyleOverride.copy(ThemeAccess.current(composerImpl).secondaryStyle, 0L, 0L, normal, null, 0L, 0, 0L, null, null, 16777211), unitLabelColor, composerImpl, colorBits | unitColorBits, 8);
         composerImpl.end(true);
         modifier2 = base;
      } else {
         composerImpl.skipToGroupEnd();
         modifier2 = modifier;
      }

      ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new StatsColumnRestarter(state, unitTextStyle, unitLabelColor, modifier2, changed, 1));
      }
   }

   /**
    * Returns modifier unchanged when onClick is null, otherwise a clickable copy. The two branches
    * open replace groups with different keys so the slot table stays consistent when the handler
    * appears or goes away.
    */
   public static final Modifier ApplyClickModifier(int changed, Composer composer, Modifier modifier, Function0 onClick) {
      if (onClick == null) {
         ComposerImpl composerImpl = (ComposerImpl) composer;
         composerImpl.startReplaceGroup(47381144);
         composerImpl.endReplaceGroup();
         return modifier;
      }

      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startReplaceGroup(47381720);
      Modifier clickableModifier = KeyBase.clickable(modifier, false, null, onClick, composer, 3);
      composerImpl.endReplaceGroup();
      return clickableModifier;
   }
}
