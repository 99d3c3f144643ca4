/*
 * Mutable holder for an enabled flag, two focus-requester listeners and a rectangle, each replaced
 * by the matching StateObserver2 callback. The eight target fields all end up as
 * FocusTarget.Default, because each is initialised from the one before it.
 */
package unnamed;

public final class ObservableStatusHolder
implements StateObserver2 {
    /**
     * Stays true until setEnabled(false) is called.
     */
    public boolean enabled = true;
    public final FocusTarget firstTarget = FocusTarget.Default;
    public final FocusTarget secondTarget = firstTarget;
    public final FocusTarget thirdTarget = secondTarget;
    public final FocusTarget fourthTarget = thirdTarget;
    public final FocusTarget fifthTarget = fourthTarget;
    public final FocusTarget sixthTarget = fifthTarget;
    public final FocusTarget seventhTarget = sixthTarget;
    public final FocusTarget eighthTarget = seventhTarget;
    /**
     * Starts as a default from SwitchLambda and is replaced by onUpdate.
     */
    public LambdaBase primaryListener = SwitchLambda.ignoreDw2;
    /**
     * Replaced by onLoad, so onLoad and onUpdate set different fields.
     */
    public LambdaBase secondaryListener = SwitchLambda.ignoreDw2Alt;
    /**
     * Starts as CoroutineKeys.EmptyRect and then holds the last rectangle passed to onFailure.
     */
    public FloatRect dispatcher = CoroutineKeys.EmptyRect;

    @Override
    public final void onFailure(FloatRect floatRect) {
        this.dispatcher = floatRect;
    }

    public final FloatRect getDispatcher() {
        return this.dispatcher;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void onLoad(FocusRequester focusRequester) {
        this.secondaryListener = focusRequester;
    }

    @Override
    public final void onUpdate(FocusRequester focusRequester) {
        this.primaryListener = focusRequester;
    }

    @Override
    public final void setEnabled(boolean bl) {
        this.enabled = bl;
    }
}
