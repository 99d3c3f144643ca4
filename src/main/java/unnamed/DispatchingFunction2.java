/*
 * One Function2 class stands in for eight different restart lambdas, each of which re-invokes a
 * composable with the composer it receives. Each constructor stores up to six captured values in
 * the untyped slots v to v6, plus an int, and fixes mode. invoke switches on mode, casts the slots
 * back to the types that branch expects and makes the call. Which slot holds which value differs
 * by constructor and by branch. A constructor and the branch its mode selects must therefore agree
 * on every slot, or invoke fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction2 implements Function2 {
    /**
     * v through v6 carry no fixed meaning; each branch of invoke decides what they hold.
     */
    public final Object v;
    public final Object v2;
    public final Object v3;
    public final Object v4;
    public final Object v5;
    /**
     * Change flags from the original call; most branches pass them back through updateChangedFlags
     * with bit 0 set.
     */
    public final int changedFlags;
    public final Object v6;
    /**
     * Selects the branch in invoke. The 6, 1 and 2 constructors fix it; the other two take it from
     * the caller.
     */
    public final int mode;

    /**
     * Mode 6: changedFlags here holds the scaffold's first int argument rather than flags, and the
     * trailing flags parameter is not stored.
     */
    public DispatchingFunction2(int changedFlags, Function2 content, ComposeKey composeKey, Function2 function2,
                                Function2 function22, ContentWindowInsets insets, Function2 function23, int flags) {
        this.mode = 6;
        this.changedFlags = changedFlags;
        this.v = content;
        this.v6 = composeKey;
        this.v3 = function2;
        this.v4 = function22;
        this.v5 = insets;
        this.v2 = function23;
    }

    /**
     * Mode 1: flight list item, with the two Function2 values in v5 and v6 and the two Function0
     * values in v3 and v4.
     */
    public DispatchingFunction2(BaseFlightListItemState state, Modifier3 modifier, Function2 function2, Function2 function22,
                                Function0 function0, Function0 function02, int changedFlags) {
        this.mode = 1;
        this.v = state;
        this.v2 = modifier;
        this.v5 = function2;
        this.v6 = function22;
        this.v3 = function0;
        this.v4 = function02;
        this.changedFlags = changedFlags;
    }

    /**
     * Caller-chosen mode, with the modifier in v2 and the other five values in v, v3, v4, v5 and
     * v6, in parameter order.
     */
    public DispatchingFunction2(Modifier3 modifier, Object obj, Object obj2, Object obj3,
                                Object obj4, Object obj5, int changedFlags, int mode) {
        this.mode = mode;
        this.v2 = modifier;
        this.v = obj;
        this.v3 = obj2;
        this.v4 = obj3;
        this.v5 = obj4;
        this.v6 = obj5;
        this.changedFlags = changedFlags;
    }

    /**
     * Mode 2: composeKey goes in v6 and the Boolean in v3; the remaining values fill v, v4, v5 and
     * v2.
     */
    public DispatchingFunction2(ComposeKey composeKey, Object obj, Boolean boolean1, Object obj2, Object obj3, Object obj4, int changedFlags) {
        this.mode = 2;
        this.v6 = composeKey;
        this.v = obj;
        this.v3 = boolean1;
        this.v4 = obj2;
        this.v5 = obj3;
        this.v2 = obj4;
        this.changedFlags = changedFlags;
    }

    /**
     * Produces the same slot layout as the other mode-taking constructor and differs only in where
     * the modifier sits among the parameters.
     */
    public DispatchingFunction2(Object obj, Object obj2, Object obj3, Object obj4, FunctionValue function,
                                Modifier3 modifier, int changedFlags, int mode) {
        this.mode = mode;
        this.v = obj;
        this.v3 = obj2;
        this.v4 = obj3;
        this.v5 = obj4;
        this.v6 = function;
        this.v2 = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every branch the second argument is cast to Integer and otherwise ignored.
        switch (this.mode) {
            case 0: {
                AppFilterSelectorState appFilterSelectorState = (AppFilterSelectorState) this.v;
                Function0 function0 = (Function0) this.v3;
                Function0 function02 = (Function0) this.v4;
                DismissibleItemParams itemParams = (DismissibleItemParams) this.v5;
                ComposeKey composeKey = (ComposeKey) this.v6;
                Modifier3 modifier = (Modifier3) this.v2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = this.changedFlags;
                // i | 1 sets bit 0 before updateChangedFlags; with changedFlags 0x06 the call
                // receives updateChangedFlags(0x07).
                DismissibleItemComposables.drawDismissibleItem(appFilterSelectorState, function0, function02, itemParams, composeKey, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                BaseFlightListItemState baseFlightListItemState = (BaseFlightListItemState) this.v;
                Modifier3 modifier2 = (Modifier3) this.v2;
                Function2 function2 = (Function2) this.v5;
                Function2 function22 = (Function2) this.v6;
                Function0 function03 = (Function0) this.v3;
                Function0 function04 = (Function0) this.v4;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = this.changedFlags;
                // Same pattern as mode 0, aimed at the flight list item, with its arguments in
                // declared parameter order.
                FlightListItemComposables.flightListItem(baseFlightListItemState, modifier2, function2, function22, function03, function04, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeKey composeKey2 = (ComposeKey) this.v6;
                Boolean boolean1 = (Boolean) this.v3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other branches, bit 0 is added after updateChangedFlags rather than
                // before it. The call also goes through the ComposeKey's own invokeComposable.
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1;
                composeKey2.invokeComposable(this.v, boolean1, this.v4, this.v5, this.v2, composer3, i3);
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier3 modifier2 = (Modifier3) this.v2;
                NestedScrollDelegate nestedScrollDelegate = (NestedScrollDelegate) this.v;
                StateHolderB stateHolderB = (StateHolderB) this.v3;
                AnimatedValueA animatedValueA = (AnimatedValueA) this.v4;
                ScrollContentParams scrollParams = (ScrollContentParams) this.v5;
                ComposeKey composeKey3 = (ComposeKey) this.v6;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i4 = this.changedFlags;
                NestedScrollComposables.nestedScrollContent(modifier2, nestedScrollDelegate, stateHolderB, animatedValueA, scrollParams, composeKey3, composer2, RecomposeScopeImplKt.updateChangedFlags(i4 | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                EditorItem editorItem = (EditorItem) this.v;
                FocusRequesterHandle focusRequesterHandle = (FocusRequesterHandle) this.v3;
                EditorFieldState fieldState = (EditorFieldState) this.v4;
                ResultMarker resultMarker = (ResultMarker) this.v5;
                Function1 function1 = (Function1) this.v6;
                Modifier3 modifier3 = (Modifier3) this.v2;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i5 = this.changedFlags;
                // Modes 4 and 5 read the same slot types, except for v, and call the editor item
                // and the text item renderers respectively.
                EditorItemComposables.editorItem(editorItem, focusRequesterHandle, fieldState, resultMarker, function1, modifier3, composer4, RecomposeScopeImplKt.updateChangedFlags(i5 | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                TextItem4 textItem4 = (TextItem4) this.v;
                FocusRequesterHandle focusRequesterHandle2 = (FocusRequesterHandle) this.v3;
                EditorFieldState fieldState2 = (EditorFieldState) this.v4;
                ResultMarker resultMarker2 = (ResultMarker) this.v5;
                Function1 function12 = (Function1) this.v6;
                Modifier3 modifier4 = (Modifier3) this.v2;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i6 = this.changedFlags;
                BaseValue.textItem(textItem4, focusRequesterHandle2, fieldState2, resultMarker2, function12, modifier4, composer5, RecomposeScopeImplKt.updateChangedFlags(i6 | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Function2 function22 = (Function2) this.v;
                ComposeKey composeKey4 = (ComposeKey) this.v6;
                Function2 function23 = (Function2) this.v3;
                Function2 function24 = (Function2) this.v4;
                ContentWindowInsets insets = (ContentWindowInsets) this.v5;
                Function2 function25 = (Function2) this.v2;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Flags here come from 1 alone; the stored changedFlags travels as the scaffold's
                // first argument instead.
                int i7 = RecomposeScopeImplKt.updateChangedFlags(1);
                ScaffoldComposables.scaffoldLayout(this.changedFlags, function22, composeKey4, function23, function24, insets, function25, composer6, i7);
                return Unit.INSTANCE;
            }
            case 7: {
                TripData tripData = (TripData) this.v;
                ContentInsets contentInsets = (ContentInsets) this.v3;
                Function1 function13 = (Function1) this.v4;
                Function1 function14 = (Function1) this.v5;
                Function1 function15 = (Function1) this.v6;
                Modifier3 modifier5 = (Modifier3) this.v2;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i8 = this.changedFlags;
                // Mode 7 expects trip data in v, content insets in v3 and three Function1
                // callbacks in v4 to v6.
                TripComposables.tripContent(tripData, contentInsets, function13, function14, function15, modifier5, composer7, RecomposeScopeImplKt.updateChangedFlags(i8 | 1));
                return Unit.INSTANCE;
            }
            // Any mode outside 0 to 7, such as 8 passed to a mode-taking constructor, lands here
            // and expects time-picker types in every slot.
            default: {
                Modifier3 modifier6 = (Modifier3) this.v2;
                TimePickerState timePickerState = (TimePickerState) this.v;
                TimePickerColors colors = (TimePickerColors) this.v3;
                PickerMeasurePolicy measurePolicy = (PickerMeasurePolicy) this.v4;
                PickerTextStyle textStyle = (PickerTextStyle) this.v5;
                PickerTextStyle textStyle2 = (PickerTextStyle) this.v6;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i9 = this.changedFlags;
                TimePickerComposables.timePicker(modifier6, timePickerState, colors, measurePolicy, textStyle, textStyle2, composer8, RecomposeScopeImplKt.updateChangedFlags(i9 | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
