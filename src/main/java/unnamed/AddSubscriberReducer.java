/*
 * Holds the add-flight-subscriber form values (phone, country, names, a consent flag) as mutable
 * fields and turns each incoming command into effects, store commands or a rebuilt state. Init and
 * user actions arrive as InitAction and UserAction; results of earlier work, such as phone
 * suggestions, name changes and contact lookups, come back as ResultEvent. Every branch that
 * changes a field the state is built from ends in updateState, which writes a fresh ctxt.state
 * from the fields. Phone changes also dispatch ValidatePhone with the current text and region.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import ru.obletro.byair.features.share_with_family.sub_features.add_flight_subscriber.store.commands.AddFlightSubscriberStoreCommand;

public final class AddSubscriberReducer extends BaseStore {

    /**
     * Starts false and is changed only by a BooleanFlag result; updateState passes it into the
     * state.
     */
    public boolean consentGiven;

    public final ContactsFetcher stateFactory;

    /**
     * Raw phone text. It is cleared when a phone suggestion is accepted and replaced by a
     * contact's phone after a successful lookup.
     */
    public String enteredPhone;

    /**
     * Region and number pair, both empty at first. Its region is sent with every ValidatePhone.
     */
    public PhoneInfo phone;

    /**
     * Starts as Source3.WhatsApp and is changed only by CountryChangedAction.
     */
    public Source3 country;

    public String name;

    public String firstName;

    public String lastName;

    /**
     * Empty strings everywhere mean an InitAction sent before any input shows a blank form.
     */
    public AddSubscriberReducer(va4 scopeHolder, AppStartupTracker analytics, ContactsFetcher stateFactory) {
        super(scopeHolder, analytics);
        this.stateFactory = stateFactory;
        this.enteredPhone = "";
        this.phone = new PhoneInfo("", "");
        this.country = Source3.WhatsApp;
        this.name = "";
        this.firstName = "";
        this.lastName = "";
    }

    @Override
    public void reduce(CommandSink ctxt, Object input) {
        // Any input that is not a Command3 fails with ClassCastException, and any unhandled
        // subtype throws NoWhenBranchMatchedException.
        Command3 cmd = (Command3) input;
        if (cmd instanceof InitAction) {
            // The form is shown from the current fields before ResetEffect is emitted. Only
            // ShowFormEffect carries data.
            ctxt.emit(new Effect[]{new ShowFormEffect(this.enteredPhone, this.phone.getRegion(), this.phone.getNumber(), this.name, this.firstName, this.country), new ResetEffect()});
        } else if (cmd instanceof UserAction) {
            UserAction event = (UserAction) cmd;
            if (event instanceof BackAction) {
                ctxt.emit(new Effect[]{new ResetEffect()});
            } else if (event instanceof PickCountryAction) {
                ctxt.dispatch(new AddFlightSubscriberStoreCommand[]{new AddFlightSubscriberStoreCommand.SelectCountry(false)});
            } else if (event instanceof ConfirmCountryAction) {
                ctxt.emit(new Effect[]{new CountryEffect(this.country)});
            } else if (event instanceof PhoneEnteredAction) {
                this.enteredPhone = ((PhoneEnteredAction) event).getPhone();
                // The state is not rebuilt here. Only validation is dispatched, pairing the new
                // text with the region already held in phone.
                ctxt.dispatch(new AddFlightSubscriberStoreCommand[]{new AddFlightSubscriberStoreCommand.ValidatePhone(this.enteredPhone, this.phone.getRegion())});
            } else if (event instanceof NameEnteredAction) {
                this.name = ((NameEnteredAction) event).getName();
                updateState(ctxt);
            } else if (event instanceof SubmitAction) {
                ctxt.emit(new Effect[]{new SubmitEffect()});
            } else if (event instanceof CountryChangedAction) {
                this.country = ((CountryChangedAction) event).getCountry();
                updateState(ctxt);
            } else if (event instanceof CancelAction) {
                ctxt.emit(new Effect[]{new CancelEffect()});
            } else if (event instanceof FetchContactAction) {
                ctxt.dispatch(new AddFlightSubscriberStoreCommand[]{new AddFlightSubscriberStoreCommand.FetchContactInfo(((FetchContactAction) event).getContact())});
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (cmd instanceof ResultEvent) {
            ResultEvent evt = (ResultEvent) cmd;
            if (evt instanceof PhoneSuggestionEvent) {
                PhoneInfo suggestion = ((PhoneSuggestionEvent) evt).getSuggestion();
                // A null suggestion changes nothing. Otherwise the suggested phone replaces the
                // old one, the typed text is cleared, and validation runs on empty text with the
                // new region.
                if (suggestion != null) {
                    this.phone = suggestion;
                    this.enteredPhone = "";
                    ctxt.dispatch(new AddFlightSubscriberStoreCommand[]{new AddFlightSubscriberStoreCommand.ValidatePhone("", this.phone.getRegion())});
                    updateState(ctxt);
                }
            } else if (evt instanceof BooleanFlag) {
                this.consentGiven = ((BooleanFlag) evt).isEnabled();
                updateState(ctxt);
            } else if (evt instanceof NameChangedEvent) {
                NameChangedEvent event2 = (NameChangedEvent) evt;
                // Handled the same way as NameUpdatedEvent: both names are replaced, then the
                // state is rebuilt.
                this.firstName = event2.getFirstName();
                this.lastName = event2.getLastName();
                updateState(ctxt);
            } else if (evt instanceof NameUpdatedEvent) {
                NameUpdatedEvent event3 = (NameUpdatedEvent) evt;
                this.firstName = event3.getFirstName();
                this.lastName = event3.getLastName();
                updateState(ctxt);
            } else if (evt instanceof ResponseEvent) {
                CallResult result = ((ResponseEvent) evt).getResult();
                // A failed lookup emits only the error and leaves every field and the state as
                // they were.
                if (result instanceof CallFailure) {
                    ctxt.emit(new Effect[]{new FailureResult10(((CallFailure) result).error)});
                } else if (result instanceof SuccessResult) {
                    ContactInfo contact = (ContactInfo) ((SuccessResult) result).value;
                    this.name = contact.getName();
                    this.enteredPhone = contact.getPhone();
                    // An empty contact number keeps the previous phone. For example, a contact
                    // with number "" still sets name and enteredPhone, but the old region is the
                    // one sent to validation.
                    if (contact.getNumber().length() > 0) {
                        this.phone = new PhoneInfo(contact.getNumber(), contact.getRegion());
                    }
                    // The state is rebuilt before validation is dispatched, so it already holds
                    // the contact's values.
                    updateState(ctxt);
                    ctxt.dispatch(new AddFlightSubscriberStoreCommand[]{new AddFlightSubscriberStoreCommand.ValidatePhone(this.enteredPhone, this.phone.getRegion())});
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reads the fields into ContactsFetcher.createState and replaces ctxt.state with the result.
     * The getClass call throws NullPointerException if stateFactory is null.
     */
    public final void updateState(CommandSink ctxt) {
        Arguments current = (Arguments) ctxt.state;
        Source3 source3 = this.country;
        String name = this.name;
        String lastName = this.lastName;
        String number = this.phone.getNumber();
        String region = this.phone.getRegion();
        String enteredPhone = this.enteredPhone;
        boolean consentGiven = this.consentGiven;
        this.stateFactory.getClass();
        ctxt.state = ContactsFetcher.createState(source3, name, lastName, number, region, enteredPhone, consentGiven);
    }

}
