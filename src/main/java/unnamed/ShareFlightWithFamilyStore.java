/*
 * Drives the share-with-family screen as a reducer. reduce takes one event at a time, updates the
 * store's mutable fields and then does any of three things: it dispatches
 * ShareFlightWithFamilyStoreCommand work through commandSink.dispatch, emits one-shot ShareCommand
 * actions through commandSink.emit, or rebuilds the screen through publishState, which writes
 * commandSink.state. Each dispatched command comes back later as a ResultEvent. Its handler clears
 * hasChanges, merges the returned data into savedContacts, tracks analytics and republishes. A
 * LoadEvent shows a loading state and requests data, and publishState renders nothing until a
 * ContactsLoadedResult has filled savedContacts. ContactSelectedEvent sets selectedContactId,
 * which the menu, rename and delete paths read afterwards.
 */
package unnamed;

import com.norraren.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import ru.obletro.byair.features.share_with_family.store.commands.ShareFlightWithFamilyStoreCommand;

/**
 * The fields are public and mutable. reduce reads and writes them between events, and publishState
 * renders whatever they hold when it is called, so the order of field writes before publishState
 * decides what the screen shows.
 */
public final class ShareFlightWithFamilyStore extends BaseStore {
    /**
     * Set from the create event's name. A later FlagLink result sanitizes it and uses it as the
     * inserted contact's name.
     */
    public String contactName;
    /**
     * Holds the create event's username rather than a phone value. Link results send it as an
     * analytics value.
     */
    public String contactPhone;
    /**
     * Holds the create event's first and second parts joined by concatPairPlain. A FlagLink result
     * copies it into the inserted contact.
     */
    public String contactLabel;
    /**
     * Null until a successful ContactsLoadedResult arrives, and publishState returns early while
     * it is null. Each change replaces it with the value returned by the contacts method, such as
     * addContact, renameContact or toggleContactFlag.
     */
    public UserSavedFlightContactsInfo savedContacts;
    /**
     * Set by ContactSelectedEvent and read by the menu, rename and delete paths and by their
     * results. Successful rename, settings and removal results clear it. Their error paths leave
     * it set, so the same contact stays selected.
     */
    public String selectedContactId;
    // true while a command is pending and the screen shows progress
    public boolean hasChanges;
    /**
     * Filled by UserLoadedResult. While it is null or isSubscriber is false, the add-contact and
     * toggle paths open the paywall instead.
     */
    public UserInfo permissionState;
    /**
     * Set when a subscriber starts adding a contact. The next CreateSubscriberEvent uses it once
     * and clears it.
     */
    public ContactKind pendingRole;
    // ids of contacts whose toggle request is still in flight
    public Object selectedIds;
    /**
     * Taken from UserLoadedResult and possibly null. When non-null, publishState shows it as a
     * ProBanner at the top.
     */
    public Notice banner;
    /**
     * publishState reads its resources and mode, and the mode picks which sections and banners
     * appear.
     */
    public final ShareFlightWithFamilyContactStore contactStore;
    /**
     * Supplies the primary and secondary ids, the mode and the source used in commands and
     * analytics.
     */
    public final ShareFlightWithFamilyParams params;

    /**
     * The text fields start as empty strings, so the sanitize call and the analytics calls see ""
     * rather than null if a result arrives before any create event. The pending-id set starts
     * empty.
     */
    public ShareFlightWithFamilyStore(CoroutineScopeHolder coroutineScopeHolder, AppStartupTracker appStartupTracker, ShareFlightWithFamilyContactStore shareFlightWithFamilyContactStore, ShareFlightWithFamilyParams shareFlightWithFamilyParams) {
        super(coroutineScopeHolder, appStartupTracker);
        contactStore = shareFlightWithFamilyContactStore;
        params = shareFlightWithFamilyParams;
        contactName = "";
        contactPhone = "";
        contactLabel = "";
        selectedIds = EmptyIdSet.INSTANCE;
    }

    /**
     * Returns the secondary id only when the mode is GuestMode and null in any other mode, so
     * analytics built with it send null ids outside guest mode.
     */
    public final Long secondaryIdForGuest() {
        ShareFlightWithFamilyParams params = this.params;
        Long secondaryId = params.getSecondaryId();
        if (params.getMode() instanceof GuestMode) {
            return secondaryId;
        }
        return null;
    }

    /**
     * Works the same way for the primary id: it returns a boxed value in GuestMode and null in any
     * other mode.
     */
    public final Long primaryIdForGuest() {
        ShareFlightWithFamilyParams params = this.params;
        Long primaryId = params.getPrimaryId();
        if (params.getMode() instanceof GuestMode) {
            return primaryId;
        }
        return null;
    }

