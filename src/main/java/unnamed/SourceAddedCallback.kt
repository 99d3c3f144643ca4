package unnamed

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.extension.compose.style.sources.SourceState

// Shared callback class: the target is a SourceState when used as a transformer,
// and a credential result handler when used as a success listener.
class SourceAddedCallback(private val target: Any) :
    ResultTransformer, Expected.Transformer<None, Any> {

    override fun onSuccess(value: Any) {
        CredentialProviderCreatePublicKeyCredentialController.e(target as PublicKeyCredentialResultHandler, value)
    }

    /**
     * Runs once the source is added; a change recorded while the source was pending is forwarded
     * only when f is set and the change is not NONE.
     */
    override fun invoke(input: None): Any {
        val sourceState = target as SourceState
        val pendingChange = sourceState.h
        MapboxLogger.logD(
            "SourceState",
            "Added source: ${sourceState.b_4} - ${sourceState.a_5}"
        )
        if (sourceState.f && pendingChange != SourceChange.NONE) {
            // trySend does not suspend, so a full or closed channel drops the change.
            sourceState.g.trySend(pendingChange)
        }
        // The result is always true, whatever was sent.
        return true
    }
}
