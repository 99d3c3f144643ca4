/*
 * Builds and places the logo overlay on a map view. createView reads the logo settings from the
 * map view's styled attributes into settings, then returns a LogoImageView with 4dp margins and
 * bottom-start gravity. attachView stores the view. initialize then applies the stored margins,
 * gravity and enabled flag. Both createView and attachView must run before initialize, or the
 * lateinit fields throw.
 */
package unnamed

import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.norraren.android.R
import com.mapbox.maps.MapView

internal class MapLogoPresenter : MapViewFactory {

  lateinit var logoView: LayoutRequester

  lateinit var settings: LogoConfig

  override fun cleanUp() {}

  override fun attachView(view: View) {
    // A view that is not a LayoutRequester fails here. initialize also casts the view to
    // LogoImageView.
    logoView = view as? LayoutRequester
      ?: throw IllegalArgumentException("The provided view needs to implement LogoContract.LogoView")
  }

  override fun createView(
    mapView: MapView,
    attrs: AttributeSet?,
    pixelRatio: Float,
  ): View {
    val typedArray = mapView.context.obtainStyledAttributes(attrs, MapViewAttrs.styleable, 0, 0)
    settings = try {
      val enabled = typedArray.getBoolean(98, true)
      val gravity = typedArray.getInt(99, Gravity.BOTTOM or Gravity.START)
      // Margins missing from the attributes fall back to 4 × pixelRatio, for example 8f px for a
      // ratio of 2.
      val defaultMargin = pixelRatio * 4.0f
      val marginLeft = typedArray.getDimension(101, defaultMargin)
      val marginTop = typedArray.getDimension(103, defaultMargin)
      val marginRight = typedArray.getDimension(102, defaultMargin)
      val marginBottom = typedArray.getDimension(100, defaultMargin)
      LogoConfig(marginLeft, marginTop, marginRight, marginBottom, gravity, enabled)
    } finally {
      // The finally block recycles the typed array even when a read throws.
      typedArray.recycle()
    }
    val logo = LogoImageView(mapView.context, null)
    val drawable = logo.resources.getDrawable(R.drawable.mapbox_logo_icon, null)
    if (drawable != null) {
      logo.setImageDrawable(drawable)
    }
    val density = logo.context.resources.displayMetrics.density
    logo.layoutParams = FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    logo.setLogoGravity(Gravity.BOTTOM or Gravity.START)
    // Default margin of 4dp on every side until initialize() applies the settings.
    val margin = (4 * density).toInt()
    val params = logo.layoutParams as FrameLayout.LayoutParams
    params.setMargins(margin, margin, margin, margin)
    params.marginStart = margin
    params.marginEnd = margin
    return logo
  }

  override fun onDelegateProvider(provider: PluginDelegateProvider) {}

  override fun initialize() {
    val marginLeft = settings.marginLeft.toInt()
    val marginTop = settings.marginTop.toInt()
    val marginRight = settings.marginRight.toInt()
    val marginBottom = settings.marginBottom.toInt()
    val params = (logoView as LogoImageView).layoutParams as FrameLayout.LayoutParams
    params.setMargins(marginLeft, marginTop, marginRight, marginBottom)
    // marginStart takes the left value and marginEnd takes the right value.
    params.marginStart = marginLeft
    params.marginEnd = marginRight
    (logoView as LogoImageView).setLogoGravity(settings.gravity)
    (logoView as LogoImageView).setLogoEnabled(settings.enabled)
    // requestLayout is needed for the changed params to take effect.
    logoView.requestLayout()
  }
}
