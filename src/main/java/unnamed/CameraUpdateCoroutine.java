/*
 * Coroutine body that moves a map camera to the target stored in an AirportMapViewState. invoke
 * builds a fresh instance through create, bound to the given continuation, then runs
 * invokeSuspend. The body never suspends: it reads state.camera, turns its location and zoom into
 * CameraOptions, and hands them to MapCameraController.postCameraOptions.
 */
package unnamed;

import com.mapbox.maps.CameraOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CameraUpdateCoroutine extends CoroutineLambda implements Function2 {
   public final AirportMapViewState state;
   public final MapCameraController mapController;

   public CameraUpdateCoroutine(TaskContinuation continuation, MapCameraController mapController, AirportMapViewState state) {
      super(2, continuation);
      this.state = state;
      this.mapController = mapController;
   }

   @Override
   public final TaskContinuation create(Object value, TaskContinuation continuation) {
      // The value argument is ignored; the copy reuses the same controller and state.
      return new CameraUpdateCoroutine(continuation, this.mapController, this.state);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((CameraUpdateCoroutine)this.create((CoroutineScopeHolder)scope, (TaskContinuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
      ResultUtils.checkResult(result);
      CameraTarget camera = this.state.camera;
      // With no camera target nothing is posted, and the coroutine still completes with Unit.
      if (camera == null) {
         return Unit.INSTANCE;
      } else {
         CameraOptions.Builder builder = new CameraOptions.Builder();
         builder.center(camera.location);
         builder.zoom(Double.valueOf(camera.zoom));
         CameraOptions options = builder.build();
         MapCameraController.postCameraOptions(this.mapController, options);
         return Unit.INSTANCE;
      }
   }
}
