/*
 * A deferred factory whose two constructors fill the same generic fields for two jobs, chosen by
 * mode. Mode 0 builds a ViewFactoryHost from a context, view factory and state registry and
 * returns its layoutNode. Mode 1 creates a ComposeContentView, gives it Compose content for a map
 * view annotation and registers it with the map's ViewAnnotationManager. The fields are typed
 * Any?, so each branch of invoke casts them back to what its constructor stored.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.Owner
import com.mapbox.maps.ViewAnnotationOptions

class ViewAnnotationLambda : Function0<Any?> {
  /**
   * 0 from the view-factory constructor, 1 from the annotation one; invoke treats every non-zero
   * value as the annotation case.
   */
  val mode: Int
  val host: Any?
  val config: Any?
  val parentContext: CompositionParent
  val content: Any?
  val compositeKey: Int
  val extra: Any?

  constructor(
    mapState: MapViewState?,
    options: ViewAnnotationOptions?,
    parentContext: CompositionParent,
    annotationContent: AnnotationContent?,
    block: ComposableBlock?,
    compositeKey: Int,
  ) {
    mode = 1
    host = mapState
    config = options
    this.parentContext = parentContext
    content = annotationContent
    extra = block
    this.compositeKey = compositeKey
  }

  constructor(
    context: Context,
    factory: (Context) -> View,
    parentContext: CompositionParent,
    registry: StateRegistry?,
    compositeKey: Int,
    view: View,
  ) {
    mode = 0
    host = context
    config = factory
    this.parentContext = parentContext
    content = registry
    this.compositeKey = compositeKey
    extra = view
  }

  override fun invoke(): Any? {
    return when (mode) {
      0 -> {
        val context = host as Context
        @Suppress("UNCHECKED_CAST")
        val factory = config as (Context) -> View
        val registry = content as StateRegistry?
        val owner = extra as Owner
        ViewFactoryHost(context, factory, parentContext, registry, compositeKey, owner).layoutNode
      }
      else -> {
        val mapState = host as MapViewState?
        if (mapState != null) {
          val mapView = mapState.mapView
          if (mapView != null) {
            val viewAnnotationManager = mapView.viewAnnotationManager
            if (viewAnnotationManager != null) {
              val context = mapView.context
              val view = ComposeContentView(context)
              // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both sides, and with clipping off
              // the content can draw past the view's bounds.
              view.layoutParams = ViewGroup.LayoutParams(-2, -2)
              view.clipChildren = false
              view.clipToPadding = false
              val passedContent = content as AnnotationContent
              val block = extra as ComposableBlock
              view.setViewCompositionStrategy(CompositionStrategies.disposeOnDetach)
              // The parent composition context is set before setContent below.
              view.setParentCompositionContext(parentContext)
              val viewAnnotation = ComposeViewAnnotation(viewAnnotationManager, view, passedContent, block, compositeKey)
              view.setContent(ComposableBlock(1492306979, viewAnnotation, true))
              view.setTag(com.norraren.android.R.id.composeView, "")
              viewAnnotationManager.addViewAnnotation(view, config as ViewAnnotationOptions)
              // Returns the manager paired with the view just added to it.
              return ViewAnnotationResult(viewAnnotationManager, view)
            }
          }
        }
        throw IllegalStateException("Error adding view annotation")
      }
    }
  }
}
