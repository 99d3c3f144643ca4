/*
 * Drives the edit-profile screen. The constructor seeds the base controller with a default state
 * built from the screen arguments, registers six result keys, starts four collectors and runs a
 * setup action. process then turns each incoming EditProfileAction into one side effect: a
 * navigation, a dialog, a launch for a result or an error display. It uses the navigator and
 * resources from the shared FlightDetailsState dependencies, together with screens built by the
 * router. Suspending calls hand COROUTINE_SUSPENDED straight back to the caller, and every other
 * outcome ends as Unit.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class EditProfileViewModel extends BaseController {
    /**
     * Cast to EditProfileRouterImpl wherever it is used in process and showConfirmDialog, so those
     * branches need that concrete type at runtime.
     */
    public final EditProfileRouter router;
    public final ProfileCache cache;

    public EditProfileViewModel(FlightDetailsState flightDetailsState, EditProfileStates editProfileArgs, EditProfileStoreWrapper flightDetailsStore, EditProfileRouter router) {
        super(EditProfileStates.createDefaultState(editProfileArgs), flightDetailsState, flightDetailsStore);
        this.router = router;
        this.cache = new ProfileCache(25);
        // Several of these keys reappear in process and showConfirmDialog: the travel-status
        // screen, the crop screen and both confirm dialogs pass them. Renaming one means renaming
        // it in both places.
        registerResultKeys("RequestKeyConfirmDeleteAccount", "RequestKeyConfirmLogout", "RequestKeyPhotoOptions", "RequestKeySelectHomeAirport", "RequestKeySelectTravelStatus", "RequestKeyCropAvatar");
        // All four collectors are instances of one class, told apart only by the last argument (0
        // to 3), and each receives this controller.
        launchCollector(new CameraRequestCollector(this, null, 0));
        launchCollector(new CameraRequestCollector(this, null, 1));
        launchCollector(new CameraRequestCollector(this, null, 2));
        launchCollector(new CameraRequestCollector(this, null, 3));
        // Runs last, after the router, cache, keys and collectors are in place.
        setup(new ControllerAction(9));
    }

    /**
     * Handles one action per call, tested by instanceof in a fixed order; an action of no listed
     * type throws NoWhenBranchMatchedException. The suspending branches share one pattern. For
     * example, if a LogoutAction's dialog call finishes without suspending, control falls through
     * to the final Unit.
     */
    @Override
    public final Object process(Continuation continuation, Object obj) {
        EditProfileAction action = (EditProfileAction) obj;
        boolean selectsTravelStatus = action instanceof SelectTravelStatusAction;
        FlightDetailsState flightDetailsState = this.dependencies;
        if (selectsTravelStatus) {
            Object result = Navigation.navigate(flightDetailsState.navigator, new ArgsBundle2(new RequestKeyArgs("RequestKeySelectTravelStatus")), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any non-suspended result becomes Unit, so the following check returns early only on
            // suspension.
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            if (result == suspended) {
                return result;
            }
        } else {
            boolean opensPrimaryScreen = action instanceof OpenPrimaryScreenAction;
            EditProfileRouter editProfileRouter = this.router;
            if (opensPrimaryScreen) {
                Object result = Navigation.navigate(flightDetailsState.navigator, ((EditProfileRouterImpl) editProfileRouter).primaryScreen(), continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                if (result == suspended) {
                    return result;
                }
            } else if (action instanceof NoOpLoader2) {
                Object result = Navigation.navigate(flightDetailsState.navigator, ((EditProfileRouterImpl) editProfileRouter).secondaryScreen(), continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                if (result == suspended) {
                    return result;
                }
            } else if (action instanceof Placeholder11) {
                Object result = Navigation.showDialog(flightDetailsState.navigator, ((EditProfileRouterImpl) editProfileRouter).optionsSheet(), continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                if (result == suspended) {
                    return result;
                }
            } else if (action instanceof SelectImageAction) {
                // Does not suspend. The request key is scoped to this controller, and the outcome
                // comes back later under that key rather than through this call.
                launchForResult(new Integer(1), RequestKeys.scoped(this, "RequestSelectImage"));
            } else if (action instanceof FailureResult) {
                // The error is shown through the base controller, and processing then ends with
                // Unit like the other non-suspending branches.
                showError(((FailureResult) action).getThrowable());
            } else if (action instanceof CameraPermissionAction) {
                // Asks for the platform camera permission under a scoped key; the grant or denial
                // arrives separately, not as this call's result.
                launchForResult("android.permission.CAMERA", RequestKeys.scoped(this, "RequestKeyCameraPermissions"));
            } else if (action instanceof TakeCameraImageAction) {
                String requestKey = RequestKeys.scoped(this, "RequestKeyTakeCameraImage");
                // The action's target is resolved through the shared resources first, so the
                // launcher receives the resolved value rather than the raw target.
                launchForResult(flightDetailsState.resources.resolve(((TakeCameraImageAction) action).getTarget()), requestKey);
            } else if (action instanceof Credentials2) {
                Object result = Navigation.navigate(flightDetailsState.navigator, ((EditProfileRouterImpl) editProfileRouter).editorScreen(((Credentials2) action).getValue(), ((Credentials2) action).getFlag()), continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                if (result == suspended) {
                    return result;
                }
            } else if (action instanceof CropAvatarAction) {
                // The crop screen carries the image value together with RequestKeyCropAvatar,
                // which is one of the keys registered in the constructor.
                Object result = Navigation.navigate(flightDetailsState.navigator, new ArgParamsScreen(new ParcelableStringPair("RequestKeyCropAvatar", ((CropAvatarAction) action).getValue())), continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                if (result == suspended) {
                    return result;
                }
            } else if (action instanceof ChooseSourceAction) {
                // Only the title is looked up here; the options are passed on from the action
                // unchanged.
                Object result = Navigation.showDialog(flightDetailsState.navigator, ((EditProfileRouterImpl) editProfileRouter).sourcePicker(flightDetailsState.resources.getString(R.string.common_choose_source_title), ((ChooseSourceAction) action).getOptions()), continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                if (result == suspended) {
                    return result;
                }
            } else if (action instanceof DeleteAccountAction) {
                // Both confirm flows go through showConfirmDialog and differ only in string
                // resources and key; logout reuses its title string for the confirm button.
                Object showConfirmDialog = showConfirmDialog(R.string.common_delete_account, R.string.edit_profile_alert_delete_account_text, R.string.common_delete, "RequestKeyConfirmDeleteAccount", continuation);
                if (showConfirmDialog == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return showConfirmDialog;
                }
            } else if (action instanceof LogoutAction) {
                Object showConfirmDialog2 = showConfirmDialog(R.string.common_log_out, R.string.edit_profile_alert_log_out_text, R.string.common_log_out, "RequestKeyConfirmLogout", continuation);
                if (showConfirmDialog2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return showConfirmDialog2;
                }
            } else if (action instanceof EmptyActionImpl) {
                Object result = Navigation.close(flightDetailsState.navigator, true, continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                if (result == suspended) {
                    return result;
                }
            } else {
                // Any new EditProfileAction type without a branch above lands here and makes
                // process throw.
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Resolves three caller-supplied string resources plus common_cancel_text, builds the dialog
     * through the router with confirmKey, and shows it. Returns COROUTINE_SUSPENDED if showing
     * suspends, otherwise Unit.
     */
    public final Object showConfirmDialog(int titleRes, int subtitleRes, int confirmBtnRes, String confirmKey, Continuation continuation) {
        FlightDetailsState flightDetailsState = this.dependencies;
        Object result = Navigation.showDialog(flightDetailsState.navigator, ((EditProfileRouterImpl) this.router).confirmDialog(flightDetailsState.resources.getString(titleRes), flightDetailsState.resources.getString(subtitleRes), flightDetailsState.resources.getString(confirmBtnRes), flightDetailsState.resources.getString(R.string.common_cancel_text), confirmKey), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
