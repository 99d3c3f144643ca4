/*
 * Acts as a route table: one four-argument invoke whose branch is picked by the kind fixed at
 * construction. Kinds 0 and 1 take a TextStyleOverride and a Function2, fold change bits for both
 * into the incoming mask, and then either render or call skipToGroupEnd. Kinds that receive a
 * String and a Bundle forward them with the mask cut to bits 1 to 6. The rest receive a
 * DependencyScope and a view model, read its loadingState through the composer and pass it to
 * BuiltinSerializers.g. That call gets a screen name and a composable lambda, sometimes alongside
 * remembered callbacks.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Carries no state but kind, so two instances with equal kind behave the same.
 */
public final class ScreenRouteLambda implements NavigationTarget {
    /**
     * Selects the branch in invoke: 0 to 28 match their own case, and any other value, including
     * negatives, falls to the default SignUpWithEmailScreen branch.
     */
    public final int kind;

    public ScreenRouteLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Argument types depend on kind: the first is a TextStyleOverride, String or DependencyScope,
     * and the second a Function2, Bundle or view model. The third is the Composer and the fourth
     * the boxed changed mask. A mismatched type throws ClassCastException at its cast.
     */
    @Override
    public final Object invoke(Object style, Object second, Object composer, Object changedA) {
        switch (this.kind) {
            // Kinds 0 and 1 are the only ones that build their own changed mask before composing.
            case 0:
                TextStyleOverride style2 = (TextStyleOverride) style;
                Function2 content = (Function2) second;
                Composer composer2 = (Composer) composer;
                int changed = (Integer) changedA;
                int bits;
                // Bits 1 and 2 describe the style; when the caller left them 0, g(style) decides,
                // adding 4 if it returns true and 2 otherwise, on top of the incoming bits.
                if ((changed & 6) == 0) {
                    bits = (((Composer) composer2).g(style2) ? 4 : 2) | changed;
                } else {
                    // The caller already supplied the style bits, so they are kept as given and g
                    // is not called.
                    bits = changed;
                }
                // Same rule for the content in bits 4 and 5: i(content) adds 32 when true and 16
                // when false.
                if ((changed & 0x30) == 0) {
                    bits |= ((Composer) composer2).i(content) ? 32 : 16;
                }
                // Mask 0x93 keeps bits 0, 1, 4 and 7, and the result is false only when these
                // equal 146. Example: changed 0x80 with g and i both false gives 0x80|2|16 = 146,
                // so false. Changed 0 with g true and i false gives 4|16 = 20, and 20 & 0x93 = 16,
                // so true.
                boolean skipping = (bits & 0x93) != 146;
                // Bit 0 of the mask goes to shouldExecute separately, together with the flag
                // above.
                int group = bits & 1;
                Composer composerImpl = (Composer) composer2;
                if (composerImpl.shouldExecute(skipping, group)) {
                    // Only bits 1 to 6 (mask 0x7e) reach TextComposable.a; bit 0 and bit 7, used
                    // for the decision above, are not forwarded.
                    TextComposable.a(style2, content, composer2, bits & 0x7e);
                } else {
                    // When shouldExecute returns false nothing is composed, and skipToGroupEnd
                    // steps past this group's contents.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 1 builds exactly the same mask as case 0 and differs only in what it renders.
            case 1:
                TextStyleOverride style3 = (TextStyleOverride) style;
                Function2 content2 = (Function2) second;
                Composer composer3 = (Composer) composer;
                int changed2 = (Integer) changedA;
                int bits2;
                if ((changed2 & 6) == 0) {
                    bits2 = (((Composer) composer3).g(style3) ? 4 : 2) | changed2;
                } else {
                    bits2 = changed2;
                }
                if ((changed2 & 0x30) == 0) {
                    bits2 |= ((Composer) composer3).i(content2) ? 32 : 16;
                }
                boolean skipping2 = (bits2 & 0x93) != 146;
                int group2 = bits2 & 1;
                Composer composerImpl2 = (Composer) composer3;
                if (composerImpl2.shouldExecute(skipping2, group2)) {
                    // Instead of passing content straight through, it wraps it in
                    // ComposableWrapper variant 1 inside composableLambda under a fixed key. The
                    // style is passed after mapping it through hhf.a.a.
                    ParcelWriter.b(hhf.a.a(style3), ComposableLambdaKt.composableLambda(composer3, 2071797151, true, new ComposableWrapper(content2, 1)), composer3, 56);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // String-and-Bundle cases forward both arguments with the mask cut to bits 1 to 6,
                // so changed 0x7f becomes 0x7e. Cases 4 to 16 in steps of two, and 19, 20, 22, 24,
                // 26 and 28, follow the same shape with other targets.
                ShareRenderer.o((String) style, (Bundle) second, (Composer) composer, ((Integer) changedA).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 3:
                DependencyScope dependencyScope = (DependencyScope) style;
                BaseViewModel viewModel = (SearchAirportGateViewModel) second;
                Composer composer4 = (Composer) composer;
                ((Integer) changedA).getClass();
                // The view-model cases start here. The model's loadingState is read through
                // ParcelReader.q with the composer, and this branch calls getValue at once, so
                // ContentLambda 9 receives a ChoiceState rather than the holder.
                ChoiceState value = (ChoiceState) ParcelReader.q(viewModel.loadingState, composer4, 0).getValue();
                // Every view-model case passes the screen name, a composableLambda with its own
                // fixed key, and 54 as the last argument to BuiltinSerializers.g.
                BuiltinSerializers.g("SearchAirportGateScreen", ComposableLambdaKt.composableLambda(composer4, 1190371459, true, new ContentLambda(9, value, viewModel)), composer4, 54);
                return Unit.INSTANCE;
            case 4:
                RouteEntryHost.p((String) style, (Bundle) second, (Composer) composer, ((Integer) changedA).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 5:
                DependencyScope dependencyScope2 = (DependencyScope) style;
                BaseViewModel viewModel2 = (SearchAirportsViewModel) second;
                Composer composer5 = (Composer) composer;
                ((Integer) changedA).getClass();
                // Unlike case 3, the holder from ParcelReader.q goes to ContentLambda 10 without
                // getValue being called here; cases 17, 18, 21, 27 and the default do the same.
                MutableFlag flag = ParcelReader.q(viewModel2.loadingState, composer5, 0);
                BuiltinSerializers.g("SearchAirportsScreen", ComposableLambdaKt.composableLambda(composer5, -1379814229, true, new ContentLambda(10, flag, viewModel2)), composer5, 54);
                return Unit.INSTANCE;
            case 6:
                SerializationHelper.s((String) style, (Bundle) second, (Composer) composer, ((Integer) changedA).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 7:
                DependencyScope dependencyScope3 = (DependencyScope) style;
                BaseViewModel viewModel3 = (SearchFlightPartViewModel) second;
                Composer composer6 = (Composer) composer;
                ((Integer) changedA).getClass();
                // The ContentLambda argument order varies by case: here the view model comes
                // before the value, while cases 3 and 5 put the state first.
                ExtraMarker3 value2 = (ExtraMarker3) ParcelReader.q(viewModel3.loadingState, composer6, 0).getValue();
                BuiltinSerializers.g("SearchFlightPartScreen", ComposableLambdaKt.composableLambda(composer6, 2080941112, true, new ContentLambda(11, viewModel3, value2)), composer6, 54);
                return Unit.INSTANCE;
            case 8:
                BaseValue.j((String) style, (Bundle) second, (Composer) composer, ((Integer) changedA).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 9:
                DependencyScope dependencyScope4 = (DependencyScope) style;
                BaseViewModel viewModel4 = (SelectAppThemeViewModel) second;
                Composer composer7 = (Composer) composer;
                ((Integer) changedA).getClass();
                // Here the state comes from DispatcherUtils.n, which takes no trailing int; case
                // 25 uses it too, and all other view-model cases use ParcelReader.q.
                AppearanceState value3 = (AppearanceState) DispatcherUtils.n(viewModel4.loadingState, composer7).getValue();
                BuiltinSerializers.g("SelectAppThemeScreen", ComposableLambdaKt.composableLambda(composer7, -1423300329, true, new ContentLambda(12, value3, viewModel4)), composer7, 54);
                return Unit.INSTANCE;
            case 10:
                ViewUtils2.q((String) style, (Bundle) second, (Composer) composer, ((Integer) changedA).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 11:
                DependencyScope dependencyScope5 = (DependencyScope) style;
                BaseViewModel viewModel5 = (SelectCalendarViewModel) second;
                Composer composer8 = (Composer) composer;
                ((Integer) changedA).getClass();
                CalendarSelectionState value4 = (CalendarSelectionState) ParcelReader.q(viewModel5.loadingState, composer8, 0).getValue();
                BuiltinSerializers.g("SelectCalendarScreen", ComposableLambdaKt.composableLambda(composer8, 56932055, true, new ContentLambda(13, viewModel5, value4)), composer8, 54);
                return Unit.INSTANCE;
            case 12:
                TypefaceTarget.H((String) style, (Bundle) second, (Composer) composer, ((Integer) changedA).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 13:
                DependencyScope dependencyScope6 = (DependencyScope) style;
                BaseViewModel viewModel6 = (SelectCurrencyViewModel) second;
                Composer composer9 = (Composer) composer;
                // Among the view-model cases, only this one reads the changed mask, because bits 4
                // to 6 help decide whether the back callback must be rebuilt.
                int changed3 = (Integer) changedA;
                CurrencySelectionState value5 = (CurrencySelectionState) ParcelReader.q(viewModel6.loadingState, composer9, 0).getValue();
                BuiltinSerializers.g("SelectCurrencyScreen", ComposableLambdaKt.composableLambda(composer9, 512601724, true, new ContentLambda(14, viewModel6, value5)), composer9, 54);
                ActivityLocal activityLocal = bjb.a;
                Composer composerImpl3 = (Composer) composer9;
                // The ResultSource is read with consume from the composition local in bjb.a and
                // later handed to ScreenBackHandler.N with the callback.
                ResultSource resultSource = (ResultSource) composerImpl3.consume(activityLocal);
                // Rebuild when bits 4 to 6 XOR 0x30 exceed 32 and changedInstance(viewModel) is
                // true, or when bits 4 and 5 equal exactly 32. Changed 0 gives 48 > 32, so
                // changedInstance decides. Changed 0x20 gives 16 on the first test but 32 on the
                // second, so it rebuilds. Changed 0x10 gives 32 and 16, so the cached callback
                // stays.
                int shouldRecreate = (changed3 & 0x70 ^ 0x30) > 32 && composerImpl3.changedInstance(viewModel6) || (changed3 & 0x30) == 32 ? 1 : 0;
                Object callback = composerImpl3.rememberedValue();
                // An empty slot also forces creation, so the first composition stores a
                // ScreenCallback variant 21 bound to this view model.
                if (shouldRecreate != 0 || callback == EmptyComposerKey.a) {
                    callback = new ScreenCallback(viewModel6, 21);
                    composerImpl3.updateRememberedValue(callback);
                }
                // The back handler is registered after the screen content here, whereas case 18
                // registers it before.
                ScreenBackHandler.N(resultSource, (Function0) callback, composer9, 0);
                return Unit.INSTANCE;
            case 14:
                CharCodec.x((String) style, (Bundle) second, (Composer) composer, ((Integer) changedA).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 15:
                DependencyScope dependencyScope7 = (DependencyScope) style;
                BaseViewModel viewModel7 = (SessionEventHandler) second;
                Composer composer10 = (Composer) composer;
                ((Integer) changedA).getClass();
                TipCategoryState value6 = (TipCategoryState) ParcelReader.q(viewModel7.loadingState, composer10, 0).getValue();
                BuiltinSerializers.g("SelectTipCategoryScreen", ComposableLambdaKt.composableLambda(composer10, 361742579, true, new ContentLambda(15, viewModel7, value6)), composer10, 54);
                return Unit.INSTANCE;
            case 16:
                FlightSearchBase.l((String) style, (Bundle) second, (Composer) composer, ((Integer) changedA).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 17:
                DependencyScope dependencyScope8 = (DependencyScope) style;
                BaseViewModel viewModel8 = (TravelStatusViewModel) second;
                Composer composer11 = (Composer) composer;
                ((Integer) changedA).getClass();
                MutableFlag flag2 = ParcelReader.q(viewModel8.loadingState, composer11, 0);
                BuiltinSerializers.g("SelectUserTravelStatusScreen", ComposableLambdaKt.composableLambda(composer11, 1231216243, true, new ContentLambda(16, flag2, viewModel8)), composer11, 54);
                return Unit.INSTANCE;
            case 18:
                DependencyScope dependencyScope9 = (DependencyScope) style;
                BaseViewModel viewModel9 = (SettingsTabViewModel) second;
                Composer composer12 = (Composer) composer;
                ((Integer) changedA).getClass();
                MutableFlag flag3 = ParcelReader.q(viewModel9.loadingState, composer12, 0);
                ActivityLocal activityLocal2 = bjb.a;
                Composer composerImpl4 = (Composer) composer12;
                ResultSource resultSource2 = (ResultSource) composerImpl4.consume(activityLocal2);
                // The non-short-circuit | runs both changed(flag3) and changedInstance(viewModel9)
                // on every pass, so the callback is rebuilt if either one reports a change.
                boolean shouldUpdate = composerImpl4.changed(flag3) | composerImpl4.changedInstance(viewModel9);
                Object callback2 = composerImpl4.rememberedValue();
                if (shouldUpdate || callback2 == EmptyComposerKey.a) {
                    // CallbackLambda 22 captures both the holder and the view model, which is why
                    // both take part in the check above.
                    callback2 = new CallbackLambda(22, flag3, viewModel9);
                    composerImpl4.updateRememberedValue(callback2);
                }
                // Back handling is set up before the screen is emitted, using the ResultSource
                // taken from bjb.a.
                ScreenBackHandler.N(resultSource2, (Function0) callback2, composer12, 0);
                BuiltinSerializers.g("SettingsTabScreen", ComposableLambdaKt.composableLambda(composer12, 1771296457, true, new ContentLambda(17, flag3, viewModel9)), composer12, 54);
                return Unit.INSTANCE;
            case 19:
                RouteEntryContent.n((String) style, (Bundle) second, (Composer) composer, ((Integer) changedA).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 20:
                FlightSearchBase.m((String) style, (Bundle) second, (Composer) composer, ((Integer) changedA).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 21:
                DependencyScope dependencyScope10 = (DependencyScope) style;
                BaseViewModel viewModel10 = (ShareFlightViewModel) second;
                Composer composer13 = (Composer) composer;
                ((Integer) changedA).getClass();
                MutableFlag flag4 = ParcelReader.q(viewModel10.loadingState, composer13, 0);
                Composer composerImpl5 = (Composer) composer13;
                // Two remembered slots are read one after the other, the coroutine scope first and
                // the flow second; keeping this order fixed keeps each value in its own slot
                // across recompositions.
                Object scopeHolder = composerImpl5.rememberedValue();
                DateConverters emptyKey = EmptyComposerKey.a;
                // The scope is created only while its slot is empty and is not replaced later,
                // even when the view model changes.
                if (scopeHolder == emptyKey) {
                    scopeHolder = InstrumentationUtils.r(kotlin.coroutines.h.a, composer13);
                    composerImpl5.updateRememberedValue(scopeHolder);
                }
                CoroutineScope scope = (CoroutineScope) scopeHolder;
                // The flow is rebuilt when changed(viewModel) is true or its slot is empty, so a
                // new view model gets a flow over its own scope.b.
                boolean changedVm = composerImpl5.changed(viewModel10);
                Object state = composerImpl5.rememberedValue();
                if (changedVm || state == emptyKey) {
                    // The scope remembered in the first slot is passed in here, which is why that
                    // slot has to be filled before this one.
                    state = FlowConverter.X(FlowConverter.U(viewModel10.scope.b), scope, RequestDefaults.createDefaultSettings(3), 0);
                    composerImpl5.updateRememberedValue(state);
                }
                xtg flow = (xtg) state;
                // ComposeContentLambda3 variant 6 gets the view model, the loading-state holder
                // and the flow; this is the one view-model case that does not use ContentLambda.
                BuiltinSerializers.g("ShareFlightScreen", ComposableLambdaKt.composableLambda(composer13, -554592669, true, new ComposeContentLambda3(viewModel10, flag4, flow, 6)), composer13, 54);
                return Unit.INSTANCE;
            case 22:
                ShareRenderer.p((String) style, (Bundle) second, (Composer) composer, ((Integer) changedA).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 23:
                DependencyScope dependencyScope11 = (DependencyScope) style;
                BaseViewModel viewModel11 = (ShareFlightTripViewModel) second;
                Composer composer14 = (Composer) composer;
                ((Integer) changedA).getClass();
                TripData value7 = (TripData) ParcelReader.q(viewModel11.loadingState, composer14, 0).getValue();
                BuiltinSerializers.g("ShareFlightTripScreen", ComposableLambdaKt.composableLambda(composer14, -498980727, true, new ContentLambda(18, viewModel11, value7)), composer14, 54);
                return Unit.INSTANCE;
            case 24:
                Source2.q((String) style, (Bundle) second, (Composer) composer, ((Integer) changedA).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 25:
                DependencyScope dependencyScope12 = (DependencyScope) style;
                BaseViewModel viewModel12 = (ShareFlightWithFamilyStateStore) second;
                Composer composer15 = (Composer) composer;
                ((Integer) changedA).getClass();
                FamilyShareState value8 = (FamilyShareState) DispatcherUtils.n(viewModel12.loadingState, composer15).getValue();
                BuiltinSerializers.g("ShareFlightWithFamilyScreen", ComposableLambdaKt.composableLambda(composer15, -33039748, true, new ContentLambda(19, viewModel12, value8)), composer15, 54);
                return Unit.INSTANCE;
            case 26:
                OneDReader.o((String) style, (Bundle) second, (Composer) composer, ((Integer) changedA).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 27:
                DependencyScope dependencyScope13 = (DependencyScope) style;
                BaseViewModel viewModel13 = (SignUpViewModel) second;
                Composer composer16 = (Composer) composer;
                ((Integer) changedA).getClass();
                MutableFlag flag5 = ParcelReader.q(viewModel13.loadingState, composer16, 0);
                BuiltinSerializers.g("SignUpScreen", ComposableLambdaKt.composableLambda(composer16, -1601634923, true, new ContentLambda(20, flag5, viewModel13)), composer16, 54);
                return Unit.INSTANCE;
            case 28:
                ViewUtils2.s((String) style, (Bundle) second, (Composer) composer, ((Integer) changedA).intValue() & 0x7e);
                return Unit.INSTANCE;
            // Any kind not matched above, including values below 0 or above 28, lands here and
            // shows SignUpWithEmailScreen.
            default:
                DependencyScope dependencyScope14 = (DependencyScope) style;
                BaseViewModel viewModel14 = (SignUpFlowViewModel) second;
                Composer composer17 = (Composer) composer;
                ((Integer) changedA).getClass();
                MutableFlag flag6 = ParcelReader.q(viewModel14.loadingState, composer17, 0);
                BuiltinSerializers.g("SignUpWithEmailScreen", ComposableLambdaKt.composableLambda(composer17, -1220266336, true, new ContentLambda(21, flag6, viewModel14)), composer17, 54);
                return Unit.INSTANCE;
        }
    }
}
