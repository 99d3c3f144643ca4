/*
 * Holds the editable fields of a flight booking details form (seat type, seat class, purpose, seat
 * number, booking code) and turns user intents and store messages into view state, effects and
 * store commands. The constructor fills the fields from the booking's current details. Each edit
 * intent changes one field and then calls publishState, which rebuilds the whole view state from
 * the fields, the clipboard and a comparison with the original details. SaveIntent sets the
 * submitted flag and sends an UpdateInfo command. The later UpdateDetailsInfoResult message clears
 * that flag and emits a failure or saved effect; on success it also tracks an analytics event.
 */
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

public final class AddFlightDetailsReducer extends BaseAnalyticsViewModel<AddFlightsDetailsViewState, DetailsIntent, AddFlightsDetailsStoreCommand, DetailsLabel> {
   /**
    * Booking being edited. Its getType() details are the baseline that publishState compares
    * against, and its id, date, code and title go unchanged into the save command.
    */
   public final BookingSummary initArgs;
   public final BookingDetailsFactory stateMapper;
   /**
    * Read for clipboard text on paste and on every publishState, where it decides whether pasting
    * is offered.
    */
   public final IntentActionsManager textSource;
   public FlightBookingSeatType seatType;
   public FlightBookingSeatClass seatClass;
   public FlightBookingPurpose purpose;
   public String seatNumber;
   public String bookingCode;
   /**
    * True from SaveIntent until the UpdateDetailsInfoResult message arrives; passed into every
    * published state.
    */
   public boolean submitted;

   public AddFlightDetailsReducer(CoroutineScope scope, AnalyticsTrackerUseCase tracker, BookingSummary initArgs, BookingDetailsFactory stateMapper, IntentActionsManager textSource) {
      super(scope, tracker);
      this.initArgs = initArgs;
      this.stateMapper = stateMapper;
      this.textSource = textSource;
      this.seatType = initArgs.getType().getSeatType();
      this.seatClass = initArgs.getType().getSeatClass();
      this.purpose = initArgs.getType().getPurpose();
      // A null value becomes "", and publishState maps null to "" in the same way, so a missing
      // value and an empty field count as equal.
      String seatNumber = initArgs.getType().getSeatNumber();
      if (seatNumber == null) {
         seatNumber = "";
      }

      this.seatNumber = seatNumber;
      String bookingCode = initArgs.getType().getBookingCode();
      if (bookingCode == null) {
         bookingCode = "";
      }

      this.bookingCode = bookingCode;
   }

