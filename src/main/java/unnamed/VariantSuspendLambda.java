/*
 * One suspend-lambda class serves seven variants that each take one input and return a value drawn
 * from it without suspending. `invoke` calls `create`, which makes a fresh instance of the same
 * variant holding the input in `value`, then starts it with `invokeSuspend(Unit)`. Variants 0 and
 * 2–6 return a field of the input. Variant 1 turns a flight-overview input into camera options
 * with an animation duration. Since each call gets its own instance, concurrent invocations never
 * share `value`.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class VariantSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Set only by `create` on the new instance and read by `invokeSuspend`. On an instance made
     * directly by the constructor it stays null, which only variant 1 handles; the other variants
     * would throw `NullPointerException`.
     */
    public Object value;
    /**
     * Values 0–5 select their own branch, and any other value behaves as variant 6. `create`
     * rewrites such a value, for example 9, to 6 on the copy it makes.
     */
    public final int variant;

    /**
     * The first argument is the arity given to `SuspendLambda`; every copy made by `create` passes
     * 2.
     */
    public VariantSuspendLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                VariantSuspendLambda variantSuspendLambda = new VariantSuspendLambda(2, continuation, 0);
                variantSuspendLambda.value = obj;
                return variantSuspendLambda;
            case 1:
                VariantSuspendLambda variantSuspendLambda2 = new VariantSuspendLambda(2, continuation, 1);
                variantSuspendLambda2.value = obj;
                return variantSuspendLambda2;
            case 2:
                VariantSuspendLambda variantSuspendLambda3 = new VariantSuspendLambda(2, continuation, 2);
                variantSuspendLambda3.value = obj;
                return variantSuspendLambda3;
            case 3:
                VariantSuspendLambda variantSuspendLambda4 = new VariantSuspendLambda(2, continuation, 3);
                variantSuspendLambda4.value = obj;
                return variantSuspendLambda4;
            case 4:
                VariantSuspendLambda variantSuspendLambda5 = new VariantSuspendLambda(2, continuation, 4);
                variantSuspendLambda5.value = obj;
                return variantSuspendLambda5;
            case 5:
                VariantSuspendLambda variantSuspendLambda6 = new VariantSuspendLambda(2, continuation, 5);
                variantSuspendLambda6.value = obj;
                return variantSuspendLambda6;
            default:
                VariantSuspendLambda variantSuspendLambda7 = new VariantSuspendLambda(2, continuation, 6);
                variantSuspendLambda7.value = obj;
                return variantSuspendLambda7;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                VariantSuspendLambda variantSuspendLambda = (VariantSuspendLambda) create((UserMapStatsInfoDTO) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return variantSuspendLambda.invokeSuspend(unit);
            case 1:
                VariantSuspendLambda variantSuspendLambda2 = (VariantSuspendLambda) create((OverviewInput) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                return variantSuspendLambda2.invokeSuspend(unit2);
            case 2:
                VariantSuspendLambda variantSuspendLambda3 = (VariantSuspendLambda) create((TransformableApiResponse) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                return variantSuspendLambda3.invokeSuspend(unit3);
            case 3:
                VariantSuspendLambda variantSuspendLambda4 = (VariantSuspendLambda) create((StateHolderA) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                return variantSuspendLambda4.invokeSuspend(unit4);
            case 4:
                VariantSuspendLambda variantSuspendLambda5 = (VariantSuspendLambda) create((StateHolderB) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                return variantSuspendLambda5.invokeSuspend(unit5);
            case 5:
                VariantSuspendLambda variantSuspendLambda6 = (VariantSuspendLambda) create((StateHolderC) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                return variantSuspendLambda6.invokeSuspend(unit6);
            default:
                VariantSuspendLambda variantSuspendLambda7 = (VariantSuspendLambda) create((StateHolderD) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                return variantSuspendLambda7.invokeSuspend(unit7);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each branch calls `throwOnFailure` first, so a failed `Result` passed in is rethrown.
        // None of the branches suspends, so the value is returned directly and never
        // `COROUTINE_SUSPENDED`.
        switch (this.variant) {
            case 0:
                UserMapStatsInfoDTO userMapStatsInfoDTO = (UserMapStatsInfoDTO) this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return userMapStatsInfoDTO.value;
            case 1:
                OverviewInput overviewInput = (OverviewInput) this.value;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // A null input yields null instead of camera options.
                if (overviewInput == null) {
                    return null;
                }
                FlightOverviewPreparedPresentation flightOverviewPreparedPresentation = overviewInput.presentation;
                int stable = FlightOverviewState.$stable;
                // When no camera target is found for the presentation and selection, the result is
                // null.
                FlightOverviewCameraTarget cameraTarget = BackoffHolder.findCameraTarget(flightOverviewPreparedPresentation, overviewInput.selection);
                if (cameraTarget == null) {
                    return null;
                }
                // The duration is 450 when the presentation has any routes and 0 when it has none,
                // so two routes give 450L and an empty route list gives 0L.
                return RouteMeasure.create(ContextExtensions.toCameraOptions(cameraTarget), 0.0d, flightOverviewPreparedPresentation.routes.isEmpty() ? 0L : 450L, 7);
            case 2:
                TransformableApiResponse transformableApiResponse = (TransformableApiResponse) this.value;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Returns whatever the response's `getValue` produces, without checking it.
                return transformableApiResponse.response.getValue();
            case 3:
                StateHolderA stateHolderA = (StateHolderA) this.value;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return stateHolderA.value;
            case 4:
                StateHolderB stateHolderB = (StateHolderB) this.value;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return stateHolderB.value;
            case 5:
                StateHolderC stateHolderC = (StateHolderC) this.value;
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return stateHolderC.value;
            default:
                StateHolderD stateHolderD = (StateHolderD) this.value;
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return stateHolderD.value;
        }
    }
}
