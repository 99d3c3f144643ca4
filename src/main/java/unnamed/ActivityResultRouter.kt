package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Activity results for view models: a view model registers a contract under its request key and
 * collects the results; [launch] starts the request through the activity's result registry, which
 * the host activity hands in with [attach].
 */
class ActivityResultRouter {

    private val contracts = LinkedHashMap<String, ActivityResultContract<*, *>>()
    private val launchers = HashMap<String, ActivityResultLauncher<*>>()
    private val results = MutableSharedFlow<Pair<String, Any?>>(extraBufferCapacity = 16)
    private var registry: ActivityResultRegistry? = null

    /**
     * The host activity's registry; the contracts registered so far get their launchers there.
     * A result that the host hands to the registry for a request that was not launched through it
     * (the Outlook sign-in's code, which comes back from the browser through onNewIntent) is kept
     * there as pending; registering the keys again when the host resumes delivers it.
     */
    @JvmOverloads
    fun attach(registry: ActivityResultRegistry, lifecycle: Lifecycle? = null) {
        this.registry = registry
        launchers.clear()
        contracts.forEach { (key, contract) -> registerLauncher(registry, key, contract) }
        lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && this.registry === registry) {
                contracts.forEach { (key, contract) -> registerLauncher(registry, key, contract) }
            }
        })
    }

    fun <I, O> register(key: String, contract: ActivityResultContract<I, O>): Flow<O> {
        contracts[key] = contract
        registry?.let { registerLauncher(it, key, contract) }
        @Suppress("UNCHECKED_CAST")
        return results.filter { it.first == key }.map { it.second as O }
    }

    /**
     * Starts the request registered under [key]; nothing starts while no activity is attached.
     */
    fun <I> launch(input: I, key: String) {
        @Suppress("UNCHECKED_CAST")
        (launchers[key] as? ActivityResultLauncher<I>)?.launch(input)
    }

    private fun <I, O> registerLauncher(registry: ActivityResultRegistry, key: String, contract: ActivityResultContract<I, O>) {
        launchers[key] = registry.register(key, contract) { result -> results.tryEmit(key to result) }
    }
}

/**
 * A request key that is [key] for this [owner] only, so two screens of one kind don't take each
 * other's results.
 */
fun requestKey(owner: Any, key: String): String = "$key@${System.identityHashCode(owner)}"

/**
 * Picks up to the given count of images; answers the picked ones (none when cancelled).
 */
class MimeRequestContract : ActivityResultContract<Int, List<Uri>>() {

    override fun createIntent(context: Context, input: Int): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input > 1)

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        if (resultCode != android.app.Activity.RESULT_OK || intent == null) return emptyList()
        val clip = intent.clipData
        val uris = if (clip != null) List(clip.itemCount) { clip.getItemAt(it).uri } else listOfNotNull(intent.data)
        return uris
    }
}
