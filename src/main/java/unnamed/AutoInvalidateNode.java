/*
 * Node that maps bounds into root coordinates, but only after a render event has flagged it.
 * onRenderEvent sets needsInvalidation, and resolveCoordinates checks it together with attachment.
 * updateCoordinates launches a FormatCoroutine carrying an InvalidateCallback built from the same
 * node, coordinates and provider.
 */
package unnamed;

import kotlin.Unit;

public final class AutoInvalidateNode extends AttachableBase implements CoordinateUpdater, TimedListener {
   public NodeCoordinator coordinator;
   public boolean needsInvalidation;

   /**
    * Returns null unless the node is attached, needsInvalidation is set, the given coordinates are
    * valid and the provider yields non-null bounds. Otherwise it passes the node's own
    * coordinates, the given ones and the bounds to CoordinateMath.transformToRoot.
    */
   public static final FloatRect resolveCoordinates(AutoInvalidateNode node, DrawScope2 coordinates, BoundsProvider boundsProvider) {
      if (node.isAttached() && node.needsInvalidation) {
         DrawScope2 nodeCoordinates = FlowBuilder.getCoordinates(node);
         // Invalid coordinates are handled exactly like absent ones.
         if (!coordinates.isValid()) {
            coordinates = null;
         }

         if (coordinates != null) {
            FloatRect bounds = (FloatRect)boundsProvider.invoke();
            if (bounds != null) {
               return CoordinateMath.transformToRoot(nodeCoordinates, coordinates, bounds);
            }
         }
      }

      return null;
   }

   @Override
   public final Object updateCoordinates(DrawScope2 coordinates, BoundsProvider boundsProvider, ContextualContinuation continuation) {
      InvalidateCallback callback = new InvalidateCallback(this, coordinates, boundsProvider, 3);
      Object result = CoroutineLauncher.launch(new FormatCoroutine(this, coordinates, boundsProvider, callback, null), continuation);
      // When the launch suspends, the marker is passed up so the caller suspends too; otherwise
      // the call completes with Unit.
      if (result == CoroutineState2.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }

   @Override
   public final boolean getShouldAutoInvalidate() {
      return false;
   }

   /**
    * Only raises the flag; resolveCoordinates reads it.
    */
   @Override
   public final void onRenderEvent(Timeline2 timeline) {
      this.needsInvalidation = true;
   }
}
