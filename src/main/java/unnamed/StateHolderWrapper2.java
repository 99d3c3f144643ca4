/*
 * Holds one FcmTokenUpdateUseCase in a public final field, exposed as a UseCaseHolder.
 */
package unnamed;

public final class StateHolderWrapper2 implements UseCaseHolder {
    public final FcmTokenUpdateUseCase holder;

    public StateHolderWrapper2(FcmTokenUpdateUseCase fcmTokenUpdateUseCase) {
        this.holder = fcmTokenUpdateUseCase;
    }
}
