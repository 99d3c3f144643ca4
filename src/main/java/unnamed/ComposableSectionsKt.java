/*
 * Compose building blocks: a centred section header, a clickable row whose corner shape is chosen
 * per item, a toolbar above a lazy list, a text with a learn-more link, and a padded caption. Each
 * composable opens a restart group and builds a dirty mask from the caller's changed bits and its
 * own change checks. It then either emits its layout or skips to the end of the group. Nodes are
 * built in a fixed sequence: read the measure policy, key hash, locals and materialized modifier,
 * start a reusable node, create it or reuse it, set those values, then emit the children. Once the
 * group closes, the scope is given a block built from the same arguments so that it can recompose
 * on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import com.norraren.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposableSectionsKt {
   /**
    * Padding passed to UiComponents.StyledSurface in ActionRow.
    */
   public static final float DefaultPadding = (float)16;
   public static final float LargeSpacing = (float)22;
   /**
    * Last padding value given to the Caption text.
    */
   public static final float SmallSpacing = (float)7;
   /**
    * Thickness passed to the divider drawn at the bottom of a ClickableItem.
    */
   public static final float DividerHeight = (float)1;

   /**
    * Emits a column, centred horizontally with Dimens.itemSpacing between its children. It holds a
    * full-width progress indicator for item.chat above a full-width label styled as a section
    * title.
    */
   public static final void SectionHeader(ChatExample item, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(2075222419);
      // Adds 4 when changed reports item as new and 2 when it does not, on top of the flags the
      // caller passed in.
      int dirty = (composerImpl.changed(item) ? 4 : 2) | changed;
      // Mask 0x13 keeps the bits 1, 2 and 16, and the body can be skipped only when they read
      // exactly 18. That means item is unchanged (2), the caller set 16 for modifier, and bit 1 is
      // clear.
      if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         HorizontalAlignment horizontal = Alignment.Companion.getCenterHorizontally();
         HorizontalArrangement start = Arrangements.start;
         AppTheme2.dimensions(composerImpl).getClass();
         BoxMeasurePolicy policy = StyleCache.rememberStyle(Arrangements.spacedBy(Dimens.itemSpacing), horizontal, composerImpl, 48);
         // The key hash, the current locals and the materialized modifier are read before the node
         // starts, because they are written onto it right after.
         int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
         CompositeSource locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = CameraState2.materializeModifier(composerImpl, modifier);
         ConstantsHolder3.companion.getClass();
         ComposeNodeFactory factory = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         // A new node is created only while the composer is inserting fresh content; on
         // recomposition the existing node is reused.
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         // Applies the measure policy, locals, key hash, initializer and modifier to the node just
         // started; the other layouts in this class follow the same order.
         FlowBuilder.set(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
         FlowBuilder.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         FlowBuilder.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
         FlowBuilder.runInit(composerImpl, ComposeUiNodeFields.initializer);
         FlowBuilder.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
         EmptyModifier empty = Modifier.Companion;
         Modifier chatModifier = SizeKt.fillMaxWidth(empty, 1.0F);
         ProgressIndicatorsKt.progressIndicator(item.chat, chatModifier, composerImpl, 48);
         Modifier labelModifier = SizeKt.fillMaxWidth(empty, 1.0F);
         StyledText label = item.label.resolve(null, composerImpl, 1);
         long color = ComposerGroups.primaryTextColor(composerImpl);
         TextStyleOverride style = ThemeAccess.typography(composerImpl).sectionTitle;
         TextComposable.text(label, labelModifier, color, null, 0L, 0L, new ProgressBlock(3), 0L, 0, false, 0, 0, null, null, style, composerImpl, 48, 0, 261112);
         // Closes the column node; the skip branch has nothing to close because no node was
         // started there.
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing in the body can trigger recomposition of this
      // scope; otherwise the scope gets a RestartBlock built from changed, item and modifier.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RestartBlock(changed, 11, item, modifier));
      }
   }

   /**
    * Emits a clickable card. An outer box clips modifier to a shape chosen from item.cornersType,
    * fills it with the surface colour and calls onClick. Inside it, a padded row shows the icon,
    * the title taking the remaining width, an optional coming-soon label and a right arrow. A
    * divider can be drawn along the bottom of the box.
    */
   public static final void ClickableItem(ClientItem item, Function0 onClick, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1431114597);
      // Bits 4/2 track item by equality and bits 32/16 track onClick by instance; the modifier's
      // bits come only from the caller's changed value.
      int dirty = changed | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16);
      // Mask 0x93 keeps the bits 1, 2, 16 and 128, and 146 = 2 + 16 + 128. So skipping needs item
      // and onClick unchanged plus the caller's 128 bit for modifier.
      if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // Ordinals 0 to 3 each select a shape inside their own replace group with a distinct key,
         // so the slot table keeps the branches apart when the type changes; any other ordinal
         // throws through ValueHelpers.noWhenBranch.
         int ordinal = item.cornersType.ordinal();
         CornerShape shape;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     throw ValueHelpers.noWhenBranch(911597929, composerImpl, false);
                  }
                  composerImpl.startReplaceGroup(911600603);
                  ((SizeConstants)ThemeShapes.current(composerImpl)).getClass();
                  CornerShape cardShape = SizeConstants.cardShape;
                  Corners corner = new Corners(0);
                  cardShape.getClass();
                  // Ordinal 3: all four corners are rebuilt with size 0, so none of the card's
                  // corners are kept.
                  shape = new CornerShape(corner, corner, corner, corner);
                  composerImpl.end(false);
               } else {
                  composerImpl.startReplaceGroup(911614570);
                  ((SizeConstants)ThemeShapes.current(composerImpl)).getClass();
                  // Ordinal 2 uses the theme card shape unchanged.
                  shape = SizeConstants.cardShape;
                  composerImpl.end(false);
               }
            } else {
               composerImpl.startReplaceGroup(911609444);
               ((SizeConstants)ThemeShapes.current(composerImpl)).getClass();
               CornerShape cardShape = SizeConstants.cardShape;
               float size = 0;
               // Ordinal 1: mask 12 keeps the third and fourth corners from the card shape and
               // replaces the first two with size-0 corners.
               shape = CornerShape.copy(cardShape, new Corners(size), new Corners(size), null, null, 12);
               composerImpl.end(false);
            }
         } else {
            composerImpl.startReplaceGroup(-1805054696);
            ((SizeConstants)ThemeShapes.current(composerImpl)).getClass();
            CornerShape cardShape = SizeConstants.cardShape;
            float size = 0;
            Corners corner = new Corners(size);
            // Ordinal 0: mask 3 keeps the first two corners of the card shape and sets the third
            // and fourth to size 0.
            shape = CornerShape.copy(cardShape, null, null, new Corners(size), corner, 3);
            composerImpl.end(false);
         }

         // Clipping comes first so the background is drawn inside the shape. The expression dirty
         // << 15 & 0x380000 moves onClick's flags from bits 0x70 into the slot clickableDefault
         // reads; for example 32 becomes 0x100000.
         Modifier clickable = KeyBase.clickableDefault(ComposableUtils.background(BaseHandle.clip(modifier, shape), ComposerGroups.surfaceColor(composerImpl), Shapes.rectangle), false, null, null, onClick, composerImpl,
               dirty << 15 & 0x380000, 31);
         // The outer box places its children at top start, which lets the divider below align
         // itself to the bottom centre apart from the row.
         LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignment.Companion.getTopStart(), false);
         int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
         CompositeSource locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier boxModifier = CameraState2.materializeModifier(composerImpl, clickable);
         ConstantsHolder3.companion.getClass();
         ComposeNodeFactory factory = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         FlowErrorPolicy setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         FlowBuilder.set(composerImpl, boxPolicy, setPolicy);
         FlowErrorPolicy setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         FlowBuilder.set(composerImpl, locals, setLocals);
         Integer hash = hashCode;
         FlowErrorPolicy setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         FlowBuilder.set(composerImpl, hash, setHash);
         NodeInitializer initializer = ComposeUiNodeFields.initializer;
         FlowBuilder.runInit(composerImpl, initializer);
         FlowErrorPolicy setModifier = ComposeUiNode.Companion.getSetModifier();
         FlowBuilder.set(composerImpl, boxModifier, setModifier);
         EmptyModifier empty = Modifier.Companion;
         // The row fills the box's width and is padded by Dimens.horizontalPadding.
         Modifier fillWidth = SizeKt.fillMaxWidth(empty, 1.0F);
         AppTheme2.dimensions(composerImpl).getClass();
         float padding = Dimens.horizontalPadding;
         Modifier rowModifier = ImageLoadingRunner.padding(fillWidth, padding);
         VerticalAlignment vertical = Alignment.Companion.getCenterVertically();
         RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, vertical, composerImpl, 48);
         int rowHashCode = Long.hashCode(composerImpl.compoundKeyHash);
         CompositeSource rowLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = CameraState2.materializeModifier(composerImpl, rowModifier);
         // The row node is a child of the box node and reuses the factory and setters captured for
         // the box.
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         FlowBuilder.set(composerImpl, rowPolicy, setPolicy);
         FlowBuilder.set(composerImpl, rowLocals, setLocals);
         // StringBuilderHelpers.applyUpdate receives the key hash, its setter and the initializer,
         // in place of the separate set and runInit calls used for the box.
         StringBuilderHelpers.applyUpdate(rowHashCode, composerImpl, setHash, composerImpl, initializer);
         FlowBuilder.set(composerImpl, rowMaterialized, setModifier);
         ItemIcons.icon(item.icon, null, composerImpl, 0);
         AppTheme2.dimensions(composerImpl).getClass();
         // A spacer as wide as the row padding separates the icon from the title.
         ParcelWriter.spacer(composerImpl, SizeKt.width(empty, padding));
         if (!(1.0F > 0.0)) {
            Requirements.fail("invalid weight; must be greater than zero");
         }

         // Weight 1 with fill set lets the title take all the width not used by the icon, the
         // spacers, the label and the arrow.
         WeightElement weight = new WeightElement(1.0F, true);
         TextComposable.text(item.title.resolve(null, composerImpl, 1), weight, ComposerGroups.titleTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composerImpl).body, composerImpl,
               0, 0, 262136);
         // Each branch opens a group with its own key, so toggling showSoonTag keeps later slots
         // aligned; the empty branch emits nothing.
         if (item.showSoonTag) {
            ComposerGroups.beginGroup(composerImpl, 181222867, composerImpl);
            // The coming-soon label has Dimens.itemSpacing before it and Dimens.smallSpacing after
            // it.
            ParcelWriter.spacer(composerImpl, SizeKt.width(empty, Dimens.itemSpacing));
            ComposeUtils2.ShowComingSoonLabel(null, composerImpl, 0);
            AppTheme2.dimensions(composerImpl).getClass();
            ParcelWriter.spacer(composerImpl, SizeKt.width(empty, Dimens.smallSpacing));
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(181407379);
            composerImpl.end(false);
         }

         PainterSource arrow = Painters.painterResource(R.drawable.ic_svg_arrow_right_small, 0, composerImpl);
         long tint = ComposerGroups.iconTint(composerImpl);
         // The arrow is tinted with iconTint through a TintFilter.
         AnimationUtils2.image(arrow, null, null, null, null, 0.0F, new TintFilter(5, tint), composerImpl, 56, 60);
         // Closes the row node; the divider below is emitted into the box, not into the row.
         composerImpl.end(true);
         if (item.showDivider) {
            composerImpl.startReplaceGroup(455481877);
            BoxAlignment bottom = Alignment.Companion.getBottomCenter();
            // Aligned full width to the box's bottom centre, so it overlays the bottom edge of the
            // row.
            Modifier dividerModifier = SizeKt.fillMaxWidth(ModifierFactory2.instance.align(empty, bottom), 1.0F);
            ComposerGroups.divider(composerImpl, ComposableSectionsKt.DividerHeight, dividerModifier, composerImpl, 48);
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(455739735);
            composerImpl.end(false);
         }

         // Closes the outer box node.
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ClickRestartBlock(item, onClick, modifier, changed, 25));
      }
   }

   /**
    * Emits a column holding a StyledSurface with the toolbar, followed by a lazy list that fills
    * the maximum size; both get the same remembered list state.
    */
   public static final void ActionRow(ToolbarWithItems state, Function1 onAction, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(871425449);
      int dirty;
      // Each argument is compared only when the caller left its slot bits at zero: 6 for state,
      // 0x30 for onAction, 0x180 for modifier. Otherwise the caller's answer is kept.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(modifier) ? 256 : 128;
      }

      // Skips only when mask 0x93 reads 146: state unchanged (2), onAction unchanged (16) and
      // modifier unchanged (128). A changed modifier sets 256 instead, which leaves 128 clear.
      if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // The list state survives recomposition and is handed to both the surface and the lazy
         // column.
         IntPairState listState = ConfigDefaults3.rememberCachedState(0, 3, composerImpl);
         BoxMeasurePolicy policy = StyleCache.rememberStyle(Arrangements.top, Alignment.Companion.getStart(), composerImpl, 0);
         int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
         CompositeSource locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = CameraState2.materializeModifier(composerImpl, modifier);
         ConstantsHolder3.companion.getClass();
         ComposeNodeFactory factory = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         FlowBuilder.set(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
         FlowBuilder.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         FlowBuilder.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
         FlowBuilder.runInit(composerImpl, ComposeUiNodeFields.initializer);
         FlowBuilder.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
         Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         Toolbar2 toolbar = state.toolbar;
         // The surface content is a composable lambda under a fixed key that wraps onAction.
         ComposeKey content = ComposableLambdas.composableLambda(-766176565, new ComposeLambda5(21, onAction), composerImpl);
         UiComponents.StyledSurface(toolbar, listState, ComposableSectionsKt.DefaultPadding, fillWidth, null, content, null, null, null, composerImpl, 200064, 464);
         FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
         AppTheme2.dimensions(composerImpl).getClass();
         float padding = Dimens.horizontalPadding;
         AppTheme2.dimensions(composerImpl).getClass();
         AppTheme2.dimensions(composerImpl).getClass();
         AppTheme2.dimensions(composerImpl).getClass();
         // The same horizontal padding is used for all four sides of the list content.
         Padding contentPadding = new Padding(padding, padding, padding, padding);
         // Set when state was reported changed ((dirty & 0xe) == 4) or onAction was reported
         // changed ((dirty & 0x70) == 32).
         int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
         Object itemsContent = composerImpl.rememberedValue();
         // The items lambda is rebuilt only when invalid is set or the slot still holds
         // SharedPool.POOL. Otherwise the remembered instance is reused, so the lazy column
         // receives the same lambda.
         if (invalid != 0 || itemsContent == SharedPool.POOL) {
            itemsContent = new DispatchingLambda(23, state, onAction);
            composerImpl.updateRememberedValue(itemsContent);
         }

         ComposableUtils.lazyColumn(fillMaxSize, listState, contentPadding, null, null, null, false, null, (Function1)itemsContent, composerImpl, 6, 504);
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ListRestartBlock(state, onAction, modifier, changed, 4));
      }
   }

   /**
    * Emits a column with item.text as body text and, below it, item.learnMore in the link colour
    * as a clickable text that calls onLearnMore.
    */
   public static final void TitleSubtitle(DescriptionItem item, Function0 onLearnMore, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1917827571);
      // Same flag scheme as ClickableItem: item by equality (bits 4/2), onLearnMore by instance
      // (bits 32/16), and modifier only through the caller's bits.
      int dirty = changed | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changedInstance(onLearnMore) ? 32 : 16);
      if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         BoxMeasurePolicy policy = StyleCache.rememberStyle(Arrangements.top, Alignment.Companion.getStart(), composerImpl, 0);
         int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
         CompositeSource locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = CameraState2.materializeModifier(composerImpl, modifier);
         ConstantsHolder3.companion.getClass();
         ComposeNodeFactory factory = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         FlowBuilder.set(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
         FlowBuilder.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         FlowBuilder.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
         FlowBuilder.runInit(composerImpl, ComposeUiNodeFields.initializer);
         FlowBuilder.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
         TextComposable.text(item.text.resolve(null, composerImpl, 1), null, ComposerGroups.primaryTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composerImpl).body, composerImpl,
               0, 0, 262138);
         // Only the learn-more line is clickable; the body text above it has no click handling.
         Modifier clickable = KeyBase.clickable(Modifier.Companion, false, null, onLearnMore, composerImpl, 3);
         TextComposable.text(item.learnMore.resolve(null, composerImpl, 1), clickable, ComposerGroups.linkTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composerImpl).body, composerImpl,
               0, 0, 262136);
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ClickRestartBlock(item, onLearnMore, modifier, changed, 26));
      }
   }

   /**
    * Emits item.text in the caption style, padded with Dimens.horizontalPadding, 0,
    * Dimens.trailingPadding and SmallSpacing.
    */
   public static final void Caption(CaptionItem item, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-1087231463);
      // Only item is checked here; under mask 0x13 the body skips when item is unchanged and the
      // caller set 16 for modifier.
      int dirty = (composerImpl.changed(item) ? 4 : 2) | changed;
      if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         AppTheme2.dimensions(composerImpl).getClass();
         float padding = Dimens.horizontalPadding;
         AppTheme2.dimensions(composerImpl).getClass();
         // No layout node is started, so unlike the other composables there is no end(true) before
         // the restart group closes.
         Modifier paddedModifier = ImageLoadingRunner.paddingDefault(padding, 0.0F, Dimens.trailingPadding, ComposableSectionsKt.SmallSpacing, 2, modifier);
         TextComposable.text(item.text.resolve(null, composerImpl, 1), paddedModifier, ComposerGroups.primaryTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composerImpl).caption, composerImpl,
               0, 0, 262136);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RestartBlock(changed, 12, item, modifier));
      }
   }
}
