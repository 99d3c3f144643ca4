/*
 * A single one-argument function object that stands for many bound method references, chosen by an
 * integer variant. Each constructor records the receiver, its class, the method name and the JVM
 * signature with the reflective base class, and sets the variant. invoke then switches on that
 * variant, casts the stored receiver to the matching type and calls the method with the argument.
 * Most branches call onError with a Throwable and return Unit; variants 5, 6 and 7 return the
 * called method's result instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorCallbackAdapter extends ReflectiveFunctionReference implements Function1 {
    /**
     * Selects the branch in invoke. It must agree with the receiver's type, because each branch
     * casts the receiver and a receiver of the wrong type makes that cast throw
     * ClassCastException.
     */
    public final int variant;

    /**
     * Each constructor of this form passes arity 1 and flags 0 and takes the variant from the
     * caller. For FlightTimelineStore, invoke's cases 0 and 1 are the ones that cast to that type.
     */
    public ErrorCallbackAdapter(FlightTimelineStore flightTimelineStore, int i) {
        super(1, 0, FlightTimelineStore.class, flightTimelineStore, "onError", "onError(Ljava/lang/Throwable;)V");
        this.variant = i;
    }

    /**
     * Fixed at variant 3, the branch that casts the receiver to ImportFlightsViewModel.
     */
    public ErrorCallbackAdapter(ImportFlightsViewModel importFlightsViewModel) {
        super(1, 0, ImportFlightsViewModel.class, importFlightsViewModel, "onError", "onError(Ljava/lang/Throwable;)V");
        this.variant = 3;
    }

    public ErrorCallbackAdapter(MyFlightsTabViewModel myFlightsTabViewModel, int i) {
        super(1, 0, MyFlightsTabViewModel.class, myFlightsTabViewModel, "onError", "onError(Ljava/lang/Throwable;)V");
        this.variant = i;
    }

    public ErrorCallbackAdapter(SettingsStore settingsStore, int i) {
        super(1, 0, SettingsStore.class, settingsStore, "onError", "onError(Ljava/lang/Throwable;)V");
        this.variant = i;
    }

    public ErrorCallbackAdapter(PaywallV3ViewModel paywallV3ViewModel, int i) {
        super(1, 0, PaywallV3ViewModel.class, paywallV3ViewModel, "onError", "onError(Ljava/lang/Throwable;)V");
        this.variant = i;
    }

    /**
     * Binds any receiver under the PaywallV3ViewModel owner class with variant 15, whose branch
     * casts the receiver to PaywallV3ViewModel.
     */
    public ErrorCallbackAdapter(Object obj) {
        super(1, 0, PaywallV3ViewModel.class, obj, "onError", "onError(Ljava/lang/Throwable;)V");
        this.variant = 15;
    }

    /**
     * General form that takes every value from the caller. Its parameter order differs from the
     * super call, which takes arity, flags, owner, receiver, name and signature in that order.
     */
    public ErrorCallbackAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    public ErrorCallbackAdapter(RateAppFeedbackHandler rateAppFeedbackHandler, int i) {
        super(1, 0, RateAppFeedbackHandler.class, rateAppFeedbackHandler, "onError", "onError(Ljava/lang/Throwable;)V");
        this.variant = i;
    }

    public ErrorCallbackAdapter(InviteFriendsViewModel inviteFriendsViewModel, int i) {
        super(1, 0, InviteFriendsViewModel.class, inviteFriendsViewModel, "onError", "onError(Ljava/lang/Throwable;)V");
        this.variant = i;
    }

    public ErrorCallbackAdapter(SettingsTabViewModel settingsTabViewModel, int i) {
        super(1, 0, SettingsTabViewModel.class, settingsTabViewModel, "onError", "onError(Ljava/lang/Throwable;)V");
        this.variant = i;
    }

    public ErrorCallbackAdapter(ShareFlightTripViewModel shareFlightTripViewModel, int i) {
        super(1, 0, ShareFlightTripViewModel.class, shareFlightTripViewModel, "onError", "onError(Ljava/lang/Throwable;)V");
        this.variant = i;
    }

    /**
     * Fixed at variant 29, which falls through to invoke's default branch.
     */
    public ErrorCallbackAdapter(BoardingPassShareStore boardingPassShareStore) {
        super(1, 0, BoardingPassShareStore.class, boardingPassShareStore, "onError", "onError(Ljava/lang/Throwable;)V");
        this.variant = 29;
    }

    /**
     * Binds an invoke(Throwable) method rather than onError, as variant 4.
     */
    public ErrorCallbackAdapter(ChildHandleNode childHandleNode) {
        super(1, 0, ChildHandleNode.class, childHandleNode, "invoke", "invoke(Ljava/lang/Throwable;)V");
        this.variant = 4;
    }

    /**
     * Binds prepareType as variant 5, and invoke returns its result.
     */
    public ErrorCallbackAdapter(CapturedTypeApproximator capturedTypeApproximator) {
        super(1, 0, CapturedTypeApproximator.class, capturedTypeApproximator, "prepareType", "prepareType(Lorg/jetbrains/kotlin/types/model/KotlinTypeMarker;)Lorg/jetbrains/kotlin/types/UnwrappedType;");
        this.variant = 5;
    }

    /**
     * Casts p0 to the parameter type of the selected method. Branches that call onError or
     * ChildHandleNode.invoke return Unit, and the others return the callee's value.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                ((FlightTimelineStore) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 1:
                ((FlightTimelineStore) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 2:
                ((ImportStoreFactory) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 3:
                ((ImportFlightsViewModel) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 4:
                ((ChildHandleNode) this.receiver).invoke((Throwable) p0);
                return Unit.INSTANCE;
            case 5:
                // Here p0 must be a KotlinTypeMarker, and prepareType's result is returned as is.
                return ((CapturedTypeApproximator) this.receiver).prepareType((KotlinTypeMarker) p0);
            case 6:
                // Variants 6 and 7 call two different transform methods on the same
                // ItemTransformer receiver and pass their results back.
                return ((ItemTransformer) this.receiver).transform((SourceItem) p0);
            case 7:
                return ((ItemTransformer) this.receiver).transformAlternate((SourceItem) p0);
            case 8:
                ((ErrorHandlingStore) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 9:
                ((ErrorHandlingStore) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 10:
                ((MyFlightsTabViewModel) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 11:
                ((MyFlightsTabViewModel) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 12:
                ((SettingsStore) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 13:
                ((SettingsStore) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 14:
                ((SettingsStore) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 15:
                ((PaywallV3ViewModel) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 16:
                ((PaywallV3ViewModel) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 17:
                ((PaywallV3ViewModel) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 18:
                ((RateAppFeedbackHandler) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 19:
                ((RateAppFeedbackHandler) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 20:
                ((InviteFriendsViewModel) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 21:
                ((InviteFriendsViewModel) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 22:
                ((SettingsTabViewModel) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 23:
                ((SettingsTabViewModel) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 24:
                ((SettingsTabViewModel) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 25:
                ((SettingsTabViewModel) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 26:
                ((SettingsTabViewModel) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 27:
                ((ShareFlightTripViewModel) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            case 28:
                ((ShareFlightTripViewModel) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
            // Any variant outside 0–28, including 29, reaches this branch and treats the receiver
            // as a BoardingPassShareStore.
            default:
                ((BoardingPassShareStore) this.receiver).onError((Throwable) p0);
                return Unit.INSTANCE;
        }
    }
}
