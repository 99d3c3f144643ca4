/*
 * Configures a map logo view. Settings start from defaults, are replaced by values read from XML
 * attributes in createView, and are applied to the view in initialize. The calls must come in the
 * order createView, setLogoView, initialize, because initialize reads the lateinit logoView and
 * the settings that createView stored.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.RestrictTo

import com.mapbox.maps.MapView

@RestrictTo(RestrictTo.Scope.LIBRARY)
class LogoViewComponent(priority: Int) : MapComponent(), ComponentLifecycle {
    private var logoConfig: LogoSettings
    private val viewFactory: (Context) -> LogoViewImpl = DefaultLogoFactory.factory
    private lateinit var logoView: LogoView

    init {
        val builder = LogoSettings.LogoSettingsBuilder()
        // These defaults stay in effect if createView never runs.
        LogoSettingsInit.defaults(builder)
        logoConfig = LogoSettings(
            builder.enabled,
            builder.gravity,
            builder.marginLeft,
            builder.marginTop,
            builder.marginRight,
            builder.marginBottom
        )
    }

    override fun createView(mapView: MapView, attrs: AttributeSet?, density: Float): View {
        // The styled attributes must be recycled; the finally block does that even when reading
        // them throws.
        val resources = mapView.context.obtainStyledAttributes(attrs, LogoAttrs.attributes, 0, 0)
        try {
            val builder = LogoSettings.LogoSettingsBuilder()
            LogoAttributeReader(resources, density).invoke(builder)
            logoConfig = LogoSettings(
                builder.enabled,
                builder.gravity,
                builder.marginLeft,
                builder.marginTop,
                builder.marginRight,
                builder.marginBottom
            )
        } finally {
            resources.recycle()
        }
        // The factory's view gets no settings here; they reach the view only through setLogoView
        // and initialize.
        return viewFactory(mapView.context)
    }

    override fun setLogoView(view: View) {
        // Any view that does not implement LogoView throws, so initialize never sees a view of the
        // wrong type.
        logoView = view as? LogoView ?: run {
            throw IllegalArgumentException("The provided view needs to implement LogoContract.LogoView")
        }
    }

    override fun initialize() {
        logoView.run {
            // Float margins are truncated toward zero by toInt, so 8.7 becomes 8.
            setMargins(
                logoConfig.marginLeft.toInt(),
                logoConfig.marginTop.toInt(),
                logoConfig.marginRight.toInt(),
                logoConfig.marginBottom.toInt()
            )
            setLogoGravity(logoConfig.gravity)
            setLogoEnabled(logoConfig.enabled)
            requestLayout()
        }
    }

    override fun onMapReady(delegate: MapStyleState) {}

    override fun release() {}
}
