package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * The Outlook sign-in's result as the code it carries: the launcher activity hands the browser's
 * redirect to the result registry as an intent with a "code" extra. The request itself opens in the
 * browser, so no intent starts it here.
 */
class StringResultMapper : ActivityResultContract<Unit, String>() {
    override fun createIntent(context: Context, input: Unit): Intent = Intent()

    override fun parseResult(resultCode: Int, intent: Intent?): String =
        if (resultCode == Activity.RESULT_OK) intent?.getStringExtra("code").orEmpty() else ""
}
