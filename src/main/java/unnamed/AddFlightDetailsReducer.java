package unnamed;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import ru.obletro.domain.flights.FlightBookingDetailsInfo;
import ru.obletro.domain.flights.FlightBookingPurpose;
import ru.obletro.domain.flights.FlightBookingSeatClass;
import ru.obletro.domain.flights.FlightBookingSeatType;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;

import ru.obletro.byair.features.add_flight_details.store.commands.AddFlightsDetailsStoreCommand;

/**
 * Store for the flight details form; keeps the edited fields and publishes a new state after each
 * change.
 */
public final class AddFlightDetailsReducer extends BaseAnalyticsViewModel<AddFlightsDetailsViewState, DetailsIntent, AddFlightsDetailsStoreCommand, DetailsLabel> {
   public final BookingSummary initArgs;
   public final BookingDetailsFactory stateMapper;
   public final IntentActionsManager textSource;
   public FlightBookingSeatType aircraftFilter;
   public FlightBookingSeatClass mapFilter;
   public FlightBookingPurpose side;
   public String flightNumber;
   public String registration;
   public boolean submitted;

   public AddFlightDetailsReducer(CoroutineScope coroutineScopeHolder, AnalyticsTrackerUseCase appStartupTracker, BookingSummary initArgs, BookingDetailsFactory stateMapper, IntentActionsManager textSource) {
      super(coroutineScopeHolder, appStartupTracker);
      this.initArgs = initArgs;
      this.stateMapper = stateMapper;
      this.textSource = textSource;
      this.aircraftFilter = initArgs.getType().getSeatType();
      this.mapFilter = initArgs.getType().getSeatClass();
      this.side = initArgs.getType().getPurpose();
      // A null seat number or booking code becomes "", so later comparisons and edits never see
      // null.
      String seatNumber = initArgs.getType().getSeatNumber();
      if (seatNumber == null) {
         seatNumber = "";
      }

      this.flightNumber = seatNumber;
      String bookingCode = initArgs.getType().getBookingCode();
      if (bookingCode == null) {
         bookingCode = "";
      }

      this.registration = bookingCode;
   }

