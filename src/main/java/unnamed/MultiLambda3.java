/*
 * Packs several Function1 bodies into one class. Mode 0 draws an Android view into a Compose
 * canvas. Modes 1 and 2 return disposers for effects, and mode 2 also adds map interactions. Mode
 * 3 sets layer alpha, scale and origin. Mode 4 hooks a map view to lifecycle and component
 * callbacks. Mode 5 sizes a view annotation from its measured layout. Any other mode draws layer
 * content behind a once-only render flag. The three untyped slots first, second and third change
 * meaning with the mode, so callers must pass objects of the types that mode casts to.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;

import com.mapbox.maps.MapInteraction;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.ViewAnnotationOptions;
import com.mapbox.maps.viewannotation.ViewAnnotationManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared body for several lambdas; mode picks the one that runs.
public final class MultiLambda3 extends LambdaBase implements Function1 {
	public final int mode;
	public final Object first;
	public final Object third;
	public final Object second;

	/**
	 * Builds a mode 0 instance. The layout node goes into third and the view into second, which is
	 * the order case 0 reads them back in.
	 */
	public MultiLambda3(AndroidViewRef holder, LayoutNode node, AndroidViewRef view) {
		super(1);
		this.mode = 0;
		this.first = holder;
		this.third = node;
		this.second = view;
	}

	@Override
	public final Object invoke(final Object p) {
		switch (this.mode) {
			case 0:
				{
					final DrawScope scope = (DrawScope) p;
					final ViewRefBase holder = (AndroidViewRef) this.first;
					final LayoutNode node = (LayoutNode) this.third;
					final View view = (AndroidViewRef) this.second;
					final DrawingSink sink = scope.getDrawContext().getCanvas();
					// Skips drawing when the view's visibility value is 8; isDrawing is true only
					// around the draw call.
					if (holder.getView().getVisibility() != 8) {
						holder.isDrawing = true;
						final Owner owner = node.n;
						final AndroidComposeView androidComposeView = (owner instanceof AndroidComposeView) ? ((AndroidComposeView)owner) : null;
						// Drawing happens only when the node's owner is an AndroidComposeView;
						// otherwise the flag is set and cleared with nothing drawn.
						if (androidComposeView != null) {
							Canvas androidCanvas = CanvasUtils.toAndroidCanvas(sink);
							androidComposeView.getAndroidViewsHandler$ui().getClass();
							view.draw(androidCanvas);
						}
						holder.isDrawing = false;
					}
					return Unit.INSTANCE;
				}
			case 1:
				{
					final EffectScope scope = (EffectScope) p;
					final CancelableList cancelables = (CancelableList) this.first;
					final EffectTarget target = (EffectTarget) this.third;
					// Builds a disposer from the cancelable list, the second slot and the target,
					// without registering anything itself.
					return new DisposeAction(cancelables, this.second, target, 0);
				}
			case 2:
				{
					final EffectScope scope = (EffectScope) p;
					final ArrayList factories = ((InteractionsState) this.first).factories;
					final CancelableList cancelables = (CancelableList) this.second;
					final MapboxMap map = (MapboxMap) this.third;
					// Each factory is called with null to get a MapInteraction. Every handle that
					// addInteraction returns is kept, so the InteractionDisposer receives all of
					// them.
					for (Function1 factory : (ArrayList<Function1>) factories) {
						cancelables.add(map.addInteraction((MapInteraction) factory.invoke(null)));
					}
					return new InteractionDisposer(cancelables, 1);
				}
			case 3:
				{
					final LayerScope layerScope = (LayerScope) p;
					final ValueState scaleState = (ValueState) this.second;
					final ValueState alphaState = (ValueState) this.first;
					// A null state leaves the default: alpha 1, scale 1 on both axes, and
					// LayerOrigin.DEFAULT for the origin.
					final float alpha = alphaState != null ? ((Number) alphaState.getValue()).floatValue() : 1.0F;
					final LayerScopeImpl layer = (LayerScopeImpl) layerScope;
					layer.setAlpha(alpha);
					// X and Y read the same state, so the scaling is uniform.
					layer.setScaleX(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0F);
					layer.setScaleY(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0F);
					final ValueState originState = (ValueState) this.third;
					layer.setTransformOrigin(originState != null ? ((LayerOrigin) originState.getValue()).packedValue : LayerOrigin.DEFAULT);
					return Unit.INSTANCE;
				}
			case 4:
				{
					final EffectScope scope = (EffectScope) p;
					final MapView mapView = (MapView) this.first;
					final MapViewLifecycleObserver observer = new MapViewLifecycleObserver(mapView, 0);
					final ComponentCallbacksAdapter callbacks = new ComponentCallbacksAdapter(mapView, 2);
					final ObservableLifecycle lifecycle = (ObservableLifecycle) this.second;
					// Registers the observer and the callbacks first, then returns a
					// LifecycleDisposer holding the lifecycle, observer, context and callbacks.
					lifecycle.addObserver(observer);
					final Context context = (Context) this.third;
					context.registerComponentCallbacks(callbacks);
					return new LifecycleDisposer(lifecycle, observer, context, callbacks, 0);
				}
			case 5:
				{
					final MeasuredLayout layout = (MeasuredLayout) p;
					final ViewAnnotationManager manager = (ViewAnnotationManager) this.first;
					final View view = (ComposeContentView) this.second;
					final ValueState optionsState = (MutableValueState) this.third;
					final ViewAnnotationOptions value = (ViewAnnotationOptions) optionsState.getValue();
					final ViewAnnotationOptions.Builder builder = value.toBuilder();
					final Double height = value.getHeight();
					// Explicit sizes in the options win. A missing height uses the low 32 bits of
					// the packed measured size and a missing width the high 32 bits, so
					// 0x000000C800000064 gives width 200 and height 100.
					final ViewAnnotationOptions.Builder sizedBuilder = builder.height(height == null
							? Double.valueOf((int) (layout.getPackedSize() & 0xffffffffL)) : height);
					final Double width = value.getWidth();
					manager.updateViewAnnotation(view,
							sizedBuilder.width(width == null ? Double.valueOf((int) (layout.getPackedSize() >> 32)) : width).build());
					// The view's layout params are then set to the same width and height, read
					// again from the state, before requestLayout.
					final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
					final Double currentWidth = ((ViewAnnotationOptions) optionsState.getValue()).getWidth();
					layoutParams.width = currentWidth != null ? (int) currentWidth.doubleValue() : (int) (layout.getPackedSize() >> 32);
					final Double currentHeight = ((ViewAnnotationOptions) optionsState.getValue()).getHeight();
					layoutParams.height = currentHeight != null ? (int) currentHeight.doubleValue() : (int) (layout.getPackedSize() & 0xffffffffL);
					view.requestLayout();
					return Unit.INSTANCE;
				}
			default:
				{
					final LayerContentScope scope = (LayerContentScope) p;
					final io.sentry.compose.a renderedHolder = (io.sentry.compose.a) this.first;
					final boolean rendered = (Boolean) renderedHolder.a;
					io.sentry.q1 span = null;
					// A is called on the parent, with "ui.render" and the third slot, only while
					// the rendered flag is false and a parent is present.
					if (!rendered) {
						final io.sentry.q1 parent = (io.sentry.q1) ((io.sentry.compose.a) this.second).a;
						if (parent != null) {
							span = parent.A("ui.render", (String) this.third);
						}
					}
					((LayerContentScopeImpl) scope).drawContent();
					// The flag is set after the first draw, so later draws through this holder
					// skip the A call; l is called on the result of A after drawing.
					renderedHolder.a = Boolean.TRUE;
					if (span != null) {
						span.l();
					}
					return Unit.INSTANCE;
				}
		}
	}

	public MultiLambda3(Object first, Object second, Object third, int mode) {
		super(1);
		this.mode = mode;
		this.first = first;
		this.second = second;
		this.third = third;
	}
}
