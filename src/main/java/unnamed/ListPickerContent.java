/*
 * Composable body, called with a composer and change flags, that lays out a list picker: a column
 * holding an optional header, a weighted row with a canvas, and a row of labels. The press, drag
 * and draw handlers are kept in the composition and rebuilt only when the values they compare
 * change. Because of this, tapping, dragging and painting all share one StateHandle, animator,
 * popup properties and coroutine scope. Every input arrives through the constructor and is read
 * only inside invoke.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListPickerContent implements Function2 {
   /**
    * Materialized as the modifier of the outer column node.
    */
   public final ChainableElement modifier;
   public final ContentStyle contentStyle;
   /**
    * Items feed the header, the drawer and, when no explicit labels exist, the fallback label
    * list.
    */
   public final List items;
   public final LabelProperties labelProperties;
   public final HorizontalIndicatorProperties indicatorProperties;
   public final DragHelper dragHelper;
   public final DensityConversions densityConversions;
   public final Cursor cursor;
   /**
    * Passed to both the drawer and the label row, so both get the same value.
    */
   public final float spacing;
   public final PopupProperties popupProperties;
   public final Animator2 animator;
   public final ValueSetter primarySetter;
   public final ValueSetter secondarySetter;
   public final double minValue;
   public final double maxValue;
   public final List points;
   public final TextStyleSpec textStyleSpec;
   public final DividerProperties dividerProperties;
   public final BarProperties barProperties;
   public final float lineWidth;
   public final double step;
   public final float radius;
   /**
    * Shared by the press handler, the drag handler and the drawer.
    */
   public final StateHandle stateHandle;
   public final ValueSetter selectionSetter;
   /**
    * Read only by the drawer.
    */
   public final float startOffset;

   public ListPickerContent(ChainableElement modifier, ContentStyle contentStyle, List items, LabelProperties labelProperties, HorizontalIndicatorProperties indicatorProperties, DragHelper dragHelper, DensityConversions densityConversions, Cursor cursor, float spacing, PopupProperties popupProperties, Animator2 animator, ValueSetter primarySetter, ValueSetter secondarySetter, double minValue, double maxValue, List points, TextStyleSpec textStyleSpec, DividerProperties dividerProperties, BarProperties barProperties, float lineWidth, double step, float radius, StateHandle stateHandle, ValueSetter selectionSetter, float startOffset) {
      this.modifier = modifier;
      this.contentStyle = contentStyle;
      this.items = items;
      this.labelProperties = labelProperties;
      this.indicatorProperties = indicatorProperties;
      this.dragHelper = dragHelper;
      this.densityConversions = densityConversions;
      this.cursor = cursor;
      this.spacing = spacing;
      this.popupProperties = popupProperties;
      this.animator = animator;
      this.primarySetter = primarySetter;
      this.secondarySetter = secondarySetter;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.points = points;
      this.textStyleSpec = textStyleSpec;
      this.dividerProperties = dividerProperties;
      this.barProperties = barProperties;
      this.lineWidth = lineWidth;
      this.step = step;
      this.radius = radius;
      this.stateHandle = stateHandle;
      this.selectionSetter = selectionSetter;
      this.startOffset = startOffset;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // shouldCompose is false only when the low two bits equal 2. For example, changed = 6 gives
      // 6 & 3 = 2, so it is false, while changed = 1 gives true with forceFlag 1. Both values go
      // to W, and a false result sends control to Z instead of building the layout.
      boolean shouldCompose = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      if (composerImpl.W(forceFlag, shouldCompose)) {
         // outer column node
         ColumnMeasure columnMeasure = ColumnLayout.measurePolicy(Arrangement.c, Alignment.o, composer, 0);
         int columnKeyHash = Long.hashCode(composerImpl.T);
         CompositionLocalMap columnLocalMap = composerImpl.m();
         ChainableElement columnModifier = ComposableUtilsKt.materialize(composer, this.modifier);
         ComposeNodeFactory nodeFactory = ComposeUiNodeFields.nodeFactory;
         composerImpl.k0();
         // The branch on S picks between l(nodeFactory) and u0; the setters that follow run in
         // either case.
         if (composerImpl.S) {
            composerImpl.l(nodeFactory);
         } else {
            composerImpl.u0();
         }

         NodeSetter setMeasurePolicy = ComposeUiNodeFields.setMeasurePolicy;
         // The measure policy, composition locals, key hash and modifier are written in this order
         // for the column, and the row below repeats the same sequence with its own values.
         Updater.k0(composer, columnMeasure, setMeasurePolicy);
         NodeSetter setLocalMap = ComposeUiNodeFields.setCompositionLocalMap;
         Updater.k0(composer, columnLocalMap, setLocalMap);
         NodeSetter setKeyHash = ComposeUiNodeFields.setCompositeKeyHash;
         Updater.O(composer, columnKeyHash, setKeyHash);
         ComposeNodeUpdater applyKeyHash = ComposeUiNodeFields.applyKeyHash;
         Updater.d0(composer, applyKeyHash);
         NodeSetter setModifier = ComposeUiNodeFields.setModifier;
         Updater.k0(composer, columnModifier, setModifier);

         ContentStyle style = this.contentStyle;
         List items = this.items;
         // When the style is enabled, the header and a 24-unit spacer come before the row;
         // otherwise the other branch emits nothing visible.
         if (style.enabled) {
            composerImpl.g0(508983445);
            UiHelpers.renderHeader(items, style, composer, 0);
            Checks.spacer(BaseModifier.INSTANCE, 24, composer, composerImpl, false);
         } else {
            composerImpl.g0(509190060);
            composerImpl.q(false);
         }

         ChainableElement baseModifier = androidx.compose.foundation.layout.b.c;
         // The check compares the constant 1.0, which is also the weight passed below, so it
         // cannot throw.
         if (!(1.0F > 0.0)) {
            PreconditionChecker.throwIllegalArgument("invalid weight; must be greater than zero");
         }

         // inner row node filling the remaining space
         ChainableElement weightedModifier = baseModifier.then(new WeightModifier(1.0F, true));
         RowMeasure rowMeasure = RowLayout.measurePolicy(Arrangement.a, Alignment.l, composer, 0);
         int rowKeyHash = Long.hashCode(composerImpl.T);
         CompositionLocalMap rowLocalMap = composerImpl.m();
         ChainableElement rowModifier = ComposableUtilsKt.materialize(composer, weightedModifier);
         composerImpl.k0();
         if (composerImpl.S) {
            composerImpl.l(nodeFactory);
         } else {
            composerImpl.u0();
         }

         Updater.k0(composer, rowMeasure, setMeasurePolicy);
         Updater.k0(composer, rowLocalMap, setLocalMap);
         Updater.O(composer, rowKeyHash, setKeyHash);
         Updater.d0(composer, applyKeyHash);
         Updater.k0(composer, rowModifier, setModifier);

         // The coroutine scope is created only on a composition where the stored slot is EMPTY,
         // and the same scope is reused after that.
         Object rememberedScope = composerImpl.T();
         EmptyMarker empty = EmptyComposerKey.EMPTY;
         if (rememberedScope == empty) {
            rememberedScope = InstrumentationUtils.createCompositionScope(EmptyCoroutineContext.INSTANCE, composer);
            composerImpl.r0(rememberedScope);
         }

         AwaitScope scope = (AwaitScope)rememberedScope;
         // The pointer-input key is always Unit; between compositions, only the handler object
         // passed with it changes.
         Unit inputKey = Unit.INSTANCE;
         PopupProperties popup = this.popupProperties;
         // Using | rather than || runs every comparison call each time, so no call is skipped when
         // an earlier one already returned true.
         boolean pressChanged = composerImpl.i(popup) | composerImpl.i(scope);
         Animator2 animator = this.animator;
         pressChanged = pressChanged | composerImpl.i(animator);
         Object pressHandler = composerImpl.T();
         StateHandle stateHandle = this.stateHandle;
         ValueSetter selectionSetter = this.selectionSetter;
         // A new press handler is built and handed to r0 when any compared value changed or the
         // slot was empty; otherwise the object read through T is reused.
         if (pressChanged || pressHandler == empty) {
            pressHandler = new ListPickerPressHandler(animator, scope, selectionSetter, popup, stateHandle);
            composerImpl.r0(pressHandler);
         }

         ChainableElement pressModifier = PointerInputModifiers.pointerInput(baseModifier, inputKey, (PointerInputEventHandler)pressHandler);
         ValueSetter primarySetter = this.primarySetter;
         boolean dragChanged = composerImpl.g(primarySetter) | composerImpl.i(popup) | composerImpl.i(scope) | composerImpl.i(animator);
         ValueSetter secondarySetter = this.secondarySetter;
         dragChanged = dragChanged | composerImpl.g(secondarySetter);
         Object dragHandler = composerImpl.T();
         if (dragChanged || dragHandler == empty) {
            dragHandler = new ListPickerDragHandler(stateHandle, primarySetter, popup, selectionSetter, scope, animator, secondarySetter);
            composerImpl.r0(dragHandler);
         }

         // Drag handling is chained onto the press modifier, so both handlers attach to the same
         // canvas.
         ChainableElement pointerModifier = PointerInputModifiers.pointerInput(pressModifier, inputKey, (PointerInputEventHandler)dragHandler);
         double minValue = this.minValue;
         double maxValue = this.maxValue;
         HorizontalIndicatorProperties indicator = this.indicatorProperties;
         List points = this.points;
         Cursor cursor = this.cursor;
         DensityConversions density = this.densityConversions;
         TextStyleSpec textStyle = this.textStyleSpec;
         DividerProperties divider = this.dividerProperties;
         BarProperties bar = this.barProperties;
         float lineWidth = this.lineWidth;
         double step = this.step;
         float radius = this.radius;
         // A change in any of these fifteen compared values rebuilds the drawer.
         boolean drawChanged = composerImpl.c(minValue) | composerImpl.c(maxValue) | composerImpl.i(indicator) | composerImpl.i(points) | composerImpl.g(cursor) | composerImpl.g(density) | composerImpl.g(textStyle) | composerImpl.g(divider) | composerImpl.i(items) | composerImpl.g(bar) | composerImpl.d(lineWidth) | composerImpl.c(step) | composerImpl.d(radius) | composerImpl.i(animator) | composerImpl.i(popup);
         Object drawer = composerImpl.T();
         DragHelper dragHelper = this.dragHelper;
         float spacing = this.spacing;
         if (drawChanged || drawer == empty) {
            drawer = new ListPickerDrawer(this.startOffset, dragHelper, minValue, maxValue, indicator, points, textStyle, divider, spacing, items, selectionSetter, cursor, density, bar, lineWidth, step, stateHandle, radius, animator, popup);
            composerImpl.r0(drawer);
         }

         // The canvas gets the combined press-and-drag modifier and uses the drawer as its paint
         // function.
         InstrumentationUtils.drawCanvas(0, composer, pointerModifier, (Function1)drawer);
         composerImpl.q(true);
         LabelProperties labelProperties = this.labelProperties;
         List labels = labelProperties.labels;
         // Explicit labels take priority. For example, three items with an empty label list give
         // three labels taken in item order.
         if (labels.isEmpty()) {
            // fall back to the items' own labels
            ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(items, 10));
            labels = list;
            // The cast in this loop throws ClassCastException if any element of items is not an
            // ItemGroup2.
            for (ItemGroup2 item : (Iterable<ItemGroup2>)items) {
               list.add(item.label);
            }
         }

         // The label row gets the drag helper's current state, plus the same indicator, density,
         // cursor and spacing that the drawer receives.
         CollectionsHolder.labelRow(labelProperties, labels, indicator, dragHelper.state(), density, cursor, spacing, composer, 1572864);
         composerImpl.q(true);
      } else {
         composerImpl.Z();
      }

      return Unit.INSTANCE;
   }
}
