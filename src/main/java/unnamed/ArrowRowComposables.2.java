/*
 * Builds a clickable list row in Jetpack Compose: a tinted leading icon, a weighted column with a
 * title and an optional description, optional extra text, optional trailing content and a tinted
 * right-arrow icon. ArrowRow does all the layout. ArrowRowDefault and ArrowRowWithActions only
 * choose the trailing content and translate their own change masks into ArrowRow's. All three
 * follow one pattern: open a restart group, work out which parameters changed, then either emit or
 * skip, and finally register a restart lambda that holds the arguments. The trailing slot runs
 * only when the state carries a right-icon resource, and it receives that resource.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.jvm.functions.Function0;

public abstract class ArrowRowComposables {
   /**
    * Side length used for both the leading icon and the right arrow in ArrowRow.
    */
   public static final float IconSize;
   public static final float SmallSpacing;

   static {
      IconSize = 24;
      SmallSpacing = 14;
   }

   /**
    * Each parameter owns a bit slot in changed and dirty. For state the mask is 6, with 4 meaning
    * changed and 2 unchanged. For trailingContent it is 48 (32/16), for onClick 384 (256/128) and
    * for modifier 3072 (2048/1024). Bit 0 of dirty is handed to shouldExecute separately.
    */
   public static final void ArrowRow(FlightDetailsBookingDetailsState state, ComposeKey trailingContent, Function0 onClick, ChainableElement modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-462213266);
      int dirty;
      // A slot is queried only when the caller left both of its low bits clear; otherwise the
      // caller's bits are copied in as they are.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composerImpl.changedInstance(trailingContent) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
      }

      // 1171 keeps bit 0 plus the unchanged bit of every slot. It equals 1170 (2+16+128+1024) only
      // when all four parameters compared equal and bit 0 is clear, so only then is the first
      // argument false and the else branch can skip to the group end.
      if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         // onClick's slot bits (from 384) are shifted left 12 and masked with 3670016 (bits 19 to
         // 21) to form the callee's mask. The returned element is the base that the row's padding
         // and everything after it are built on.
         ChainableElement clickable = KeyBase.ElevatedToggleButton(androidx.compose.foundation.layout.b.e(modifier, 1.0F), false, null, null, onClick, composerImpl, dirty << 12 & 3670016, 31);
         AppTheme2.getLocalConfig(composerImpl);
         float rowPadding = Dimens.rowPadding;
         ChainableElement paddedModifier = ImageLoadingRunner.padding(clickable, rowPadding);
         VerticalBias verticalAlignment = Alignment.HORIZONTAL_CENTER;
         ColumnMeasure rowPolicy = ColumnLayout.measurePolicy(Arrangements.spacedByStart, verticalAlignment, composerImpl, 48);
         int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
         ComposeScope localMap = composerImpl.currentCompositionLocalMap();
         ChainableElement rowModifier = CameraState2.materializeModifierScoped(composerImpl, paddedModifier);
         ComposeNodeFactory nodeFactory = ComposeUiNodeFields.nodeFactory;
         // On first composition inserting is true and a node is made from nodeFactory; on
         // recomposition the existing node is reused. The setters that follow push the measure
         // policy, local map, key hash, node update and modifier onto it, in that order.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposeSetter setMeasurePolicy = ComposeUiNodeFields.setMeasurePolicy;
         Updaters.set(composerImpl, rowPolicy, setMeasurePolicy);
         ComposeSetter setLocalMap = ComposeUiNodeFields.setLocalMap;
         Updaters.set(composerImpl, localMap, setLocalMap);
         Integer keyHashValue = keyHash;
         ComposeSetter setKeyHash = ComposeUiNodeFields.setKeyHash;
         Updaters.set(composerImpl, keyHashValue, setKeyHash);
         ComposeNodeUpdater nodeUpdate = ComposeUiNodeFields.nodeUpdate;
         Updaters.update(composerImpl, nodeUpdate);
         ComposeSetter setModifier = ComposeUiNodeFields.setModifier;
         Updaters.set(composerImpl, rowModifier, setModifier);
         EmptyModifier empty = EmptyModifier.INSTANCE;
         float iconSize = IconSize;
         ChainableElement iconModifier = androidx.compose.foundation.layout.b.n(empty, iconSize);
         // State fields are read once up front. description and extraText may be null, and
         // rightIconRes is boxed so null can mean no trailing content. leftIconRes is a plain int,
         // so the leading icon is always drawn.
         int leftIconRes = state.leftIconRes;
         Integer rightIconRes = state.rightIconRes;
         TextItem extraText = state.extraText;
         TextItem description = state.description;
         Painter2 leftIcon = PainterResources.painterResource(leftIconRes, 0, composerImpl);
         long iconColor = ComposerGroups.iconColor(composerImpl);
         AnimationUtils2.image(leftIcon, null, iconModifier, null, null, 0.0F, new BlendModeColorFilter2(5, iconColor), composerImpl, 440, 56);
         // The gap between the leading icon and the text column reuses rowPadding, the same value
         // as the row's outer padding.
         ComposerGroups.horizontalSpacer(rowPadding, composerImpl, composerImpl, empty);
         if (!(1.0F > 0.0)) {
            PreconditionChecker.illegalArgument("invalid weight; must be greater than zero");
         }

         // Of the children emitted in this method, only the text column carries a weight (1.0,
         // with the flag true).
         WeightModifier weight = new WeightModifier(1.0F, true);
         BoxMeasurePolicy columnPolicy = LayoutHelper.columnMeasurePolicy(Arrangements.spacedByTop, Alignment.VERTICAL_TOP, composerImpl, 0);
         int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         ComposeScope columnLocalMap = composerImpl.currentCompositionLocalMap();
         ChainableElement columnModifier = CameraState2.materializeModifierScoped(composerImpl, weight);
         // The column node nests inside the row and is emitted with the same create-or-reuse step
         // and the same setters as the row.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Updaters.set(composerImpl, columnPolicy, setMeasurePolicy);
         Updaters.set(composerImpl, columnLocalMap, setLocalMap);
         // Receives the same key-hash setter and node updater that the row passed in two separate
         // calls.
         StringBuilderHelpers.applyUpdate(columnKeyHash, composerImpl, setKeyHash, composerImpl, nodeUpdate);
         Updaters.set(composerImpl, columnModifier, setModifier);
         // The title is always shown, in body style and the primary text colour.
         Identifier title = state.text.resolve(null, composerImpl, 1);
         TextStyleOverride titleStyle = ThemeAccess.getThemeColors(composerImpl).bodyStyle;
         TextComposable.text(title, null, ComposerGroups.primaryTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, titleStyle, composerImpl, 0, 0, 262138);
         // Each optional part sits in a replace group with a distinct key per branch, and the null
         // branch opens an empty group. A value that switches between null and non-null therefore
         // swaps whole groups instead of reusing content from the other branch.
         if (description != null) {
            composerImpl.startReplaceGroup(-1267454743);
            Identifier descriptionText = description.resolve(null, composerImpl, 1);
            TextStyleOverride captionStyle = ThemeAccess.getThemeColors(composerImpl).captionStyle;
            TextComposable.text(descriptionText, null, ComposerGroups.secondaryTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, captionStyle, composerImpl, 0, 0, 262138);
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(-1267251538);
            composerImpl.end(false);
         }

         // Closes the column node, so the spacer, extra text, trailing content and arrow become
         // siblings of the column inside the row.
         ComposerGroups.closeNode(composerImpl, true, composerImpl);
         float itemSpacing = Dimens.itemSpacing;
         ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.r(empty, itemSpacing));
         if (extraText != null) {
            composerImpl.startReplaceGroup(-1674410139);
            Identifier extraTextValue = extraText.resolve(null, composerImpl, 1);
            TextStyleOverride captionStyle = ThemeAccess.getThemeColors(composerImpl).captionStyle;
            TextComposable.text(extraTextValue, null, ComposerGroups.secondaryTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, captionStyle, composerImpl, 0, 0, 262138);
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(-1674228200);
            composerImpl.end(false);
         }

         if (rightIconRes != null) {
            composerImpl.startReplaceGroup(-1674185668);
            // Trailing content gets the right-icon resource, plus the trailingContent bits of
            // dirty (dirty & 112) as its change mask.
            trailingContent.invoke(rightIconRes, composerImpl, Integer.valueOf(dirty & 112));
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(-1674128008);
            composerImpl.end(false);
         }

         ComposerGroups.horizontalSpacer(itemSpacing, composerImpl, composerImpl, empty);
         ChainableElement arrowModifier = androidx.compose.foundation.layout.b.n(empty, iconSize);
         Painter2 arrowIcon = PainterResources.painterResource(R.drawable.ic_svg_arrow_right_small, 0, composerImpl);
         long arrowColor = ComposerGroups.arrowColor(composerImpl);
         AnimationUtils2.image(arrowIcon, null, arrowModifier, null, null, 0.0F, new BlendModeColorFilter2(5, arrowColor), composerImpl, 440, 56);
         // Closes the row node opened by the first startReusableNode.
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // endRestartGroup may return null. When a holder is returned it gets a RestartLambda holding
      // all four arguments and the caller's original changed value, not dirty.
      ScopeUpdateHolder scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RestartLambda(state, trailingContent, onClick, modifier, changed, 11));
      }

   }

   /**
    * Passes AlphanumTable.noTrailingContent as the trailing slot. state and onClick are always
    * compared here; the modifier never is.
    */
   public static final void ArrowRowDefault(FlightDetailsBookingDetailsState state, Function0 onClick, ChainableElement modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(2054509474);
      int dirty = (composerImpl.changed(state) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
      // 147 is 1+2+16+128. Skipping is possible only when state and onClick compared equal and the
      // caller itself set 128 for the modifier slot, because dirty never sets that bit here.
      if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // onClick's bits move up 3 into ArrowRow's 384 slot and the state bits pass through. 48
         // and 3072 fill the trailingContent and modifier slots so that ArrowRow skips its own
         // checks for them. Example: state changed (4) and onClick equal (16) give 4 | 48 | 128 |
         // 3072 = 3252.
         ArrowRow(state, AlphanumTable.noTrailingContent, onClick, modifier, composerImpl, dirty << 3 & 896 | (dirty & 14 | 48) | 3072);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateHolder scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DispatchLambda(state, onClick, modifier, changed, 14));
      }

   }

   /**
    * The trailing content is a composable lambda that captures onFirstAction and onSecondAction.
    * It appears only when the state has a right-icon resource.
    */
   public static final void ArrowRowWithActions(FlightDetailsBookingDetailsState state, Function0 onClick, Function0 onFirstAction, Function0 onSecondAction, ChainableElement modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-1294924769);
      int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | (composerImpl.changedInstance(onFirstAction) ? 256 : 128) | (composerImpl.changedInstance(onSecondAction) ? 2048 : 1024);
      // 9363 adds the unchanged bits of onFirstAction (128), onSecondAction (1024) and modifier
      // (8192). As in ArrowRowDefault, the modifier bit can only come from the caller.
      if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
         // The trailing lambda comes from rememberLambda under a fixed key. The change mask is
         // built exactly as in ArrowRowDefault, so ArrowRow compares neither the trailing lambda
         // nor the modifier.
         ArrowRow(state, ComposableLambdas.rememberLambda(1830174518, new ComposableLambda5(14, onSecondAction, onFirstAction), composerImpl), onClick, modifier, composerImpl, dirty << 3 & 896 | (dirty & 14 | 48) | 3072);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateHolder scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ExtendedRestartLambda(state, onClick, onFirstAction, onSecondAction, modifier, changed, 4));
      }

   }
}
