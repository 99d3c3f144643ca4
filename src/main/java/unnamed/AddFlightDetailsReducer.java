package unnamed;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import ru.obletro.byair.features.add_flight_details.store.commands.AddFlightsDetailsStoreCommand;

/**
 * Store for the flight details form; keeps the edited fields and publishes a new state after each
 * change.
 */
public final class AddFlightDetailsReducer extends BaseStore {
   public final BookingSummary initArgs;
   public final BookingDetailsFactory stateMapper;
   public final ExternalAppLauncher textSource;
   public SeatType aircraftFilter;
   public SeatClass mapFilter;
   public FlightPurpose side;
   public String flightNumber;
   public String registration;
   public boolean submitted;

   public AddFlightDetailsReducer(CoroutineScopeHolder coroutineScopeHolder, AppStartupTracker appStartupTracker, BookingSummary initArgs, BookingDetailsFactory stateMapper, ExternalAppLauncher textSource) {
      super(coroutineScopeHolder, appStartupTracker);
      this.initArgs = initArgs;
      this.stateMapper = stateMapper;
      this.textSource = textSource;
      this.aircraftFilter = initArgs.getType().seatType;
      this.mapFilter = initArgs.getType().seatClass;
      this.side = initArgs.getType().purpose;
      // A null seat number or booking code becomes "", so later comparisons and edits never see
      // null.
      String seatNumber = initArgs.getType().seatNumber;
      if (seatNumber == null) {
         seatNumber = "";
      }

      this.flightNumber = seatNumber;
      String bookingCode = initArgs.getType().bookingCode;
      if (bookingCode == null) {
         bookingCode = "";
      }

      this.registration = bookingCode;
   }

   @Override
   public final void onIntent(StoreContext ctx, Object o) {
      DetailsIntent intent = (DetailsIntent)o;
      if (intent instanceof DetailsUiIntent) {
         DetailsUiIntent uiIntent = (DetailsUiIntent)intent;
         if (uiIntent instanceof SelectPurposeIntent) {
            this.side = ((SelectPurposeIntent)uiIntent).getPurpose();
            this.publishState(ctx);
         } else if (uiIntent instanceof ToggleSeatTypeIntent) {
            // Picking the already selected seat type clears it to None; picking another replaces
            // it.
            this.aircraftFilter = this.aircraftFilter == ((ToggleSeatTypeIntent)uiIntent).getSession() ? SeatType.None : ((ToggleSeatTypeIntent)uiIntent).getSession();
            this.publishState(ctx);
         } else if (uiIntent instanceof ToggleSeatClassIntent) {
            // Seat class toggles the same way: same value clears to None.
            this.mapFilter = this.mapFilter == ((ToggleSeatClassIntent)uiIntent).getSeatClass() ? SeatClass.None : ((ToggleSeatClassIntent)uiIntent).getSeatClass();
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
            this.registration = StringTruncationKt.take(20, upperCased);
            this.publishState(ctx);
         } else if (uiIntent instanceof CloseIntent) {
            ctx.publishLabels(new DetailsLabel[]{new CloseLabel()});
         } else {
            if (!(uiIntent instanceof SaveIntent)) {
               throw new NoWhenBranchMatchedException();
            }

            // Submitted stays true until the save result arrives, where it is reset before the
            // state is republished.
            this.submitted = true;
            ctx.executeCommands(new AddFlightsDetailsStoreCommand[]{new AddFlightsDetailsStoreCommand.UpdateInfo(this.initArgs.getId(), this.aircraftFilter, this.mapFilter, this.registration, this.flightNumber, this.initArgs.getDate(), this.initArgs.getCode(), this.initArgs.getTitle(), this.side)});
            this.publishState(ctx);
         }

      } else if (intent instanceof DetailsMessage) {
         DetailsMessage message = (DetailsMessage)intent;
         if (message instanceof RefreshMessage) {
            this.publishState(ctx);
         } else if (message instanceof SaveResultMessage) {
            SaveResultMessage resultMessage = (SaveResultMessage)message;
            this.submitted = false;
            this.publishState(ctx);
            OperationResult result = resultMessage.getDelegate();
            if (result instanceof ErrorResult) {
               // A failed save surfaces its error as a label; the form fields keep their edited
               // values.
               ctx.publishLabels(new DetailsLabel[]{new ThrowableHolder(((ErrorResult)result).error)});
            } else {
               if (!(result instanceof SuccessResult)) {
                  throw new NoWhenBranchMatchedException();
               }

               FlightBookingDetailsInfo details = (FlightBookingDetailsInfo)((SuccessResult)result).value;
               // The event reports only whether booking code and seat number are non-empty, not
               // their text.
               this.publishEvent(new FlightDetailsEvent(this.initArgs.getId(), this.initArgs.getCategory(), !(details.bookingCode == null || details.bookingCode.length() == 0), !(details.seatNumber == null || details.seatNumber.length() == 0), details.seatType, details.seatClass, details.purpose));
               ctx.publishLabels(new DetailsLabel[]{new DelegateAdapter(details)});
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
   public final void publishState(StoreContext ctx) {
      SeatType aircraftFilter = this.aircraftFilter;
      SeatClass mapFilter = this.mapFilter;
      String flightNumber = this.flightNumber;
      String registration = this.registration;
      String clipboardText = this.textSource.getClipboardText();
      boolean canBePasted = clipboardText != null && clipboardText.length() != 0;
      boolean submitted = this.submitted;
      FlightPurpose side = this.side;
      FlightBookingDetailsInfo initial = this.initArgs.getType();
      // The form has changes when any field differs from the details it was opened with.
      boolean hasChanges;
      // Nulls in the opening details compare as "", matching the constructor, so an untouched form
      // has no changes.
      if (initial.seatType == this.aircraftFilter && initial.seatClass == this.mapFilter) {
         String seatNumber = initial.seatNumber;
         if ((seatNumber == null ? "" : seatNumber).equals(this.flightNumber)) {
            String bookingCode = initial.bookingCode;
            if ((bookingCode != null ? bookingCode : "").equals(this.registration) && initial.purpose == this.side) {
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

      FlightDetailsState newState = BookingDetailsFactory.createBookingDetails(aircraftFilter, mapFilter, side, flightNumber, registration, canBePasted, submitted, hasChanges, false, false);
      FlightDetailsState previous = (FlightDetailsState)ctx.state;
      ctx.state = newState;
   }
}
