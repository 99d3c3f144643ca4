/*
 * Converts a FlightRecord to and from a structure of 54 named, nullable elements, numbered 0 to
 * 53. The static initializer builds the shared descriptor, adding element names in index order.
 * childSerializers, deserialize and serialize all use those same indices, so the four lists must
 * stay aligned. Decoding accepts elements in whatever order the decoder reports them, stores each
 * value in a local, records which indices were seen in two int bit masks, and then builds the
 * record in one constructor call. Encoding walks the record's fields from index 0 to 53 and writes
 * each one the existing rule allows.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.List;

import kotlin.Unit;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no instance fields. Its only state is the two static fields, each set once in the static
 * initializer below, so the single INSTANCE can be reused for every encode and decode call.
 */
public final class FlightResponseObjSerializer implements ClassSerializer {
   /**
    * Element table with 54 names in index order, filled by the static initializer. deserialize and
    * serialize copy it into a local and pass it to every begin, element and end call, so names and
    * indices are resolved against this one table.
    */
   @NotNull
   private static final SerialDescriptor descriptor;
   /**
    * Single instance, created in the static initializer before the descriptor and passed to the
    * descriptor's constructor.
    */
   public static final FlightResponseObjSerializer INSTANCE;

   /**
    * Returns one serializer per element: position i serves element index i of the descriptor. Each
    * is wrapped by getNullable because every element of this structure may be null. A new array is
    * built on each call. Position 36 is the only entry taken from FlightRecord's table through
    * getValue. Every other position is a shared singleton, and nested object types use their own
    * serializers, so nested structures are handled by those serializers in turn.
    */
   @Override
   public final Serializer[] childSerializers() {
      // FlightRecord's static table. Only index 36 is read, and deserialize and serialize read the
      // same entry, so the list element uses one serializer in all three methods.
      LazyValue[] lazySerializers = FlightRecord.childSerializers;
      // Entry 0 is for id and entry 53 is for calendarIdentity, matching the addElement order.
      // Inserting a type in the middle shifts every later position, so all later elements would be
      // paired with a different serializer than the one deserialize and serialize use for them.
      return new Serializer[]{BuiltinSerializers.getNullable(LongSerializer.INSTANCE),
              BuiltinSerializers.getNullable(BooleanSerializer.INSTANCE),
              BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializers.getNullable(LocalDateSerializer.INSTANCE),
              BuiltinSerializers.getNullable(LongSerializer.INSTANCE),
              BuiltinSerializers.getNullable(ZonedDateTimeSerializer.INSTANCE),
              BuiltinSerializers.getNullable(ZonedDateTimeSerializer.INSTANCE),
              BuiltinSerializers.getNullable(ZonedDateTimeSerializer.INSTANCE),
              BuiltinSerializers.getNullable(ZonedDateTimeSerializer.INSTANCE),
              BuiltinSerializers.getNullable(FlightDetailsAirportObjSerializer.INSTANCE),
              BuiltinSerializers.getNullable(FlightDetailsAirportObjSerializer.INSTANCE),
              BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializers.getNullable(IntSerializer.INSTANCE),
              BuiltinSerializers.getNullable(IntSerializer.INSTANCE),
              BuiltinSerializers.getNullable(IntSerializer.INSTANCE),
              BuiltinSerializers.getNullable(IntSerializer.INSTANCE),
              BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializers.getNullable(FlightDetailsAirlineObjSerializer.INSTANCE),
              BuiltinSerializers.getNullable(FlightMetaDtoSerializer.INSTANCE),
              BuiltinSerializers.getNullable(DivertedAirportResponseObjSerializer.INSTANCE),
              BuiltinSerializers.getNullable(FlightDetailsTimelineObjSerializer.INSTANCE),
              BuiltinSerializers.getNullable(AircraftSerializer.INSTANCE),
              BuiltinSerializers.getNullable(ContinuationOfFlightResponseObjSerializer.INSTANCE),
              BuiltinSerializers.getNullable(LongSerializerRef.INSTANCE),
              BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializers.getNullable(FlightDetailsLastUpdateSerializer.INSTANCE),
              BuiltinSerializers.getNullable(FlightDtoSerializer.INSTANCE),
              BuiltinSerializers.getNullable(FlightDetailsWeatherSerializer.INSTANCE),
              BuiltinSerializers.getNullable(FlightTimesResponseSerializer.INSTANCE),
              BuiltinSerializers.getNullable((Serializer) lazySerializers[36].getValue()),
              BuiltinSerializers.getNullable(FeaturesSerializer.INSTANCE),
              BuiltinSerializers.getNullable(CommonFlightResponseSerializer.INSTANCE),
              BuiltinSerializers.getNullable(FlightDetailsPositionSerializer.INSTANCE),
              BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializers.getNullable(FlightDetailsTravelDocsSerializer.INSTANCE),
              BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializers.getNullable(FlightTripResponseSerializer.INSTANCE),
              BuiltinSerializers.getNullable(WeatherSerializer.INSTANCE),
              BuiltinSerializers.getNullable(SafetyStatusDtoSerializer.INSTANCE),
              BuiltinSerializers.getNullable(EditRulesResponseSerializer.INSTANCE),
              BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializers.getNullable(BooleanSerializer.INSTANCE),
              BuiltinSerializers.getNullable(CalendarIdentityResponseSerializer.INSTANCE)};
   }

