/*
 * A Function0 that runs one of several actions chosen by kind, using the two captured objects,
 * first and second, whose types are fixed per kind. The branches cover forwarding key and motion
 * events, refreshing a selection after scroll anchors move, resolving bounds, removing a location
 * observer, and releasing sensors when the last listener leaves. Others store focus results,
 * launch a task, load an asset, apply a telemetry link, build an image region decoder and forward
 * animator updates. Passing objects of the wrong type for a kind throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BitmapRegionDecoder;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

import com.mapbox.common.location.DeviceLocationProvider;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchAction extends LambdaBase implements Function0 {
    /**
     * Chooses the branch in invoke. The second constructor fixes it at 11, and any value outside 0
     * to 13 takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchAction(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        FloatRect rect = null;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                return AndroidComposeView.e((AndroidComposeView) first, (KeyEvent) second);
            case 1:
                return AndroidComposeView.d((MotionEvent) second, (AndroidComposeView) first);
            case 2: {
                SelectionItem item = (SelectionItem) first;
                SelectionHost selectionHost = (SelectionHost) second;
                ScrollAxisRange startAnchor = item.startAnchor;
                ScrollAxisRange endAnchor = item.endAnchor;
                Float startOffset = item.startOffset;
                Float endOffset = item.endOffset;
                // A delta stays 0 when its anchor or its stored offset is missing, so that side
                // alone never triggers the update below.
                float deltaStart = 0.0f;
                float deltaEnd = 0.0f;

                if (startAnchor != null && startOffset != null) {
                    // For example, an anchor that now reads 120 against a stored offset of 100
                    // gives a delta of 20.
                    deltaStart = ((Number) startAnchor.valueProvider.invoke()).floatValue() - startOffset.floatValue();
                }
                if (endAnchor != null && endOffset != null) {
                    deltaEnd = ((Number) endAnchor.valueProvider.invoke()).floatValue() - endOffset.floatValue();
                }

                // The update runs only when at least one anchor has moved since the offsets were
                // last stored.
                if (deltaStart != 0.0f || deltaEnd != 0.0f) {
                    int itemIdx = item.index;
                    int idx = selectionHost.resolveIndex(itemIdx);

                    ConfigPair startEntry = (ConfigPair) selectionHost.getSelectionMap().get(selectionHost.startKey);
                    if (startEntry != null) {
                        // An IllegalStateException while storing a key is caught here, so the end
                        // entry, the invalidation and the slot updates still run.
                        try {
                            SelectionStore startStore = selectionHost.startStore;
                            if (startStore != null) {
                                startStore.put(selectionHost.keyOf(startEntry));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }

                    ConfigPair endEntry = (ConfigPair) selectionHost.getSelectionMap().get(selectionHost.endKey);
                    if (endEntry != null) {
                        try {
                            SelectionStore endStore = selectionHost.endStore;
                            if (endStore != null) {
                                endStore.put(selectionHost.keyOf(endEntry));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }

                    selectionHost.view.invalidate();

                    // This entry is looked up by the resolved index, not by item.index.
                    ConfigPair currentEntry = (ConfigPair) selectionHost.getSelectionMap().get(idx);
                    if (currentEntry != null) {
                        ItemSource2 holder = currentEntry.first;
                        if (holder != null) {
                            LayoutNode layoutNode = holder.node;
                            if (layoutNode != null) {
                                // Если задан startAnchor, обновляем его у слота для этого индекса
                                if (startAnchor != null) {
                                    selectionHost.startSlot.set(idx, startAnchor);
                                }
                                // Если задан endAnchor, обновляем его у слота для этого индекса
                                if (endAnchor != null) {
                                    selectionHost.endSlot.set(idx, endAnchor);
                                }
                                // The node is invalidated only when the entry has a holder with a
                                // layout node.
                                selectionHost.invalidateNode(layoutNode);
                            }
                        }
                    }
                }

                // The offsets are refreshed on every call, even when nothing moved, so the next
                // call measures its deltas from the values read now.
                if (startAnchor != null) {
                    item.startOffset = (Float) startAnchor.valueProvider.invoke();
                }
                if (endAnchor != null) {
                    item.endOffset = (Float) endAnchor.valueProvider.invoke();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                // A non-null rectangle from the optional function is returned as it is. Otherwise
                // the bounds run from the origin to the size source's packed size, and the result
                // is null when that source is not valid.
                Function0 function = (Function0) first;
                if (function != null) {
                    FloatRect bounds = (FloatRect) function.invoke();
                    if (bounds != null)
                        return bounds;
                }
                SizeSource drawScope = (SizeSource) second;
                if (!drawScope.isValid()) {
                    drawScope = null;
                }
                if (drawScope != null) {
                    rect = DispatcherUtils.rectOf(0L, ArrayUtils.floatPairToRawBits(drawScope.packedSize));
                }
                return rect;
            }
            // Detaches the one-shot observer from the device location provider.
            case 4:
                ((DeviceLocationProvider) first).removeLocationObserver((OneShotLocationObserver) second);
                return Unit.INSTANCE;
            case 5: {
                SensorRegistry registry = (SensorRegistry) ((SensorHolder) first).registry;
                SourceHolder16 listener = (SourceHolder16) second;
                Set listeners = registry.listeners;
                // the sensors are released once the last listener is gone
                if (listeners.remove(listener) && listeners.isEmpty()) {
                    SensorManager sensorManager = registry.sensorManager;
                    Sensor combinedSensor = registry.combinedSensor;
                    // With a combined sensor, only that sensor is unregistered; otherwise the
                    // first and second sensors are unregistered separately.
                    if (combinedSensor != null) {
                        sensorManager.unregisterListener(registry, combinedSensor);
                    } else {
                        sensorManager.unregisterListener(registry, registry.firstSensor);
                        sensorManager.unregisterListener(registry, registry.secondSensor);
                    }
                }
                return Unit.INSTANCE;
            }
            // Kinds 6 and 7 both write the same holder's value field: 6 stores a flow built from
            // the focus node, and 7 stores the node's current focus state.
            case 6:
                ((JsonHolder2) first).value = FlowBuilder.build((FocusAwareNode) second, DefaultInstances.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((JsonHolder2) first).value = ((FocusStateNode) second).getFocusState();
                return Unit.INSTANCE;
            case 8:
                // Launches a TaskBlock that wraps the pending target in the captured scope; the
                // remaining arguments are passed as they stand.
                CoroutineLauncher.launch((CoroutineScopeHolder) first, null, null,
                        new TaskBlock(20, null, (PendingTarget) second), 3);
                return Unit.INSTANCE;
            case 9:
                return AnimationUtils2.loadAsset((Context) first, (String) second);
            case 10: {
                FetchTarget t = (FetchTarget) first;
                // The link text is read from the Mapbox string resource through the view's
                // context. After the link is applied, the setter receives false.
                String link = t.view.getContext().getString(com.mapbox.maps.R.string.mapbox_telemetryLink);
                FetchTarget.applyTelemetryLink(t, link);
                ((ValueSetter) second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11:
                // Calls the captured function with the factory params' context and returns its
                // result as a BitmapRegionDecoder.
                return (BitmapRegionDecoder) ((Function1) (LambdaBase) first).invoke(((AndroidImageDecoderFactoryParams) second).context);
            case 12: {
                ValueAnimator animator = (ValueAnimator) first;
                Object animatedValue = animator.getAnimatedValue();
                FullScreenDialogOverlayModifier item = (FullScreenDialogOverlayModifier) second;
                float animatedFraction = animator.getAnimatedFraction();
                // The modifier receives the animated value and fraction first, then its callback,
                // if one is set, receives the value alone.
                item.onUpdate(animatedValue, animatedFraction);
                Function1 animatorAction = item.callback;
                if (animatorAction != null) {
                    animatorAction.invoke(animatedValue);
                }
                return Unit.INSTANCE;
            }
            case 13:
                ((io.sentry.android.sqlite.d) first).a.D((String) second);
                return Unit.INSTANCE;
            default:
                ((io.sentry.android.sqlite.d) first).a.f0((Object[]) second);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a kind 11 action, so invoke passes the params' context to the function.
     */
    public SwitchAction(Function1 function, AndroidImageDecoderFactoryParams params) {
        super(0);
        kind = 11;
        first = (LambdaBase) function;
        second = params;
    }
}
