/*
 * Map plugin that puts an indoor floor selector view on a MapView and shows it only while it is
 * enabled and floors are known. The host must call methods in order: bind builds the view and
 * links it back to the plugin, then onPluginView stores it, and onDelegateProvider stores the
 * indoor manager. Only after that can initialize apply the options and subscribe to indoor
 * updates. Both lateinit fields throw if they are read before they are set. cleanup cancels the
 * subscription and resets the floor state, but it leaves the view alone.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RestrictTo
import com.mapbox.common.Cancelable
import com.mapbox.maps.IndoorFloor
import com.mapbox.maps.IndoorManager
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxExperimental
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Plugin that shows the indoor floor selector on the map.
 */
@MapboxExperimental
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class IndoorPlugin : BasePlugin(), MapPlugin, LifecycleAware {
  private val viewFactory: (Context) -> IndoorSelectorViewImpl = IndoorSelectorViewFactory
  private lateinit var indoorSelectorView: IndoorSelectorView
  private lateinit var indoorManager: IndoorManager

  init {
    IndoorSelectorSettingsInit.invoke(IndoorSelectorOptions.Builder())
  }

  // enabled, gravity (top | end), then left, top, right and bottom margins
  private val options: IndoorSelectorOptions = IndoorSelectorOptions(true, 8388661, 8f, 60f, 8f, 8f)
  /**
   * A copy-on-write set does not throw if listeners are changed while it is being iterated.
   * Because it is a set, adding floorChangeListener again still keeps only one entry.
   */
  private val listeners: CopyOnWriteArraySet<IndoorListener> = CopyOnWriteArraySet()

  /**
   * This stays null unless initialize runs with options enabled. cleanup cancels the subscription
   * but does not set this back to null.
   */
  private var indoorSubscription: Cancelable? = null
  /**
   * An empty list keeps the selector hidden, even when it is enabled.
   */
  private var floors: List<IndoorFloor> = emptyList()
  private var selectedFloorId: String? = null
  private val floorChangeListener = FloorChangeListener(this)
  private val indoorUpdateObserver = IndoorUpdateObserver(this)

  override fun onDelegateProvider(delegateProvider: DelegateProvider) {
    indoorManager = delegateProvider.indoorManager
  }

  override fun initialize() {
    // Set initial properties
    indoorSelectorView.setIndoorSelectorVisible(options.enabled)
    indoorSelectorView.setIndoorGravity(options.gravity)
    indoorSelectorView.setMargins(
      options.left.toInt(),
      options.top.toInt(),
      options.right.toInt(),
      options.bottom.toInt()
    )

    // When options are disabled, nothing subscribes, so floors stays empty and the selector stays
    // hidden.
    if (options.enabled) {
      indoorSubscription = indoorManager.subscribeOnIndoorUpdated(indoorUpdateObserver)
      listeners.add(floorChangeListener)
    }
  }

  override fun cleanup() {
    listeners.clear()
    indoorSubscription?.cancel()
    floors = emptyList()
    selectedFloorId = null
  }

  override fun bind(mapView: MapView, attrs: AttributeSet?, density: Float): View {
    return viewFactory(mapView.context).also { view ->
      view.plugin = this
    }
  }

  /**
   * A view of the wrong type throws IllegalArgumentException before the lateinit field is set.
   */
  override fun onPluginView(view: View) {
    require(view is IndoorSelectorView) {
      "The provided view needs to implement IndoorSelectorView"
    }
    indoorSelectorView = view
    updateSelectorVisibility()
  }

  /**
   * Example: with enabled true and no floors, the selector is hidden; with one floor, it is shown.
   * It needs indoorSelectorView to be set already.
   */
  fun updateSelectorVisibility() {
    val shouldShow = options.enabled && floors.isNotEmpty()
    indoorSelectorView.setIndoorSelectorVisible(shouldShow)
  }

  /**
   * onStart applies visibility again from the current state.
   */
  override fun onStart() {
    updateSelectorVisibility()
  }

  override fun onStop() {}
}
