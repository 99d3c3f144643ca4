/*
 * kotlinx.serialization serializer for a six-element airport delay-index object: a string index,
 * four floats (average and three percentages) and an int count of total flights. The static block
 * registers the element names in order, which fixes the indices 0 to 5 used by deserialize and
 * serialize. deserialize accepts elements in whatever order the decoder yields them, records each
 * one seen in a bitmask, and hands the mask to the object's constructor. serialize writes all six
 * elements in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CommonDelayIndexResponseObjSerializer
  implements q19 {
  /**
   * Single shared instance; the descriptor built below refers back to it.
   */
  public static final CommonDelayIndexResponseObjSerializer INSTANCE =
    new CommonDelayIndexResponseObjSerializer();

  @NotNull
  private static final fag descriptor;

  static {
    // The element count 6 given here must match the number of k calls that follow, and each call's
    // position is that element's index.
    i8e pluginGeneratedSerialDescriptor =
      new i8e("ru.obletro.network" +
                                            ".common_response.airport" +
                                            ".CommonDelayIndexResponseObj"
      , INSTANCE, 6);
    pluginGeneratedSerialDescriptor.k("index", false);
    pluginGeneratedSerialDescriptor.k("average", false);
    pluginGeneratedSerialDescriptor.k("delayedPercentage", false);
    pluginGeneratedSerialDescriptor.k("cancelledPercentage", false);
    pluginGeneratedSerialDescriptor.k("onTimePercentage", false);
    pluginGeneratedSerialDescriptor.k("totalFlights", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final gqa[] childSerializers() {
    return new gqa[] {
      xih.a,
      w38.a,
      w38.a,
      w38.a,
      w38.a,
      xda.a
    };
  }

  @Override
  public final Object deserialize(hs4 decoder) {
    fag serialDescriptor = descriptor;
    ds3 beginStructure =
      decoder.b(serialDescriptor);
    String str = null;
    boolean z = true;
    // Element n sets bit 1 << n, so reading all six elements gives 0b111111 = 63. Reading only
    // index and totalFlights gives 1 | 32 = 33.
    int bits = 0;
    int i = 0;
    float f = 0.0f;
    float readFloatElement = 0.0f;
    float readFloatElement2 = 0.0f;
    float readFloatElement3 = 0.0f;

    while (z) {
      int decodeElementIndex =
        beginStructure.h(serialDescriptor);
      switch (decodeElementIndex) {
        // -1 means the decoder has no more elements for this structure.
        case -1:
          z = false;
          // continue goes straight back to the loop test, which now fails, so decoding stops.
          continue;
        case 0:
          str =
            beginStructure.l(serialDescriptor, 0);
          bits |= 1;
          break;
        case 1:
          f =
            beginStructure.g(serialDescriptor, 1);
          bits |= 2;
          break;
        case 2:
          readFloatElement =
            beginStructure.g(serialDescriptor, 2);
          bits |= 4;
          break;
        case 3:
          readFloatElement2 =
            beginStructure.g(serialDescriptor, 3);
          bits |= 8;
          break;
        case 4:
          readFloatElement3 =
            beginStructure.g(serialDescriptor, 4);
          bits |= 16;
          break;
        case 5:
          i =
            beginStructure.r(serialDescriptor, 5);
          bits |= 32;
          break;
        // Any index outside 0 to 5 aborts with UnknownFieldException instead of being skipped.
        default:
          throw new UnknownFieldException(decodeElementIndex);
      }
    }
    // The structure is closed only after the loop ends, and the constructor call follows.
    beginStructure.o(serialDescriptor);
    return new CommonDelayIndexResponseObj(bits, str, f, readFloatElement,
                                           readFloatElement2,
                                           readFloatElement3,
                                           i);
  }

  @Override
  public final fag getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(c16 encoder, Object obj) {
    CommonDelayIndexResponseObj value =
      (CommonDelayIndexResponseObj) obj;
    fag serialDescriptor = descriptor;
    es3 beginStructure =
      encoder.b(serialDescriptor);
    // Writes use the method matching each element's type: v for the string, E for the four floats
    // and u for the int. The indices are the same as those registered in the descriptor.
    beginStructure.v(serialDescriptor,
                                                 0, value.index);
    beginStructure.E(serialDescriptor,
                                       1, value.average);
    beginStructure.E(serialDescriptor,
                                       2,
                                       value.delayedPercentage);
    beginStructure.E(serialDescriptor,
                                       3,
                                       value.cancelledPercentage);
    beginStructure.E(serialDescriptor,
                                       4,
                                       value.onTimePercentage);
    // u takes the index first and the descriptor last, unlike the other calls.
    beginStructure.u(5, value.totalFlights,
                                    serialDescriptor);
    // Closes the structure opened by encoder.b.
    beginStructure.e();
  }
}
