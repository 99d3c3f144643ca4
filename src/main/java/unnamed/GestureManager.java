/*
 * Holds a fixed set of gesture objects behind the GestureStateProvider getters, built by one of
 * two separate constructors. The first stores a string key and an event sink, creates fresh
 * rotate, scale and pinch states, and makes one buffered channel that also backs the tap and move
 * states. The second builds seven gesture detectors bound to the context and to this manager,
 * keeps them in a copy-on-write list in the callback field, and sets each detector's thresholds
 * from dimension resources or fixed values. The getters only cast the stored fields.
 */
package unnamed;

import android.content.Context;

import com.mapbox.maps.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GestureManager implements GestureStateProvider {
   public final Serializable key;
   public final Object callback;
   public final Object pinchState;
   public final Object scaleState;
   public final Object rotateState;
   public final Object shoveState;
   public final Object tapState;
   public final Object moveState;

   public GestureManager(String key, EventSink callback) {
      this.key = key;
      this.callback = callback;
      this.rotateState = new ComposeEmptyKey(11);
      this.scaleState = new CoroutineKeys(11);
      this.pinchState = new DefaultPinchState();
      // One channel instance is stored as shoveState and passed to both the tap and the move
      // wrappers, so all three refer to the same queue.
      BufferedEventChannel shortToBroadcastQueue = ComposableLambdas.createChannel(-2, 6, null);
      this.shoveState = shortToBroadcastQueue;
      this.tapState = new ChannelTapState(shortToBroadcastQueue);
      this.moveState = new RegionBuckets(shortToBroadcastQueue);
   }

   @Override
   public String getKey() {
      return (String) this.key;
   }

   @Override
   public EventSink getCallback() {
      return (EventSink) this.callback;
   }

   @Override
   public PinchStateView getPinchState() {
      return (DefaultPinchState) this.pinchState;
   }

   @Override
   public ScaleStateView getScaleState() {
      return (CoroutineKeys) this.scaleState;
   }

   @Override
   public RotateStateView getRotateState() {
      return (ComposeEmptyKey) this.rotateState;
   }

   @Override
   public EventSink getShoveState() {
      return (BufferedEventChannel) this.shoveState;
   }

   @Override
   public TapStateView getTapState() {
      return (ChannelTapState) this.tapState;
   }

   @Override
   public MoveStateView getMoveState() {
      return (RegionBuckets) this.moveState;
   }

   public GestureManager(Context context) {
      // key starts as an empty list, because the list copied into it has just been created with
      // nothing in it.
      ArrayList savedMatrixDisplacement = new ArrayList<>();
      this.key = new ArrayList<>();
      ((ArrayList) this.key).addAll(savedMatrixDisplacement);
      this.pinchState = new RotateDetector(context, this);
      this.scaleState = new ScaleDetector(context, this);
      this.shoveState = new ShoveDetector(context, this);
      // The sideways shove detector gets no field of its own and can be reached only through the
      // callback list.
      SidewaysShoveDetector sidewaysShove = new SidewaysShoveDetector(context, this);
      this.tapState = new MultiTapDetector(context, this);
      this.moveState = new MoveDetector(context, this);
      this.rotateState = new DoubleTapDetector(context, this);
      // Detectors sit in a fixed order, and the copy-on-write list can be iterated while it is
      // being changed without a ConcurrentModificationException.
      this.callback = new CopyOnWriteArrayList<>(Arrays.asList(new GestureDetectorBase[]{(GestureDetectorBase) this.pinchState,
            (GestureDetectorBase) this.scaleState, (GestureDetectorBase) this.shoveState, sidewaysShove,
            (GestureDetectorBase) this.tapState, (GestureDetectorBase) this.moveState, (GestureDetectorBase) this.rotateState}));
      Iterator iterator = ((CopyOnWriteArrayList) this.callback).iterator();

      // The type checks are separate ifs, not else-ifs, so a detector that matches several of
      // these types gets every matching setting; dimensions are read from each detector's own
      // context resources.
      while(iterator.hasNext()) {
         GestureDetectorBase gesture = (GestureDetectorBase) iterator.next();
         if (gesture instanceof SpanGestureDetector) {
            ((SpanGestureDetector) gesture).minSpan = ((SpanGestureDetector) gesture).context.getResources().getDimension(R.dimen.mapbox_internalMinSpan24);
         }

         if (gesture instanceof ScaleDetector) {
            ((ScaleDetector) gesture).spanSinceStartThreshold = ((ScaleDetector) gesture).context.getResources().getDimension(R.dimen.mapbox_defaultScaleSpanSinceStartThreshold);
         }

         // Shove and sideways shove use the same pixel threshold resource and the same fixed
         // maxAngle.
         if (gesture instanceof ShoveDetector) {
            ((ShoveDetector) gesture).pixelThreshold = ((ShoveDetector) gesture).context.getResources().getDimension(R.dimen.mapbox_defaultShovePixelThreshold);
            ((ShoveDetector) gesture).maxAngle = 20.0F;
         }

         if (gesture instanceof SidewaysShoveDetector) {
            ((SidewaysShoveDetector) gesture).pixelThreshold = ((SidewaysShoveDetector) gesture).context.getResources().getDimension(R.dimen.mapbox_defaultShovePixelThreshold);
            ((SidewaysShoveDetector) gesture).maxAngle = 20.0F;
         }

         if (gesture instanceof MultiTapDetector) {
            ((MultiTapDetector) gesture).movementThreshold = ((MultiTapDetector) gesture).context.getResources().getDimension(R.dimen.mapbox_defaultMultiTapMovementThreshold);
            ((MultiTapDetector) gesture).timeThreshold = 150L;
         }

         if (gesture instanceof RotateDetector) {
            ((RotateDetector) gesture).angleThreshold = 15.3F;
         }
      }

   }
}
