/*
 * Handles events for the import-flights-by-email screen, replacing commandSink.state, emitting
 * side effects and sending analytics. A LoadDataEvent sends a LoadData command and shows a loading
 * state. A result event caches the user, the notice and the contact in fields, then shows an error
 * state or content built from them. The add-contact and copy-email events use the cached contact's
 * email, so they do nothing until a successful result has set it. Any unrecognised event type
 * throws NoWhenBranchMatchedException.
 */
package unnamed;

import android.content.Intent;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;

import ru.obletro.byair.features.import_flights.sub_features.email.store.commands.ImportFlightsViaEmailStoreCommand;
import ru.obletro.database.tables.cache.storage.ApiCacheStorage$Error;

public final class ImportFlightsViaEmailReducer extends BaseStore {
    /**
     * userInfo, contact and featureStatus hold values from the latest result event and are read by
     * later events.
     */
    public UserInfo userInfo;
    public ContactInfo contact;
    public Notice featureStatus;
    public final UploadFileStore factory;
    public final ExternalAppLauncher intentLauncher;
    public final LocalizedResources stringProvider;

    public ImportFlightsViaEmailReducer(CoroutineScopeHolder coroutineScopeHolder, AppStartupTracker appStartupTracker, UploadFileStore uploadFileStore, ExternalAppLauncher externalAppLauncher, LocalizedResources localizedResources) {
        super(coroutineScopeHolder, appStartupTracker);
        this.factory = uploadFileStore;
        this.intentLauncher = externalAppLauncher;
        this.stringProvider = localizedResources;
    }

