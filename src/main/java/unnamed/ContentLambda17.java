/*
 * A two-argument Compose lambda whose kind field picks one of six widget bodies to draw from one
 * WidgetData. Kinds 0, 1, 2 and 4 read the changed flags and either draw or call skipToGroupEnd.
 * Kinds 2 and 4 choose a composable from the concrete WidgetState subtype. Kind 4 uses the Small*
 * composables. Kind 3 and any other kind ignore the incoming flags and redraw WidgetContent or
 * showContent with updateChangedFlags(1), the form a restart lambda takes.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentLambda17 implements Function2 {
    /**
     * Branch selector read once per invoke; 0 to 4 have their own cases and every other value
     * falls to the default showContent branch.
     */
    public final int kind;
    /**
     * Shared by every branch; kinds 2 and 4 read its content, intent and routeIntent.
     */
    public final WidgetData state;

    public ContentLambda17(WidgetData state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        Integer boxed = (Integer) changedObj;
        switch (kind) {
            case 0:
                {
                    int intValue = boxed;
                    // valid is false only when the low two bits are exactly 2; e.g. changed 2
                    // gives valid false and bit 0, letting shouldExecute decline so the group is
                    // skipped, while changed 1 gives valid true and bit 1.
                    boolean valid = (intValue & 3) != 2;
                    int bit = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(valid, bit)) {
                        WidgetContentKt.WidgetContent(this.state, composer, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int intValue = boxed;
                    boolean valid = (intValue & 3) != 2;
                    int bit = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(valid, bit)) {
                        // The log call runs only on the drawing path, not when the group is
                        // skipped.
                        Logger5.log("ByAirSmallWidget draw");
                        AppUtils.showContent(this.state, composer, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int intValue = boxed;
                    boolean valid = (intValue & 3) != 2;
                    int bit = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(valid, bit)) {
                        WidgetData state = this.state;
                        WidgetState item = state.content;
                        Intent intent = state.intent;
                        if (item instanceof FlightWidgetState) {
                            // Each subtype gets its own replace group with a distinct key, so when
                            // the state changes type the old group's slots are replaced instead of
                            // being reused for a different composable.
                            impl.startReplaceGroup(-1596313200);
                            // The flight branch receives routeIntent, while every other branch
                            // receives the general intent.
                            FlightWidgetContentKt.FlightWidgetContent(0, composer, null, (FlightWidgetState) item, state.routeIntent);
                            impl.endReplaceGroup();
                        } else if (item instanceof NoFlightsWidgetState) {
                            impl.startReplaceGroup(-1596307485);
                            NoFlightsWidgetContentKt.NoFlightsWidgetContent((NoFlightsWidgetState) item, intent, null, composer, 0);
                            impl.endReplaceGroup();
                        } else if (item instanceof SignInWidgetState) {
                            impl.startReplaceGroup(-1596302108);
                            BaseValue.SignInWidgetContent((SignInWidgetState) item, intent, null, composer, 0);
                            impl.endReplaceGroup();
                        } else if (item instanceof ErrorWidgetState) {
                            impl.startReplaceGroup(-1596296799);
                            IntentScreenKt.IntentScreen((ErrorWidgetState) item, intent, null, composer, 0);
                            impl.endReplaceGroup();
                        } else if (item instanceof LoadingWidgetState) {
                            impl.startReplaceGroup(-1596291550);
                            LoadingWidgetContentKt.LoadingWidgetContent((LoadingWidgetState) item, intent, null, composer, 0);
                            impl.endReplaceGroup();
                        } else {
                            // EmptyWidgetState is the last known subtype; any other WidgetState
                            // reaches noWhenBranch and throws, so a new subtype needs its own
                            // branch here and in kind 4.
                            if (!(item instanceof EmptyWidgetState)) {
                                throw ValueHelpers.noWhenBranch(-1596314772, impl, false);
                            }
                            impl.startReplaceGroup(-1596286270);
                            EmptyWidgetContentKt.EmptyWidgetContent((EmptyWidgetState) item, intent, null, composer, 0);
                            impl.endReplaceGroup();
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Only dereferences the boxed flags, so a null value fails here; the value
                    // itself is then ignored in favour of updateChangedFlags(1).
                    boxed.getClass();
                    int i = RecomposeFlags.updateChangedFlags(1);
                    WidgetContentKt.WidgetContent(this.state, composer, i);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int intValue = boxed;
                    boolean valid = (intValue & 3) != 2;
                    int bit = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(valid, bit)) {
                        WidgetData state = this.state;
                        WidgetState item = state.content;
                        Intent intent = state.intent;
                        // Same subtype dispatch as kind 2, but with a different order of checks,
                        // different group keys and the small composables; EmptyWidgetState goes to
                        // ShowIntentContent.
                        if (item instanceof FlightWidgetState) {
                            impl.startReplaceGroup(792609753);
                            Intent routeIntent = state.routeIntent;
                            RequestSender.SmallFlightWidgetContent(0, composer, null, (FlightWidgetState) item, routeIntent);
                            impl.endReplaceGroup();
                        } else if (item instanceof SignInWidgetState) {
                            impl.startReplaceGroup(792615501);
                            EventComposables.ActivityScreen((SignInWidgetState) item, intent, null, composer, 0);
                            impl.endReplaceGroup();
                        } else if (item instanceof NoFlightsWidgetState) {
                            impl.startReplaceGroup(792620844);
                            SmallNoFlightsWidgetContentKt.SmallNoFlightsWidgetContent((NoFlightsWidgetState) item, intent, null, composer, 0);
                            impl.endReplaceGroup();
                        } else if (item instanceof ErrorWidgetState) {
                            impl.startReplaceGroup(792626090);
                            SmallErrorWidgetContentKt.SmallErrorWidgetContent((ErrorWidgetState) item, intent, null, composer, 0);
                            impl.endReplaceGroup();
                        } else if (item instanceof LoadingWidgetState) {
                            impl.startReplaceGroup(792631307);
                            SmallLoadingWidgetContentKt.SmallLoadingWidgetContent((LoadingWidgetState) item, intent, null, composer, 0);
                            impl.endReplaceGroup();
                        } else {
                            if (!(item instanceof EmptyWidgetState)) {
                                throw ValueHelpers.noWhenBranch(792608177, impl, false);
                            }
                            impl.startReplaceGroup(792636555);
                            ComposeUtils4.ShowIntentContent((EmptyWidgetState) item, intent, null, composer, 0);
                            impl.endReplaceGroup();
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boxed.getClass();
                    int i = RecomposeFlags.updateChangedFlags(1);
                    AppUtils.showContent(this.state, composer, i);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The middle int is not stored; the result is the same as with the two-argument constructor.
     */
    public ContentLambda17(WidgetData state, int ignored, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
