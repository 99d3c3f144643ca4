package unnamed;

import com.norraren.android.R;

import java.util.ArrayList;
import ru.obletro.domain.flights.FlightBookingSeatClass;
import ru.obletro.domain.flights.FlightBookingSeatType;
import ru.obletro.domain.flights.FlightBookingPurpose;

public final class BookingDetailsFactory {
  /**
   * Builds a blank details state with no seat type, class, purpose or text; only the field passed
   * in gets focus.
   */
  public static AddFlightsDetailsViewState createForField(BookingField bookingField) {
    return createBookingDetails(FlightBookingSeatType.None,
                                FlightBookingSeatClass.None,
                                FlightBookingPurpose.None, "",
                                "", false, false, false,
                                bookingField == BookingField.SeatNumber,
                                bookingField == BookingField.BookingNumber);
  }

  public static AddFlightsDetailsViewState createBookingDetails(
    FlightBookingSeatType seatType,
    FlightBookingSeatClass seatClass,
    FlightBookingPurpose flightPurpose, String seatNumber,
    String bookingNumber, boolean isBookingHintVisible,
    boolean useSpenPreview, boolean isPasteHintVisible,
    boolean focusOnSeatNumber, boolean focusOnBookingNumber) {
    TitleItem titleItem = new TitleItem(
      new NoneReminderUi(R.string.common_booking_details));
    ScreenState2 screenState2 = new ScreenState2(new BeforeReminderUi(seatNumber), new NoneReminderUi(R.string.common_seat_number_placeholder), focusOnSeatNumber, true);
    ScreenState2 screenState22 = new ScreenState2(new BeforeReminderUi(bookingNumber), new NoneReminderUi(R.string.common_booking_number_placeholder), focusOnBookingNumber, true);
    r36 entries = FlightBookingSeatClass.entries;
    ArrayList<FlightBookingSeatClass> arrayList =
      new ArrayList<FlightBookingSeatClass>();
    // Only seat classes with a non-empty label become options, so a class labelled "" is never
    // offered.
    f3 entriesIterator = new f3(entries, 0);
    while (entriesIterator.hasNext()) {
      FlightBookingSeatClass next = (FlightBookingSeatClass) entriesIterator.next();
      if (next.label.length() > 0) {
        arrayList.add(next);
      }
    }
    ArrayList<SeatClassOption> arrayList2 =
      new ArrayList<SeatClassOption>(
        bd3.o(arrayList, 10));
    for (FlightBookingSeatClass flightBookingSeatClass2 : arrayList) {
      // Exactly one option is checked when seatClass matches a listed class; none is checked for
      // None or an unlabelled class.
      arrayList2.add(new SeatClassOption(flightBookingSeatClass2, new CheckboxState(null, flightBookingSeatClass2 == seatClass, false)));
    }
    SeatClassState seatClassState = new SeatClassState(arrayList2);

    r36 entries2 = FlightBookingPurpose.entries;
    ArrayList arrayList3 = new ArrayList(
      bd3.o(entries2, 10));
    // Every purpose, None included, becomes an option; the last argument is false only for None.
    f3 iterator = Checks.createPair(entries2, entries2);
    while (iterator.hasNext()) {
      FlightBookingPurpose flightBookingPurpose =
        (FlightBookingPurpose) iterator.next();
      arrayList3.add(new PurposeOption(flightBookingPurpose,
                                       new CheckboxState(null,
                                                         flightBookingPurpose == flightPurpose, false
                       ), flightBookingPurpose !=
                       FlightBookingPurpose.None));
    }
    FlightPurposeState purposeState =
      new FlightPurposeState(arrayList3);
    return new AddFlightsDetailsViewState(titleItem, screenState2,
                                          screenState22, seatType,
                                          isBookingHintVisible,
                                          seatClassState,
                                          isPasteHintVisible,
                                          purposeState,
                                          useSpenPreview ? LightColors.INSTANCE : DarkColors.INSTANCE);
  }
}