    /**
     * Maps a channel by ordinal position, not by name: ordinal 0 gives "telegram" and ordinal 1
     * gives "whatsapp". Any other ordinal throws NoWhenBranchMatchedException. Reordering the
     * Channel constants or adding one changes or breaks these keys.
     */
    public static String channelKey(UserSavedFlightContactsInfo.Channel channel) {
        switch (channel.ordinal()) {
            case 0:
                return "telegram";
            case 1:
                return "whatsapp";
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void reduce(CommandSink commandSink, Object eventObject) {
        ShareEvent event = (ShareEvent) eventObject;
        // Stays null unless a branch fills it. Branches that find savedContacts null assign this
        // null back, so savedContacts stays null.
        UserSavedFlightContactsInfo updatedContacts = null;
        // The action strings match the keys of the OptionItems that the ContactSelectedEvent
        // branch builds.
        if (event instanceof MenuEvent) {
            String action = ((MenuEvent) event).getAction();
            switch (action) {
                case "remove":
                    // Only opens the remove confirmation and changes no state. The deletion itself
                    // starts when a DeleteContactEvent arrives.
                    commandSink.emit(new ShareCommand[]{new RemoveCommand()});
                    return;
                // Prefills the rename dialog with the selected contact's current name. Each
                // missing piece falls back to "": no selection, no contacts, an unknown id, or a
                // null name. For example, a selected id that is absent from the list emits
                // RenameCommand("").
                case "rename": {
                    String contactId = selectedContactId;
                    String name = null;
                    if (contactId != null) {
                        UserSavedFlightContactsInfo contacts = savedContacts;
                        if (contacts != null) {
                            UserSavedFlightContactsInfo.ContactInfo contact = contacts.findContact(contactId);
                            if (contact != null) {
                                name = contact.getName();
                            }
                        }
                        if (name == null) {
                            name = "";
                        }
                    } else {
                        name = "";
                    }
                    commandSink.emit(new ShareCommand[]{new RenameCommand(name)});
                    return;
                }
                // Marks progress, dispatches the promotion and publishes so the loading flag
                // shows. With no selection it reaches break and then return, and emits nothing.
                case "add_to_saved": {
                    String contactId = selectedContactId;
                    if (contactId != null) {
                        hasChanges = true;
                        commandSink.dispatch(new ShareFlightWithFamilyStoreCommand[]{new ShareFlightWithFamilyStoreCommand.PromoteGuestContact(contactId)});
                        publishState(commandSink);
                        return;
                    }
                    break;
                }
                // An unknown action string is ignored without any error.
                default:
                    break;
            }
            return;
        }
        ShareFlightWithFamilyParams params = this.params;
        // Picks the Guest or Saved variant with isGuest. Only the Guest variant carries the
        // primary id. If contacts are not loaded, the Saved variant is used. With no selection,
        // the event is dropped.
        if (event instanceof RenameContactEvent) {
            String contactId = selectedContactId;
            if (contactId != null) {
                hasChanges = true;
                UserSavedFlightContactsInfo contacts = savedContacts;
                ShareFlightWithFamilyStoreCommand command;
                if (contacts != null && contacts.isGuest(contactId)) {
                    String name = ((RenameContactEvent) event).getName();
                    long primaryId = params.getPrimaryId();
                    command = new ShareFlightWithFamilyStoreCommand.RenameContact.Guest(contactId, name, primaryId);
                } else {
                    String name = ((RenameContactEvent) event).getName();
                    command = new ShareFlightWithFamilyStoreCommand.RenameContact.Saved(contactId, name);
                }
                commandSink.dispatch(new ShareFlightWithFamilyStoreCommand[]{command});
                // Dispatches before publishing. publishState returns without rendering while
                // savedContacts is null, yet hasChanges remains true.
                publishState(commandSink);
            }
            return;
        }
        // Follows the same Guest or Saved choice and selection precondition as rename, with no
        // name argument.
        if (event instanceof DeleteContactEvent) {
            String contactId = selectedContactId;
            if (contactId != null) {
                hasChanges = true;
                UserSavedFlightContactsInfo contacts = savedContacts;
                ShareFlightWithFamilyStoreCommand command;
                if (contacts != null && contacts.isGuest(contactId)) {
                    long primaryId = params.getPrimaryId();
                    command = new ShareFlightWithFamilyStoreCommand.DeleteContact.Guest(contactId, primaryId);
                } else {
                    command = new ShareFlightWithFamilyStoreCommand.DeleteContact.Saved(contactId);
                }
                commandSink.dispatch(new ShareFlightWithFamilyStoreCommand[]{command});
                publishState(commandSink);
            }
            return;
        }
        // Sets progress and stores the entered values without checking the selection. The later
        // result handlers read contactName, contactPhone and contactLabel.
        if (event instanceof CreateSubscriberEvent) {
            hasChanges = true;
            CreateSubscriberEvent createEvent = (CreateSubscriberEvent) event;
            contactName = createEvent.getName();
            contactPhone = createEvent.getUsername();
            contactLabel = StringBuilderHelpers.concatPairPlain(createEvent.getFirstPart(), createEvent.getSecondPart());
            ContactKind pending = pendingRole;
            // Uses the role chosen at AddContactEvent and then clears it. A later create without a
            // new AddContactEvent defaults to ContactKind.Contact.
            ContactKind role = pending == null ? ContactKind.Contact : pending;
            pendingRole = null;
            // Channel ordinal 0 builds the WhatsApp variant, which carries both parts, and ordinal
            // 1 builds the Telegram variant without them. Any other ordinal throws after
            // hasChanges and the text fields have already been written.
            int ordinal = createEvent.getChannel().ordinal();
            ShareFlightWithFamilyStoreCommand command;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                String name = createEvent.getName();
                String username = createEvent.getUsername();
                long primaryId = params.getPrimaryId();
                command = new ShareFlightWithFamilyStoreCommand.CreateWhatsAppSubscriber.Telegram(name, username, role, primaryId);
            } else {
                String secondPart = createEvent.getSecondPart();
                String firstPart = createEvent.getFirstPart();
                String name = createEvent.getName();
                String username = createEvent.getUsername();
                long primaryId = params.getPrimaryId();
                command = new ShareFlightWithFamilyStoreCommand.CreateWhatsAppSubscriber.WhatsApp(secondPart, firstPart, name,
                        username, role, primaryId);
            }
            commandSink.dispatch(new ShareFlightWithFamilyStoreCommand[]{command});
            publishState(commandSink);
            return;
        }
        // UI-originated events: adding, loading, retry, dismiss, toggling and selecting a contact.
        if (event instanceof ScreenEvent) {
            ScreenEvent screenEvent = (ScreenEvent) event;
            // Subscribers have the requested kind remembered for the next create and get the
            // add-contact screen. Anyone else gets the paywall, and pendingRole is left untouched.
            if (screenEvent instanceof AddContactEvent) {
                UserInfo user = permissionState;
                if (user != null && user.isSubscriber) {
                    pendingRole = ((AddContactEvent) screenEvent).getContactKind();
                    commandSink.emit(new ShareCommand[]{new OpenAddContactCommand()});
                    return;
                }
                commandSink.emit(new ShareCommand[]{new OpenPaywallCommand()});
                return;
            }
            // Writes a loading state directly instead of calling publishState and requests data
            // for the primary id. The screen stays loading until a result publishes content or an
            // error state.
            if (screenEvent instanceof LoadEvent) {
                ToolbarModel toolbar = new ToolbarModel(new StringResource(R.string.common_share_with_family));
                commandSink.state = new LoadingScreenState(toolbar);
                long primaryId = params.getPrimaryId();
                commandSink.dispatch(new ShareFlightWithFamilyStoreCommand[]{new ShareFlightWithFamilyStoreCommand.LoadData(primaryId)});
                return;
            }
            // Answered with OpenPaywallCommand. It reloads no data and changes no field.
            if (screenEvent instanceof RetryEvent) {
                commandSink.emit(new ShareCommand[]{new OpenPaywallCommand()});
                return;
            }
            if (screenEvent instanceof DismissEvent) {
                commandSink.emit(new ShareCommand[]{new CloseCommand()});
                return;
            }
            // Non-subscribers get the paywall. A missing contacts list or an unknown id ends the
            // event with no effect.
            if (screenEvent instanceof ToggleContactEvent) {
                UserInfo user = permissionState;
                if (user == null || !user.isSubscriber) {
                    commandSink.emit(new ShareCommand[]{new OpenPaywallCommand()});
                    return;
                }
                UserSavedFlightContactsInfo contacts = savedContacts;
                if (contacts != null) {
                    ToggleContactEvent toggleEvent = (ToggleContactEvent) screenEvent;
                    UserSavedFlightContactsInfo.ContactInfo contact = contacts.findContact(toggleEvent.getContactId());
                    if (contact != null) {
                        ShareFlightWithFamilyStoreCommand command;
                        // An active contact is disabled through its shareId. A null shareId
                        // returns before any state changes. An inactive contact is enabled with
                        // the primary id.
                        if (contact.isActive()) {
                            Long shareId = contact.getShareId();
                            if (shareId == null) {
                                return;
                            }
                            long shareIdValue = shareId;
                            command = new ShareFlightWithFamilyStoreCommand.ToggleSavedContact.Disable(toggleEvent.getContactId(), shareIdValue);
                        } else {
                            String contactId = toggleEvent.getContactId();
                            long primaryId = params.getPrimaryId();
                            command = new ShareFlightWithFamilyStoreCommand.ToggleSavedContact.Enable(contactId, primaryId);
                        }
                        // Optimistic update: the id joins the pending set, its flag is flipped
                        // locally, and the state is published before the command is dispatched, so
                        // the row shows a loading switch at once. ContactToggledResult later
                        // removes the id and flips the flag back on error.
                        Object pendingIds = selectedIds;
                        selectedIds = SetOps.with(toggleEvent.getContactId(), (Set) pendingIds);
                        UserSavedFlightContactsInfo currentContacts = savedContacts;
                        savedContacts = currentContacts != null ? currentContacts.toggleContactFlag(toggleEvent.getContactId()) : updatedContacts;
                        publishState(commandSink);
                        commandSink.dispatch(new ShareFlightWithFamilyStoreCommand[]{command});
                    }
                }
                return;
            }
            // ContactSelectedEvent is the last known ScreenEvent, and any other subtype throws.
            if (!(screenEvent instanceof ContactSelectedEvent)) {
                throw new NoWhenBranchMatchedException();
            }
            // Stores the selection and then offers the options. "add_to_saved" appears only for a
            // guest when canAddContact is true. Rename and remove always appear, and remove passes
            // true as its second argument. For example, a guest with canAddContact false gets two
            // options.
            ContactSelectedEvent selectedEvent = (ContactSelectedEvent) screenEvent;
            selectedContactId = selectedEvent.getContactId();
            UserSavedFlightContactsInfo contacts = savedContacts;
            boolean isGuest = contacts != null && contacts.isGuest(selectedEvent.getContactId());
            UserSavedFlightContactsInfo currentContacts = savedContacts;
            boolean canAddContact = currentContacts != null && currentContacts.getCanAddContact();
            List options = CollectionsKt.createListBuilder();
            if (isGuest && canAddContact) {
                options.add(new OptionItem(R.string.share_family_add_to_saved, false, "add_to_saved"));
            }
            options.add(new OptionItem(R.string.common_rename, false, "rename"));
            options.add(new OptionItem(R.string.common_remove, true, "remove"));
            List builtOptions = CollectionsKt.build(options);
            commandSink.emit(new ShareCommand[]{new OptionsCommand(builtOptions)});
            return;
        }
        // Results of dispatched commands. An event that is neither a ScreenEvent nor a ResultEvent
        // throws here.
        if (!(event instanceof ResultEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        ResultEvent resultEvent = (ResultEvent) event;
        // Clears progress first, so both the error path and the success path publish without the
        // loading flag.
        if (resultEvent instanceof ContactCreatedResult) {
            ContactCreatedResult createdResult = (ContactCreatedResult) resultEvent;
            hasChanges = false;
            OperationResult result = createdResult.getResult();
            if (result instanceof ErrorResult) {
                Throwable error = ((ErrorResult) result).error;
                commandSink.emit(new ShareCommand[]{new ErrorMessageCommand(error)});
                publishState(commandSink);
                return;
            }
            if (!(result instanceof SuccessResult)) {
                throw new NoWhenBranchMatchedException();
            }
            SubscriberCreation creation = (SubscriberCreation) ((SuccessResult) result).value;
            // Created adds the contact with its status. If contacts are not loaded, savedContacts
            // stays null. Analytics use the guest-filtered ids, the contact's channel key and its
            // language, with a trailing code of 1.
            if (creation instanceof SubscriberCreation.Created) {
                UserSavedFlightContactsInfo contacts = savedContacts;
                if (contacts != null) {
                    SubscriberCreation.Created created = (SubscriberCreation.Created) creation;
                    updatedContacts = contacts.addContact(created.getContact(), created.getStatus());
                }
                savedContacts = updatedContacts;
                Long primaryId = primaryIdForGuest();
                Long secondaryId = secondaryIdForGuest();
                ShareSource source = params.getSource();
                SubscriberCreation.Created created = (SubscriberCreation.Created) creation;
                String channel = channelKey(created.getContact().getChannel());
                String language = created.getContact().getLanguage();
                trackAnalytics(new ShareAnalyticsEvent(primaryId, secondaryId, source, channel, language, 1));
            } else {
                // Link emits the share link and records two analytics events. The first uses the
                // "telegram" key and contactPhone with code 1, and the second carries code 9.
                if (!(creation instanceof SubscriberCreation.Link)) {
                    throw new NoWhenBranchMatchedException();
                }
                String link = ((SubscriberCreation.Link) creation).getLink();
                commandSink.emit(new ShareCommand[]{new ShareLinkCommand(link)});
                Long primaryId = primaryIdForGuest();
                Long secondaryId = secondaryIdForGuest();
                ShareSource source = params.getSource();
                String channel = channelKey(UserSavedFlightContactsInfo.Channel.Telegram);
                String username = contactPhone;
                trackAnalytics(new ShareAnalyticsEvent(primaryId, secondaryId, source, channel, username, 1));
                Long linkPrimaryId = primaryIdForGuest();
                Long linkSecondaryId = secondaryIdForGuest();
                ShareSource linkSource = params.getSource();
                trackAnalytics(new ShareAnalyticsEvent(linkPrimaryId, linkSecondaryId, linkSource, 9));
            }
            publishState(commandSink);
            return;
        }
        // Replaces the user and banner on every load, so a null notice removes an earlier banner.
        // publishState does nothing if contacts have not loaded yet.
        if (resultEvent instanceof UserLoadedResult) {
            UserLoadedResult userLoaded = (UserLoadedResult) resultEvent;
            permissionState = (UserInfo) ValueUtils.orDefault(userLoaded.getUser(), null);
            banner = userLoaded.getNotice();
            publishState(commandSink);
            return;
        }
        // On error, writes an error screen directly and leaves savedContacts as it was. On
        // success, replaces the whole contacts model and publishes.
        if (resultEvent instanceof ContactsLoadedResult) {
            OperationResult result = ((ContactsLoadedResult) resultEvent).getResult();
            if (result instanceof ErrorResult) {
                StringResource titleText = new StringResource(R.string.common_share_with_family);
                ToolbarModel toolbar = new ToolbarModel(titleText);
                StringResource errorTitle = new StringResource(R.string.error_common_title);
                StringResource errorText = new StringResource(R.string.error_common_text);
                StringResource errorAction = new StringResource(R.string.error_common_action);
                ActionButton actionButton = new ActionButton(errorAction, 0, null, 6);
                ErrorContent errorContent = new ErrorContent(errorTitle, errorText, actionButton);
                commandSink.state = new ErrorScreenState(errorContent, toolbar);
                return;
            }
            if (!(result instanceof SuccessResult)) {
                throw new NoWhenBranchMatchedException();
            }
            savedContacts = (UserSavedFlightContactsInfo) ((SuccessResult) result).value;
            publishState(commandSink);
            return;
        }
        // Handles the rename result. On error, it shows the message and keeps the selection.
        if (resultEvent instanceof LabeledProvider) {
            LabeledProvider renamed = (LabeledProvider) resultEvent;
            hasChanges = false;
            OperationResult result = renamed.getProvider();
            if (result instanceof ErrorResult) {
                Throwable error = ((ErrorResult) result).error;
                commandSink.emit(new ShareCommand[]{new ErrorMessageCommand(error)});
            } else {
                if (!(result instanceof SuccessResult)) {
                    throw new NoWhenBranchMatchedException();
                }
                String contactId = selectedContactId;
                if (contactId != null) {
                    // Looks up the contact before renaming, so analytics use the pre-rename type
                    // and channel. Type ordinal 0 maps to "guest" and ordinal 1 maps to "saved". A
                    // contact that is not found updates the list without any analytics.
                    UserSavedFlightContactsInfo contacts = savedContacts;
                    UserSavedFlightContactsInfo.ContactInfo contact;
                    if (contacts != null) {
                        contact = contacts.findContact(contactId);
                    } else {
                        contact = null;
                    }
                    UserSavedFlightContactsInfo currentContacts = savedContacts;
                    savedContacts = currentContacts != null ? currentContacts.renameContact(contactId, renamed.getLabel()) : null;
                    if (contact != null) {
                        Long primaryId = primaryIdForGuest();
                        Long secondaryId = secondaryIdForGuest();
                        ShareSource source = params.getSource();
                        int ordinal = contact.getType().ordinal();
                        String contactType;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            contactType = "saved";
                        } else {
                            contactType = "guest";
                        }
                        String channel = channelKey(contact.getChannel());
                        trackAnalytics(new ShareAnalyticsEvent(primaryId, secondaryId, source, contactType, channel, 8));
                    }
                }
                // Cleared on success even when no contact was selected, so the next menu action
                // needs a new selection.
                selectedContactId = null;
            }
            publishState(commandSink);
            return;
        }
        // Clears progress. On error, it emits the message and publishes, then publishes again
        // after the branch.
        if (resultEvent instanceof TargetHolder) {
            TargetHolder linkResult = (TargetHolder) resultEvent;
            hasChanges = false;
            OperationResult result = linkResult.getTarget();
            if (result instanceof ErrorResult) {
                Throwable error = ((ErrorResult) result).error;
                commandSink.emit(new ShareCommand[]{new ErrorMessageCommand(error)});
                publishState(commandSink);
            } else {
                if (!(result instanceof SuccessResult)) {
                    throw new NoWhenBranchMatchedException();
                }
                ShareLink shareLink = (ShareLink) ((SuccessResult) result).value;
                // TextLink shares the text. Its analytics use the params ids directly, not the
                // guest-filtered ones, with code 4 and then code 9.
                if (shareLink instanceof ShareLink.TextLink) {
                    String text = ((ShareLink.TextLink) shareLink).getText();
                    commandSink.emit(new ShareCommand[]{new ShareLinkCommand(text)});
                    long primaryId = params.getPrimaryId();
                    Long secondaryId = params.getSecondaryId();
                    ShareSource source = params.getSource();
                    String channel = channelKey(UserSavedFlightContactsInfo.Channel.Telegram);
                    String username = contactPhone;
                    trackAnalytics(new ShareAnalyticsEvent(primaryId, secondaryId, source, channel, username, 4));
                    Long linkPrimaryId = params.getPrimaryId();
                    Long linkSecondaryId = params.getSecondaryId();
                    ShareSource linkSource = params.getSource();
                    trackAnalytics(new ShareAnalyticsEvent(linkPrimaryId, linkSecondaryId, linkSource, 9));
                } else {
                    // FlagLink copies the returned contact with the sanitized contactName and
                    // contactLabel, then inserts it at the returned index with the append flag.
                    // Analytics use the contact's channel and language with code 4.
                    if (!(shareLink instanceof ShareLink.FlagLink)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    UserSavedFlightContactsInfo contacts = savedContacts;
                    if (contacts != null) {
                        ShareLink.FlagLink flagLink = (ShareLink.FlagLink) shareLink;
                        UserSavedFlightContactsInfo.ContactInfo contact = UserSavedFlightContactsInfo.ContactInfo.copy(flagLink.getContact(), StringSanitizer.sanitize(contactName), contactLabel, null, false, 487);
                        boolean append = flagLink.isAppend();
                        updatedContacts = contacts.addContactAt(flagLink.getIndex(), contact, append);
                    }
                    savedContacts = updatedContacts;
                    long primaryId = params.getPrimaryId();
                    Long secondaryId = params.getSecondaryId();
                    ShareSource source = params.getSource();
                    ShareLink.FlagLink flagLink = (ShareLink.FlagLink) shareLink;
                    String channel = channelKey(flagLink.getContact().getChannel());
                    String language = flagLink.getContact().getLanguage();
                    trackAnalytics(new ShareAnalyticsEvent(primaryId, secondaryId, source, channel, language, 4));
                }
            }
            publishState(commandSink);
            return;
        }
        // Clears progress. On error, it shows the message and keeps the selection.
        if (resultEvent instanceof ToggleSettings) {
            ToggleSettings settingsResult = (ToggleSettings) resultEvent;
            hasChanges = false;
            OperationResult result = settingsResult.getOption();
            if (result instanceof ErrorResult) {
                Throwable error = ((ErrorResult) result).error;
                commandSink.emit(new ShareCommand[]{new ErrorMessageCommand(error)});
            } else {
                if (!(result instanceof SuccessResult)) {
                    throw new NoWhenBranchMatchedException();
                }
                String contactId = selectedContactId;
                // Replaces the selected contact with the returned contact and its visible and
                // enabled flags. Analytics use the params ids directly with code 5. The selection
                // is cleared even when it was null.
                if (contactId != null) {
                    UserSavedFlightContactsInfo contacts = savedContacts;
                    UserSavedFlightContactsInfo replacedContacts;
                    if (contacts != null) {
                        ContactChannelUpdate update = (ContactChannelUpdate) ((SuccessResult) result).value;
                        replacedContacts = contacts.replaceContact(contactId, update.getContact(), update.isVisible(), update.isEnabled());
                    } else {
                        replacedContacts = null;
                    }
                    savedContacts = replacedContacts;
                    long primaryId = params.getPrimaryId();
                    Long secondaryId = params.getSecondaryId();
                    ShareSource source = params.getSource();
                    ContactChannelUpdate update = (ContactChannelUpdate) ((SuccessResult) result).value;
                    String channel = channelKey(update.getContact().getChannel());
                    String language = update.getContact().getLanguage();
                    trackAnalytics(new ShareAnalyticsEvent(primaryId, secondaryId, source, channel, language, 5));
                }
                selectedContactId = null;
            }
            publishState(commandSink);
            return;
        }
        // Leaves hasChanges alone because the toggle path never sets it. The id leaves the pending
        // set before the result is checked, so the row stops showing loading on both success and
        // error.
        if (resultEvent instanceof ContactToggledResult) {
            ContactToggledResult toggledResult = (ContactToggledResult) resultEvent;
            Object pendingIds = selectedIds;
            selectedIds = SetOps.without(toggledResult.getContactId(), (Set) pendingIds);
            OperationResult result = toggledResult.getResult();
            if (result instanceof ErrorResult) {
                UserSavedFlightContactsInfo contacts = savedContacts;
                // revert the optimistic toggle
                savedContacts = contacts != null ? contacts.toggleContactFlag(toggledResult.getContactId()) : updatedContacts;
                Throwable error = ((ErrorResult) result).error;
                commandSink.emit(new ShareCommand[]{new ErrorMessageCommand(error)});
            } else {
                if (!(result instanceof SuccessResult)) {
                    throw new NoWhenBranchMatchedException();
                }
                UserSavedFlightContactsInfo contacts = savedContacts;
                UserSavedFlightContactsInfo.ContactInfo contact;
                UserSavedFlightContactsInfo.Channel channel;
                // Reads the channel before updating. If the contact is not found, no analytics are
                // sent, but updateContact still runs on the loaded list.
                if (contacts != null && (contact = contacts.findContact(toggledResult.getContactId())) != null) {
                    channel = contact.getChannel();
                } else {
                    channel = null;
                }
                UserSavedFlightContactsInfo currentContacts = savedContacts;
                if (currentContacts != null) {
                    String contactId = toggledResult.getContactId();
                    ContactUpdate update = (ContactUpdate) ((SuccessResult) result).value;
                    // Stores the server's active, flagged, level and timestamp values instead of
                    // keeping the optimistic flip. Analytics then send the channel key and the
                    // active flag.
                    updatedContacts = currentContacts.updateContact(contactId, update.isActive(), update.isFlagged(), update.getLevel(), update.getTimestamp());
                }
                savedContacts = updatedContacts;
                if (channel != null) {
                    Long primaryId = primaryIdForGuest();
                    Long secondaryId = secondaryIdForGuest();
                    ShareSource source = params.getSource();
                    String channelName = channelKey(channel);
                    boolean active = ((ContactUpdate) ((SuccessResult) result).value).isActive();
                    trackAnalytics(new ShareAnalyticsEvent(primaryId, secondaryId, source, channelName, active));
                }
            }
            publishState(commandSink);
            return;
        }
        // ContactRemovedResult is the last known ResultEvent, and any other subtype throws.
        if (!(resultEvent instanceof ContactRemovedResult)) {
            throw new NoWhenBranchMatchedException();
        }
        ContactRemovedResult removedResult = (ContactRemovedResult) resultEvent;
        // Clears progress. On error, it shows the message and keeps the selection.
        hasChanges = false;
        OperationResult result = removedResult.getResult();
        if (result instanceof ErrorResult) {
            Throwable error = ((ErrorResult) result).error;
            commandSink.emit(new ShareCommand[]{new ErrorMessageCommand(error)});
        } else {
            if (!(result instanceof SuccessResult)) {
                throw new NoWhenBranchMatchedException();
            }
            String contactId = selectedContactId;
            if (contactId != null) {
                // Looks up the contact before removing it, so analytics can still read isSaved and
                // the channel.
                UserSavedFlightContactsInfo contacts = savedContacts;
                UserSavedFlightContactsInfo.ContactInfo contact;
                if (contacts != null) {
                    contact = contacts.findContact(contactId);
                } else {
                    contact = null;
                }
                Setting removal = (Setting) ((SuccessResult) result).value;
                UserSavedFlightContactsInfo remainingContacts;
                // Leveled removes the contact and sets addability from its enabled flag. Plain
                // removes it using the level and the enabled flag. If contacts are not loaded,
                // both leave savedContacts null.
                if (removal instanceof Setting.Leveled) {
                    UserSavedFlightContactsInfo currentContacts = savedContacts;
                    if (currentContacts != null) {
                        remainingContacts = currentContacts.removeContactAndSetAddable(contactId, ((Setting.Leveled) removal).getEnabled());
                    } else {
                        remainingContacts = null;
                    }
                } else {
                    if (!(removal instanceof Setting.Plain)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    UserSavedFlightContactsInfo currentContacts = savedContacts;
                    if (currentContacts != null) {
                        Setting.Plain plain = (Setting.Plain) removal;
                        boolean enabled = plain.getEnabled();
                        remainingContacts = currentContacts.removeContact(plain.getLevel(), enabled, contactId);
                    } else {
                        remainingContacts = null;
                    }
                }
                savedContacts = remainingContacts;
                if (contact != null) {
                    // Saved contacts are logged with the guest-filtered ids. Any other contact is
                    // logged with the params ids directly.
                    if (contact.isSaved()) {
                        Long primaryId = primaryIdForGuest();
                        Long secondaryId = secondaryIdForGuest();
                        ShareSource source = params.getSource();
                        String channel = channelKey(contact.getChannel());
                        trackAnalytics(new ShareAnalyticsEvent(primaryId, secondaryId, source, channel));
                    } else {
                        long primaryId = params.getPrimaryId();
                        Long secondaryId = params.getSecondaryId();
                        ShareSource source = params.getSource();
                        String channel = channelKey(contact.getChannel());
                        trackAnalytics(new ShareAnalyticsEvent(primaryId, secondaryId, source, channel));
                    }
                }
            }
            selectedContactId = null;
        }
        publishState(commandSink);
    }

    /**
     * Rebuilds the whole content screen from the current fields. While savedContacts is null it
     * does nothing, so earlier loading or error states stay on screen. Items appear in the order
     * they are added, and hasChanges becomes the loading flag of the ContentScreenState.
     */
    public final void publishState(CommandSink commandSink) {
        UserSavedFlightContactsInfo contacts = savedContacts;
        if (contacts == null) {
            return;
        }
        boolean loading = hasChanges;
        Notice notice = banner;
        Object pendingIds = selectedIds;
        ShareFlightWithFamilyContactStore store = contactStore;
        LocalizedResources resources = store.resources;
        ShareMode mode = store.mode;
        ToolbarModel toolbar = new ToolbarModel(new StringResource(R.string.common_share_with_family));
        List items = CollectionsKt.createListBuilder();
        items.add(new Spacer(8));
        // The banner block is added only for a non-null notice and is always followed by a 20-unit
        // spacer.
        if (notice != null) {
            items.add(new ProBanner(notice));
            items.add(new Spacer(20));
        }
        items.add(new Spacer(8));
        items.add(new SubtitleItem(new StringResource(R.string.share_family_screen_subtitle)));
        items.add(new Spacer(20));
        // SavedMode always shows the maximum-saved-contacts banner. GuestMode shows the limit
        // banner only when totalActive equals maxContactsPerFlight exactly. For example, with a
        // maximum of 5, an active count of 5 shows it and 4 does not.
        boolean savedMode = mode instanceof SavedMode;
        if (savedMode) {
            items.add(new MaximumContactsBanner(new StringSource(resources.getString(R.string.share_family_profile_max_contacts_banner, Integer.valueOf(contacts.getMaxSavedContacts())))));
            items.add(new Spacer(20));
        }
        boolean guestMode = mode instanceof GuestMode;
        if (guestMode && contacts.getTotalActive() == contacts.getMaxContactsPerFlight()) {
            items.add(new LimitReachedBannerItem(new StringSource(resources.getString(R.string.share_family_max_contacts_banner, Integer.valueOf(contacts.getMaxContactsPerFlight())))));
            items.add(new Spacer(20));
        }
        items.add(new SectionTitle(new StringResource(R.string.share_family_share_contacts_title)));
        items.add(new Spacer(2));
        items.add(new SectionSubtitle(new StringResource(R.string.share_family_share_contacts_subtitle)));
        items.add(new Spacer(8));
        // An empty list shows one EmptyContactsState that is gated by canAddContact. Otherwise the
        // rows are followed by an AddContactState with the same gate.
        ArrayList savedList = contacts.getSavedContacts();
        boolean empty = savedList.isEmpty();
        NoSelection noSelection = NoSelection.INSTANCE;
        if (empty) {
            items.add(new EmptyContactsState(new StringResource(R.string.share_family_add_contact), ContactKind.Contact, contacts.getCanAddContact()));
        } else {
            int index = 0;
            for (Object item : savedList) {
                int nextIndex = index + 1;
                // An int index that wraps past its maximum becomes negative, and this guard
                // reports the overflow.
                if (index < 0) {
                    IndexGuards.throwIndexOverflow();
                }
                UserSavedFlightContactsInfo.ContactInfo contact = (UserSavedFlightContactsInfo.ContactInfo) item;
                boolean contains = ((Set) pendingIds).contains(contact.getId());
                ContactSelection selection;
                // SavedMode rows get no switch. GuestMode rows show loading while pending and
                // otherwise a switch that mirrors isActive. Any other mode throws here, but only
                // when the list is non-empty.
                if (savedMode) {
                    selection = noSelection;
                } else {
                    if (!guestMode) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (contains) {
                        selection = LoadingSelection.INSTANCE;
                    } else {
                        selection = new ToggleSelection(new SwitchState(contact.isActive()));
                    }
                }
                String id = contact.getId();
                StringSource title = new StringSource(contact.getDisplayName());
                String recipient = contact.getRecipient();
                StringSource subtitle = recipient != null ? new StringSource(recipient) : null;
                int icon = IconResolver.appIconRes(contact.getChannel());
                ContactKind kind = ContactKind.Contact;
                // Only the first row gets RowPosition.Top, and every later row gets None.
                RowPosition position = index == 0 ? RowPosition.Top : RowPosition.None;
                // True only for guest-mode rows that are not pending. Saved-mode rows and pending
                // rows get false.
                boolean toggleEnabled = selection instanceof ToggleSelection && !((Set) pendingIds).contains(contact.getId());
                items.add(new ContactRow(id, title, subtitle, icon, kind, selection, position, toggleEnabled));
                index = nextIndex;
            }
            items.add(new AddContactState(ContactKind.Contact, contacts.getCanAddContact()));
        }
        // The guest section appears only in GuestMode. Its empty state and add entry are gated by
        // canAddToFlight, not canAddContact.
        if (guestMode) {
            items.add(new Spacer(8));
            items.add(new ManageHintItem(new StringResource(R.string.share_family_manage_hint)));
            items.add(new Spacer(20));
            items.add(Divider.INSTANCE);
            items.add(new Spacer(20));
            items.add(new SectionTitle(new StringResource(R.string.share_family_guests_title)));
            items.add(new Spacer(2));
            items.add(new SectionSubtitle(new StringResource(R.string.share_family_guests_subtitle)));
            items.add(new Spacer(8));
            ArrayList guestList = contacts.getGuestContacts();
            if (guestList.isEmpty()) {
                items.add(new EmptyContactsState(new StringResource(R.string.share_family_add_guest), ContactKind.Guest, contacts.getCanAddToFlight()));
            } else {
                int index = 0;
                for (Object item : guestList) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        IndexGuards.throwIndexOverflow();
                    }
                    UserSavedFlightContactsInfo.ContactInfo contact = (UserSavedFlightContactsInfo.ContactInfo) item;
                    String id = contact.getId();
                    StringSource title = new StringSource(contact.getDisplayName());
                    String recipient = contact.getRecipient();
                    StringSource subtitle = recipient != null ? new StringSource(recipient) : null;
                    int icon = IconResolver.appIconRes(contact.getChannel());
                    ContactKind kind = ContactKind.Guest;
                    RowPosition position = index == 0 ? RowPosition.Top : RowPosition.None;
                    // Guest rows never get a switch and always pass false for the toggle.
                    items.add(new ContactRow(id, title, subtitle, icon, kind, noSelection, position, false));
                    index = nextIndex;
                }
                items.add(new AddContactState(ContactKind.Guest, contacts.getCanAddToFlight()));
            }
        }
        items.add(new Spacer(20));
        // Freezes the built list and replaces the sink's state. The loading flag shows a pending
        // command while the contents stay visible.
        List builtItems = CollectionsKt.build(items);
        ContentScreenState contentState = new ContentScreenState(toolbar, builtItems, loading);
        commandSink.state = contentState;
    }
}
