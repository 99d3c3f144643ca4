/*
 * Hand-written equivalent of a kotlinx.serialization generated serializer for AuthTokenRequest
 * with six string fields. The static descriptor fixes element indices 0 to 5 and their names.
 * childSerializers, serialize and deserialize all rely on that order. Elements 0 and 5 are handled
 * differently from 1 to 4 on every path. They go through je4.q, w and z, while the middle four use
 * the plain string serializer and the string-element calls.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AuthTokenRequestSerializer implements GeneratedSerializer {
    public final static AuthTokenRequestSerializer INSTANCE;

    @NotNull
    private final static SerialDescriptor descriptor;

    /**
     * The array order must match the descriptor's element indices. Entries 0 and 5 are wrapped by
     * je4.q, the rest are bare StringSerializer.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                je4.q(stringSerializer),
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                je4.q(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor1 = AuthTokenRequestSerializer.descriptor;
        CompositeDecoder decoder1 = decoder.b(descriptor1);
        int mask = 0;
        String name = null;
        String language = null;
        String distanceUnits = null;
        String temperatureUnits = null;
        String deviceId = null;
        String code = null;
        boolean reading = true;
        // Loops over the indices that decoder1.h returns until it gives -1. Each known index sets
        // its own bit in mask, and an unknown index throws UnknownFieldException.
        while (reading) {
            int h = decoder1.h(descriptor1);
            switch (h) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = (String) decoder1.w(descriptor1, 0, StringSerializer.INSTANCE, name);
                    // Bits follow index order: index n sets 1 << n. If only name and code arrive,
                    // mask ends as 1 | 32 = 33.
                    mask |= 1;
                    break;
                case 1:
                    language = decoder1.l(descriptor1, 1);
                    mask |= 2;
                    break;
                case 2:
                    distanceUnits = decoder1.l(descriptor1, 2);
                    mask |= 4;
                    break;
                case 3:
                    temperatureUnits = decoder1.l(descriptor1, 3);
                    mask |= 8;
                    break;
                case 4:
                    deviceId = decoder1.l(descriptor1, 4);
                    mask |= 16;
                    break;
                case 5:
                    code = (String) decoder1.w(descriptor1, 5, StringSerializer.INSTANCE, code);
                    mask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(h);
            }
        }
        // Called once after the loop ends. Only then is the request built from the collected
        // values and the mask of indices seen.
        decoder1.o(descriptor1);
        return new AuthTokenRequest(mask, name, language, distanceUnits, temperatureUnits, deviceId, code);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AuthTokenRequest request = (AuthTokenRequest) value;
        SerialDescriptor descriptor = AuthTokenRequestSerializer.descriptor;
        CompositeEncoder encoder1 = encoder.b(descriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Writes every element in index order. Indices 0 and 5 go through z with the string
        // serializer, and indices 1 to 4 are written as plain string elements.
        encoder1.z(descriptor, 0, stringSerializer, request.name);
        encoder1.encodeStringElement(descriptor, 1, request.language);
        encoder1.encodeStringElement(descriptor, 2, request.distanceUnits);
        encoder1.encodeStringElement(descriptor, 3, request.temperatureUnits);
        encoder1.encodeStringElement(descriptor, 4, request.deviceId);
        encoder1.z(descriptor, 5, stringSerializer, request.code);
        encoder1.e();
    }

    static {
        // INSTANCE must be created first because the descriptor's constructor receives it. The
        // element count passed is 6, matching the six addElement calls below.
        INSTANCE = new AuthTokenRequestSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_auth.api.request.AuthTokenRequest", AuthTokenRequestSerializer.INSTANCE, 6);
        // The order of these calls defines indices 0 to 5 used by deserialize and serialize. Every
        // element is added with false.
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("language", false);
        serialDescriptor.addElement("distanceUnits", false);
        serialDescriptor.addElement("temperatureUnits", false);
        serialDescriptor.addElement("deviceId", false);
        serialDescriptor.addElement("code", false);
        descriptor = serialDescriptor;
    }
}
