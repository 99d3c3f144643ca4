/*
 * Serializer for a two-element purpose statistic: a flight purpose named type and an int
 * percentage. The purpose's serializer is read lazily from index 0 of the class's childSerializers
 * array, while the percentage uses xda.a with r to decode and u to encode. deserialize records
 * which elements arrived in a bitmask passed to the constructor. serialize writes both elements in
 * index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsFlightPurposeInfoSerializer
  implements q19 {
  public static final UserStatsFlightPurposeInfoSerializer INSTANCE =
    new UserStatsFlightPurposeInfoSerializer();

  @NotNull
  private static final fag descriptor;

  static {
    i8e pluginGeneratedSerialDescriptor = new i8e(
      "ru.obletro.domain.user.UserFlightFullStatsSeatsInfo.UserStatsFlightPurposeInfo",
      INSTANCE, 2);
    pluginGeneratedSerialDescriptor.k("type", false);
    pluginGeneratedSerialDescriptor.k("percentage", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final gqa[] childSerializers() {
    // Only index 0 of the class's array is used; the second element's serializer is given
    // directly.
    l1b[] kSerializers = UserFlightFullStatsSeatsInfo.UserStatsFlightPurposeInfo.childSerializers;
    return new gqa[] {
      (gqa) kSerializers[0].getValue(),
      xda.a
    };
  }

  @Override
  public final Object deserialize(hs4 decoder) {
    fag serialDescriptor = descriptor;
    ds3 beginStructure = decoder.b(serialDescriptor);
    l1b[] kSerializerArr =
      UserFlightFullStatsSeatsInfo.UserStatsFlightPurposeInfo.childSerializers;
    boolean z = true;
    FlightBookingPurpose flightBookingPurpose = null;
    // Presence mask: bit 1 for the purpose, bit 2 for the percentage. A missing percentage leaves
    // i2 at 0 with bit 2 clear, for example mask 1.
    int i = 0;
    int i2 = 0;
    while (z) {
      int decodeElementIndex = beginStructure.h(serialDescriptor);
      if (decodeElementIndex != -1) {
        // -1 ends the loop, 0 reads the purpose, 1 reads the percentage, and any other index
        // throws UnknownFieldException.
        if (decodeElementIndex != 0) {
          if (decodeElementIndex != 1) {
            throw new UnknownFieldException(decodeElementIndex);
          }
          i2 = beginStructure.r(serialDescriptor, 1);
          i |= 2;
        } else {
          // The purpose decoded so far is passed as the previous value for this element.
          flightBookingPurpose = (FlightBookingPurpose)
            beginStructure.q(serialDescriptor, 0, (gqa)
              kSerializerArr[0].getValue(), flightBookingPurpose);
          i |= 1;
        }
      } else {
        z = false;
      }
    }
    beginStructure.o(serialDescriptor);
    return new UserFlightFullStatsSeatsInfo.UserStatsFlightPurposeInfo(
      i, flightBookingPurpose, i2);
  }

  @Override
  public final fag getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(c16 encoder, Object obj) {
    UserFlightFullStatsSeatsInfo.UserStatsFlightPurposeInfo value =
      (UserFlightFullStatsSeatsInfo.UserStatsFlightPurposeInfo) obj;
    fag serialDescriptor = descriptor;
    es3 beginStructure = encoder.b(serialDescriptor);
    l1b[] kSerializerArr =
      UserFlightFullStatsSeatsInfo.UserStatsFlightPurposeInfo.childSerializers;
    beginStructure.m(serialDescriptor, 0, (gqa)
      kSerializerArr[0].getValue(), value.type);
    // u takes the index first and the descriptor last, unlike m above.
    beginStructure.u(1, value.percentage, serialDescriptor);
    beginStructure.e();
  }
}