   @Override
   public final void reduce(CommandSink<AddFlightsDetailsViewState, AddFlightsDetailsStoreCommand, DetailsLabel> ctx, DetailsIntent o) {
      DetailsIntent intent = (DetailsIntent)o;
      if (intent instanceof DetailsUiIntent) {
         DetailsUiIntent uiIntent = (DetailsUiIntent)intent;
         if (uiIntent instanceof SelectPurposeIntent) {
            this.side = ((SelectPurposeIntent)uiIntent).getPurpose();
            this.publishState(ctx);
         } else if (uiIntent instanceof ToggleSeatTypeIntent) {
            // Picking the already selected seat type clears it to None; picking another replaces
            // it.
            this.aircraftFilter = this.aircraftFilter == ((ToggleSeatTypeIntent)uiIntent).getSession() ? FlightBookingSeatType.None : ((ToggleSeatTypeIntent)uiIntent).getSession();
            this.publishState(ctx);
         } else if (uiIntent instanceof ToggleSeatClassIntent) {
            // Seat class toggles the same way: same value clears to None.
            this.mapFilter = this.mapFilter == ((ToggleSeatClassIntent)uiIntent).getSeatClass() ? FlightBookingSeatClass.None : ((ToggleSeatClassIntent)uiIntent).getSeatClass();
            this.publishState(ctx);
         } else if (uiIntent instanceof ChangeFlightNumberIntent) {
            // Typed text is stored after the trim call, so surrounding whitespace does not count
            // as a change.
            this.flightNumber = StringsKt.trim(((ChangeFlightNumberIntent)uiIntent).getText()).toString();
            this.publishState(ctx);
         } else if (uiIntent instanceof ChangeRegistrationIntent) {
            this.registration = StringsKt.trim(((ChangeRegistrationIntent)uiIntent).getText()).toString();
            this.publishState(ctx);
         } else if (uiIntent instanceof PasteRegistrationIntent) {
            // No clipboard text leaves the registration as is but still republishes, so the paste
            // option updates.
            String clipboardText = this.textSource.getClipboardText();
            if (clipboardText == null) {
               this.publishState(ctx);
               return;
            }

            String upperCased = clipboardText.toUpperCase(Locale.ROOT);
            // Pasted text is upper-cased with the root locale and kept to at most 20 characters.
            this.registration = StringsKt.take(upperCased, 20);
            this.publishState(ctx);
         } else if (uiIntent instanceof CloseIntent) {
            ctx.sendEffects(new DetailsLabel[]{new CloseLabel()});
         } else {
            if (!(uiIntent instanceof SaveIntent)) {
               throw new NoWhenBranchMatchedException();
            }

            // Submitted stays true until the save result arrives, where it is reset before the
            // state is republished.
            this.submitted = true;
            ctx.sendCommands(new AddFlightsDetailsStoreCommand[]{new AddFlightsDetailsStoreCommand.UpdateInfo(this.initArgs.getId(), this.aircraftFilter, this.mapFilter, this.registration, this.flightNumber, this.initArgs.getDate(), this.initArgs.getCode(), this.initArgs.getTitle(), this.side)});
            this.publishState(ctx);
         }

      } else if (intent instanceof DetailsMessage) {
         DetailsMessage message = (DetailsMessage)intent;
         if (message instanceof InitialStateUpdated) {
            this.publishState(ctx);
         } else if (message instanceof DelegatingProvider2) {
            DelegatingProvider2 resultMessage = (DelegatingProvider2)message;
            this.submitted = false;
            this.publishState(ctx);
            RequestResult<FlightBookingDetailsInfo> result = resultMessage.getDelegate();
            if (result instanceof RequestResult.Failure) {
               // A failed save surfaces its error as a label; the form fields keep their edited
               // values.
               ctx.sendEffects(new DetailsLabel[]{new ThrowableHolder(((RequestResult.Failure)result).getError())});
            } else {
               if (!(result instanceof RequestResult.Success)) {
                  throw new NoWhenBranchMatchedException();
               }

               FlightBookingDetailsInfo details = (FlightBookingDetailsInfo)((RequestResult.Success)result).getValue();
               // The event reports only whether booking code and seat number are non-empty, not
               // their text.
               this.trackEvents(new BookingDetailsSavedEvent(this.initArgs.getId(), this.initArgs.getCategory(), !(details.getBookingCode() == null || details.getBookingCode().length() == 0), !(details.getSeatNumber() == null || details.getSeatNumber().length() == 0), details.getSeatType(), details.getSeatClass(), details.getPurpose()));
               ctx.sendEffects(new DetailsLabel[]{new DelegateAdapter(details)});
            }

         } else {
            throw new NoWhenBranchMatchedException();
         }
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Rebuilds the whole view state from the fields; the clipboard is read each time to set
    * canBePasted.
    */
   public final void publishState(CommandSink<AddFlightsDetailsViewState, AddFlightsDetailsStoreCommand, DetailsLabel> ctx) {
      FlightBookingSeatType aircraftFilter = this.aircraftFilter;
      FlightBookingSeatClass mapFilter = this.mapFilter;
      String flightNumber = this.flightNumber;
      String registration = this.registration;
      String clipboardText = this.textSource.getClipboardText();
      boolean canBePasted = clipboardText != null && clipboardText.length() != 0;
      boolean submitted = this.submitted;
      FlightBookingPurpose side = this.side;
      FlightBookingDetailsInfo initial = this.initArgs.getType();
      // The form has changes when any field differs from the details it was opened with.
      boolean hasChanges;
      // Nulls in the opening details compare as "", matching the constructor, so an untouched form
      // has no changes.
      if (initial.getSeatType() == this.aircraftFilter && initial.getSeatClass() == this.mapFilter) {
         String seatNumber = initial.getSeatNumber();
         if ((seatNumber == null ? "" : seatNumber).equals(this.flightNumber)) {
            String bookingCode = initial.getBookingCode();
            if ((bookingCode != null ? bookingCode : "").equals(this.registration) && initial.getPurpose() == this.side) {
               hasChanges = false;
            } else {
               hasChanges = true;
            }
         } else {
            hasChanges = true;
         }
      } else {
         hasChanges = true;
      }

      AddFlightsDetailsViewState newState = BookingDetailsFactory.createBookingDetails(aircraftFilter, mapFilter, side, flightNumber, registration, canBePasted, submitted, hasChanges, false, false);
      AddFlightsDetailsViewState previous = (AddFlightsDetailsViewState)ctx.state;
      ctx.state = newState;
   }
}
