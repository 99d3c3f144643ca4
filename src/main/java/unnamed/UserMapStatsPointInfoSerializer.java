/*
 * The descriptor lists three required elements: two locations handled by LocationInfoSerializer
 * and an int visit count. deserialize accepts elements in any order the decoder yields, records
 * each in a bit mask, and passes the mask with the values to the UserMapStatsPointInfo
 * constructor. serialize writes them as indices 0, 1 and 2.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

/** Serializes {@link UserMapStatsPointInfo} instances. */
public final class UserMapStatsPointInfoSerializer
    implements GeneratedSerializer {

  public static final UserMapStatsPointInfoSerializer INSTANCE;
  @NotNull
  private static final SerialDescriptor descriptor;

  static {
    UserMapStatsPointInfoSerializer serializer = new UserMapStatsPointInfoSerializer();
    INSTANCE = serializer;
    // The count 3 must match the three addElement calls below.
    PluginGeneratedSerialDescriptor serialDescriptor =
        new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserMapStatsPointInfo", serializer, 3);
    serialDescriptor.addElement("departureLocation", false);
    serialDescriptor.addElement("arrivalLocation", false);
    serialDescriptor.addElement("visitedCount", false);
    descriptor = serialDescriptor;
  }

  @Override
  public final Serializer[] childSerializers() {
    return new Serializer[] {
        LocationInfoSerializer.INSTANCE,
        LocationInfoSerializer.INSTANCE,
        IntSerializer.INSTANCE
    };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor desc = UserMapStatsPointInfoSerializer.descriptor;
    CompositeDecoder rd = decoder.beginStructure(desc);
    // i is the presence mask, not a loop index. For example, both locations without visitedCount
    // gives 1|2 = 3.
    int i = 0;
    boolean loop = true;
    // visited stays 0 and the locations stay null when their elements are absent.
    int visited = 0;
    LatLng2 departure = null;
    LatLng2 arrival = null;

    while (loop) {
      int field = rd.decodeElementIndex(desc);
      switch (field) {
        case -1:
          loop = false;
          break;
        case 0:
          departure =
              (LatLng2) rd.decodeSerializableElement(desc, 0, LocationInfoSerializer.INSTANCE, departure);
          i |= 1;
          break;
        case 1:
          arrival =
              (LatLng2) rd.decodeSerializableElement(desc, 1, LocationInfoSerializer.INSTANCE, arrival);
          i |= 2;
          break;
        case 2:
          visited = rd.decodeIntElement(desc, 2);
          i |= 4;
          break;
        default:
          // Any index other than 0 to 2 aborts decoding.
          throw new UnknownFieldException(field);
      }
    }
    rd.endStructure(desc);
    return new UserMapStatsPointInfo(i, departure, arrival, visited);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return UserMapStatsPointInfoSerializer.descriptor;
  }

  @Override
  public final void serialize(ValueEncoder encoder, Object obj) {
    UserMapStatsPointInfo value = (UserMapStatsPointInfo) obj;
    SerialDescriptor desc = UserMapStatsPointInfoSerializer.descriptor;
    CompositeEncoder out = encoder.beginStructure(desc);
    out.encodeSerializableElement(desc, 0, LocationInfoSerializer.INSTANCE, value.departureLocation);
    out.encodeSerializableElement(desc, 1, LocationInfoSerializer.INSTANCE, value.arrivalLocation);
    // Writes the int element. The arguments are in the order index, value, descriptor, unlike the
    // other element calls.
    out.u(2, value.visitedCount, desc);
    out.e();
  }

}
