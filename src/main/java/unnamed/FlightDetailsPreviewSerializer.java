/*
 * kotlinx.serialization serializer for FlightDetailsPreview with nine elements in a fixed order.
 * The static block builds the descriptor once. deserialize loops over the element indices the
 * decoder yields, storing each value and a presence bit, then passes the bit mask with the values
 * to the FlightDetailsPreview constructor. serialize writes all nine elements in index order. The
 * serializers for the status and friends slots come from the lazy array
 * FlightDetailsPreview.childSerializers, which all three methods read.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

/** Serializes {@link FlightDetailsPreview} instances. */
public final class FlightDetailsPreviewSerializer
    implements GeneratedSerializer {

  public static final FlightDetailsPreviewSerializer INSTANCE;
  @NotNull
  private static final SerialDescriptor descriptor;

  static {
    // The descriptor is created with this instance as its owner and a declared count of 9, which
    // must match the addElement calls below.
    FlightDetailsPreviewSerializer instance = new FlightDetailsPreviewSerializer();
    INSTANCE = instance;
    PluginGeneratedSerialDescriptor serialDescriptor =
        new PluginGeneratedSerialDescriptor(
            "ru.obletro.domain.flights.flight.FlightDetailsPreview", instance, 9);
    // The names and their order define indices 0 to 8 used in deserialize and serialize. Each
    // element is marked not optional (false).
    serialDescriptor.addElement("flightIata", false);
    serialDescriptor.addElement("date", false);
    serialDescriptor.addElement("status", false);
    serialDescriptor.addElement("durationMinutes", false);
    serialDescriptor.addElement("airline", false);
    serialDescriptor.addElement("departure", false);
    serialDescriptor.addElement("arrival", false);
    serialDescriptor.addElement("timelines", false);
    serialDescriptor.addElement("friends", false);
    descriptor = serialDescriptor;
  }

  @Override
  public final Serializer[] childSerializers() {
    // Array positions match element indices. Slots 2 and 8 are read from lazies. Nullable wrappers
    // mark the elements that may be null: status, durationMinutes, airline and timelines.
    LazyValue[] lazies = FlightDetailsPreview.childSerializers;
    return new Serializer[]{
        StringSerializer.INSTANCE,
        LocalDateSerializer.INSTANCE,
        BaseHandle.nullable((Serializer) lazies[2].getValue()),
        BaseHandle.nullable(LongSerializer.INSTANCE),
        BaseHandle.nullable(AirlineSerializer.INSTANCE),
        FlightPartSerializer.INSTANCE,
        FlightPartSerializer.INSTANCE,
        BaseHandle.nullable(CarrierSerializer.INSTANCE),
        (Serializer) lazies[8].getValue(),
    };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor desc = FlightDetailsPreviewSerializer.descriptor;
    CompositeDecoder rd = decoder.beginStructure(desc);
    LazyValue[] lazies = FlightDetailsPreview.childSerializers;
    boolean loop = true;
    // Bit mask of decoded elements, where bit n set means element n was read. For example, reading
    // only flightIata and date gives 1|2 = 3, and reading all nine gives 511.
    int fields = 0;
    List friends = null;
    String flightIata = null;
    LocalDate date = null;
    FlightStatus status = null;
    Long durationMinutes = null;
    Airline airline = null;
    FlightDetailsPreview.Part departure = null;
    FlightDetailsPreview.Part arrival = null;
    Carrier timelines = null;

    while (loop) {
      int i = rd.decodeElementIndex(desc);
      switch (i) {
        // -1 means the decoder has no more elements, which ends the loop.
        case -1:
          loop = false;
          break;
        case 0:
          flightIata = rd.decodeStringElement(desc, 0);
          fields |= 1;
          break;
        case 1:
          // The value read so far is passed as the previous value, so a repeated element is
          // decoded with the earlier one available.
          date = (LocalDate) rd.decodeSerializableElement(desc, 1, LocalDateSerializer.INSTANCE, date);
          fields |= 2;
          break;
        case 2:
          status = (FlightStatus) rd.decodeNullableSerializableElement(desc, 2, (Serializer) lazies[2].getValue(), status);
          fields |= 4;
          break;
        case 3:
          durationMinutes = (Long) rd.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, durationMinutes);
          fields |= 8;
          break;
        case 4:
          airline = (Airline) rd.decodeNullableSerializableElement(desc, 4, AirlineSerializer.INSTANCE, airline);
          fields |= 16;
          break;
        case 5:
          departure =
              (FlightDetailsPreview.Part) rd.decodeSerializableElement(desc, 5, FlightPartSerializer.INSTANCE, departure);
          fields |= 32;
          break;
        case 6:
          arrival =
              (FlightDetailsPreview.Part) rd.decodeSerializableElement(desc, 6, FlightPartSerializer.INSTANCE, arrival);
          fields |= 64;
          break;
        case 7:
          timelines = (Carrier) rd.decodeNullableSerializableElement(desc, 7, CarrierSerializer.INSTANCE, timelines);
          fields |= 128;
          break;
        case 8:
          friends = (List) rd.decodeSerializableElement(desc, 8, (Serializer) lazies[8].getValue(), friends);
          fields |= 256;
          break;
        default:
          // An index outside 0 to 8 fails the whole decode.
          throw new UnknownFieldException(i);
      }
    }

    rd.endStructure(desc);
    // The mask lets the constructor tell an absent element from a decoded null. For example,
    // status is null with bit 4 clear when it was never read.
    return new FlightDetailsPreview(
        fields, flightIata, date, status, durationMinutes, airline, departure, arrival, timelines, friends);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return FlightDetailsPreviewSerializer.descriptor;
  }

  @Override
  public final void serialize(ValueEncoder encoder, Object obj) {
    FlightDetailsPreview value = (FlightDetailsPreview) obj;
    SerialDescriptor desc = FlightDetailsPreviewSerializer.descriptor;
    CompositeEncoder out = encoder.beginStructure(desc);
    LazyValue[] lazies = FlightDetailsPreview.childSerializers;
    // Writes every element, including nulls, in descriptor order. Nullable slots go through
    // encodeNullableSerializableElement.
    out.encodeStringElement(desc, 0, value.flightIata);
    out.encodeSerializableElement(desc, 1, LocalDateSerializer.INSTANCE, value.date);
    out.encodeNullableSerializableElement(desc, 2, (Serializer) lazies[2].getValue(), value.status);
    out.encodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, value.durationMinutes);
    out.encodeNullableSerializableElement(desc, 4, AirlineSerializer.INSTANCE, value.airline);
    out.encodeSerializableElement(desc, 5, FlightPartSerializer.INSTANCE, value.departure);
    out.encodeSerializableElement(desc, 6, FlightPartSerializer.INSTANCE, value.arrival);
    out.encodeNullableSerializableElement(desc, 7, CarrierSerializer.INSTANCE, value.timelines);
    out.encodeSerializableElement(desc, 8, (Serializer) lazies[8].getValue(), value.friends);
    out.e();
  }

}
