/*
 * Adapts three static handlers of AppleSignInWebViewActivity to one Kotlin Function1, choosing the
 * handler by the variant fixed at construction.
 */
package unnamed;

import io.github.midalor.signinwithapple.AppleSignInWebViewActivity;

import kotlin.jvm.functions.Function1;

public final class AppleSignInCallback implements Function1 {
    public final int variant;
    public final AppleSignInWebViewActivity activity;

    public AppleSignInCallback(AppleSignInWebViewActivity appleSignInWebViewActivity, int i) {
        this.variant = i;
        this.activity = appleSignInWebViewActivity;
    }

    @Override
    public final Object invoke(Object it) {
        // Variants 0 and 1 cast the argument to String and call i or k; any other variant casts it
        // to OnBackCallback and calls h, so a mismatched argument throws ClassCastException.
        switch (this.variant) {
            case 0:
                return AppleSignInWebViewActivity.i(this.activity, (String) it);
            case 1:
                return AppleSignInWebViewActivity.k(this.activity, (String) it);
            default:
                return AppleSignInWebViewActivity.h(this.activity, (OnBackCallback) it);
        }
    }
}
