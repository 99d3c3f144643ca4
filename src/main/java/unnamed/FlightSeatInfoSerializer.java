/*
 * Serializer for FlightSeatInfo with two elements: a seat number string and a seat type. The seat
 * type's serializer is taken from FlightSeatInfo's childSerializers array through getValue(), both
 * here and during decoding. deserialize tracks which elements arrived in a bitmask passed to the
 * constructor. serialize leaves the choice of what to write to FlightSeatInfo.write$Self.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightSeatInfoSerializer
  implements q19 {
  public static final FlightSeatInfoSerializer INSTANCE =
    new FlightSeatInfoSerializer();

  @NotNull
  private static final fag descriptor;

  static {
    i8e pluginGeneratedSerialDescriptor =
      new i8e(
      "ru.obletro.domain.flights.flight.FlightSeatInfo", INSTANCE,
      2);
    pluginGeneratedSerialDescriptor.k("number", false);
    pluginGeneratedSerialDescriptor.k("type", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final gqa[] childSerializers() {
    // Only index 1 of FlightSeatInfo's array is used. Element 0 uses je4.q applied to xih.a.
    l1b[] childSerializers =
      FlightSeatInfo.childSerializers();
    return new gqa[]{
    je4.q(xih.a),
    (gqa) childSerializers[1].getValue()};
  }

  @Override
  public final Object deserialize(hs4 decoder) {
    fag serialDescriptor = descriptor;
    ds3 beginStructure =
      decoder.b(serialDescriptor);
    // Presence mask: bit 1 for number, bit 2 for type. Both present gives 3, and only the type
    // gives 2.
    int i = 0;
    String str = null;
    boolean z = true;
    FlightBookingSeatType flightBookingSeatType = null;
    l1b[] childSerializers =
      FlightSeatInfo.childSerializers();
    while (z) {
      int decodeElementIndex =
        beginStructure.h(serialDescriptor);
      // -1 ends the loop, 0 reads the number, 1 reads the seat type, and any other index throws
      // UnknownFieldException.
      if (decodeElementIndex != -1) {
        if (decodeElementIndex != 0) {
          if (decodeElementIndex != 1) {
            throw new UnknownFieldException(decodeElementIndex);
          }
          // The value decoded so far is passed in as the previous value for this element.
          flightBookingSeatType =
            (FlightBookingSeatType) beginStructure.q(serialDescriptor, 1,
                                                                             (gqa) childSerializers[1].getValue(),
                                                                             flightBookingSeatType);
          i |= 2;
        } else {
          // The number is decoded with w rather than q, again passing the current value.
          str =
            (String) beginStructure.w(serialDescriptor, 0,
                                                                      xih.a,
                                                                      str);
          i |= 1;
        }
      } else {
        z = false;
      }
    }
    beginStructure.o(serialDescriptor);
    return new FlightSeatInfo(i, str, flightBookingSeatType);
  }

  @Override
  public final fag getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(c16 encoder, Object obj) {
    FlightSeatInfo value = (FlightSeatInfo) obj;
    fag serialDescriptor = descriptor;
    es3 beginStructure =
      encoder.b(serialDescriptor);
    // This method only opens and closes the structure. FlightSeatInfo.write$Self writes the
    // elements in between.
    FlightSeatInfo.write$Self(value, beginStructure,
                                   serialDescriptor);
    beginStructure.e();
  }
}
