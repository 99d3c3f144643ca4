/*
 * Compose effect cleanup that, on dispose, removes the state's listener entry from the holder's
 * cluster-click listener collection, so clicks stop reaching it.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import com.mapbox.maps.extension.compose.annotation.generated.CircleAnnotationGroupInteractionsState

class ClusterClickListenerDisposable(
  private val annotationManager: AnnotationManagerHolder,
  private val interactionsState: CircleAnnotationGroupInteractionsState,
) : DisposableEffectResult {

  override fun dispose() {
    annotationManager.clusterClickListeners().remove(interactionsState.c)
  }
}
