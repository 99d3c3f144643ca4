/*
 * Drives the screen for creating an airport tip by turning category actions into results, events,
 * permission and media requests, and navigation. The constructor seeds the reducer with the mapped
 * initial state, registers two request keys and launches four TipActionJob workers indexed 0 to 3.
 * handleAction then dispatches each incoming action by its runtime type. The navigation branches
 * may suspend, and they pass the coroutine marker straight back to the caller.
 */
package unnamed;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CreateAirportTipViewModel extends BaseController {
   public final TipCategoryRepository tipCategoryApi;
   public final IndexedAction indexedAction;

   public CreateAirportTipViewModel(FlightDetailsState loadingManager, StoreWrapper provider, ProviderBundle dispatchers, TipCategoryMapping categoryMapper, TipCategoryRepository tipCategoryApi) {
      super(dispatchers.getDefault(), loadingManager, provider);
      this.tipCategoryApi = tipCategoryApi;
      indexedAction = new IndexedAction(22);
      addReducer(new StateInitializer(categoryMapper.create(), 15));
      // These keys are registered before the four jobs below are launched.
      registerRequestKeys("RequestSelectCategory", "RequestSelectFile");
      launch(new TipActionJob(this, null, 0));
      launch(new TipActionJob(this, null, 1));
      launch(new TipActionJob(this, null, 2));
      launch(new TipActionJob(this, null, 3));
   }

   @Override
   public final Object handleAction(SuspendContinuation continuation, Object input) {
      // The action must be one of the handled types; any other subtype reaches the
      // NoWhenBranchMatchedException at the end.
      CategoryAction action = (CategoryAction) input;
      if (action instanceof TextHolder2) {
         ResultSender sender = getResultSender();
         String text = ((TextHolder2) action).getText();
         ((ResultSenderImpl) sender).send(1, text);
      } else if (action instanceof CallFailure) {
         showError(((CallFailure) action).getError());
      } else if (action instanceof EmptyMarker2) {
         sendEvent(new EmptyEvent());
      } else if (action instanceof CameraPermissionAction) {
         // Request tags come from buildTagName with this instance and a fixed name, here pairing
         // the camera permission request with its own tag.
         launchRequest("android.permission.CAMERA", ComposeThemeHelpers.buildTagName(this, "RequestKeyCameraPermissions"));
      } else {
         boolean takeImage = action instanceof TakeImageAction;
         FlightDetailsState loadingManager = this.loadingManager;
         if (takeImage) {
            String key = ComposeThemeHelpers.buildTagName(this, "RequestKeyTakeCameraImage");
            // The camera builds the capture request from the action's target, and it is launched
            // under the take-image tag.
            launchRequest(loadingManager.camera.createCaptureRequest(((TakeImageAction) action).getTarget()), key);
         } else {
            if (!(action instanceof SelectImageAction)) {
               if (action instanceof SelectCategoriesAction) {
                  AppNavigator navigator = loadingManager.navigator;
                  List categories = ((SelectCategoriesAction) action).getCategories();
                  // Selected categories are mapped by the repository and returned through the
                  // navigator as a result; if setResult suspends, its marker is returned so the
                  // coroutine can resume later.
                  Object result = ColorScheme.setResult(navigator, ((TipCategoryRepositoryImpl) tipCategoryApi).mapCategories(categories), continuation);
                  if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                     return result;
                  }
                  return Unit.INSTANCE;
               }
               if (action instanceof SelectCategoryAction) {
                  // Opens category selection with a request that carries the RequestSelectCategory
                  // key and no value.
                  Object result = ColorScheme.navigate(loadingManager.navigator, new SendEventRequest(new SelectionItem2("RequestSelectCategory", NoneValue.INSTANCE)), continuation);
                  if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                     return result;
                  }
                  return Unit.INSTANCE;
               }
               if (!(action instanceof FileAction)) {
                  throw new NoWhenBranchMatchedException();
               }
               // A FileAction pops the back stack, passing true to popBack, and like the other
               // navigation branches returns the suspension marker when there is one.
               Object result = ColorScheme.popBack(loadingManager.navigator, true, continuation);
               if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                  return result;
               }
               return Unit.INSTANCE;
            }
            String key = ComposeThemeHelpers.buildTagName(this, "RequestSelectImage");
            int index = ((SelectImageAction) action).getIndex();
            // The image slot index is boxed and sent as the request input under the select-image
            // tag.
            launchRequest(new Integer(index), key);
         }
      }
      return Unit.INSTANCE;
   }
}
