package io.github.midalor.signinwithapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.github.midalor.signinwithapple.model.AppleSignInResult;

@RunWith(RobolectricTestRunner.class)
public class SignInWithAppleTest {

    @Test
    public void aSignInThatIsNotAnsweredWithACodeReachesTheCallerAsAFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A Result reads "Failure(<exception>)" or "Success(<value>)".
        List<String> results = new ArrayList<>();
        kotlin.jvm.functions.Function1<Result<AppleSignInResult>, Unit> callback = result -> {
            results.add(String.valueOf(result));
            return Unit.INSTANCE;
        };

        SignInWithApple.INSTANCE.signIn(activity, "nonce", callback);
        assertEquals(List.of("Failure(java.lang.IllegalStateException: SignInWithApple not initialized)"), results);

        SignInWithApple.INSTANCE.init("com.example.service", "https://example.com/callback");
        SignInWithApple.INSTANCE.signIn(activity, "nonce", callback);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        Robolectric.buildActivity(AppleSignInWebViewActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, results.size());
        assertTrue(results.get(1), results.get(1).startsWith("Failure(" + CancellationException.class.getName()));
    }
}