    @Override
    public final void reduce(CommandSink commandSink, Object obj) {
        ImportEvent importEvent = (ImportEvent) obj;
        if (importEvent instanceof UiEvent) {
            UiEvent uiEvent = (UiEvent) importEvent;
            if (uiEvent instanceof LoadDataEvent) {
                // The load command is sent first, then the screen switches to a loading state that
                // has only the toolbar title.
                commandSink.send(new ImportFlightsViaEmailStoreCommand[]{new ImportFlightsViaEmailStoreCommand.LoadData()});
                ImportFlightsViaEmailState importFlightsViaEmailState = (ImportFlightsViaEmailState) commandSink.state;
                commandSink.state = new ImportFlightsViaEmailLoadingState(new Toolbar2(new StringResource(R.string.import_flights_via_email_title)));
            } else if (uiEvent instanceof ContactImportEvent) {
                // Without a cached contact that has an email, the event is ignored and no
                // analytics is sent.
                ContactInfo contactInfo = this.contact;
                if (contactInfo != null) {
                    String email = contactInfo.getEmail();
                    if (email != null) {
                        // The contact name comes from a string resource, not from the contact
                        // data.
                        String contactName = this.stringProvider.getString2(R.string.contact_name_import_from_email);
                        ErrorHandler errorHandler = new ErrorHandler(commandSink);
                        // Opens the system "new contact" screen prefilled with the import address.
                        Intent intent = new Intent("android.intent.action.INSERT");
                        intent.setType("vnd.android.cursor.dir/raw_contact");
                        intent.putExtra("email", email);
                        intent.putExtra("name", contactName);
                        intent.addFlags(268435456);
                        // A failed launch is passed to the error handler instead of propagating.
                        // The analytics effect below is sent whether or not the launch succeeded.
                        try {
                            this.intentLauncher.context.startActivity(intent);
                        } catch (Throwable e) {
                            errorHandler.invoke(e);
                        }
                        // Analytics code 22 marks the add-contact action; the copy action below
                        // uses 20.
                        sendEffect(new AnalyticsAction(22));
                    }
                }
            } else if (uiEvent instanceof CopyEmailEvent) {
                ContactInfo contactInfo2 = this.contact;
                if (contactInfo2 != null) {
                    String email2 = contactInfo2.getEmail();
                    if (email2 != null) {
                        // The email is copied first, then a "copied" message is emitted as a side
                        // effect.
                        this.intentLauncher.copyToClipboard(email2);
                        String copiedText = this.stringProvider.getString2(R.string.common_copied);
                        commandSink.emit(new ImportFlightsSideEffect[]{new StringValue5(copiedText)});
                        sendEffect(new AnalyticsAction(20));
                    }
                }
            } else if (uiEvent instanceof ShowProgressEvent) {
                commandSink.emit(new ImportFlightsSideEffect[]{new ProgressEffect()});
            } else if (uiEvent instanceof DismissEvent) {
                commandSink.emit(new ImportFlightsSideEffect[]{new NoOpImplementation3()});
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (importEvent instanceof ResultEvent) {
            ResultEvent resultEvent = (ResultEvent) importEvent;
            if (resultEvent instanceof ResultEvent) {
                // Only the first user is used. With no user, the whole result is ignored and the
                // state stays as it was.
                UserInfo userInfo2 = (UserInfo) FlowOperators.firstOrNull(resultEvent.getUsers(), null);
                if (userInfo2 != null) {
                    this.userInfo = userInfo2;
                    // The notice is stored before the result is examined, so the content built
                    // below already uses it.
                    this.featureStatus = resultEvent.getNotice();
                    CallResult result = resultEvent.getResult();
                    if (result instanceof CallFailure) {
                        // The error state appears only when the failure is not a cache-storage
                        // error and no contact was loaded before. Once content has been shown,
                        // later failures leave it in place.
                        if (!(((CallFailure) result).error instanceof ApiCacheStorage$Error) && this.contact == null) {
                            ImportFlightsViaEmailState importFlightsViaEmailState2 = (ImportFlightsViaEmailState) commandSink.state;
                            Toolbar2 toolbar = new Toolbar2(new StringResource(R.string.import_flights_via_email_title));
                            StringResource errorTitle = new StringResource(R.string.error_common_title);
                            StringResource errorText = new StringResource(R.string.error_common_text);
                            AppButtonState retryButton = new AppButtonState(new StringResource(R.string.error_common_action), 0, null, 6);
                            ErrorContent errorContent = new ErrorContent(errorTitle, errorText, retryButton);
                            commandSink.state = new ImportFlightsViaEmailErrorState(errorContent, toolbar);
                        }
                    } else if (result instanceof SuccessResult) {
                        // The contact is stored even when it is null, which clears the one saved
                        // earlier. In that case the state is not changed.
                        ContactInfo contactInfo3 = (ContactInfo) ((ItemHolder3) ((SuccessResult) result).value).item;
                        this.contact = contactInfo3;
                        if (contactInfo3 != null) {
                            UserInfo userInfo3 = this.userInfo;
                            // isSubscriber falls back to false when no user is cached.
                            boolean isSubscriber = userInfo3 != null ? userInfo3.isSubscriber : false;
                            Notice notice = this.featureStatus;
                            LocalizedResources localizedResources = this.factory.resources;
                            String email = contactInfo3.getEmail();
                            Toolbar2 toolbar = new Toolbar2(new StringResource(R.string.import_flights_via_email_title));
                            ImportCardState importCardState;
                            // Subscribers get no card. Non-subscribers with free flights left get
                            // the free card with a plural count; for example, 3 free flights gives
                            // the plural text for 3. Everyone else gets the paid card with an
                            // imported-flights count and an unlock button.
                            if (isSubscriber) {
                                importCardState = null;
                            } else if (contactInfo3.getFreeFlights() > 0) {
                                int freeFlights = contactInfo3.getFreeFlights();
                                String pluralString = localizedResources.getPluralString(R.plurals.common_free_flights_left_plural, freeFlights, freeFlights);
                                StringSource stringSource = new StringSource(pluralString);
                                StringResource stringResource = new StringResource(R.string.import_flights_via_email_free_flights_text);
                                AppFreeImportCardState appFreeImportCardState = new AppFreeImportCardState(stringSource, stringResource, null);
                                importCardState = new FreeImportCard(appFreeImportCardState, notice);
                            } else {
                                int importedFlights = contactInfo3.getImportedFlights();
                                String pluralString2 = localizedResources.getPluralString(R.plurals.common_free_flights_imported_plural, importedFlights, importedFlights);
                                StringSource importedText = new StringSource(pluralString2);
                                StringResource otherFlightsTitle = new StringResource(R.string.import_flights_via_email_other_flights_title);
                                StringResource proBannerTitle = new StringResource(R.string.pro_banner_title_import_flights_via_email);
                                AppButtonState unlockButton = new AppButtonState(new StringResource(R.string.common_unlock), 0, null, 6);
                                AppPaidImportCardState appPaidImportCardState = new AppPaidImportCardState(unlockButton, proBannerTitle, importedText, otherFlightsTitle);
                                importCardState = new PaidImportCard(appPaidImportCardState);
                            }
                            // The same email is passed both as a plain string and wrapped in a
                            // StringSource for display.
                            ImportFlightsViaEmailContentState contentState = new ImportFlightsViaEmailContentState(toolbar, importCardState, email, new StringResource(R.string.import_flights_via_email_footer_text), new StringSource(email));
                            ImportFlightsViaEmailState importFlightsViaEmailState3 = (ImportFlightsViaEmailState) commandSink.state;
                            commandSink.state = contentState;
                        }
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