   /**
    * Reads one FlightRecord. It opens the structure and repeatedly asks the decoder which element
    * comes next. It decodes that element with its serializer into the matching local and sets that
    * element's presence bit. Elements may arrive in any order. Those that never arrive stay null
    * with their bit clear. When the decoder returns -1, the structure is closed and all locals go
    * to the FlightRecord constructor. Any index outside 0 to 53 other than -1 raises
    * UnknownFieldException before the structure is closed.
    */
   @Override
   public final Object deserialize(Decoder decoder) {
      // Copied to a local once, because the same descriptor must be passed to beginStructure, to
      // every element call and to endStructure.
      SerialDescriptor descriptor = FlightResponseObjSerializer.descriptor;
      // All element reads go through this composite decoder, between this call and the
      // endStructure call after the loop.
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Read once before the loop and used only by case 36.
      LazyValue[] lazySerializers = FlightRecord.childSerializers;
      // Every local starts as null, so an element absent from the input reaches the constructor as
      // null. Each local's type is the type its case casts the decoded value to.
      Long id = null;
      Boolean showAutomaticSkip = null;
      String code = null;
      String status = null;
      LocalDate date = null;
      Long duration = null;
      ZonedDateTime depTime = null;
      ZonedDateTime scheduledDepTime = null;
      ZonedDateTime arrTime = null;
      ZonedDateTime scheduledArrTime = null;
      FlightDetailsAirportObj depAirport = null;
      FlightDetailsAirportObj arrAirport = null;
      String depTerminal = null;
      String depGate = null;
      String arrTerminal = null;
      String arrGate = null;
      Integer depTerminalId = null;
      Integer depGateId = null;
      Integer arrTerminalId = null;
      Integer arrGateId = null;
      String checkInDesk = null;
      String baggage = null;
      ConfigResponse airline = null;
      FlightMetaDto operator = null;
      DivertedAirportResponseObj divAirport = null;
      FlightDetailsTimelineObj timeline = null;
      Aircraft continuedBy = null;
      ContinuationOfFlightResponseObj continuationOf = null;
      StyleSource distance = null;
      String note = null;
      String source = null;
      String viewerRelation = null;
      ScheduledMessage lastUpdatedAt = null;
      FlightDto aircraft = null;
      PreferenceDto arrWeather = null;
      FlightTimesResponse flightTimes = null;
      List friendsOnFlight = null;
      Features quickActions = null;
      CommonFlightResponse services = null;
      ItemsContainer position = null;
      String seatNumber = null;
      String seatType = null;
      String seatClass = null;
      String bookingCode = null;
      String purpose = null;
      OptionalCountChoice travelDocs = null;
      String checkIn = null;
      FlightTripResponse trip = null;
      Weather shareWithFamily = null;
      SafetyStatusDto delayPredict = null;
      EditRules2 editRules = null;
      String notificationLevel = null;
      Boolean liveUpdatesEnabled = null;
      CalendarIdentityResponse calendarIdentity = null;
      // bit masks of the decoded elements: elements 0-31 and 32-53
      int mask1 = 0;
      // Loop flag. Only the -1 case clears it; the default case leaves the loop by throwing
      // instead.
      boolean reading = true;
      // Bit i is set once element i (0 to 31) has been decoded. For example, after reading only id
      // and date, mask0 is 1 | 16 = 17.
      int mask0 = 0;

      // Each pass handles exactly one reported index. The number of passes is the number of
      // elements in the input plus the final -1, not 54.
      while (reading) {
         // Returns the next element's index, or -1 when the structure has no more elements. Any
         // value not matched by a case falls through to default.
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            // End of structure: stops the loop without decoding anything.
            case -1: {
               Unit unit = Unit.INSTANCE;
               reading = false;
               break;
            }
            // Every case has the same shape: decode element N with its serializer, passing the
            // current local (null the first time) as the last argument, store the result, and set
            // element N's bit. If the same index is reported twice, the second read replaces the
            // local and the bit is simply set again.
            case 0: {
               id = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, id);
               Unit unit = Unit.INSTANCE;
               // 1 is bit 0, the presence flag for element 0.
               mask0 |= 1;
               break;
            }
            case 1: {
               showAutomaticSkip = (Boolean) composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, showAutomaticSkip);
               mask0 |= 2;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 2: {
               code = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, code);
               mask0 |= 4;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 3: {
               status = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, status);
               mask0 |= 8;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 4: {
               date = (LocalDate) composite.decodeNullableSerializableElement(descriptor, 4, LocalDateSerializer.INSTANCE, date);
               // 16 = 1 << 4, the bit for element 4.
               mask0 |= 16;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 5: {
               duration = (Long) composite.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, duration);
               mask0 |= 32;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 6: {
               depTime = (ZonedDateTime) composite.decodeNullableSerializableElement(descriptor, 6, ZonedDateTimeSerializer.INSTANCE, depTime);
               mask0 |= 64;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 7: {
               scheduledDepTime = (ZonedDateTime) composite.decodeNullableSerializableElement(descriptor, 7, ZonedDateTimeSerializer.INSTANCE, scheduledDepTime);
               mask0 |= 128;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 8: {
               arrTime = (ZonedDateTime) composite.decodeNullableSerializableElement(descriptor, 8, ZonedDateTimeSerializer.INSTANCE, arrTime);
               mask0 |= 256;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 9: {
               scheduledArrTime = (ZonedDateTime) composite.decodeNullableSerializableElement(descriptor, 9, ZonedDateTimeSerializer.INSTANCE, scheduledArrTime);
               mask0 |= 512;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 10: {
               depAirport = (FlightDetailsAirportObj) composite.decodeNullableSerializableElement(descriptor, 10, FlightDetailsAirportObjSerializer.INSTANCE, depAirport);
               // 1024 = 1 << 10. In this mask, each case's constant is 2 raised to its own index.
               mask0 |= 1024;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 11: {
               arrAirport = (FlightDetailsAirportObj) composite.decodeNullableSerializableElement(descriptor, 11, FlightDetailsAirportObjSerializer.INSTANCE, arrAirport);
               mask0 |= 2048;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 12: {
               depTerminal = (String) composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, depTerminal);
               mask0 |= 4096;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 13: {
               depGate = (String) composite.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, depGate);
               mask0 |= 8192;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 14: {
               arrTerminal = (String) composite.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, arrTerminal);
               mask0 |= 16384;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 15: {
               arrGate = (String) composite.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, arrGate);
               mask0 |= 32768;
               Unit unit = Unit.INSTANCE;
               break;
            }
            // 65536 = 1 << 16, the bit for element 16.
            case 16: {
               depTerminalId = (Integer) composite.decodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, depTerminalId);
               mask0 |= 65536;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 17: {
               depGateId = (Integer) composite.decodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, depGateId);
               mask0 |= 131072;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 18: {
               arrTerminalId = (Integer) composite.decodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, arrTerminalId);
               mask0 |= 262144;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 19: {
               arrGateId = (Integer) composite.decodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, arrGateId);
               mask0 |= 524288;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 20: {
               checkInDesk = (String) composite.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, checkInDesk);
               mask0 |= 1048576;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 21: {
               baggage = (String) composite.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, baggage);
               mask0 |= 2097152;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 22: {
               airline = (ConfigResponse) composite.decodeNullableSerializableElement(descriptor, 22, FlightDetailsAirlineObjSerializer.INSTANCE, airline);
               // 4194304 = 1 << 22. Putting the constant first is the same bitwise OR as mask0 |=
               // 4194304.
               mask0 = 4194304 | mask0;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 23: {
               operator = (FlightMetaDto) composite.decodeNullableSerializableElement(descriptor, 23, FlightMetaDtoSerializer.INSTANCE, operator);
               mask0 = 8388608 | mask0;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 24: {
               divAirport = (DivertedAirportResponseObj) composite.decodeNullableSerializableElement(descriptor, 24, DivertedAirportResponseObjSerializer.INSTANCE, divAirport);
               mask0 = 16777216 | mask0;
               Unit unit = Unit.INSTANCE;
               break;
            }
            // 33554432 = 1 << 25, the bit for element 25.
            case 25: {
               timeline = (FlightDetailsTimelineObj) composite.decodeNullableSerializableElement(descriptor, 25, FlightDetailsTimelineObjSerializer.INSTANCE, timeline);
               mask0 = 33554432 | mask0;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 26: {
               continuedBy = (Aircraft) composite.decodeNullableSerializableElement(descriptor, 26, AircraftSerializer.INSTANCE, continuedBy);
               mask0 = 67108864 | mask0;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 27: {
               continuationOf = (ContinuationOfFlightResponseObj) composite.decodeNullableSerializableElement(descriptor, 27, ContinuationOfFlightResponseObjSerializer.INSTANCE, continuationOf);
               mask0 = 134217728 | mask0;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 28: {
               distance = (StyleSource) composite.decodeNullableSerializableElement(descriptor, 28, LongSerializerRef.INSTANCE, distance);
               mask0 = 268435456 | mask0;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 29: {
               note = (String) composite.decodeNullableSerializableElement(descriptor, 29, StringSerializer.INSTANCE, note);
               mask0 = 536870912 | mask0;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 30: {
               source = (String) composite.decodeNullableSerializableElement(descriptor, 30, StringSerializer.INSTANCE, source);
               mask0 = 1073741824 | mask0;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 31: {
               viewerRelation = (String) composite.decodeNullableSerializableElement(descriptor, 31, StringSerializer.INSTANCE, viewerRelation);
               // Element 31 uses the sign bit, because Integer.MIN_VALUE is 1 << 31. mask0 becomes
               // negative once this element is read; with only viewerRelation present, mask0
               // equals -2147483648.
               mask0 |= Integer.MIN_VALUE;
               Unit unit = Unit.INSTANCE;
               break;
            }
            // From element 32 on, bits go into mask1 at position index minus 32. Element 32
            // therefore sets bit 0 (value 1) of mask1.
            case 32: {
               lastUpdatedAt = (ScheduledMessage) composite.decodeNullableSerializableElement(descriptor, 32, FlightDetailsLastUpdateSerializer.INSTANCE, lastUpdatedAt);
               mask1 |= 1;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 33: {
               aircraft = (FlightDto) composite.decodeNullableSerializableElement(descriptor, 33, FlightDtoSerializer.INSTANCE, aircraft);
               mask1 |= 2;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 34: {
               arrWeather = (PreferenceDto) composite.decodeNullableSerializableElement(descriptor, 34, FlightDetailsWeatherSerializer.INSTANCE, arrWeather);
               mask1 |= 4;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 35: {
               flightTimes = (FlightTimesResponse) composite.decodeNullableSerializableElement(descriptor, 35, FlightTimesResponseSerializer.INSTANCE, flightTimes);
               mask1 |= 8;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 36: {
               // The only element whose serializer is fetched at run time from FlightRecord's
               // table. The fetch repeats each time index 36 is reported, and the result is stored
               // as a raw List.
               friendsOnFlight = (List) composite.decodeNullableSerializableElement(descriptor, 36, (Serializer) lazySerializers[36].getValue(), friendsOnFlight);
               mask1 |= 16;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 37: {
               quickActions = (Features) composite.decodeNullableSerializableElement(descriptor, 37, FeaturesSerializer.INSTANCE, quickActions);
               mask1 |= 32;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 38: {
               services = (CommonFlightResponse) composite.decodeNullableSerializableElement(descriptor, 38, CommonFlightResponseSerializer.INSTANCE, services);
               mask1 |= 64;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 39: {
               position = (ItemsContainer) composite.decodeNullableSerializableElement(descriptor, 39, FlightDetailsPositionSerializer.INSTANCE, position);
               Unit unit = Unit.INSTANCE;
               mask1 |= 128;
               break;
            }
            case 40: {
               seatNumber = (String) composite.decodeNullableSerializableElement(descriptor, 40, StringSerializer.INSTANCE, seatNumber);
               mask1 |= 256;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 41: {
               seatType = (String) composite.decodeNullableSerializableElement(descriptor, 41, StringSerializer.INSTANCE, seatType);
               mask1 |= 512;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 42: {
               seatClass = (String) composite.decodeNullableSerializableElement(descriptor, 42, StringSerializer.INSTANCE, seatClass);
               mask1 |= 1024;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 43: {
               bookingCode = (String) composite.decodeNullableSerializableElement(descriptor, 43, StringSerializer.INSTANCE, bookingCode);
               mask1 |= 2048;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 44: {
               purpose = (String) composite.decodeNullableSerializableElement(descriptor, 44, StringSerializer.INSTANCE, purpose);
               mask1 |= 4096;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 45: {
               travelDocs = (OptionalCountChoice) composite.decodeNullableSerializableElement(descriptor, 45, FlightDetailsTravelDocsSerializer.INSTANCE, travelDocs);
               mask1 |= 8192;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 46: {
               checkIn = (String) composite.decodeNullableSerializableElement(descriptor, 46, StringSerializer.INSTANCE, checkIn);
               mask1 |= 16384;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 47: {
               trip = (FlightTripResponse) composite.decodeNullableSerializableElement(descriptor, 47, FlightTripResponseSerializer.INSTANCE, trip);
               // Element 47 sets bit 47 - 32 = 15 of mask1, and 1 << 15 = 32768.
               mask1 |= 32768;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 48: {
               shareWithFamily = (Weather) composite.decodeNullableSerializableElement(descriptor, 48, WeatherSerializer.INSTANCE, shareWithFamily);
               mask1 |= 65536;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 49: {
               delayPredict = (SafetyStatusDto) composite.decodeNullableSerializableElement(descriptor, 49, SafetyStatusDtoSerializer.INSTANCE, delayPredict);
               mask1 |= 131072;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 50: {
               editRules = (EditRules2) composite.decodeNullableSerializableElement(descriptor, 50, EditRulesResponseSerializer.INSTANCE, editRules);
               mask1 |= 262144;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 51: {
               notificationLevel = (String) composite.decodeNullableSerializableElement(descriptor, 51, StringSerializer.INSTANCE, notificationLevel);
               mask1 |= 524288;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 52: {
               liveUpdatesEnabled = (Boolean) composite.decodeNullableSerializableElement(descriptor, 52, BooleanSerializer.INSTANCE, liveUpdatesEnabled);
               mask1 |= 1048576;
               Unit unit = Unit.INSTANCE;
               break;
            }
            case 53: {
               calendarIdentity = (CalendarIdentityResponse) composite.decodeNullableSerializableElement(descriptor, 53, CalendarIdentityResponseSerializer.INSTANCE, calendarIdentity);
               // Highest element: bit 53 - 32 = 21, so 2097152 = 1 << 21. No case sets bits 22 to
               // 31 of mask1.
               mask1 |= 2097152;
               Unit unit = Unit.INSTANCE;
               break;
            }
            // Any other index aborts decoding with UnknownFieldException carrying that index.
            // endStructure is not called on this path.
            default:
               throw new UnknownFieldException(index);
         }
      }

      // Closes the structure opened by beginStructure with the same descriptor. It runs only after
      // the -1 index and before the record is built.
      composite.endStructure(descriptor);
      // Both masks come first, followed by the 54 values in element-index order. The masks are the
      // only record of which elements appeared in the input, because a null local alone cannot
      // tell an absent element from one decoded as null. Passing values out of order would put
      // them in the wrong constructor parameters.
      return new FlightRecord(mask0, mask1, id, showAutomaticSkip, code, status, date, duration, depTime, scheduledDepTime, arrTime,
              scheduledArrTime, depAirport, arrAirport, depTerminal, depGate, arrTerminal, arrGate, depTerminalId, depGateId,
              arrTerminalId, arrGateId, checkInDesk, baggage, airline, operator, divAirport, timeline, continuedBy, continuationOf,
              distance, note, source, viewerRelation, lastUpdatedAt, aircraft, arrWeather, flightTimes, friendsOnFlight,
              quickActions, services, position, seatNumber, seatType, seatClass, bookingCode, purpose, travelDocs, checkIn, trip,
              shareWithFamily, delayPredict, editRules, notificationLevel, liveUpdatesEnabled, calendarIdentity);
   }

   /**
    * Returns the shared descriptor assigned at the end of the static initializer.
    */
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Writes a FlightRecord as the same 54-element structure. It opens the structure, checks each
    * field in index order from 0 to 53, writes the field through that element's serializer when
    * the rule below allows, and closes the structure. Output order is always index order, whatever
    * order a decoder accepted the elements in.
    */
   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      // Unchecked cast: any value that is not a FlightRecord throws ClassCastException before
      // anything is written.
      FlightRecord record = (FlightRecord) value;
      SerialDescriptor descriptor = FlightResponseObjSerializer.descriptor;
      // Every element write goes through this composite encoder, and it is closed with
      // endStructure at the end of the method.
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Needed only for element 36 below.
      LazyValue[] lazySerializers = FlightRecord.childSerializers;
      // An element is skipped only when its value is null and shouldEncodeElementDefault returns false. A
      // non-null value is always written, and a null one is written explicitly whenever
      // shouldEncodeElementDefault returns true.
      if (composite.shouldEncodeElementDefault(descriptor, 0) || record.id != null) {
         // Example: if id is null and shouldEncodeElementDefault returns false, nothing is written
         // for index 0. A decoder reading that output then leaves id null and bit 0 of mask0
         // clear.
         composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, record.id);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 1) || record.showAutomaticSkip != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, record.showAutomaticSkip);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 2) || record.code != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, record.code);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 3) || record.status != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, record.status);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 4) || record.date != null) {
         composite.encodeNullableSerializableElement(descriptor, 4, LocalDateSerializer.INSTANCE, record.date);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 5) || record.duration != null) {
         composite.encodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, record.duration);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 6) || record.depTime != null) {
         composite.encodeNullableSerializableElement(descriptor, 6, ZonedDateTimeSerializer.INSTANCE, record.depTime);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 7) || record.scheduledDepTime != null) {
         composite.encodeNullableSerializableElement(descriptor, 7, ZonedDateTimeSerializer.INSTANCE, record.scheduledDepTime);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 8) || record.arrTime != null) {
         composite.encodeNullableSerializableElement(descriptor, 8, ZonedDateTimeSerializer.INSTANCE, record.arrTime);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 9) || record.scheduledArrTime != null) {
         composite.encodeNullableSerializableElement(descriptor, 9, ZonedDateTimeSerializer.INSTANCE, record.scheduledArrTime);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 10) || record.depAirport != null) {
         composite.encodeNullableSerializableElement(descriptor, 10, FlightDetailsAirportObjSerializer.INSTANCE, record.depAirport);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 11) || record.arrAirport != null) {
         composite.encodeNullableSerializableElement(descriptor, 11, FlightDetailsAirportObjSerializer.INSTANCE, record.arrAirport);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 12) || record.depTerminal != null) {
         composite.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, record.depTerminal);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 13) || record.depGate != null) {
         composite.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, record.depGate);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 14) || record.arrTerminal != null) {
         composite.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, record.arrTerminal);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 15) || record.arrGate != null) {
         composite.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, record.arrGate);
      }

      // Integer element: 0 is non-null, so it is written like any other number.
      if (composite.shouldEncodeElementDefault(descriptor, 16) || record.depTerminalId != null) {
         composite.encodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, record.depTerminalId);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 17) || record.depGateId != null) {
         composite.encodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, record.depGateId);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 18) || record.arrTerminalId != null) {
         composite.encodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, record.arrTerminalId);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 19) || record.arrGateId != null) {
         composite.encodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, record.arrGateId);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 20) || record.checkInDesk != null) {
         composite.encodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, record.checkInDesk);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 21) || record.baggage != null) {
         composite.encodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, record.baggage);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 22) || record.airline != null) {
         composite.encodeNullableSerializableElement(descriptor, 22, FlightDetailsAirlineObjSerializer.INSTANCE, record.airline);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 23) || record.operator != null) {
         composite.encodeNullableSerializableElement(descriptor, 23, FlightMetaDtoSerializer.INSTANCE, record.operator);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 24) || record.divAirport != null) {
         composite.encodeNullableSerializableElement(descriptor, 24, DivertedAirportResponseObjSerializer.INSTANCE, record.divAirport);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 25) || record.timeline != null) {
         composite.encodeNullableSerializableElement(descriptor, 25, FlightDetailsTimelineObjSerializer.INSTANCE, record.timeline);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 26) || record.continuedBy != null) {
         composite.encodeNullableSerializableElement(descriptor, 26, AircraftSerializer.INSTANCE, record.continuedBy);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 27) || record.continuationOf != null) {
         composite.encodeNullableSerializableElement(descriptor, 27, ContinuationOfFlightResponseObjSerializer.INSTANCE, record.continuationOf);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 28) || record.distance != null) {
         composite.encodeNullableSerializableElement(descriptor, 28, LongSerializerRef.INSTANCE, record.distance);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 29) || record.note != null) {
         composite.encodeNullableSerializableElement(descriptor, 29, StringSerializer.INSTANCE, record.note);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 30) || record.source != null) {
         composite.encodeNullableSerializableElement(descriptor, 30, StringSerializer.INSTANCE, record.source);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 31) || record.viewerRelation != null) {
         composite.encodeNullableSerializableElement(descriptor, 31, StringSerializer.INSTANCE, record.viewerRelation);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 32) || record.lastUpdatedAt != null) {
         composite.encodeNullableSerializableElement(descriptor, 32, FlightDetailsLastUpdateSerializer.INSTANCE, record.lastUpdatedAt);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 33) || record.aircraft != null) {
         composite.encodeNullableSerializableElement(descriptor, 33, FlightDtoSerializer.INSTANCE, record.aircraft);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 34) || record.arrWeather != null) {
         composite.encodeNullableSerializableElement(descriptor, 34, FlightDetailsWeatherSerializer.INSTANCE, record.arrWeather);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 35) || record.flightTimes != null) {
         composite.encodeNullableSerializableElement(descriptor, 35, FlightTimesResponseSerializer.INSTANCE, record.flightTimes);
      }

      // Uses the same serializer from FlightRecord's table as childSerializers and deserialize use
      // for element 36. The list is passed to it unchanged.
      if (composite.shouldEncodeElementDefault(descriptor, 36) || record.friendsOnFlight != null) {
         composite.encodeNullableSerializableElement(descriptor, 36, (Serializer) lazySerializers[36].getValue(), record.friendsOnFlight);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 37) || record.quickActions != null) {
         composite.encodeNullableSerializableElement(descriptor, 37, FeaturesSerializer.INSTANCE, record.quickActions);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 38) || record.services != null) {
         composite.encodeNullableSerializableElement(descriptor, 38, CommonFlightResponseSerializer.INSTANCE, record.services);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 39) || record.position != null) {
         composite.encodeNullableSerializableElement(descriptor, 39, FlightDetailsPositionSerializer.INSTANCE, record.position);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 40) || record.seatNumber != null) {
         composite.encodeNullableSerializableElement(descriptor, 40, StringSerializer.INSTANCE, record.seatNumber);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 41) || record.seatType != null) {
         composite.encodeNullableSerializableElement(descriptor, 41, StringSerializer.INSTANCE, record.seatType);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 42) || record.seatClass != null) {
         composite.encodeNullableSerializableElement(descriptor, 42, StringSerializer.INSTANCE, record.seatClass);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 43) || record.bookingCode != null) {
         composite.encodeNullableSerializableElement(descriptor, 43, StringSerializer.INSTANCE, record.bookingCode);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 44) || record.purpose != null) {
         composite.encodeNullableSerializableElement(descriptor, 44, StringSerializer.INSTANCE, record.purpose);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 45) || record.travelDocs != null) {
         composite.encodeNullableSerializableElement(descriptor, 45, FlightDetailsTravelDocsSerializer.INSTANCE, record.travelDocs);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 46) || record.checkIn != null) {
         composite.encodeNullableSerializableElement(descriptor, 46, StringSerializer.INSTANCE, record.checkIn);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 47) || record.trip != null) {
         composite.encodeNullableSerializableElement(descriptor, 47, FlightTripResponseSerializer.INSTANCE, record.trip);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 48) || record.shareWithFamily != null) {
         composite.encodeNullableSerializableElement(descriptor, 48, WeatherSerializer.INSTANCE, record.shareWithFamily);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 49) || record.delayPredict != null) {
         composite.encodeNullableSerializableElement(descriptor, 49, SafetyStatusDtoSerializer.INSTANCE, record.delayPredict);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 50) || record.editRules != null) {
         composite.encodeNullableSerializableElement(descriptor, 50, EditRulesResponseSerializer.INSTANCE, record.editRules);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 51) || record.notificationLevel != null) {
         composite.encodeNullableSerializableElement(descriptor, 51, StringSerializer.INSTANCE, record.notificationLevel);
      }

      // Boolean element: false is non-null, so it is written whenever present. Only a null value
      // depends on shouldEncodeElementDefault.
      if (composite.shouldEncodeElementDefault(descriptor, 52) || record.liveUpdatesEnabled != null) {
         composite.encodeNullableSerializableElement(descriptor, 52, BooleanSerializer.INSTANCE, record.liveUpdatesEnabled);
      }

      // Last element, index 53. A new element would need a block here with index 54, and matching
      // changes to the descriptor capacity, the addElement calls, childSerializers, and
      // deserialize with mask1 bit 22.
      if (composite.shouldEncodeElementDefault(descriptor, 53) || record.calendarIdentity != null) {
         composite.encodeNullableSerializableElement(descriptor, 53, CalendarIdentityResponseSerializer.INSTANCE, record.calendarIdentity);
      }

      // Closes the structure. It is reached only if no element write threw.
      composite.endStructure(descriptor);
   }

   static {
      // Runs once, when the class is initialized. The instance is created first because the
      // descriptor's constructor takes it as an argument.
      FlightResponseObjSerializer serializer = new FlightResponseObjSerializer();
      INSTANCE = serializer;
      // The third argument, 54, is the element count. It must equal the number of addElement calls
      // below, the length of the childSerializers array, and the highest case index plus one. The
      // first argument is the serial name for this structure.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.FlightResponseObj", serializer, 54);
      // Index 0. Each addElement call takes the next index, so the call order here defines the
      // numbering used by the switch in deserialize and the if chain in serialize. Every element
      // is added with the flag true.
      serialDescriptor.addElement("id", true);
      serialDescriptor.addElement("showAutomaticSkip", true);
      serialDescriptor.addElement("code", true);
      serialDescriptor.addElement("status", true);
      serialDescriptor.addElement("date", true);
      serialDescriptor.addElement("duration", true);
      serialDescriptor.addElement("depTime", true);
      serialDescriptor.addElement("scheduledDepTime", true);
      serialDescriptor.addElement("arrTime", true);
      serialDescriptor.addElement("scheduledArrTime", true);
      serialDescriptor.addElement("depAirport", true);
      serialDescriptor.addElement("arrAirport", true);
      serialDescriptor.addElement("depTerminal", true);
      serialDescriptor.addElement("depGate", true);
      serialDescriptor.addElement("arrTerminal", true);
      serialDescriptor.addElement("arrGate", true);
      serialDescriptor.addElement("depTerminalId", true);
      serialDescriptor.addElement("depGateId", true);
      serialDescriptor.addElement("arrTerminalId", true);
      serialDescriptor.addElement("arrGateId", true);
      serialDescriptor.addElement("checkInDesk", true);
      serialDescriptor.addElement("baggage", true);
      serialDescriptor.addElement("airline", true);
      serialDescriptor.addElement("operator", true);
      serialDescriptor.addElement("divAirport", true);
      serialDescriptor.addElement("timeline", true);
      serialDescriptor.addElement("continuedBy", true);
      serialDescriptor.addElement("continuationOf", true);
      serialDescriptor.addElement("distance", true);
      serialDescriptor.addElement("note", true);
      serialDescriptor.addElement("source", true);
      serialDescriptor.addElement("viewerRelation", true);
      // Index 32, the first element whose presence bit is kept in mask1.
      serialDescriptor.addElement("lastUpdatedAt", true);
      serialDescriptor.addElement("aircraft", true);
      serialDescriptor.addElement("arrWeather", true);
      serialDescriptor.addElement("flightTimes", true);
      // Index 36, the list element whose serializer comes from FlightRecord's table.
      serialDescriptor.addElement("friendsOnFlight", true);
      serialDescriptor.addElement("quickActions", true);
      serialDescriptor.addElement("services", true);
      serialDescriptor.addElement("position", true);
      serialDescriptor.addElement("seatNumber", true);
      serialDescriptor.addElement("seatType", true);
      serialDescriptor.addElement("seatClass", true);
      serialDescriptor.addElement("bookingCode", true);
      serialDescriptor.addElement("purpose", true);
      serialDescriptor.addElement("travelDocs", true);
      serialDescriptor.addElement("checkIn", true);
      serialDescriptor.addElement("trip", true);
      serialDescriptor.addElement("shareWithFamily", true);
      serialDescriptor.addElement("delayPredict", true);
      serialDescriptor.addElement("editRules", true);
      serialDescriptor.addElement("notificationLevel", true);
      serialDescriptor.addElement("liveUpdatesEnabled", true);
      // Index 53, the last element, matching the count of 54 given to the constructor.
      serialDescriptor.addElement("calendarIdentity", true);
      // Assigned only after all 54 elements are added, so the field never holds a partly filled
      // descriptor.
      descriptor = serialDescriptor;
   }
}
