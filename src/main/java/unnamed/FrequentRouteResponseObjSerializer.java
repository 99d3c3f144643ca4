/*
 * Serializer for a frequent-route object with two elements, departureAirport and arrivalAirport,
 * both handled by FlightStatusSerializer as FlightStatusInfo values. deserialize collects the two
 * values and a presence mask and builds a ReferencePairSource from them. serialize writes that
 * object's first and second fields at indices 0 and 1.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FrequentRouteResponseObjSerializer
  implements q19 {
  public static final FrequentRouteResponseObjSerializer INSTANCE =
    new FrequentRouteResponseObjSerializer();

  @NotNull
  private static final fag descriptor;

  static {
    i8e pluginGeneratedSerialDescriptor = new i8e(
      "ru.obletro.i_flights.api.response" +
        ".FrequentRouteResponseObj",
      INSTANCE, 2);
    pluginGeneratedSerialDescriptor.k("departureAirport", false);
    pluginGeneratedSerialDescriptor.k("arrivalAirport", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final gqa[] childSerializers() {
    // Both elements share one serializer, listed in index order.
    return new gqa[] {
      FlightStatusSerializer.INSTANCE,
      FlightStatusSerializer.INSTANCE
    };
  }

  @Override
  public final Object deserialize(hs4 decoder) {
    fag serialDescriptor = descriptor;
    ds3 beginStructure = decoder.b(serialDescriptor);
    // Presence mask: bit 1 for departure, bit 2 for arrival. A route with only the departure
    // decoded gives 1.
    int i = 0;
    FlightStatusInfo flightStatusInfo = null;
    boolean z = true;
    FlightStatusInfo flightStatusInfo2 = null;
    while (z) {
      int decodeElementIndex = beginStructure.h(serialDescriptor);
      // -1 ends the loop, 0 fills the departure value, 1 fills the arrival value, and anything
      // else throws.
      if (decodeElementIndex != -1) {
        if (decodeElementIndex != 0) {
          if (decodeElementIndex != 1) {
            throw new UnknownFieldException(decodeElementIndex);
          }
          flightStatusInfo2 = (FlightStatusInfo) beginStructure.q(serialDescriptor, 1, FlightStatusSerializer.INSTANCE, flightStatusInfo2);
          i |= 2;
        } else {
          flightStatusInfo = (FlightStatusInfo) beginStructure.q(serialDescriptor, 0, FlightStatusSerializer.INSTANCE, flightStatusInfo);
          i |= 1;
        }
      } else {
        z = false;
      }
    }
    beginStructure.o(serialDescriptor);
    return new ReferencePairSource(i, flightStatusInfo,
                                   flightStatusInfo2);
  }

  @Override
  public final fag getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(c16 encoder, Object obj) {
    ReferencePairSource value = (ReferencePairSource) obj;
    fag serialDescriptor = descriptor;
    es3 beginStructure = encoder.b(serialDescriptor);
    // first is written as departureAirport (index 0) and second as arrivalAirport (index 1),
    // mirroring the decode order.
    beginStructure.m(serialDescriptor, 0, FlightStatusSerializer.INSTANCE, value.first);
    beginStructure.m(serialDescriptor, 1, FlightStatusSerializer.INSTANCE, value.second);
    beginStructure.e();
  }
}
