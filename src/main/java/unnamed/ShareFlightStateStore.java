/*
 * Drives the travel documents screen by turning each TravelDocsEffect into a side action. That
 * action is a dialog shown through the router, a file, image or camera launch, navigation, a
 * result sent back to the caller, or a link or file opened in another app. The constructor sets up
 * the base store state, logs an analytics event, registers the dialog request keys and starts five
 * result collectors for the dialog answers. process is called once per effect and returns
 * COROUTINE_SUSPENDED from router calls unchanged. getErrorMessage maps file validation errors to
 * a user-facing title.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.norraren.android.R;

import java.io.File;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsFileValidator;

public final class ShareFlightStateStore
extends BaseController {
    public final TravelDocsSettings settings;
    public final NotificationPermissionChecker permissions;
    public final ExternalAppLauncher fileOpener;
    public final DialogFactory dialogFactory;
    public final IndexedFunction indexedFunction;

    public ShareFlightStateStore(FlightDetailsState state, TravelDocsStore store, TravelDocsCommands command, TravelDocsSettings keys, NotificationPermissionChecker permissions, ExternalAppLauncher fileOpener, DialogFactory dialogFactory) {
        // The base controller gets a fresh store state built from a new TravelDocsUiState and an
        // empty list, together with the shared screen state and the command object.
        super(store.create(-1L, new TravelDocsUiState(), EmptyListValue.INSTANCE, false, 10, false, null), state, command);
        this.settings = keys;
        this.permissions = permissions;
        this.fileOpener = fileOpener;
        this.dialogFactory = dialogFactory;
        this.indexedFunction = new IndexedFunction(17);
        this.track(new AnalyticsEvent5(keys.getId(), keys.getOrigin(), 4));
        // Each key here is the same string that process passes to a dialog factory, such as
        // RequestKeyPhotoOptions for the photo source picker. Renaming one side without the other
        // breaks that pairing.
        this.registerResultKeys("RequestKeyPhotoOptions", "RequestKeyCategoryOptions", "RequestKeySetDocumentName", "RequestKeyEditDocumentName", "RequestKeyEditExistingDocumentName", "RequestKeyDeleteDocumentConfirmation", "RequestConfirmStopUploading");
        // Five collectors are started once per controller; they differ only in their index, 0 to
        // 4, and each gets this controller.
        this.startJob(new ResultRequestCollector(this, null, 0));
        this.startJob(new ResultRequestCollector(this, null, 1));
        this.startJob(new ResultRequestCollector(this, null, 2));
        this.startJob(new ResultRequestCollector(this, null, 3));
        this.startJob(new ResultRequestCollector(this, null, 4));
    }

    @Override
    public final Object process(ContinuationHandle continuation, Object object) {
        TravelDocsEffect effect = (TravelDocsEffect) object;
        // Effects are checked one type at a time. The dialog branches return straight away, while
        // the launch and navigation branches fall through to the final Unit return.
        boolean isConfirmStop = effect instanceof ConfirmStopUploading;
        DialogFactory dialogs = this.dialogFactory;
        FlightDetailsState state = this.state;
        if (isConfirmStop) {
            DataStoreKey dataStoreKey = state.router;
            LocalizedResources resources = state.resources;
            String title = resources.getString(R.string.common_are_you_sure);
            String message = resources.getString(R.string.common_incomplete_process_warning_description);
            String confirm = resources.getString(R.string.common_leave);
            String cancel = resources.getString(R.string.common_cancel_text);
            Object result = RouterCommands.showDialog(dataStoreKey, ((DefaultDialogFactory) dialogs).createConfirmation(title, message, confirm, cancel, "RequestConfirmStopUploading"), continuation);
            // When the router call suspends, its marker is returned as it is, and no later step of
            // this method runs in that case.
            if (result == CoroutineState2.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        // Category options are shown without a title, while the photo branch below passes the
        // localized choose-source title.
        if (effect instanceof ShowCategoryOptions) {
            DataStoreKey dataStoreKey = state.router;
            List items = ((ShowCategoryOptions) effect).getItems();
            Object result = RouterCommands.showDialog(dataStoreKey, ((DefaultDialogFactory) dialogs).createOptions("RequestKeyCategoryOptions", null, items), continuation);
            if (result == CoroutineState2.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        if (effect instanceof ShowPhotoOptions) {
            DataStoreKey dataStoreKey = state.router;
            List items = ((ShowPhotoOptions) effect).getItems();
            String title = state.resources.getString(R.string.common_choose_source_title);
            Object result = RouterCommands.showDialog(dataStoreKey, ((DefaultDialogFactory) dialogs).createOptions("RequestKeyPhotoOptions", title, items), continuation);
            if (result == CoroutineState2.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        // A ShowDialog effect carries no data here; the factory builds the dialog by itself.
        if (effect instanceof ShowDialog) {
            Object result = RouterCommands.showDialog(state.router, ((DefaultDialogFactory) dialogs).createDialog(), continuation);
            if (result == CoroutineState2.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        if (effect instanceof SelectFile) {
            String key = ComposeThemeHelpers.buildTagName(this, "RequestSelectFile");
            this.launch(new String[]{"*/*"}, key);
        } else if (effect instanceof TakeCameraImage) {
            // The capture target is the effect's file, turned into a URI by the screen resources.
            if (this.permissions.isPermissionGranted("android.permission.CAMERA")) {
                String key = ComposeThemeHelpers.buildTagName(this, "RequestKeyTakeCameraImage");
                this.launch(state.resources.getUriForFile(((TakeCameraImage) effect).getFile()), key);
            } else {
                // Without CAMERA permission, only the permission request is launched, under its
                // own key, and no capture starts in this call.
                this.launch("android.permission.CAMERA", ComposeThemeHelpers.buildTagName(this, "RequestKeyCameraPermissions"));
            }
        } else if (effect instanceof SelectImage) {
            String key = ComposeThemeHelpers.buildTagName(this, "RequestSelectImage");
            this.launch(new Integer(1), key);
        } else if (effect instanceof OpenScreen) {
            this.navigate(((OpenScreen) effect).getDestination());
        } else if (effect instanceof OpenRoute) {
            this.navigate(((OpenRoute) effect).getDestination());
        } else {
            if (effect instanceof FinishWithResult) {
                TravelDocsSettings settings = this.settings;
                String resultKey = settings.getResultKey();
                long id = settings.getId();
                int resultCode = ((FinishWithResult) effect).getResultCode();
                // The DocumentResult pairs the effect's result code with the id from the settings.
                // It is sent before close because, if close suspends, this method returns at once
                // and nothing after it would run.
                this.sendResult(new DocumentResult(resultCode, id), resultKey);
                Object result = RouterCommands.close(state.router, true, continuation);
                if (result == CoroutineState2.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // SetDocumentName and EditDocumentName show the same text input, with the same title
            // and the effect's current name prefilled. Only the request key differs, so the two
            // answers can be told apart.
            if (effect instanceof SetDocumentName) {
                DataStoreKey dataStoreKey = state.router;
                String title = state.resources.getString(R.string.common_change_name_alert_title);
                String name = ((SetDocumentName) effect).getName();
                Object result = RouterCommands.showDialog(dataStoreKey, ((DefaultDialogFactory) dialogs).createTextInput(title, name, "RequestKeySetDocumentName"), continuation);
                if (result == CoroutineState2.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            if (effect instanceof EditDocumentName) {
                DataStoreKey dataStoreKey = state.router;
                String title = state.resources.getString(R.string.common_change_name_alert_title);
                String name = ((EditDocumentName) effect).getName();
                Object result = RouterCommands.showDialog(dataStoreKey, ((DefaultDialogFactory) dialogs).createTextInput(title, name, "RequestKeyEditDocumentName"), continuation);
                if (result == CoroutineState2.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // Asks for confirmation before deleting a document, with the answer returned under
            // RequestKeyDeleteDocumentConfirmation.
            if (effect instanceof DeleteDocumentConfirmation) {
                DataStoreKey dataStoreKey = state.router;
                LocalizedResources resources = state.resources;
                String title = resources.getString(R.string.common_are_you_sure);
                String message = resources.getString(R.string.travel_docs_delete_confirmation_alert);
                String confirm = resources.getString(R.string.common_delete);
                String cancel = resources.getString(R.string.common_cancel_text);
                Object result = RouterCommands.showDialog(dataStoreKey, ((DefaultDialogFactory) dialogs).createConfirmation(title, message, confirm, cancel, "RequestKeyDeleteDocumentConfirmation"), continuation);
                if (result == CoroutineState2.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // A preview goes through openDialog rather than showDialog and is built from the
            // effect's value and flag.
            if (effect instanceof ShowPreview) {
                DataStoreKey dataStoreKey = state.router;
                ShowPreview preview = (ShowPreview) effect;
                String value = preview.getValue();
                boolean flag = preview.getFlag();
                Object result = RouterCommands.openDialog(dataStoreKey, ((DefaultDialogFactory) dialogs).createPreview(value, flag), continuation);
                if (result == CoroutineState2.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // OpenLink and OpenFile report failures through ErrorDispatchFunction instances on
            // this controller, built with different kind numbers.
            boolean isOpenLink = effect instanceof OpenLink;
            ExternalAppLauncher launcher = this.fileOpener;
            if (isOpenLink) {
                launcher.openLink(((OpenLink) effect).getToken(), new ErrorDispatchFunction(this, 18));
            } else {
                // Any effect type not handled above ends in NoWhenBranchMatchedException, so a new
                // TravelDocsEffect subtype needs its own branch here.
                if (!(effect instanceof OpenFile)) {
                    throw new NoWhenBranchMatchedException();
                }
                String url = ((OpenFile) effect).getUrl();
                ErrorDispatchFunction onError = new ErrorDispatchFunction(this, 19);
                // Opens a local file in an external viewer through the app's FileProvider
                try {
                    File file = InstrumentationUtils.uriToFile(Uri.parse(url));
                    // A missing file is reported as a RuntimeException whose message is "File does
                    // not exist: " followed by the URL, and no intent is sent.
                    if (!file.exists()) {
                        String message = "File does not exist: " + url;
                        onError.invoke(new RuntimeException(message));
                    } else {
                        // FileProvider gives a content URI for the file under the provider
                        // authority. It throws IllegalArgumentException for a file outside its
                        // configured paths, and the catch below routes that to onError.
                        Uri uri = FileProvider.getUriForFile(launcher.context, "com.sampleapp.android.provider", file);
                        String mimeType = ExternalAppLauncher.guessMimeType(file);
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(uri, mimeType);
                        // The VIEW intent gets two flags before it starts; startIntentSafely
                        // receives onError so it can report a failed start.
                        intent.addFlags(1);
                        intent.addFlags(268435456);
                        ExternalAppLauncher.startIntentSafely(launcher, intent, onError);
                    }
                } catch (Throwable throwable) {
                    // Any throwable from parsing the URL, checking the file or looking up the URI
                    // reaches the error callback, so process still returns Unit.
                    onError.invoke(throwable);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String getErrorMessage(Throwable throwable) {
        // Both file validation errors, wrong extension and file too large, map to the same
        // wrong-file title; any other throwable gets the base controller's message.
        boolean extMismatch = throwable instanceof TravelDocsFileValidator.Error.FileExtDoesntMatch;
        FlightDetailsState state = this.state;
        if (extMismatch) {
            return state.resources.getString(R.string.common_wrong_file_error_title);
        }
        if (throwable instanceof TravelDocsFileValidator.Error.FileTooLarge) {
            return state.resources.getString(R.string.common_wrong_file_error_title);
        }
        return super.getErrorMessage(throwable);
    }
}
