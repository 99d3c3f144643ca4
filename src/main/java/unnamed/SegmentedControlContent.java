/*
 * Draws a vertically scrolling list of selectable status items under a header.
 * SegmentedControlGroup builds an outer column holding the header surface and an inner scrollable
 * column, then calls SegmentedControlItem once per entry of segmentedControl.items, with spacers
 * between entries. One remembered scroll state is shared by the header and the list. Each item is
 * a clickable row with a status icon box and a title/subtitle column, and a click passes that item
 * to onSelectionChanged. Both methods start a restart group, skip when inputs are unchanged, open
 * and close nodes in matching order, then register a restart callback.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SegmentedControlContent {
   /**
    * modifier is not compared here, so its change bit (128) can only come from the caller's
    * changed value.
    */
   public static final void SegmentedControlGroup(final SegmentedControlModel segmentedControl, final Function1 onSelectionChanged, Modifier modifier, Composer composer, final int changed) {
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(2032265631);
      // Caller bits are not tested first, unlike SegmentedControlItem: both argument checks always
      // run and are ORed onto changed. segmentedControl adds 4 if changed and 2 if not;
      // onSelectionChanged adds 32 or 16.
      int dirty = changed | (composerImpl.changed(segmentedControl) ? 4 : 2) | (composerImpl.changedInstance(onSelectionChanged) ? 32 : 16);
      // Mask 147 keeps bits 1, 2, 16 and 128, and the body is skipped only when they read 146. For
      // example, changed 128 with both arguments unchanged gives 146 and skips; changed 0 gives 18
      // and runs.
      if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // The same scroll state goes to the header surface and to the inner column's scrollable
         // modifier.
         ScrollPosition scrollPosition = ComposeRenderer.rememberScroll(composerImpl);
         Modifier columnModifier = ModifierHelpers.compose(ComposableUtils.background(modifier, ComposerGroups.backgroundColor(composerImpl), CoroutineUtils2.RECTANGLE), composerImpl, 1);
         VerticalArrangement arrangement = Arrangements.top;
         HorizontalAlignment alignment = Alignments.start;
         ColumnPolicy columnPolicy = StyleCache.rememberStyle(arrangement, alignment, composerImpl, 0);
         // Each layout node in this file is set up in the same order: measure policy, local map,
         // key hash, then modifier, using the shared ConstantsHolder3 setters.
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         LocalValueMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = CameraState2.materialize(composerImpl, columnModifier);
         UiNodeFactory.companion.getClass();
         NodeConstructor constructor = ConstantsHolder3.factory;
         // While inserting, this position has no node yet, so the factory creates one; otherwise
         // the existing node is reused.
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         NodeSetter setMeasurePolicy = ConstantsHolder3.setMeasurePolicy;
         FlowBuilder.set(composerImpl, columnPolicy, setMeasurePolicy);
         NodeSetter setLocalMap = ConstantsHolder3.setLocalMap;
         FlowBuilder.set(composerImpl, localMap, setLocalMap);
         Integer boxedHash = keyHash;
         NodeSetter setKeyHash = ConstantsHolder3.setKeyHash;
         FlowBuilder.set(composerImpl, boxedHash, setKeyHash);
         NodeBlock applyKeyHash = ConstantsHolder3.applyKeyHash;
         ParcelReader.apply(composerImpl, applyKeyHash);
         NodeSetter setModifier = ConstantsHolder3.setModifier;
         FlowBuilder.set(composerImpl, materialized, setModifier);
         // The header surface shows segmentedControl.header; its content is a composable lambda
         // built around a LambdaDispatcher5 that holds onSelectionChanged.
         UiComponents.StyledSurface(segmentedControl.header, scrollPosition, 16, null, null, ComposableLambdaKt.composableLambda(composerImpl, 1920300221, true, new LambdaDispatcher5(4, onSelectionChanged)), null, null, null, composerImpl, 196992, 472);
         EmptyModifier empty = Modifier.Companion;
         // The inner column scrolls with the shared state and gets extra padding sized by
         // ComposeHelpers2.getAxisHeight.
         Modifier scrolled = ComposeRenderer.scrollable(empty, scrollPosition, true, true);
         Modifier padded = Trimmer3.paddingEdges(0.0F, 0.0F, 0.0F, ComposeHelpers2.getAxisHeight(composerImpl), 7, scrolled);
         ColumnPolicy innerPolicy = StyleCache.rememberStyle(arrangement, alignment, composerImpl, 0);
         int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         LocalValueMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier innerMaterialized = CameraState2.materialize(composerImpl, padded);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         FlowBuilder.set(composerImpl, innerPolicy, setMeasurePolicy);
         FlowBuilder.set(composerImpl, innerLocalMap, setLocalMap);
         StringBuilderHelpers.applyUpdate(innerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
         StringBuilderUtil.applyModifier(composerImpl, innerMaterialized, setModifier, composerImpl);
         // There is one leading spacer plus one after each item, so n items give n + 1 spacers,
         // and an empty list still leaves the leading one.
         androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.b.g(empty, Dimens.itemSpacing), composerImpl, 0);
         // The replace group holds the loop, because the number of item calls inside it varies.
         composerImpl.startReplaceGroup(1186385911);

         // items is cast to ArrayList; any other runtime type throws ClassCastException here.
         for (SegmentItem item : (ArrayList<SegmentItem>)segmentedControl.items) {
            // The dimens result is only null-checked through getClass; the sizes come from static
            // Dimens fields.
            AppTheme2.dimens(composerImpl).getClass();
            // dirty & 112 forwards only the callback's bit (16 or 32), so SegmentedControlItem
            // skips its own changedInstance check for onSelectionChanged but still compares item
            // and modifier.
            SegmentedControlItem(item, onSelectionChanged, androidx.compose.foundation.layout.b.e(Trimmer3.paddingAxesDefault(Dimens.screenPadding, 0.0F, 2, empty), 1.0F), composerImpl, dirty & 112);
            AppTheme2.dimens(composerImpl).getClass();
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.b.g(empty, Dimens.itemSpacing), composerImpl, 0);
         }

         ComposerSupport.endGroups(composerImpl, false, true, true);
      } else {
         // Inputs are unchanged, so the composer keeps this group's previous output.
         composerImpl.skipToGroupEnd();
      }

      // A null scope means there is nothing to restart; otherwise scope.d gets a RestartInvoker
      // holding the same arguments and the original changed value.
      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.d = new RestartInvoker(segmentedControl, onSelectionChanged, modifier, changed, 13);
      }

   }

   public static final void SegmentedControlItem(final SegmentItem item, final Function1 onSelectionChanged, Modifier modifier, Composer composer, final int changed) {
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(-625074470);
      int dirty;
      // Bits 6 hold item's state. Zero means the caller left it unknown, so the composer compares
      // item and sets 4 (changed) or 2 (same); the 48 and 384 checks work the same way for the
      // other two arguments.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(item) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composerImpl.changedInstance(onSelectionChanged) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composerImpl.changed(modifier) ? 256 : 128;
      }

      if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         ((SizeConstants)ColorScheme.shapes(composerImpl)).getClass();
         Modifier clipped = BaseHandle.clip(modifier, SizeConstants.spacing16);
         long surfaceColor = ComposerGroups.surfaceColor(composerImpl);
         OutlineShape rectangle = CoroutineUtils2.RECTANGLE;
         Modifier withBackground = ComposableUtils.background(clipped, surfaceColor, rectangle);
         // invalid is 1 when item changed (bits 14 read 4) or the callback changed (bits 112 read
         // 32); either case rebuilds the click handler so it never captures a stale item or
         // callback.
         int invalid = ((dirty & 14) == 4 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0);
         Object onClick = composerImpl.rememberedValue();
         // Otherwise the remembered SwitchInvoker is reused, so recompositions with the same item
         // and callback keep the same click function.
         if (invalid != 0 || onClick == Composer.Companion.getEmpty()) {
            onClick = new SwitchInvoker(28, onSelectionChanged, item);
            composerImpl.updateRememberedValue(onClick);
         }

         // Clip and background come before clickable and padding after it, so the padding falls
         // inside the clickable area.
         Modifier clickable = KeyBase.clickable(withBackground, false, null, null, (Function0)onClick, composerImpl, 0, 31);
         AppTheme2.dimens(composerImpl).getClass();
         float itemPadding = Dimens.itemPadding;
         AppTheme2.dimens(composerImpl).getClass();
         Modifier rowModifier = Trimmer3.paddingAxes(clickable, itemPadding, Dimens.itemSpacing);
         VerticalAlignment centerVertically = Alignments.centerVertically;
         RowPolicy rowPolicy = RowStyleCache.rememberRowPolicy(Arrangements.start, centerVertically, composerImpl, 48);
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         LocalValueMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = CameraState2.materialize(composerImpl, rowModifier);
         UiNodeFactory.companion.getClass();
         NodeConstructor constructor = ConstantsHolder3.factory;
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         NodeSetter setMeasurePolicy = ConstantsHolder3.setMeasurePolicy;
         FlowBuilder.set(composerImpl, rowPolicy, setMeasurePolicy);
         NodeSetter setLocalMap = ConstantsHolder3.setLocalMap;
         FlowBuilder.set(composerImpl, localMap, setLocalMap);
         Integer boxedHash = keyHash;
         NodeSetter setKeyHash = ConstantsHolder3.setKeyHash;
         FlowBuilder.set(composerImpl, boxedHash, setKeyHash);
         NodeBlock applyKeyHash = ConstantsHolder3.applyKeyHash;
         ParcelReader.apply(composerImpl, applyKeyHash);
         NodeSetter setModifier = ConstantsHolder3.setModifier;
         FlowBuilder.set(composerImpl, materialized, setModifier);
         ((SizeConstants)ColorScheme.shapes(composerImpl)).getClass();
         // The icon box is clipped to the smaller corner shape, filled with the status color at
         // content alpha, and padded by Dimens.iconPadding.
         CornerShape iconShape = SizeConstants.spacing8;
         EmptyModifier empty = Modifier.Companion;
         Modifier iconClip = BaseHandle.clip(empty, iconShape);
         AuthResult.Status status = item.status;
         long statusColor = TravelStatusComponents.getStatusColor(status, composerImpl);
         Modifier iconBackground = ComposableUtils.background(iconClip, ColorValue.withAlpha(ScopeKt.contentAlpha(composerImpl), statusColor), rectangle);
         AppTheme2.dimens(composerImpl).getClass();
         Modifier iconPadded = Trimmer3.paddingAll(iconBackground, Dimens.iconPadding);
         BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false);
         int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         LocalValueMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = CameraState2.materialize(composerImpl, iconPadded);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         FlowBuilder.set(composerImpl, boxPolicy, setMeasurePolicy);
         FlowBuilder.set(composerImpl, boxLocalMap, setLocalMap);
         StringBuilderHelpers.applyUpdate(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
         FlowBuilder.set(composerImpl, boxMaterialized, setModifier);
         // The icon resource is chosen by status; the status color is read again here at alpha 1.0
         // for the tint.
         ImagePainter painter = PainterResources.painterResource(TravelStatusComponents.getStatusIcon(status), 0, composerImpl);
         long iconTint = ColorValue.withAlpha(1.0F, TravelStatusComponents.getStatusColor(status, composerImpl));
         AnimationUtils2.image(painter, null, null, null, null, 0.0F, new TintFilter(5, iconTint), composerImpl, 56, 60);
         // Closes the icon box; the row stays open for the spacer and the text column.
         composerImpl.endNode();
         AppTheme2.dimens(composerImpl).getClass();
         androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.b.r(empty, itemPadding), composerImpl, 0);
         Modifier textColumn = androidx.compose.foundation.layout.b.e(empty, 1.0F);
         ColumnPolicy columnPolicy = StyleCache.rememberStyle(Arrangements.top, Alignments.start, composerImpl, 0);
         int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         LocalValueMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = CameraState2.materialize(composerImpl, textColumn);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         FlowBuilder.set(composerImpl, columnPolicy, setMeasurePolicy);
         FlowBuilder.set(composerImpl, columnLocalMap, setLocalMap);
         StringBuilderHelpers.applyUpdate(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
         FlowBuilder.set(composerImpl, columnMaterialized, setModifier);
         // Title and subtitle are resolved in the current composition, with primary and secondary
         // text colors and the typography's title and subtitle styles.
         TextComposable.text(item.title.resolve(null, composerImpl, 1), null, ComposerGroups.primaryTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(composerImpl, 0).getTitleStyle(), composerImpl, 0, 0, 262138);
         TextComposable.text(item.subtitle.resolve(null, composerImpl, 1), null, ComposerGroups.secondaryTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(composerImpl, 0).getSubtitleStyle(), composerImpl, 0, 0, 262138);
         // The first endNode closes the text column and the second closes the row, matching the
         // two startReusableNode calls still open.
         composerImpl.endNode();
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      // The ArgsInvoker keeps the original changed value, so a restart replays this item with the
      // caller's bits rather than the computed dirty bits.
      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.d = new ArgsInvoker(item, onSelectionChanged, modifier, changed, 28);
      }

   }
}
