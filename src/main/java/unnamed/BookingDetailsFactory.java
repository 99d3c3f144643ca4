/*
 * Builds the view state for the booking-details step of adding flights. The state holds a toolbar
 * title, two text inputs for seat and booking numbers, a checkbox list of seat classes, a checkbox
 * list of flight purposes and a loading state. createForField starts from None selections and
 * empty text, then delegates to createBookingDetails. That method creates fresh lists from the
 * enum entries on every call and keeps no state between calls.
 */
package unnamed;

import com.norraren.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.enums.EnumEntries;
import ru.obletro.uikit.TextSource;
import ru.obletro.domain.flights.FlightBookingSeatClass;
import ru.obletro.domain.flights.FlightBookingSeatType;
import ru.obletro.domain.flights.FlightBookingPurpose;

public final class BookingDetailsFactory {
  /**
   * Builds a blank details state with no seat type, class, purpose or text. The field passed in is
   * the one to focus, which this version's input (AppInput) does not take.
   */
  public static AddFlightsDetailsViewState createForField(BookingField bookingField) {
    // The seat-number focus flag is true only when bookingField is SeatNumber, and the
    // booking-number flag only when it is BookingNumber. Any other field leaves both false.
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
    ToolbarState titleItem = new ToolbarState(
      new TextSource.ResourceIdSource(R.string.common_booking_details));
    // Both inputs are built the same way: the current text is wrapped as a plain string source,
    // with a string resource as placeholder. The two trailing flags are identical for both.
    InputFieldState screenState2 = new InputFieldState(new TextSource.StringSource(seatNumber), new TextSource.ResourceIdSource(R.string.common_seat_number_placeholder), true, false);
    InputFieldState screenState22 = new InputFieldState(new TextSource.StringSource(bookingNumber), new TextSource.ResourceIdSource(R.string.common_booking_number_placeholder), true, false);
    // Seat classes whose getType() string is empty are dropped, so the checkbox list can be
    // shorter than the enum.
    EnumEntries<FlightBookingSeatClass> entries = FlightBookingSeatClass.getEntries();
    ArrayList<FlightBookingSeatClass> arrayList =
      new ArrayList<FlightBookingSeatClass>();
    Iterator<FlightBookingSeatClass> entriesIterator = entries.iterator();
    while (entriesIterator.hasNext()) {
      FlightBookingSeatClass next = (FlightBookingSeatClass) entriesIterator.next();
      if (next.getType().length() > 0) {
        arrayList.add(next);
      }
    }
    // Each kept class becomes an item whose checkbox is checked only when it is the same constant
    // as seatClass. With seatClass None, nothing is checked unless None survived the empty-type
    // filter.
    ArrayList<AddFlightsDetailsViewState.SeatClassState.Item> arrayList2 =
      new ArrayList<AddFlightsDetailsViewState.SeatClassState.Item>(
        arrayList.size());
    for (FlightBookingSeatClass flightBookingSeatClass2 : arrayList) {
      arrayList2.add(new AddFlightsDetailsViewState.SeatClassState.Item(flightBookingSeatClass2, new CheckboxState(flightBookingSeatClass2 == seatClass)));
    }
    AddFlightsDetailsViewState.SeatClassState seatClassState = new AddFlightsDetailsViewState.SeatClassState(arrayList2);

    // Unlike seat classes, every purpose entry is listed, None included. The checkbox is checked
    // only for the constant equal to flightPurpose, and the third item argument is false only for
    // None.
    EnumEntries<FlightBookingPurpose> entries2 = FlightBookingPurpose.getEntries();
    ArrayList<AddFlightsDetailsViewState.FlightPurposeState.Item> arrayList3 = new ArrayList<AddFlightsDetailsViewState.FlightPurposeState.Item>(
      entries2.size());
    Iterator<FlightBookingPurpose> iterator = entries2.iterator();
    while (iterator.hasNext()) {
      FlightBookingPurpose flightBookingPurpose =
        (FlightBookingPurpose) iterator.next();
      arrayList3.add(new AddFlightsDetailsViewState.FlightPurposeState.Item(flightBookingPurpose,
                                       new CheckboxState(
                                                         flightBookingPurpose == flightPurpose
                       ), flightBookingPurpose !=
                       FlightBookingPurpose.None));
    }
    AddFlightsDetailsViewState.FlightPurposeState purposeState =
      new AddFlightsDetailsViewState.FlightPurposeState(arrayList3);
    // seatType is passed through unchanged. useSpenPreview picks the Loading state instead of the
    // idle one.
    return new AddFlightsDetailsViewState(titleItem, screenState2,
                                          screenState22, seatType,
                                          isBookingHintVisible,
                                          seatClassState,
                                          isPasteHintVisible,
                                          purposeState,
                                          useSpenPreview ? ScreenLoadingState.Loading.INSTANCE : ScreenLoadingState.IdleLoadingState.INSTANCE);
  }
}