   @Override
   public final void reduce(CommandSink<AddFlightsDetailsViewState, AddFlightsDetailsStoreCommand, DetailsLabel> ctx, DetailsIntent intent) {
      if (intent instanceof DetailsUiIntent) {
         DetailsUiIntent uiIntent = (DetailsUiIntent)intent;
         if (uiIntent instanceof SelectPurposeIntent) {
            this.purpose = ((SelectPurposeIntent)uiIntent).getPurpose();
            this.publishState(ctx);
         } else if (uiIntent instanceof ToggleSeatTypeIntent) {
            // Toggle rule: choosing the type that is already selected clears it to None, and
            // choosing any other type selects it. So with type A selected, toggling A gives None
            // and toggling B gives B.
            this.seatType = this.seatType == ((ToggleSeatTypeIntent)uiIntent).getSeatType() ? FlightBookingSeatType.None : ((ToggleSeatTypeIntent)uiIntent).getSeatType();
            this.publishState(ctx);
         } else if (uiIntent instanceof ToggleSeatClassIntent) {
            this.seatClass = this.seatClass == ((ToggleSeatClassIntent)uiIntent).getSeatClass() ? FlightBookingSeatClass.None : ((ToggleSeatClassIntent)uiIntent).getSeatClass();
            this.publishState(ctx);
         } else if (uiIntent instanceof ChangeSeatNumberIntent) {
            // Surrounding whitespace is trimmed before storing, so "  12A " is kept as "12A"; the
            // booking code below is handled the same way.
            this.seatNumber = StringsKt.trim(((ChangeSeatNumberIntent)uiIntent).getText()).toString();
            this.publishState(ctx);
         } else if (uiIntent instanceof ChangeBookingNumberIntent) {
            this.bookingCode = StringsKt.trim(((ChangeBookingNumberIntent)uiIntent).getText()).toString();
            this.publishState(ctx);
         } else if (uiIntent instanceof PasteBookingNumberIntent) {
            // No clipboard text leaves the booking code as is but still republishes, so the paste
            // option updates.
            String clipboardText = this.textSource.getClipboardText();
            if (clipboardText == null) {
               this.publishState(ctx);
               return;
            }

            // Upper-cased with Locale.ROOT so the result does not depend on the device locale,
            // then cut to the first 20 characters. A 25-character clipboard keeps its first 20,
            // and an empty clipboard sets the code to "".
            String upperCased = clipboardText.toUpperCase(Locale.ROOT);
            this.bookingCode = StringsKt.take(upperCased, 20);
            this.publishState(ctx);
         } else if (uiIntent instanceof CloseIntent) {
            // Close only emits an effect; the fields and the state are left as they are.
            ctx.sendEffects(new DetailsLabel[]{new CloseLabel()});
         } else {
            // Any UI intent not matched above must be SaveIntent; any other type throws
            // NoWhenBranchMatchedException.
            if (!(uiIntent instanceof SaveIntent)) {
               throw new NoWhenBranchMatchedException();
            }

            // The flag is set before the command is sent and the state published, so the published
            // state already shows the save in progress.
            this.submitted = true;
            ctx.sendCommands(new AddFlightsDetailsStoreCommand[]{new AddFlightsDetailsStoreCommand.UpdateInfo(this.initArgs.getId(), this.seatType, this.seatClass, this.bookingCode, this.seatNumber, this.initArgs.getDate(), this.initArgs.getCode(), this.initArgs.getTitle(), this.purpose)});
            this.publishState(ctx);
         }

      } else if (intent instanceof DetailsMessage) {
         DetailsMessage message = (DetailsMessage)intent;
         if (message instanceof InitialStateUpdated) {
            this.publishState(ctx);
         } else if (message instanceof UpdateDetailsInfoResult) {
            UpdateDetailsInfoResult resultMessage = (UpdateDetailsInfoResult)message;
            // The flag is cleared and the state republished before the result is inspected, so
            // both success and failure end the in-progress state.
            this.submitted = false;
            this.publishState(ctx);
            RequestResult<FlightBookingDetailsInfo> result = resultMessage.getResult();
            if (result instanceof RequestResult.Failure) {
               ctx.sendEffects(new DetailsLabel[]{new DetailsSaveFailedLabel(((RequestResult.Failure)result).getError())});
            } else {
               if (!(result instanceof RequestResult.Success)) {
                  throw new NoWhenBranchMatchedException();
               }

               FlightBookingDetailsInfo details = (FlightBookingDetailsInfo)((RequestResult.Success)result).getValue();
               // The event records only whether the saved booking code and seat number are
               // non-empty, not their values. Type, class and purpose come from the returned
               // details, not from the local fields.
               this.trackEvents(new BookingDetailsSavedEvent(this.initArgs.getId(), this.initArgs.getCategory(), !(details.getBookingCode() == null || details.getBookingCode().length() == 0), !(details.getSeatNumber() == null || details.getSeatNumber().length() == 0), details.getSeatType(), details.getSeatClass(), details.getPurpose()));
               ctx.sendEffects(new DetailsLabel[]{new DetailsSavedLabel(details)});
            }

         } else {
            throw new NoWhenBranchMatchedException();
         }
      } else {
         // Intents that are neither UI intents nor messages throw.
         throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Rebuilds the entire view state on every call rather than patching it, and reads the clipboard
    * each time.
    */
   public final void publishState(CommandSink<AddFlightsDetailsViewState, AddFlightsDetailsStoreCommand, DetailsLabel> ctx) {
      FlightBookingSeatType seatType = this.seatType;
      FlightBookingSeatClass seatClass = this.seatClass;
      String seatNumber = this.seatNumber;
      String bookingCode = this.bookingCode;
      String clipboardText = this.textSource.getClipboardText();
      // Paste is offered only for non-null, non-empty clipboard text.
      boolean canBePasted = clipboardText != null && clipboardText.length() != 0;
      boolean submitted = this.submitted;
      FlightBookingPurpose purpose = this.purpose;
      FlightBookingDetailsInfo initial = this.initArgs.getType();
      // The form has changes when any field differs from the details it was opened with.
      boolean hasChanges;
      // Example: details opened with a null seat number and a seat field of "" compare equal, so
      // that field alone does not count as a change.
      if (initial.getSeatType() == this.seatType && initial.getSeatClass() == this.seatClass) {
         String initialSeatNumber = initial.getSeatNumber();
         if ((initialSeatNumber == null ? "" : initialSeatNumber).equals(this.seatNumber)) {
            String initialBookingCode = initial.getBookingCode();
            if ((initialBookingCode != null ? initialBookingCode : "").equals(this.bookingCode) && initial.getPurpose() == this.purpose) {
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

      // The last two flags are always passed as false from here.
      AddFlightsDetailsViewState newState = BookingDetailsFactory.createBookingDetails(seatType, seatClass, purpose, seatNumber, bookingCode, canBePasted, submitted, hasChanges, false, false);
      AddFlightsDetailsViewState previous = (AddFlightsDetailsViewState)ctx.state;
      // The new state replaces the old one by direct assignment to ctx.state.
      ctx.state = newState;
   }
}
