/*
 * Renders a flight plan card in Compose: PlanCardContent clips, colors and makes clickable a row
 * whose corner shape follows the state's corner setting, then lays out a delay column, a middle
 * column of two texts, an end column of detail text and status label, and an airline logo.
 * renderItem draws the delay column by the delay's subtype, and for alert or warning delays that
 * have a subtitle hands it to showThenHide. showThenHide animates content from a remembered
 * visible flag that starts true and launches a one-time effect given 3000 ms and that flag. Each
 * method builds its layout nodes by hand and registers a restart lambda with the composer.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class PlanComposables {

   public static final void PlanCardContent(FlightBriefCellState state, Function0 onClick, Modifier modifier, Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(1406316955);
      // Unlike modifier, state and onClick are always compared: state writes 4 or 2 and onClick 32
      // or 16 into their slots, ORed over whatever the caller passed.
      int dirty = (impl.changedInstance(state) ? 4 : 2) | changed | (impl.changed(onClick) ? 32 : 16);
      if ((changed & 0x180) == 0) {
         dirty |= impl.changedInstance(modifier) ? 256 : 128;
      }
      // Mask 0x93 picks bit 0 and the unchanged bit of each of the three slots; only 146 (all
      // three unchanged, bit 0 clear) lets the composer skip the body.
      if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         long background = StringBuilderUtil.currentBackground(impl);
         AppTheme2.currentTheme(impl).getClass();
         float padding = Dimens.padding;
         // The corner setting's ordinal picks the clip shape from the theme's spacing16 shape: 0
         // keeps its first two corners and zeroes the last two, 1 zeroes the first two and keeps
         // the last two, 2 uses it as is, 3 zeroes all four, and any other ordinal throws.
         int ordinal = state.corners.ordinal();
         CornerShape shape;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     throw ValueHelpers.noWhenBranch(-1782339637, impl, false);
                  }
                  // Each branch sits in its own replace group with a distinct key, so switching
                  // corner settings swaps the group's slots instead of reusing another branch's.
                  impl.startReplaceGroup(-1782328290);
                  ((SizeConstants) ColorScheme.current(impl)).getClass();
                  CornerShape base = SizeConstants.spacing16;
                  CornerSize zero = new CornerSize(0);
                  base.getClass();
                  // base is only null-checked here; the shape is built from four new zero corners.
                  shape = new CornerShape(zero, zero, zero, zero);
                  impl.endGroup(false);
               } else {
                  impl.startReplaceGroup(-1782325875);
                  ((SizeConstants) ColorScheme.current(impl)).getClass();
                  shape = SizeConstants.spacing16;
                  impl.endGroup(false);
               }
            } else {
               impl.startReplaceGroup(-1782332837);
               ((SizeConstants) ColorScheme.current(impl)).getClass();
               CornerShape base = SizeConstants.spacing16;
               float zeroSize = 0;
               // The 12 mask flags the two null arguments as defaulted, so those corners come from
               // base; the 3 mask in the ordinal 0 branch does the same for its first two.
               shape = CornerShape.copy(base, new CornerSize(zeroSize), new CornerSize(zeroSize), null, null, 12);
               impl.endGroup(false);
            }
         } else {
            impl.startReplaceGroup(582106305);
            ((SizeConstants) ColorScheme.current(impl)).getClass();
            CornerShape base = SizeConstants.spacing16;
            float zeroSize = 0;
            CornerSize bottomCorner = new CornerSize(zeroSize);
            shape = CornerShape.copy(base, null, null, new CornerSize(zeroSize), bottomCorner, 3);
            impl.endGroup(false);
         }
         // The chain clips to the chosen shape, fills the surface color and adds a click handler
         // running onClick; shifting dirty left by 15 moves onClick's slot from bits 4-6 to bits
         // 19-21, which the 0x380000 mask keeps.
         Modifier clickableModifier = BaseKey.clickable(ComposableUtils.background(BaseHandle.clipToShape(modifier, shape), ComposerGroups.surfaceColor(impl), CoroutineUtils2.indication), false, null, null, onClick, impl,
               0x380000 & dirty << 15, 31);
         // The tap handler is rebuilt when state changed (its slot reads 4), when padding or
         // background changed, or on first composition; otherwise the remembered instance is
         // passed again.
         boolean invalid = (dirty & 0xe) == 4 | impl.changedFloat(padding) | impl.changedLong(background);
         Object tapHandler = impl.rememberedValue();
         if (invalid || tapHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            tapHandler = new MultiActionLambda(state, background);
            impl.updateRememberedValue(tapHandler);
         }
         Modifier tappableModifier = FlowBuilder.withTap(clickableModifier, (Function1) tapHandler);
         AppTheme2.currentTheme(impl).getClass();
         AppTheme2.currentTheme(impl).getClass();
         Modifier paddedModifier = ImageLoadingRunner.padded(tappableModifier, padding, Dimens.innerPadding);
         ComposeVariant horizontal = ComposeDefaults.horizontal;
         VerticalAlignment center = AlignmentValues.center;
         RowMeasurePolicy rowPolicy = RowColumnLayout.measure(horizontal, center, impl, 0);
         // The key hash and current scope are read before startNode and written into the node by
         // the setters below.
         int hashCode = Long.hashCode(impl.compoundKeyHash);
         ComposeScope scope = impl.currentScope();
         Modifier rowModifier = NodeModifiers.materialize(impl, paddedModifier);
         UiNode.COMPANION.getClass();
         ComposeNodeFactory factory = ComposeUiNode.Companion.getConstructor();
         // A node is created from the factory only while the composer is inserting; otherwise the
         // existing node is reused, and the setters then update it in this order: measure policy,
         // scope, key hash, init block, modifier.
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }
         NodeUpdater setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         FlowBuilder.set(impl, rowPolicy, setMeasurePolicy);
         NodeUpdater setScope = ComposeUiNodeFields.setCompositionScope;
         FlowBuilder.set(impl, scope, setScope);
         Integer hashKey = hashCode;
         NodeUpdater setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         FlowBuilder.set(impl, hashKey, setHash);
         NodeInitBlock initBlock = ComposeUiNodeFields.initBlock;
         FlowBuilder.init(impl, initBlock);
         NodeUpdater setModifier = ComposeUiNode.Companion.getSetModifier();
         FlowBuilder.set(impl, rowModifier, setModifier);
         DelayType delay = state.delay;
         CornerShapeHelper rowScope = CornerShapeHelper.INSTANCE;
         BaseModifier root = BaseModifier.INSTANCE;
         // The three columns get weights 0.2, 0.5 and 0.3, so once the spacers and logo take their
         // widths, 1000 px left over splits into 200, 500 and 300.
         renderItem(delay, rowScope.weight(rowScope.align(root, center), 0.2F), impl, 0);
         AppTheme2.currentTheme(impl).getClass();
         float gap = Dimens.gap;
         androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.b.r(root, gap), impl, 0);
         VerticalAlignment centerVertically = AlignmentValues.centerVertically;
         Modifier middleModifier = rowScope.weight(rowScope.align(root, centerVertically), 0.5F);
         ArrangementSpec top = ComposeDefaults.defaultStyle;
         ColumnMeasurePolicy middlePolicy = ColumnLayout.measure(top, AlignmentValues.start, impl, 0);
         int middleHash = Long.hashCode(impl.compoundKeyHash);
         ComposeScope middleScope = impl.currentScope();
         // The middle and end columns repeat the row's node steps with the same factory and
         // setters, with applyUpdate given the hash, its setter and the init block.
         Modifier middleNodeModifier = NodeModifiers.materialize(impl, middleModifier);
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }
         FlowBuilder.set(impl, middlePolicy, setMeasurePolicy);
         FlowBuilder.set(impl, middleScope, setScope);
         StringBuilderHelpers.applyUpdate(middleHash, impl, setHash, impl, initBlock);
         FlowBuilder.set(impl, middleNodeModifier, setModifier);
         String primaryText = state.primaryText;
         long primaryColor = ComposerGroups.primaryTextColor(impl);
         TextStyleOverride bodyStyle = ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(impl, 0).getBodyStyle();
         TextComposable.text(primaryText, null, primaryColor, ImageLoadingRunner.withDefaults(ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(impl, 0).getBodyStyle(), null, 3), 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, impl, 0,
               24960, 110578);
         ComposerGroups.spacerOf(gap, impl, impl, root);
         String secondaryText = state.secondaryText;
         long secondaryColor = ComposerGroups.secondaryTextColor(impl);
         TextStyleOverride secondaryStyle = ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(impl, 0).getBodyStyle();
         TextComposable.text(secondaryText, null, secondaryColor, ImageLoadingRunner.withDefaults(ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(impl, 0).getBodyStyle(), null, 3), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, impl, 0,
               0, 131058);
         // endGroup(true) closes the middle column's node; the row's node stays open until the
         // body's final endGroup.
         impl.endGroup(true);
         AppTheme2.currentTheme(impl).getClass();
         androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.b.r(root, gap), impl, 0);
         Modifier endModifier = rowScope.weight(rowScope.align(root, centerVertically), 0.3F);
         ColumnMeasurePolicy endPolicy = ColumnLayout.measure(top, AlignmentValues.end, impl, 48);
         int endHash = Long.hashCode(impl.compoundKeyHash);
         ComposeScope endScope = impl.currentScope();
         Modifier endNodeModifier = NodeModifiers.materialize(impl, endModifier);
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }
         FlowBuilder.set(impl, endPolicy, setMeasurePolicy);
         FlowBuilder.set(impl, endScope, setScope);
         StringBuilderHelpers.applyUpdate(endHash, impl, setHash, impl, initBlock);
         FlowBuilder.set(impl, endNodeModifier, setModifier);
         String detailText = state.detailText;
         long detailColor = ComposerGroups.primaryTextColor(impl);
         TextStyleOverride detailStyle = ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(impl, 0).getBodyStyle();
         TextComposable.text(detailText, null, detailColor, ImageLoadingRunner.withDefaults(ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(impl, 0).getBodyStyle(), null, 3), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailStyle, impl,
               0, 0, 131058);
         ComposerGroups.spacerOf(gap, impl, impl, root);
         // The status label is resolved from the state's status and drawn as annotated text in the
         // title style; the next endGroup closes the end column.
         Identifier statusLabel = FlightUiUtils.flightStatusLabel(state.status).resolve(null, impl, 1);
         long statusColor = ComposerGroups.secondaryTextColor(impl);
         TextStyleOverride titleStyle = ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(impl, 0).getTitleStyle();
         TextComposable.annotatedText(statusLabel, null, statusColor, ImageLoadingRunner.withDefaults(ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(impl, 0).getTitleStyle(), null, 3), 0L, 0L, null, 0L, 2, false, 1, 0, null, null, titleStyle, impl, 0,
               24960, 241650);
         impl.endGroup(true);
         AppTheme2.currentTheme(impl).getClass();
         androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.b.r(root, padding), impl, 0);
         Modifier logoModifier = rowScope.align(root, centerVertically);
         // The logo sits outside the weighted columns, after a spacer sized by padding.
         AirlineLogos.logo(state.airline, logoModifier, false, impl, 0, 4);
         // Closes the row node opened at the start of the body.
         impl.endGroup(true);
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope recomposeScope = impl.endRestartGroup();
      if (recomposeScope != null) {
         // Passes the arguments and the original changed value, with 23, to the restart lambda the
         // composer calls on recomposition.
         recomposeScope.updateScope(new IndexedRestartLambda(state, onClick, modifier, changed, 23));
      }
   }

   public static final void showThenHide(long durationMillis, ComposeKey content, Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-1097692763);
      // durationMillis's slot is forced to 6 and content's is never compared, so skipping rests on
      // the caller's bits: with the 48 renderItem passes, dirty is 54 and 54 & 0x13 is 18, leaving
      // the choice to the composer.
      int dirty = changed | 6;
      if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Object remembered = impl.rememberedValue();
         ComposeEmptyKey empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         // The visible flag is created once as true and kept across recompositions.
         if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf$default(Boolean.TRUE, null, 2, null);
            impl.updateRememberedValue(remembered);
         }
         ValueSetter visibleState = (ValueSetter) remembered;
         Boolean visible = (Boolean) visibleState.getValue();
         visible.getClass();
         // Reading the flag here ties this call to the state, so any change to it recomposes the
         // animated content.
         VisibilityAnimator.animated(visible, null, null, "", content, impl, 27648, 6);
         // With Unit as key, the effect starts once when this enters composition and is not
         // restarted on recomposition.
         Unit key = Unit.INSTANCE;
         Object hideEffect = impl.rememberedValue();
         if (hideEffect == empty) {
            // The runner is built once with a fixed 3000 ms and the visibility state, whatever
            // durationMillis was.
            hideEffect = new SuspendActionRunner(3000L, visibleState, null);
            impl.updateRememberedValue(hideEffect);
         }
         InstrumentationUtils.launchEffect(impl, key, (Function2) hideEffect);
         // Sets the value handed to the restart lambda below to 3000.
         durationMillis = 3000L;
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope recomposeScope = impl.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new ComposableLambda2(durationMillis, content, changed, 1));
      }
   }

   public static final void renderItem(DelayType delay, Modifier modifier, Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-766523941);
      // Both parameters are always compared and ORed over changed; skipping is possible only when
      // dirty & 0x13 equals 18, that is bit 0 clear and both slots unchanged.
      int dirty = changed | (impl.changedInstance(delay) ? 4 : 2) | (impl.changedInstance(modifier) ? 32 : 16);
      if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         // Builds the column node the same way as the card's columns, with start alignment.
         ColumnMeasurePolicy policy = ColumnLayout.measure(ComposeDefaults.defaultStyle, AlignmentValues.start, impl, 0);
         int hashCode = Long.hashCode(impl.compoundKeyHash);
         ComposeScope scope = impl.currentScope();
         Modifier nodeModifier = NodeModifiers.materialize(impl, modifier);
         UiNode.COMPANION.getClass();
         ComposeNodeFactory factory = ComposeUiNode.Companion.getConstructor();
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }
         FlowBuilder.set(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
         FlowBuilder.set(impl, scope, ComposeUiNodeFields.setCompositionScope);
         FlowBuilder.set(impl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
         FlowBuilder.init(impl, ComposeUiNodeFields.initBlock);
         FlowBuilder.set(impl, nodeModifier, ComposeUiNode.Companion.getSetModifier());
         // The delay's subtype picks what is drawn: NoDelay and OnTime draw their value in the
         // primary text color, AlertDelay and WarningDelay draw an underlined title followed by
         // either a fallback title or the animated subtitle, and any other subtype throws.
         if (delay instanceof NoDelay) {
            impl.startReplaceGroup(1155856411);
            String value = ((NoDelay) delay).value;
            long color = ComposerGroups.primaryTextColor(impl);
            TextStyleOverride style = ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(impl, 0).getBodyStyle();
            TextComposable.text(value, null, color, ImageLoadingRunner.withDefaults(ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(impl, 0).getBodyStyle(), null, 3), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl,
                  0, 0, 131058);
            impl.endGroup(false);
         } else if (delay instanceof OnTime) {
            impl.startReplaceGroup(1156143099);
            String value = ((OnTime) delay).value;
            long color = ComposerGroups.primaryTextColor(impl);
            TextStyleOverride style = ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(impl, 0).getBodyStyle();
            TextComposable.text(value, null, color, ImageLoadingRunner.withDefaults(ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(impl, 0).getBodyStyle(), null, 3), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl,
                  0, 0, 131058);
            impl.endGroup(false);
         } else {
            boolean isAlert = delay instanceof AlertDelay;
            TextDecorationSet underline = TextDecorationSet.underline;
            if (isAlert) {
               impl.startReplaceGroup(1156485339);
               AlertDelay alert = (AlertDelay) delay;
               String subtitle = alert.subtitle;
               String title = alert.title;
               long color = ComposerGroups.secondaryTextColor(impl);
               TextStyleOverride style = ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(impl, 0).getBodyStyle();
               TextComposable.text(title, null, color, ImageLoadingRunner.withDefaults(ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(impl, 0).getBodyStyle(), null, 3), 0L, null, 0L, underline, null, 0L, 0, false, 0, 0, null, style, impl,
                     805306368, 0, 130546);
               // With no subtitle the fallback title is drawn in the accent color; with one, the
               // subtitle goes to showThenHide inside a lambda built from the delay, the subtitle
               // and 0.
               if (subtitle == null) {
                  impl.startReplaceGroup(1156861679);
                  String fallbackTitle = alert.fallbackTitle;
                  long fallbackColor = ComposerGroups.accentTextColor(impl);
                  TextStyleOverride fallbackStyle = ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(impl, 0).getBodyStyle();
                  TextComposable.text(fallbackTitle, null, fallbackColor, ImageLoadingRunner.withDefaults(ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(impl, 0).getBodyStyle(), null, 3), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, fallbackStyle, impl, 0, 0, 131058);
                  impl.endGroup(false);
               } else {
                  impl.startReplaceGroup(1157194123);
                  showThenHide(0L, ComposableLambdaKt.composableLambda(impl, -1131844747, true, new DelayLambda(delay, subtitle, 0)), impl, 48);
                  impl.endGroup(false);
               }
               // Closes the outer alert group after whichever inner group ran, keeping the groups
               // nested.
               impl.endGroup(false);
            } else {
               if (!(delay instanceof WarningDelay)) {
                  throw ValueHelpers.noWhenBranch(452929775, impl, false);
               }
               impl.startReplaceGroup(1158239722);
               WarningDelay warning = (WarningDelay) delay;
               String subtitle = warning.subtitle;
               String title = warning.title;
               long color = ComposerGroups.secondaryTextColor(impl);
               TextStyleOverride style = ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(impl, 0).getBodyStyle();
               TextComposable.text(title, null, color, ImageLoadingRunner.withDefaults(ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(impl, 0).getBodyStyle(), null, 3), 0L, null, 0L, underline, null, 0L, 0, false, 0, 0, null, style, impl,
                     805306368, 0, 130546);
               if (subtitle == null) {
                  impl.startReplaceGroup(1158616372);
                  String fallbackTitle = warning.fallbackTitle;
                  // The warning's fallback uses the theme's primary color instead of the accent
                  // color, and its subtitle lambda passes 1.
                  long primaryColor = ScopeKt.colors(impl).primary().value();
                  TextStyleOverride fallbackStyle = ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(impl, 0).getBodyStyle();
                  TextComposable.text(fallbackTitle, null, primaryColor, ImageLoadingRunner.withDefaults(ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(impl, 0).getBodyStyle(), null, 3), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, fallbackStyle, impl, 0, 0, 131058);
                  impl.endGroup(false);
               } else {
                  impl.startReplaceGroup(1158943701);
                  // 48 sets content's slot to 6, so showThenHide does not compare the lambda.
                  showThenHide(0L, ComposableLambdaKt.composableLambda(impl, -1547171564, true, new DelayLambda(delay, subtitle, 1)), impl, 48);
                  impl.endGroup(false);
               }
               impl.endGroup(false);
            }
         }
         // Closes the column node.
         impl.endGroup(true);
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope recomposeScope = impl.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new SwitchedContentLambda(changed, 22, delay, modifier));
      }
   }
}
