// Stand-in for the Sign in with Apple library's web-view activity
// (io.github.midalor.signinwithapple.AppleSignInWebViewActivity), which the first commit does not
// hold: a sign-in service gets a plain stand-in here. It opens no sign-in page and grants nothing:
// it answers the request's ResultReceiver with RESULT_CANCELED at once and closes, so SignInWithApple
// hands its caller the cancellation through its own result path.
package io.github.midalor.signinwithapple

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver

class AppleSignInWebViewActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val receiver = intent.getParcelableExtra<ResultReceiver>(EXTRA_RESULT_RECEIVER)
        receiver?.send(RESULT_CANCELED, null)
        finish()
    }

    companion object {
        private const val EXTRA_SERVICE_ID = "service_id"
        private const val EXTRA_REDIRECT_URI = "redirect_uri"
        private const val EXTRA_NONCE = "nonce"
        private const val EXTRA_RESULT_RECEIVER = "result_receiver"

        fun createIntent(
            context: Context,
            serviceId: String,
            redirectUri: String,
            nonce: String,
            resultReceiver: ResultReceiver,
        ): Intent = Intent(context, AppleSignInWebViewActivity::class.java)
            .putExtra(EXTRA_SERVICE_ID, serviceId)
            .putExtra(EXTRA_REDIRECT_URI, redirectUri)
            .putExtra(EXTRA_NONCE, nonce)
            .putExtra(EXTRA_RESULT_RECEIVER, resultReceiver)
            .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
    }
}
