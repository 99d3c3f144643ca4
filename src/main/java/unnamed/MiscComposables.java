/*
 * Compose UI pieces and accessibility helpers, written directly against ComposerImpl. Each draw
 * method follows the same pattern. It opens a restart group and folds per-parameter change bits
 * into a dirty mask. It then either emits layout nodes or skips to the group end. Last, it
 * registers a lambda that runs it again with the same arguments when its scope is invalidated.
 * Every node is emitted in the same order: start, create or reuse, then set measure policy,
 * composite source, key hash, updater and modifier, and endGroup(true) closes it. drawSection
 * hands off to drawSectionBody, which gets a toolbar controller from rememberViewState and
 * provides it to its content row. The accessibility helpers read semantics properties from a node
 * and its parent, and use isColumnLayout to pick the orientation of the collection info.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.CollectionItemInfo;

import com.norraren.android.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.InvalidModuleException;

public abstract class MiscComposables {

   public static Method cachedMethod;
   public static boolean initialized;
   public static final float[] lookupTable = new float[91];
   /**
    * These ComposeKey constants are built once, in the static initializer below, so every reader
    * gets the same instances. Each one pairs a fixed integer with a lambda object made from a
    * numbered variant of its class.
    */
   public static final ComposeKey contentBlock;
   public static final ComposeKey contentBlockVariant;
   public static final ComposeKey composerBlock;
   public static final ComposeKey routeBlock;
   public static final ComposeKey routeBlockVariant;
   public static final ComposeKey contentLambdaBlock;
   public static final ComposeKey errorBlock;
   public static final ComposeKey footerBlock;
   public static final ComposeKey headerBlock;
   public static final ComposeKey closeBlock;
   public static final SortComparator3 placeholderState;
   /**
    * Passed as the capability key in throwInvalidModule before that method throws.
    */
   public static final TextValue2 invalidModuleNotifier;
   public static final Object nullLock;
   public static final Object placeholderLock;

   static {
      // This block runs once, at class initialization, and assigns every final field exactly once.
      // Each lambda is created just before the key that wraps it.
      ScreenContentLambda6 contentLambda = new ScreenContentLambda6(11);
      contentBlock = new ComposeKey(976617173, contentLambda, false);
      ScreenContentLambda6 contentLambda2 = new ScreenContentLambda6(26);
      contentBlockVariant = new ComposeKey(-1296773704, contentLambda2, false);
      ScreenComposer composerLambda = new ScreenComposer(16);
      composerBlock = new ComposeKey(-512008550, composerLambda, false);
      ScreenRouteContent routeLambda = new ScreenRouteContent(2);
      routeBlock = new ComposeKey(-1077497722, routeLambda, false);
      ScreenRouteContent routeLambda2 = new ScreenRouteContent(16);
      routeBlockVariant = new ComposeKey(1138737251, routeLambda2, false);
      ScreenContentLambda5 contentLambda5 = new ScreenContentLambda5(7);
      contentLambdaBlock = new ComposeKey(740152426, contentLambda5, false);
      WidgetContentLambda widgetLambda = new WidgetContentLambda(25);
      errorBlock = new ComposeKey(558638247, widgetLambda, false);
      ScreenRouteLambda screenRouteLambda = new ScreenRouteLambda(16);
      footerBlock = new ComposeKey(-1103009495, screenRouteLambda, false);
      ScreenDispatcher dispatcher = new ScreenDispatcher(3);
      headerBlock = new ComposeKey(-1379371890, dispatcher, false);
      ScreenDispatcher dispatcher2 = new ScreenDispatcher(21);
      closeBlock = new ComposeKey(-767523230, dispatcher2, false);
      // Built with the numeric argument 15, like the numbered lambda variants above.
      placeholderState = new SortComparator3(15);
      invalidModuleNotifier = new TextValue2("InvalidModuleNotifier");
      nullLock = new Object();
      placeholderLock = new Object();
   }

   /**
    * Draws a card. A surface-coloured Box holds a styled surface aligned top-centre with the
    * caller's content inside it, and an action button centred over it. Parameter slots are
    * cardItem (bits 1–3), content (bits 4–6) and modifier (bits 7–9) of the changed mask.
    */
   public static final void drawCard(CardItem cardItem, Function1 content, ChainableElement modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-2146525293);
      int dirty;
      // When the caller left slot 0 clear, the composer compares cardItem against its stored
      // value: 4 means changed, 2 means the same. If the caller already set those bits, its mask
      // is used as is.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(cardItem) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         // content is compared by instance, because it is a lambda; 32 means changed and 16 means
         // the same.
         dirty |= composerImpl.changedInstance(content) ? 32 : 16;
      }
      if ((changed & 384) == 0) {
         dirty |= composerImpl.changed(modifier) ? 256 : 128;
      }
      // 146 is 2|16|128, meaning all three parameters are unchanged, and 147 adds bit 0, the force
      // flag. Example: dirty = 146 gives (146 & 147) == 146, so the body is skipped unless
      // shouldExecute is told to force it. dirty = 150 (cardItem changed) runs the body.
      if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // The caller's modifier first gets the theme's surface colour as a background, then goes
         // through composedModifier.
         ChainableElement cardModifier = ModifierUtils.composedModifier(ComposableUtils.wrapModifier(modifier, ComposerGroups.surfaceColor(composerImpl), CoroutineUtils2.converter), composerImpl, 1);
         MeasurePolicy topStartBox = BoxMeasurePolicy2.boxMeasurePolicy(Alignment.topStart, false);
         // The current group key, hashed to an int, is stored on the node below through
         // SetHashKey.
         int compoundKeyHash = Long.hashCode(composerImpl.currentKey);
         CompositeSource compositeSource = composerImpl.getCompositeSource();
         ChainableElement materialized = ModifierCompanion.rememberedModifier(composerImpl, cardModifier);
         ComposeUiNodeOwner.companion.getClass();
         ComposeNodeFactory factory = ComposeUiNodeFields.Constructor;
         // Opens the layout node for the Box. A new node is only created while the composer is
         // inserting; on recomposition the existing node is reused and only its setters run.
         composerImpl.startNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         FlowBuilder.setValue(composerImpl, topStartBox, ComposeUiNodeFields.SetMeasurePolicy);
         FlowBuilder.setValue(composerImpl, compositeSource, ComposeUiNodeFields.SetCompositeSource);
         FlowBuilder.setValue(composerImpl, compoundKeyHash, ComposeUiNodeFields.SetHashKey);
         FlowBuilder.setRaw(composerImpl, ComposeUiNodeFields.SetUpdater);
         FlowBuilder.setValue(composerImpl, materialized, ComposeUiNodeFields.SetModifier);
         // This remembered state is passed to StyledSurface as its second argument.
         IntPairState shadowHolder = ConfigDefaults3.rememberCachedState(0, 3, composerImpl);
         BoxAlignment align = Alignment.topCenter;
         ModifierFactory2 boxScope = ModifierFactory2.instance;
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         // alignTo is called on the Box scope, so this alignment only has meaning inside this Box.
         ChainableElement surfaceModifier = boxScope.alignTo(emptyModifier, align);
         // The caller's content is wrapped in a ContentSlotLambda under a fixed key and becomes
         // the surface's body. 196992 and 464 are the changed and default masks handed to
         // StyledSurface.
         UiComponents.StyledSurface(cardItem.surface, shadowHolder, 16, surfaceModifier, null, ComposableLambdas.composableLambda(1252322629, new ContentSlotLambda(5, content), composerImpl), null, null, null, composerImpl, 196992, 464);
         AppTheme2.dimensions(composerImpl).getClass();
         // The button is padded horizontally by the medium dimension and centred in the Box.
         ChainableElement buttonModifier = boxScope.alignTo(ImageLoadingRunner.padding(Dimens.paddingMedium, 0.0f, 2, emptyModifier), Alignment.center);
         ClickHandler onClick = cardItem.action;
         // (dirty & 112) == 32 holds only when content was reported changed in this pass.
         boolean invalid = (dirty & 112) == 32;
         Object value = composerImpl.rememberedValue();
         // The click handler is rebuilt when content changed or on first composition, when nothing
         // has been stored yet. Otherwise the stored HoldAction is reused, so the button sees a
         // stable instance across recompositions.
         if (invalid || value == EmptyComposerKey.EMPTY) {
            value = new HoldAction(15, content);
            composerImpl.updateRememberedValue(value);
         }
         AnimatedValueA.actionButton(onClick, (Function0) value, buttonModifier, null, composerImpl, 0, 8);
         // Closes the Box node opened above. Without it the slot table would be left unbalanced.
         composerImpl.endGroup(true);
      } else {
         // Unchanged inputs: the existing children stay in place and nothing is re-emitted.
         composerImpl.skipToGroupEnd();
      }
      // endRestartGroup returns null when nothing read during this pass can invalidate the scope.
      // In that case no restart lambda is registered.
      ScopeUpdateHolder endRestartGroup = composerImpl.endRestartGroup();
      if (endRestartGroup != null) {
         // The lambda keeps the original changed mask, not dirty, so a restart starts the change
         // checks fresh.
         endRestartGroup.updateScope(new ComposeLambda5(cardItem, content, modifier, changed, 8));
      }
   }

   /**
    * Draws a placeholder panel with no real content: a padded column made of a spacer, a row of
    * three boxes and two larger boxes. Only the modifier parameter is checked for changes.
    */
   public static final void drawPanel(ChainableElement modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1702040909);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // Only slot 0 is in play here. 2 means the modifier is unchanged, and bit 0 forces a run.
      // Example: dirty 2 skips, dirty 4 or 3 runs.
      if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         // Background colour first, then rememberModifier, then the horizontal medium padding
         // wraps the result.
         ChainableElement panelModifier = ModifierUtils.rememberModifier(ComposableUtils.wrapModifier(modifier, ComposerGroups.surfaceColor(composerImpl), CoroutineUtils2.converter), composerImpl, 1);
         AppTheme2.dimensions(composerImpl).getClass();
         ChainableElement paddedModifier = ImageLoadingRunner.padding(Dimens.paddingMedium, 0.0f, 2, panelModifier);
         // A column from top to bottom, with children aligned to the start edge.
         ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(ColorSchemeFunctions.top, Alignment.start, composerImpl, 0);
         int compoundKeyHash = Long.hashCode(composerImpl.currentKey);
         CompositeSource compositeSource = composerImpl.getCompositeSource();
         ChainableElement materialized = ModifierCompanion.rememberedModifier(composerImpl, paddedModifier);
         ComposeUiNodeOwner.companion.getClass();
         ComposeNodeFactory factory = ComposeUiNodeFields.Constructor;
         composerImpl.startNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         // The setters are held in locals because the nested row node below reuses them.
         NodeSetter setMeasurePolicy = ComposeUiNodeFields.SetMeasurePolicy;
         FlowBuilder.setValue(composerImpl, columnPolicy, setMeasurePolicy);
         NodeSetter setCompositeSource = ComposeUiNodeFields.SetCompositeSource;
         FlowBuilder.setValue(composerImpl, compositeSource, setCompositeSource);
         Integer hashKey = compoundKeyHash;
         NodeSetter setHashKey = ComposeUiNodeFields.SetHashKey;
         FlowBuilder.setValue(composerImpl, hashKey, setHashKey);
         NodeUpdater setUpdater = ComposeUiNodeFields.SetUpdater;
         FlowBuilder.setRaw(composerImpl, setUpdater);
         NodeSetter setModifier = ComposeUiNodeFields.SetModifier;
         FlowBuilder.setValue(composerImpl, materialized, setModifier);
         AppTheme2.dimensions(composerImpl).getClass();
         float largePadding = Dimens.paddingLarge;
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         // A vertical gap of the large padding before the row of boxes.
         LayoutPrimitives.spacer(composerImpl, androidx.compose.foundation.layout.b.g(emptyModifier, largePadding));
         // The row policy lays children out from the start edge with top alignment, and goes on
         // the inner node opened just below.
         ColorMatrix rowPolicy = FlowUtils.rowPolicy(ColorSchemeFunctions.start, Alignment.top, composerImpl, 0);
         int rowKeyHash = Long.hashCode(composerImpl.currentKey);
         CompositeSource rowCompositeSource = composerImpl.getCompositeSource();
         ChainableElement rowMaterialized = ModifierCompanion.rememberedModifier(composerImpl, emptyModifier);
         composerImpl.startNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         FlowBuilder.setValue(composerImpl, rowPolicy, setMeasurePolicy);
         FlowBuilder.setValue(composerImpl, rowCompositeSource, setCompositeSource);
         // applyHashKey applies the row's key hash together with the updater, in place of the two
         // separate setValue and setRaw calls used for the outer node.
         StringBuilderHelpers.applyHashKey(rowKeyHash, composerImpl, setHashKey, composerImpl, setUpdater);
         FlowBuilder.setValue(composerImpl, rowMaterialized, setModifier);
         // Placeholder blocks laid out as a panel skeleton
         float blockWidth = 90;
         float blockHeight = 16;
         // The first of three boxes in the row. Each spacer between boxes has weight 1, so the two
         // spacers split whatever row width the boxes leave equally.
         ViewAnnotationUtils.drawBox(androidx.compose.foundation.layout.b.o(emptyModifier, blockWidth, blockHeight), null, composerImpl, 6, 2);
         if (!(1.0F > 0.0)) {
            Precondition.fail("invalid weight; must be greater than zero");
         }
         float maxWeight = Float.MAX_VALUE;
         // The weight is 1, capped at Float.MAX_VALUE. WeightModifier's second argument is true.
         LayoutPrimitives.spacer(composerImpl, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
         ViewAnnotationUtils.drawBox(androidx.compose.foundation.layout.b.o(emptyModifier, 35, blockHeight), null, composerImpl, 6, 2);
         if (!(1.0F > 0.0)) {
            Precondition.fail("invalid weight; must be greater than zero");
         }
         LayoutPrimitives.spacer(composerImpl, new WeightModifier(maxWeight = !(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true));
         ViewAnnotationUtils.drawBox(androidx.compose.foundation.layout.b.o(emptyModifier, blockWidth, blockHeight), null, composerImpl, 6, 2);
         // endNode closes the row node, so the boxes that follow go into the outer column.
         ComposerGroups.endNode(composerImpl, true, composerImpl);
         // Builds a full-width modifier separated from the row above by the large gap dimension.
         ChainableElement contentModifier = ComposerGroups.spacedFillWidth(emptyModifier, Dimens.gapLarge, composerImpl, emptyModifier, 1.0F);
         float contentHeight = 197;
         // 197 is also the size given to the second large box below, so the two blocks match.
         ViewAnnotationUtils.drawBox(androidx.compose.foundation.layout.b.g(contentModifier, contentHeight), null, composerImpl, 6, 2);
         // The large padding is used as vertical space between the two large boxes.
         ComposerGroups.verticalSpacer(largePadding, composerImpl, composerImpl, emptyModifier);
         ViewAnnotationUtils.drawBox(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F), contentHeight), null, composerImpl, 6, 2);
         // Closes the column node that holds everything above.
         composerImpl.endGroup(true);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateHolder endRestartGroup = composerImpl.endRestartGroup();
      if (endRestartGroup != null) {
         // The trailing 0 picks the restart variant that calls drawPanel; drawFooter passes 1.
         endRestartGroup.updateScope(new ModifierRestartLambda(modifier, changed, 0));
      }
   }

   /**
    * Draws a footer-shaped placeholder. A column padded horizontally and inset at the bottom holds
    * a row with a bar and two small shaped squares, then a wide bar and two tall full-width
    * blocks.
    */
   public static final void drawFooter(ChainableElement modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1149176465);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         ChainableElement footerModifier = ModifierUtils.composedModifier(ComposableUtils.wrapModifier(modifier, ComposerGroups.surfaceColor(composerImpl), CoroutineUtils2.converter), composerImpl, 1);
         AppTheme2.dimensions(composerImpl).getClass();
         float mediumPadding = Dimens.paddingMedium;
         ChainableElement paddedModifier = ImageLoadingRunner.padding(mediumPadding, 0.0f, 2, footerModifier);
         // Adds bottom padding equal to the value read from localBottomPadding, so the footer
         // keeps clear of whatever that local reports. The 7 is passed with the edge values; only
         // the fourth value is non-zero.
         ChainableElement insetModifier = ImageLoadingRunner.paddingEdges(0.0f, 0.0f, 0.0f, ((FloatWrapper) composerImpl.consume(ThemeAccess.localBottomPadding)).value, 7, paddedModifier);
         ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(ColorSchemeFunctions.top, Alignment.start, composerImpl, 0);
         int compoundKeyHash = Long.hashCode(composerImpl.currentKey);
         CompositeSource compositeSource = composerImpl.getCompositeSource();
         ChainableElement materialized = ModifierCompanion.rememberedModifier(composerImpl, insetModifier);
         ComposeUiNodeOwner.companion.getClass();
         ComposeNodeFactory factory = ComposeUiNodeFields.Constructor;
         composerImpl.startNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         NodeSetter setMeasurePolicy = ComposeUiNodeFields.SetMeasurePolicy;
         FlowBuilder.setValue(composerImpl, columnPolicy, setMeasurePolicy);
         NodeSetter setCompositeSource = ComposeUiNodeFields.SetCompositeSource;
         FlowBuilder.setValue(composerImpl, compositeSource, setCompositeSource);
         Integer hashKey = compoundKeyHash;
         NodeSetter setHashKey = ComposeUiNodeFields.SetHashKey;
         FlowBuilder.setValue(composerImpl, hashKey, setHashKey);
         NodeUpdater setUpdater = ComposeUiNodeFields.SetUpdater;
         FlowBuilder.setRaw(composerImpl, setUpdater);
         NodeSetter setModifier = ComposeUiNodeFields.SetModifier;
         FlowBuilder.setValue(composerImpl, materialized, setModifier);
         AppTheme2.dimensions(composerImpl).getClass();
         // The extra-small padding is the spacing used for the row below.
         float extraSmallPadding = Dimens.paddingExtraSmall;
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         ChainableElement rowModifier = ComposerGroups.spacedFillWidth(emptyModifier, extraSmallPadding, composerImpl, emptyModifier, 1.0F);
         ColorMatrix rowPolicy = FlowUtils.rowPolicy(ColorSchemeFunctions.start, Alignment.top, composerImpl, 0);
         int rowKeyHash = Long.hashCode(composerImpl.currentKey);
         CompositeSource rowCompositeSource = composerImpl.getCompositeSource();
         ChainableElement rowMaterialized = ModifierCompanion.rememberedModifier(composerImpl, rowModifier);
         composerImpl.startNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         FlowBuilder.setValue(composerImpl, rowPolicy, setMeasurePolicy);
         FlowBuilder.setValue(composerImpl, rowCompositeSource, setCompositeSource);
         StringBuilderHelpers.applyHashKey(rowKeyHash, composerImpl, setHashKey, composerImpl, setUpdater);
         FlowBuilder.setValue(composerImpl, rowMaterialized, setModifier);
         float lineHeight = 21;
         // The leading bar of the row, sized with the shared line size 21 and the literal 102.
         ViewAnnotationUtils.drawBox(androidx.compose.foundation.layout.b.r(androidx.compose.foundation.layout.b.g(emptyModifier, lineHeight), 102), null, composerImpl, 6, 2);
         if (!(1.0F > 0.0)) {
            Precondition.fail("invalid weight; must be greater than zero");
         }
         // A weight-1 spacer pushes the two icon boxes to the end of the row.
         LayoutPrimitives.spacer(composerImpl, new WeightModifier(1.0F, true));
         ChainableElement firstIconModifier = androidx.compose.foundation.layout.b.r(androidx.compose.foundation.layout.b.g(emptyModifier, lineHeight), lineHeight);
         ((GlobalState) ColorScheme.shapes(composerImpl)).getClass();
         ShapeValue smallShape = GlobalState.smallShape;
         // Each icon box is filled through rememberShapeFill using the theme's small shape. Unlike
         // the earlier boxes, it passes a fill and 0 as the last flag.
         ViewAnnotationUtils.drawBox(firstIconModifier, AnimationUtils2.rememberShapeFill(new ImageSource(smallShape, null, null), composerImpl, 1), composerImpl, 6, 0);
         // The medium padding separates the two icon boxes.
         ComposerGroups.horizontalSpacer(mediumPadding, composerImpl, composerImpl, emptyModifier);
         ChainableElement secondIconModifier = androidx.compose.foundation.layout.b.r(androidx.compose.foundation.layout.b.g(emptyModifier, lineHeight), lineHeight);
         ((GlobalState) ColorScheme.shapes(composerImpl)).getClass();
         ViewAnnotationUtils.drawBox(secondIconModifier, AnimationUtils2.rememberShapeFill(new ImageSource(smallShape, null, null), composerImpl, 1), composerImpl, 6, 0);
         // Closes the row node. The remaining boxes are children of the outer column.
         composerImpl.endGroup(true);
         AppTheme2.dimensions(composerImpl).getClass();
         LayoutPrimitives.spacer(composerImpl, androidx.compose.foundation.layout.b.g(emptyModifier, mediumPadding));
         // A single bar under the row, sized with the line size 21 and the literal 181.
         ViewAnnotationUtils.drawBox(androidx.compose.foundation.layout.b.r(androidx.compose.foundation.layout.b.g(emptyModifier, lineHeight), 181), null, composerImpl, 6, 2);
         AppTheme2.dimensions(composerImpl).getClass();
         LayoutPrimitives.spacer(composerImpl, androidx.compose.foundation.layout.b.g(emptyModifier, Dimens.gapMedium));
         float blockHeight = 103;
         // Two blocks, each using the shared size 103 and a full-width fraction of 1, separated by
         // the small gap and both filled with the theme's line shape.
         ChainableElement firstBlockModifier = androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.g(emptyModifier, blockHeight), 1.0F);
         ((GlobalState) ColorScheme.shapes(composerImpl)).getClass();
         ShapeValue lineShape = GlobalState.lineShape;
         ViewAnnotationUtils.drawBox(firstBlockModifier, AnimationUtils2.rememberShapeFill(new ImageSource(lineShape, null, null), composerImpl, 1), composerImpl, 6, 0);
         AppTheme2.dimensions(composerImpl).getClass();
         LayoutPrimitives.spacer(composerImpl, androidx.compose.foundation.layout.b.g(emptyModifier, Dimens.gapSmall));
         ChainableElement secondBlockModifier = androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.g(emptyModifier, blockHeight), 1.0F);
         ((GlobalState) ColorScheme.shapes(composerImpl)).getClass();
         ViewAnnotationUtils.drawBox(secondBlockModifier, AnimationUtils2.rememberShapeFill(new ImageSource(lineShape, null, null), composerImpl, 1), composerImpl, 6, 0);
         // Closes the outer column node.
         composerImpl.endGroup(true);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateHolder endRestartGroup = composerImpl.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ModifierRestartLambda(modifier, changed, 1));
      }
   }

   /**
    * Draws a chip-like filter row. Its colours, click behaviour, leading element, text and
    * trailing icon all depend on the runtime type of item.type. Parameter slots, three bits each
    * starting at bit 1: item, onClick, onDismiss, content, placeholder, modifier.
    */
   public static final void drawDismissibleItem(EmptyMarkerHolder item, Function0 onClick, Function0 onDismiss, ContentBuilder content, ComposeKey placeholder, ChainableElement modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-13118067);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(item) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
      }
      if ((changed & 384) == 0) {
         dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
      }
      if ((changed & 3072) == 0) {
         dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
      }
      if ((changed & 24576) == 0) {
         dirty |= composerImpl.changedInstance(placeholder) ? 16384 : 8192;
      }
      if ((196608 & changed) == 0) {
         dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
      }
      // 74899 is bit 0 plus the low "same" bit of all six slots (1+2+16+128+1024+8192+65536), and
      // 74898 is the same mask without bit 0. The body is skipped only when every parameter is
      // unchanged and no force is requested.
      if (composerImpl.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
         FilterSource itemType = item.type;
         FilterSelectorColors colors;
         // Each branch opens its own replaceable group with a distinct key. Switching item type
         // then replaces that slot's contents instead of mixing in stored values from the other
         // branch.
         if (itemType instanceof AllFilterSource) {
            composerImpl.startReplaceableGroup(278450521);
            colors = new FilterSelectorColors(ResourceAndStringUtils.appendClassName(composerImpl), AppColors.current(composerImpl).border().strong(), ComposerGroups.secondaryColor(composerImpl), AppColors.current(composerImpl).icons().regular());
            composerImpl.endGroup(false);
         } else if (itemType instanceof EmptyMarker) {
            composerImpl.startReplaceableGroup(278459540);
            // The EmptyMarker branch uses the primary colour with a transparent border and
            // on-primary text and icon.
            colors = new FilterSelectorColors(ComposerGroups.primaryColor(composerImpl), Palette.transparent, ComposerGroups.onPrimaryColor(composerImpl), ComposerGroups.onPrimaryColor(composerImpl));
            composerImpl.endGroup(false);
         } else {
            if (!(itemType instanceof SingletonObject)) {
               // An item type outside the three handled classes throws from here. The key and
               // composer are passed along to noWhenBranch.
               throw ValueHelpers.noWhenBranch(278449179, composerImpl, false);
            }
            composerImpl.startReplaceableGroup(278468486);
            // The SingletonObject branch takes all four colours from the theme at 0.3 alpha. The
            // same type also disables the click handler below.
            colors = new FilterSelectorColors(ColorValue.withAlpha(0.3F, AppColors.current(composerImpl).border().subtle()), ColorValue.withAlpha(0.3F, AppColors.current(composerImpl).border().strong()),
                  ColorValue.withAlpha(0.3F, AppColors.current(composerImpl).text().primary()), ColorValue.withAlpha(0.3F, AppColors.current(composerImpl).icons().regular()));
            composerImpl.endGroup(false);
         }
         // Each colour is animated, so a type change fades between colour sets instead of jumping.
         // The empty label and 384 and 10 are the same for all four calls.
         State3 backgroundColor = TextStyleFactory.animateColor(colors.background, null, "", composerImpl, 384, 10);
         State3 borderColor = TextStyleFactory.animateColor(colors.border, null, "", composerImpl, 384, 10);
         State3 textColor = TextStyleFactory.animateColor(colors.text, null, "", composerImpl, 384, 10);
         State3 iconColor = TextStyleFactory.animateColor(colors.icon, null, "", composerImpl, 384, 10);
         boolean isDisabled = itemType instanceof SingletonObject;
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         ChainableElement clickModifier;
         // An empty group is still opened for the disabled case, so both branches leave the same
         // group structure.
         if (isDisabled) {
            composerImpl.startReplaceableGroup(43291773);
            composerImpl.endGroup(false);
            clickModifier = emptyModifier;
         } else {
            composerImpl.startReplaceableGroup(43323145);
            // The clickable's changed mask moves onClick's bits from slot 1 into slot 6. For
            // example bit 32 (onClick changed) << 15 gives 1048576, inside 3670016. The 6 fills
            // slot 0.
            clickModifier = KeyBase.clickable(emptyModifier, false, null, null, onClick, composerImpl, dirty << 15 & 3670016 | 6, 31);
            composerImpl.endGroup(false);
         }
         ((GlobalState) ColorScheme.shapes(composerImpl)).getClass();
         ShapeValue chipShape = GlobalState.chipShape;
         // The modifier is clipped to the chip shape, given a full-width fraction of 1 and the
         // size 34, and then backed by the current animated background colour.
         ChainableElement backgroundModifier = ComposableUtils.wrapModifier(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(BuiltinSerializers.clip(modifier,
               chipShape), 1.0F), 34), ((ColorValue) backgroundColor.getValue()).value, CoroutineUtils2.converter);
         long borderColorValue = ((ColorValue) borderColor.getValue()).value;
         ((GlobalState) ColorScheme.shapes(composerImpl)).getClass();
         // The one-unit border is added after the background, and the click modifier comes last.
         ChainableElement borderModifier = DispatcherUtils.border(1, borderColorValue, backgroundModifier, chipShape).then(clickModifier);
         AppTheme2.dimensions(composerImpl).getClass();
         ChainableElement rowModifier = ImageLoadingRunner.padding(Dimens.paddingMedium, 0.0f, 2, borderModifier);
         RowAlignment centerVertically = Alignment.centerVertically;
         // A row from the start edge with children centred vertically. The 48 is the changed mask
         // passed with it.
         ColorMatrix rowPolicy = FlowUtils.rowPolicy(ColorSchemeFunctions.start, centerVertically, composerImpl, 48);
         int compoundKeyHash = Long.hashCode(composerImpl.currentKey);
         CompositeSource compositeSource = composerImpl.getCompositeSource();
         ChainableElement materialized = ModifierCompanion.rememberedModifier(composerImpl, rowModifier);
         ComposeUiNodeOwner.companion.getClass();
         ComposeNodeFactory factory = ComposeUiNodeFields.Constructor;
         composerImpl.startNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         FlowBuilder.setValue(composerImpl, rowPolicy, ComposeUiNodeFields.SetMeasurePolicy);
         FlowBuilder.setValue(composerImpl, compositeSource, ComposeUiNodeFields.SetCompositeSource);
         FlowBuilder.setValue(composerImpl, compoundKeyHash, ComposeUiNodeFields.SetHashKey);
         FlowBuilder.setRaw(composerImpl, ComposeUiNodeFields.SetUpdater);
         FlowBuilder.setValue(composerImpl, materialized, ComposeUiNodeFields.SetModifier);
         // Drives the leading element, the text source, the trailing icon and its click target
         // below.
         boolean isEmpty = itemType instanceof EmptyMarker;
         if (isEmpty) {
            composerImpl.startReplaceableGroup(-1779412349);
            // The placeholder slot's bits are shifted into slot 0 for the callee. For example
            // 16384 (changed) >> 12 gives 4 and 8192 (same) >> 12 gives 2, and & 14 keeps only
            // those bits.
            placeholder.invoke(composerImpl, Integer.valueOf(dirty >> 12 & 14));
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceableGroup(-1779355216);
            Painter filterIcon = ImageSourceUtils.painterResource(R.drawable.ic_svg_filter, 0, composerImpl);
            long filterColor = ((ColorValue) iconColor.getValue()).value;
            // The filter icon is tinted with the animated icon colour through a SizeCache built
            // with variant 5.
            AnimationUtils2.icon(filterIcon, null, null, null, null, 0.0f, new SizeCache(5, filterColor), composerImpl, 56, 60);
            composerImpl.endGroup(false);
         }
         AppTheme2.dimensions(composerImpl).getClass();
         // A small horizontal gap separates the leading element from the text.
         LayoutPrimitives.spacer(composerImpl, androidx.compose.foundation.layout.b.r(emptyModifier, Dimens.paddingSmall));
         Identifier textValue;
         if (isEmpty) {
            composerImpl.startReplaceableGroup(-1779004668);
            // In the EmptyMarker case the caller's content supplies the text. Its slot 3 bits are
            // moved to slot 0: 2048 >> 9 is 4 and 1024 >> 9 is 2.
            textValue = (Identifier) content.invoke(composerImpl, dirty >> 9 & 14);
            composerImpl.endGroup(false);
         } else {
            TextComposer textBuilder = ComposerGroups.startTextBuilder(composerImpl, -1778951782);
            // Otherwise the item's label is resolved and appended to a text builder. The builder's
            // group is closed right after build.
            textBuilder.append(item.label.resolve(null, composerImpl, 1));
            textValue = textBuilder.build();
            composerImpl.endGroup(false);
         }
         // The text is drawn with the animated text colour and the label style. 262138 is the
         // defaults mask for the long list of unset arguments.
         TextComposable.annotatedText(textValue, null, ((ColorValue) textColor.getValue()).value, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, TypographyAccess.typography(composerImpl).labelStyle,
               composerImpl, 0, 0, 262138);
         if (!(1.0F > 0.0)) {
            Precondition.fail("invalid weight; must be greater than zero");
         }
         // A weight-1 spacer pushes the trailing icon to the end of the row.
         ComposerGroups.weightSpacer(1.0F, true, composerImpl);
         int icRes;
         if (isEmpty) {
            icRes = R.drawable.ic_svg_close;
         } else {
            icRes = R.drawable.ic_svg_arrow_right_small;
         }
         ChainableElement iconClickModifier;
         if (isEmpty) {
            composerImpl.startReplaceableGroup(-1778399207);
            // Only the EmptyMarker case makes the trailing icon clickable. onDismiss's slot 2 bits
            // are shifted into slot 6: 256 << 12 is 1048576.
            iconClickModifier = KeyBase.clickable(emptyModifier, false, null, null, onDismiss, composerImpl, dirty << 12 & 3670016 | 6, 31);
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceableGroup(-1778306796);
            composerImpl.endGroup(false);
            // For other types the trailing arrow has no click of its own. It is rotated 90
            // degrees; the row's own click covers it.
            iconClickModifier = KeyBase.rotate(emptyModifier, 90.0F);
         }
         // The icon is clipped to a circle, given size 20, and then gets the click or rotation
         // modifier chosen above.
         ChainableElement iconModifier = androidx.compose.foundation.layout.b.n(BuiltinSerializers.clip(emptyModifier, ColorBridge.circleShape), 20).then(iconClickModifier);
         Painter iconSymbol = ImageSourceUtils.painterResource(icRes, 0, composerImpl);
         long trailingIconColor = ((ColorValue) iconColor.getValue()).value;
         AnimationUtils2.icon(iconSymbol, null, iconModifier, null, null, 0.0f, new SizeCache(5, trailingIconColor), composerImpl, 56, 56);
         // Closes the row node.
         composerImpl.endGroup(true);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateHolder endRestartGroup = composerImpl.endRestartGroup();
      if (endRestartGroup != null) {
         // The trailing 0 picks the variant of DismissibleItemLambda that calls this method again
         // with the same six arguments.
         endRestartGroup.updateScope(new DismissibleItemLambda(item, onClick, onDismiss, content, placeholder, modifier, changed, 0));
      }
   }

   /**
    * Draws a tappable row in the card colour, clipped to the card shape, with a semi-bold title
    * and a trailing arrow. Parameter slots are title, onClick and modifier.
    */
   public static final void drawLinkRow(String title, Function0 onClick, ChainableElement modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(569629859);
      // title's bits are always computed here, whatever the caller put in slot 0.
      int dirty = changed | (composerImpl.changed(title) ? 4 : 2);
      // onClick is compared only when the caller left slot 1 clear. modifier's bits are then OR'd
      // in without checking the caller's mask.
      int dirty2 = ((changed & 48) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 32 : 16) : dirty) | (composerImpl.changed(modifier) ? 256 : 128);
      if (composerImpl.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
         ((GlobalState) ColorScheme.shapes(composerImpl)).getClass();
         // Clip, then card-colour background, then clickable, so the ripple and the hit area
         // follow the card shape. onClick's slot 1 bits move into the clickable's slot 6 through
         // << 15.
         ChainableElement clickModifier = KeyBase.clickable(ComposableUtils.wrapModifier(BuiltinSerializers.clip(modifier, GlobalState.cardShape), AppColors.current(composerImpl).card().fill(), CoroutineUtils2.converter), false, null, null, onClick,
               composerImpl, dirty2 << 15 & 3670016, 31);
         AppTheme2.dimensions(composerImpl).getClass();
         float smallPadding = Dimens.paddingSmall;
         // The small padding is applied vertically. The medium padding goes on the start edge and
         // the small padding again on the end edge.
         ChainableElement verticalPadded = ImageLoadingRunner.padding(0.0f, smallPadding, 1, clickModifier);
         AppTheme2.dimensions(composerImpl).getClass();
         ChainableElement startPadded = ImageLoadingRunner.paddingEdges(Dimens.paddingMedium, 0.0f, 0.0f, 0.0f, 14, verticalPadded);
         AppTheme2.dimensions(composerImpl).getClass();
         ChainableElement endPadded = ImageLoadingRunner.paddingEdges(0.0f, 0.0f, smallPadding, 0.0f, 11, startPadded);
         RowAlignment centerVertically = Alignment.centerVertically;
         ColorMatrix rowPolicy = FlowUtils.rowPolicy(ColorSchemeFunctions.start, centerVertically, composerImpl, 48);
         int compoundKeyHash = Long.hashCode(composerImpl.currentKey);
         CompositeSource compositeSource = composerImpl.getCompositeSource();
         ChainableElement materialized = ModifierCompanion.rememberedModifier(composerImpl, endPadded);
         ComposeUiNodeOwner.companion.getClass();
         ComposeNodeFactory factory = ComposeUiNodeFields.Constructor;
         composerImpl.startNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         FlowBuilder.setValue(composerImpl, rowPolicy, ComposeUiNodeFields.SetMeasurePolicy);
         FlowBuilder.setValue(composerImpl, compositeSource, ComposeUiNodeFields.SetCompositeSource);
         FlowBuilder.setValue(composerImpl, compoundKeyHash, ComposeUiNodeFields.SetHashKey);
         FlowBuilder.setRaw(composerImpl, ComposeUiNodeFields.SetUpdater);
         FlowBuilder.setValue(composerImpl, materialized, ComposeUiNodeFields.SetModifier);
         // The title keeps the title style but with a semi-bold weight. Its slot 0 bits (dirty2 &
         // 14) are passed straight through as the text's changed mask.
         TextComposable.text(title, null, AppColors.current(composerImpl).card().primary(), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               TextStyleOverride.copy(TypographyAccess.typography(composerImpl).titleStyle, 0L, 0L, FontWeight.semiBold, null, 0L, 0, 0L, null, null, 16777211), composerImpl, dirty2 & 14, 0, 131066);
         if (!(1.0F > 0.0)) {
            Precondition.fail("invalid weight; must be greater than zero");
         }
         // A weight-1 spacer pushes the arrow to the end edge.
         ComposerGroups.weightSpacer(1.0F, true, composerImpl);
         Painter arrowIcon = ImageSourceUtils.painterResource(R.drawable.ic_svg_arrow_right_small, 0, composerImpl);
         long arrowColor = AppColors.current(composerImpl).card().primary();
         AnimationUtils2.icon(arrowIcon, null, null, null, null, 0.0f, new SizeCache(5, arrowColor), composerImpl, 56, 60);
         composerImpl.endGroup(true);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateHolder endRestartGroup = composerImpl.endRestartGroup();
      if (endRestartGroup != null) {
         // The trailing 25 picks the ComposeLambda5 variant for this method. drawCard uses 8.
         endRestartGroup.updateScope(new ComposeLambda5(title, onClick, modifier, changed, 25));
      }
   }


   /**
    * Fills a builder with defaults, lets the configurer override any of them, and then copies the
    * builder's eight values into a new CardStyle in the builder's field order. A configurer that
    * does nothing returns exactly the defaults.
    */
   public static final CardStyle createStyle(StyleConfigurer configurer) {
      CardStyleBuilder styleBuilder = new CardStyleBuilder();
      styleBuilder.enabled = true;
      // The colour string is parsed into an ARGB int on every call.
      styleBuilder.color = Color.parseColor("#FF1E8CAB");
      styleBuilder.gravity = 8388691; // BOTTOM | START
      styleBuilder.height = 92f;
      styleBuilder.cornerRadius = 4f;
      styleBuilder.elevation = 4f;
      styleBuilder.strokeWidth = 4f;
      styleBuilder.clipped = true;
      // Runs after all defaults are set, so any value the configurer writes replaces the default.
      configurer.invoke(styleBuilder);
      return new CardStyle(
         styleBuilder.enabled,
         styleBuilder.color,
         styleBuilder.gravity,
         styleBuilder.height,
         styleBuilder.cornerRadius,
         styleBuilder.elevation,
         styleBuilder.strokeWidth,
         styleBuilder.clipped
      );
   }


   /**
    * Wraps the colour in a SolidColor brush and pairs it with the given width.
    */
   public static final StrokeStyle createStroke(float width, long color) {
      return new StrokeStyle(width, new SolidColor(color));
   }


   /**
    * Draws item inside a top-start Box. The type of item picks the error, loading or list content.
    * A progress indicator is laid over the content when the item's load state is a LightColors.
    */
   public static final void drawContent(TkkExtension item, Function1 onAction, ChainableElement modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1942969735);
      // item and onAction are compared on every call. modifier contributes no bits of its own to
      // dirty.
      int dirty = (composerImpl.changed(item) ? 4 : 2) | changed | (composerImpl.changedInstance(onAction) ? 32 : 16);
      if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         MeasurePolicy topStartBox = BoxMeasurePolicy2.boxMeasurePolicy(Alignment.topStart, false);
         int compoundKeyHash = Long.hashCode(composerImpl.currentKey);
         CompositeSource compositeSource = composerImpl.getCompositeSource();
         ChainableElement materialized = ModifierCompanion.rememberedModifier(composerImpl, modifier);
         ComposeUiNodeOwner.companion.getClass();
         ComposeNodeFactory factory = ComposeUiNodeFields.Constructor;
         composerImpl.startNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         FlowBuilder.setValue(composerImpl, topStartBox, ComposeUiNodeFields.SetMeasurePolicy);
         FlowBuilder.setValue(composerImpl, compositeSource, ComposeUiNodeFields.SetCompositeSource);
         FlowBuilder.setValue(composerImpl, compoundKeyHash, ComposeUiNodeFields.SetHashKey);
         FlowBuilder.setRaw(composerImpl, ComposeUiNodeFields.SetUpdater);
         FlowBuilder.setValue(composerImpl, materialized, ComposeUiNodeFields.SetModifier);
         // Each type branch gets its own replaceable group key, so a change of state type replaces
         // the content instead of reusing slots.
         if (item instanceof ErrorState3) {
            composerImpl.startReplaceableGroup(906782821);
            // dirty & 1022 passes bits 1–9, the three parameter slots, straight to the chosen
            // content composable.
            ComposeHelpers2.errorContent((ErrorState3) item, onAction, modifier, composerImpl, dirty & 1022);
            composerImpl.endGroup(false);
         } else if (item instanceof LoadingState) {
            composerImpl.startReplaceableGroup(906996163);
            LoadingComposables.loadingContent((LoadingState) item, onAction, modifier, composerImpl, dirty & 1022);
            composerImpl.endGroup(false);
         } else {
            if (!(item instanceof ListOwner4)) {
               // An item of any other type throws from here.
               throw ValueHelpers.noWhenBranch(-1771865960, composerImpl, false);
            }
            composerImpl.startReplaceableGroup(907208358);
            TextLayoutFunctions.listContent((ListOwner4) item, onAction, modifier, composerImpl, dirty & 1022);
            composerImpl.endGroup(false);
         }
         // The indicator is emitted after the content inside the same top-start Box, so it draws
         // on top of it.
         if (item.loadState() instanceof LightColors) {
            composerImpl.startReplaceableGroup(907427094);
            ContentLayout.progressIndicator(0, 3, 0L, composerImpl, null);
            composerImpl.endGroup(false);
         } else {
            // An empty group keeps the structure the same when no indicator is shown.
            composerImpl.startReplaceableGroup(907470339);
            composerImpl.endGroup(false);
         }
         composerImpl.endGroup(true);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateHolder updateHolder = composerImpl.endRestartGroup();
      if (updateHolder != null) {
         updateHolder.updateScope(new ContentLambda14(item, onAction, modifier, changed, 14));
      }
   }

   /**
    * Checks modifier and content for changes, then hands both to drawSectionBody, which does the
    * actual work.
    */
   public static final void drawSection(ChainableElement modifier, ComposeKey content, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(2064964257);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= composerImpl.changedInstance(content) ? 32 : 16;
      }
      // 18 is 2|16: both parameters unchanged.
      if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         // The callee has three slots with an unused middle one, so content's bits are moved from
         // slot 1 to slot 2 (for example 32 << 3 is 256, inside 896). modifier's bits stay in slot
         // 0. 48 fills slot 1, so the callee's (changed & 48) check sees it as already decided.
         drawSectionBody(modifier, content, composerImpl, dirty << 3 & 896 | (dirty & 14 | 48));
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateHolder updateHolder = composerImpl.endRestartGroup();
      if (updateHolder != null) {
         updateHolder.updateScope(new ContentLambda12(modifier, content, changed, 1));
      }
   }

   /**
    * Remembers a value box and an updater tied to it, builds a toolbar controller from them, and
    * provides that controller to a content row through StateLocals.localController.
    */
   public static final void drawSectionBody(ChainableElement modifier, ComposeKey content, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(771959668);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         // Slot 1 carries no argument. A constant null is checked in its place, which keeps
         // content at bits 7–9.
         dirty |= composerImpl.changedInstance(null) ? 32 : 16;
      }
      if ((changed & 384) == 0) {
         dirty |= composerImpl.changedInstance(content) ? 256 : 128;
      }
      if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         Object localRow = composerImpl.rememberedValue();
         NoValueMarker empty = EmptyComposerKey.EMPTY;
         // rememberedValue returns EMPTY only on the first composition at this slot. The box is
         // therefore created once, starting at null with CoroutineKeys.policy, and kept
         // afterwards.
         if (localRow == empty) {
            CoroutineKeys policy = CoroutineKeys.policy;
            ValueBox valueBox = new ValueBox(null, policy);
            composerImpl.updateRememberedValue(valueBox);
            localRow = valueBox;
         }
         ValueSetter lastProp = (ValueSetter) localRow;
         Object updater = composerImpl.rememberedValue();
         // The updater is created once and captures the same box. The box must be remembered
         // first, because the updater holds a reference to it.
         if (updater == empty) {
            updater = new FlagUpdater(lastProp, 0);
            composerImpl.updateRememberedValue(updater);
         }
         // The controller is tied to the current View through rememberViewState, and receives the
         // updater as its toolbar callback.
         TextToolbarController controller = rememberViewState((Function0) updater, composerImpl, 0);
         // The content row gets the modifier, the shared box and the caller's content, and is run
         // with the controller provided as a composition local.
         LayoutPrimitives.provideLocal(StateLocals.localController.provides(controller), ComposableLambdas.composableLambda(-291176396, new ContentRow(modifier, lastProp, content), composerImpl), composerImpl, 56);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateHolder endRestartGroup = composerImpl.endRestartGroup();
      if (endRestartGroup != null) {
         // The trailing 0 picks the restart variant for drawSectionBody; drawSection registers
         // variant 1.
         endRestartGroup.updateScope(new ContentLambda12(modifier, content, changed, 0));
      }
   }

   // Sums the x and y distances between consecutive children and compares them.
   public static final boolean isColumnLayout(ArrayList children) {
      // A list with fewer than two children skips the test and returns true.
      if (children.size() >= 2) {
         List deltas;
         if (children.size() <= 1) {
            deltas = EmptyList.INSTANCE;
         } else {
            ArrayList linePositions = new ArrayList<>();
            Object previousChild = children.get(0);
            int lastIndex = children.size() - 1;
            int index = 0;
            while (index < lastIndex) {
               index++;
               Object currentChild = children.get(index);
               FactoryItem currChild = (FactoryItem) currentChild;
               FactoryItem child = (FactoryItem) previousChild;
               // position() packs x as float bits in the upper 32 bits and y in the lower 32 bits.
               // dx and dy are the absolute gaps between neighbours. Example: (10, 0) and then
               // (30, 2) gives dx 20 and dy 2.
               float dx = Math.abs(Float.intBitsToFloat((int) (child.layoutInfo().position() >> 32))
                     - Float.intBitsToFloat((int) (currChild.layoutInfo().position() >> 32)));
               float dy = Math.abs(Float.intBitsToFloat((int) (child.layoutInfo().position() & 0xffffffffL))
                     - Float.intBitsToFloat((int) (currChild.layoutInfo().position() & 0xffffffffL)));
               // Packs the gap pair back into one long in the same layout, x high and y low.
               long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
               linePositions.add(new LongHolder(packed));
               previousChild = currentChild;
            }
            deltas = linePositions;
         }
         long total;
         // With a single gap there is nothing to add, so that gap is the total.
         if (deltas.size() == 1) {
            total = ((LongHolder) CollectionsKt.first(deltas)).packed;
         } else {
            if (deltas.isEmpty()) {
               Validation.throwUnsupported("Empty collection can't be reduced.");
            }
            Object accumulator = CollectionsKt.first(deltas);
            int last = deltas.size() - 1;
            if (1 <= last) {
               int i = 1;
               while (true) {
                  long delta = ((LongHolder) deltas.get(i)).packed;
                  // Each gap is added to the running total through LongHolder.plus.
                  long sum = LongHolder.plus(((LongHolder) accumulator).packed, delta);
                  accumulator = new LongHolder(sum);
                  if (i == last) {
                     break;
                  }
                  i++;
               }
            }
            total = ((LongHolder) accumulator).packed;
         }
         float totalX = Float.intBitsToFloat((int) (total >> 32));
         // Returns true only when the total horizontal gap is strictly larger than the total
         // vertical gap; a tie returns false. Example: x at 0, 50, 100 and y all 0 gives totals
         // 100 and 0, so true.
         if (!(Float.intBitsToFloat((int) (0xffffffffL & total)) < totalX)) {
            return false;
         }
      }
      return true;
   }


   /**
    * Puts value between a fixed prefix and suffix by passing all three pieces to buildTriple.
    */
   public static final String wrapTag(String value) {
      return StringBuilderHelpers.buildTriple("[[byair:", value, "]]");
   }

   /**
    * Looks up the property signature extension on proto and, depending on the flags, resolves
    * either a namespaced resource or the name and descriptor of the signature's synthetic method.
    * Returns null when no signature exists or neither path produces a result.
    */
   public static final ResourceHolder resolveAnnotation(ProtoHolder proto, NameResolver2 resolver, AttributeKey key, boolean allowNs, boolean allowForward, boolean preferNs) {
      PropertySignature signature = (PropertySignature) AppTheme2.extensionOf(proto, ProtoExtensions.propertySignature);
      if (signature != null) {
         // When allowNs is set, only the namespace lookup is tried. A null lookup falls through to
         // the null return without trying the synthetic method.
         if (allowNs) {
            ResourceLookupState lookupState = ResourceLookup.INSTANCE;
            ResolvedResource namespace = ResourceLookup.lookup(proto, resolver, key, preferNs);
            if (namespace != null) {
               return TkkExtension2.fromField(namespace);
            }
         } else if (allowForward && (signature.flags & 2) == 2) {
            MethodSignature method = signature.syntheticMethod;
            String name = resolver.getString(method.nameIndex);
            String desc = resolver.getString(method.descIndex);
            // The method name and descriptor come from the resolver's string table, looked up by
            // index, and are joined by concatPairPlain.
            return new ResourceHolder(StringBuilderHelpers.concatPairPlain(name, desc));
         }
      }
      return null;
   }

   /**
    * Flag bit 8 clears allowNs and bit 16 clears allowForward; preferNs is always true. Example:
    * flags 8 turns off the namespace lookup and leaves only the synthetic method path.
    */
   public static ResourceHolder resolveAnnotationDefault(ProtoHolder proto, NameResolver2 resolver, AttributeKey key, int flags) {
      return resolveAnnotation(proto, resolver, key, (flags & 8) == 0, (flags & 16) == 0, true);
   }

   /**
    * True when the node's config has a collectionInfo entry or, failing that, a selectableGroup
    * entry. False only when both are absent.
    */
   public static final boolean hasCollectionInfo(FactoryItem node) {
      ItemInfo itemInfo = node.config();
      ItemKey key = ActionCatalog.collectionInfo;
      Object value = itemInfo.props.get(key);
      Object fallback = null;
      if ((value == null ? null : value) == null) {
         ItemInfo itemInfo2 = node.config();
         ItemKey key2 = ActionCatalog.selectableGroup;
         Object value2 = itemInfo2.props.get(key2);
         if ((value2 != null ? value2 : fallback) == null) {
            return false;
         }
      }
      return true;
   }

   /**
    * The capability lookup runs first and its result is discarded. After that the method always
    * throws, with the module's string form in the message.
    */
   public static final void throwInvalidModule(ModuleHolder module) {
      module.getCapability(invalidModuleNotifier);
      throw new InvalidModuleException("Accessing invalid module descriptor " + module);
   }

   /**
    * Returns a TextToolbarController tied to the View from the composition local. A new controller
    * is made when that View changes, and it is reused otherwise.
    */
   public static final TextToolbarController rememberViewState(Function0 displayToolbar, Composer composer, int changed) {
      ProvidableLocal localView = AndroidCompositionLocals_androidKt.f;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      View view = (View) composerImpl.consume(localView);
      boolean viewChanged = composerImpl.changed(view);
      Object value = composerImpl.rememberedValue();
      NoValueMarker empty = EmptyComposerKey.EMPTY;
      // A changed View, or the first composition, builds a new controller around the given
      // displayToolbar callback.
      if (viewChanged || value == empty) {
         value = new TextToolbarController(view, null, displayToolbar);
         composerImpl.updateRememberedValue(value);
      }
      TextToolbarController controller = (TextToolbarController) value;
      boolean controllerChanged = composerImpl.changedInstance(controller);
      Object effect = composerImpl.rememberedValue();
      // The effect lambda is rebuilt only when the controller instance changes, so the disposable
      // effect keyed on the controller sees a stable callback.
      if (controllerChanged || effect == empty) {
         effect = new ViewUpdater(controller, 3);
         composerImpl.updateRememberedValue(effect);
      }
      ComposeHelpers.disposableEffect(controller, (Function1) effect, composer);
      return controller;
   }

      /**
       * Maps -1 to "RESULT_OK" and 0 to "RESULT_CANCELED", the values of Android's Activity result
       * constants. Any other code becomes its decimal text, so 5 gives "5".
       */
      public static String resultCodeName(int code) {

         return code != -1 ? (code != 0 ? String.valueOf(code) : "RESULT_CANCELED") : "RESULT_OK";
      }

   /**
    * Sets the node's accessibility collection info. An explicit collectionInfo entry wins.
    * Otherwise, inside a selectable group, the info is built from the children that carry a
    * selected entry.
    */
   public static final void setCollectionInfo(AccessibilityWrapper wrapper, FactoryItem el) {
      AccessibilityNodeInfo nodeInfo = wrapper.info;
      ItemInfo itemInfo = el.config();
      ItemKey key = ActionCatalog.collectionInfo;
      Object value = itemInfo.props.get(key);
      Object fallback = null;
      CollectionInfoData data = (CollectionInfoData) (value == null ? null : value);
      if (data != null) {
         // Uses the stored row and column counts directly, not hierarchical, with selection mode
         // 0. The early return skips the child scan.
         nodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(data.rowCount, data.columnCount, false, 0));
         return;
      }
      // Collects the children of el that carry a selected entry. The list stays empty when el is
      // not a selectable group.
      ArrayList parentCopy = new ArrayList<>();
      ItemInfo itemInfo2 = el.config();
      ItemKey key2 = ActionCatalog.selectableGroup;
      Object value2 = itemInfo2.props.get(key2);
      if ((value2 != null ? value2 : fallback) != null) {
         // childrenOf is called with the literal 4 and el.
         List children = FactoryItem.childrenOf(4, el);
         int size = children.size();
         for (int i = 0; i < size; i++) {
            FactoryItem child = (FactoryItem) children.get(i);
            ItemInfo childInfo = child.config();
            ItemKey key3 = ActionCatalog.selected;
            if (childInfo.props.contains(key3)) {
               parentCopy.add(child);
            }
         }
      }
      if (!parentCopy.isEmpty()) {
         boolean isColumn = isColumnLayout(parentCopy);
         // Example: three selectable children spaced along x make isColumnLayout true, giving 1
         // row and 3 columns. When it is false the same children give 3 rows and 1 column. With no
         // selectable children nothing is set.
         nodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(isColumn ? 1 : parentCopy.size(), isColumn ? parentCopy.size() : 1, false, 0));
      }
   }

   /**
    * Sets the node's accessibility collection item info. An explicit collectionItemInfo entry is
    * applied first. Then, when the parent is a selectable group, the item's index among its
    * selectable siblings is applied.
    */
   public static final void setCollectionItemInfo(AccessibilityWrapper wrapper, FactoryItem el) {
      ItemInfo itemInfo = el.config();
      ItemKey key = ActionCatalog.collectionItemInfo;
      Object value = itemInfo.props.get(key);
      Object fallback = null;
      CollectionItemInfo data = (CollectionItemInfo) value;
      if (data != null) {
         Object selectedValue = itemInfo.props.get(ActionCatalog.selected);
         // The selected flag defaults to false when the entry is missing. The heading flag is
         // always false.
         wrapper.info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(data.getRowIndex(), data.getRowSpan(), data.getColumnIndex(),
               data.getColumnSpan(), false, ((Boolean) (selectedValue == null ? Boolean.FALSE : selectedValue)).booleanValue()));
      }
      FactoryItem parent = el.parent();
      if (parent != null) {
         ItemInfo parentInfo = parent.config();
         ItemKey key2 = ActionCatalog.selectableGroup;
         Object value2 = parentInfo.props.get(key2);
         if ((value2 == null ? null : value2) != null) {
            ItemInfo parentInfo2 = parent.config();
            ItemKey key3 = ActionCatalog.collectionInfo;
            Object value3 = parentInfo2.props.get(key3);
            CollectionInfoData collectionInfo = (CollectionInfoData) (value3 != null ? value3 : fallback);
            // Goes on when the parent has no explicit collection info or both of its counts are
            // non-negative.
            if (collectionInfo == null || collectionInfo.rowCount >= 0 && collectionInfo.columnCount >= 0) {
               ItemInfo elInfo = el.config();
               ItemKey key4 = ActionCatalog.selected;
               // Only an element that itself carries a selected entry gets a position among its
               // siblings.
               if (elInfo.props.contains(key4)) {
                  ArrayList parentCopy = new ArrayList<>();
                  List children = FactoryItem.childrenOf(4, parent);
                  int size = children.size();
                  int childPosition = 0;
                  for (int i = 0; i < size; i++) {
                     FactoryItem child = (FactoryItem) children.get(i);
                     ItemInfo childInfo = child.config();
                     ItemKey key5 = ActionCatalog.selected;
                     if (childInfo.props.contains(key5)) {
                        parentCopy.add(child);
                        // childPosition counts the selectable siblings placed before el. Example:
                        // siblings with place orders 2, 5 and 7, where el is 5, give position 1.
                        // el's own entry is not counted, because 5 < 5 is false.
                        if (child.layoutNode.placeOrder() < el.layoutNode.placeOrder()) {
                           childPosition++;
                        }
                     }
                  }
                  if (!parentCopy.isEmpty()) {
                     boolean isColumn = isColumnLayout(parentCopy);
                     // The position goes into the column index when isColumnLayout is true and
                     // into the row index otherwise. Example: position 1 in that case gives row 0,
                     // column 1.
                     int rowIndex = isColumn ? 0 : childPosition;
                     int colIndex = isColumn ? childPosition : 0;
                     ItemInfo elInfo2 = el.config();
                     ItemKey key6 = ActionCatalog.selected;
                     Object selectedValue = elInfo2.props.get(key6);
                     AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex,
                           1, colIndex, 1, false, ((Boolean) (selectedValue == null ? Boolean.FALSE : selectedValue)).booleanValue());
                     // Replaces any item info set from the explicit collectionItemInfo entry
                     // earlier in this method.
                     wrapper.info.setCollectionItemInfo(collectionItemInfo);
                  }
               }
            }
         }
      }
   }

}
