/*
 * Converts a user profile object to and from the kotlinx.serialization element stream, using a
 * fixed 16-element descriptor built once in the static block. deserialize reads elements in
 * whatever order the decoder reports them and records which ones arrived in a bit mask. It then
 * hands that mask and all sixteen values to the profile constructor. serialize always writes the
 * first thirteen elements, even when null, and writes the last three only when they are non-null
 * or the encoder asks for defaults. childSerializers lists one nullable serializer per element, in
 * element-index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CommonSelfProfileResponseObjSerializer implements ClassSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the block passes it
     * to the descriptor constructor; moving this line below the block would hand the descriptor a
     * null serializer.
     */
    public static final CommonSelfProfileResponseObjSerializer INSTANCE = new CommonSelfProfileResponseObjSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        // Every element read below goes through this composite decoder, and endStructure must be
        // called on it once the loop finishes.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Each local starts as null, so an element that never appears in the input reaches the
        // constructor as null.
        String authToken = null;
        CommonSelfProfileResponseObj.Location2 homeAirport = null;
        String authSource = null;
        String newsletterEmail = null;
        String emailImport = null;
        CommonCurrencyResponse currency = null;
        String travelStatus = null;
        String email = null;
        String name = null;
        String image = null;
        Boolean isSubscriber = null;
        String googleId = null;
        String appleId = null;
        String id = null;
        String distanceUnits = null;
        String temperatureUnits = null;
        // Bit k is set when element k is decoded. For example, input holding only id (0) and email
        // (3) leaves the mask at 1 | 8 = 9.
        int i2 = 0;
        boolean z = true;
        while (z) {
            // Indices come in input order, not in index order, and -1 ends the loop. The same
            // index may appear twice, and the later value then replaces the earlier one.
            int decodeElementIndex = composite.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // The current value is passed as the previous value, so a repeated key is
                    // decoded with the earlier result available to the serializer.
                    id = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    i2 |= 1;
                    break;
                case 1:
                    distanceUnits = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, distanceUnits);
                    i2 |= 2;
                    break;
                case 2:
                    temperatureUnits = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, temperatureUnits);
                    i2 |= 4;
                    break;
                case 3:
                    email = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, email);
                    i2 |= 8;
                    break;
                case 4:
                    name = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, name);
                    i2 |= 16;
                    break;
                case 5:
                    image = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, image);
                    i2 |= 32;
                    break;
                case 6:
                    isSubscriber = (Boolean) composite.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, isSubscriber);
                    i2 |= 64;
                    break;
                case 7:
                    googleId = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, googleId);
                    i2 |= 128;
                    break;
                case 8:
                    appleId = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, appleId);
                    i2 |= 256;
                    break;
                case 9:
                    authToken = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, authToken);
                    i2 |= 512;
                    break;
                case 10:
                    newsletterEmail = (String) composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, newsletterEmail);
                    i2 |= 1024;
                    break;
                case 11:
                    emailImport = (String) composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, emailImport);
                    i2 |= 2048;
                    break;
                case 12:
                    authSource = (String) composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, authSource);
                    i2 |= 4096;
                    break;
                case 13:
                    homeAirport = (CommonSelfProfileResponseObj.Location2) composite.decodeNullableSerializableElement(descriptor, 13, Location2Serializer.INSTANCE, homeAirport);
                    i2 |= 8192;
                    break;
                case 14:
                    currency = (CommonCurrencyResponse) composite.decodeNullableSerializableElement(descriptor, 14, CommonCurrencyResponseSerializer.Instance, currency);
                    i2 |= 16384;
                    break;
                case 15:
                    travelStatus = (String) composite.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, travelStatus);
                    i2 |= 32768;
                    break;
                // Any index other than -1 or 0..15 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Closes the structure opened above. It runs only after the loop has seen -1.
        composite.endStructure(descriptor);
        // The mask comes first, followed by the values in element-index order (id, distanceUnits,
        // …, travelStatus), not in the order the locals are declared.
        return new CommonSelfProfileResponseObj(i2, id, distanceUnits, temperatureUnits, email, name, image, isSubscriber, googleId, appleId, authToken, newsletterEmail, emailImport, authSource, homeAirport, currency, travelStatus);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Any value that is not a CommonSelfProfileResponseObj fails here with ClassCastException.
        CommonSelfProfileResponseObj profile = (CommonSelfProfileResponseObj) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        String id = profile.id;
        String travelStatus = profile.travelStatus;
        CommonCurrencyResponse currency = profile.currency;
        CommonSelfProfileResponseObj.Location2 homeAirport = profile.homeAirport;
        // Elements 0 to 12 are written unconditionally, so a null in any of them is still emitted
        // as an explicit null.
        composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, id);
        composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, profile.distanceUnits);
        composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, profile.temperatureUnits);
        composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, profile.email);
        composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, profile.name);
        composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, profile.image);
        composite.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, profile.isSubscriber);
        composite.encodeNullableSerializableElement(descriptor, 7, stringSerializer, profile.googleId);
        composite.encodeNullableSerializableElement(descriptor, 8, stringSerializer, profile.appleId);
        composite.encodeNullableSerializableElement(descriptor, 9, stringSerializer, profile.authToken);
        composite.encodeNullableSerializableElement(descriptor, 10, stringSerializer, profile.newsletterEmail);
        composite.encodeNullableSerializableElement(descriptor, 11, stringSerializer, profile.emailImport);
        composite.encodeNullableSerializableElement(descriptor, 12, stringSerializer, profile.authSource);
        // Elements 13 to 15 are the ones marked optional in the descriptor. A null currency, for
        // example, is omitted entirely unless shouldEncodeDefaults() returns true.
        if (composite.shouldEncodeDefaults() || homeAirport != null) {
            composite.encodeNullableSerializableElement(descriptor, 13, Location2Serializer.INSTANCE, homeAirport);
        }
        if (composite.shouldEncodeDefaults() || currency != null) {
            composite.encodeNullableSerializableElement(descriptor, 14, CommonCurrencyResponseSerializer.Instance, currency);
        }
        if (composite.shouldEncodeDefaults() || travelStatus != null) {
            composite.encodeNullableSerializableElement(descriptor, 15, stringSerializer, travelStatus);
        }
        // Must follow every element write for this object.
        composite.endStructure(descriptor);
    }

    static {
        // The element count of 16 must match the sixteen addElement calls below and the cases
        // 0..15 handled in deserialize.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.user.CommonSelfProfileResponseObj", INSTANCE, 16);
        // The boolean marks whether the element is optional. Elements 0 to 12 are declared
        // required.
        serialDesc.addElement("id", false);
        serialDesc.addElement("distanceUnits", false);
        serialDesc.addElement("temperatureUnits", false);
        serialDesc.addElement("email", false);
        serialDesc.addElement("name", false);
        serialDesc.addElement("image", false);
        serialDesc.addElement("isSubscriber", false);
        serialDesc.addElement("googleId", false);
        serialDesc.addElement("appleId", false);
        serialDesc.addElement("authToken", false);
        serialDesc.addElement("newsletterEmail", false);
        serialDesc.addElement("emailImport", false);
        serialDesc.addElement("authSource", false);
        // homeAirport, currency and travelStatus are the optional elements, which matches the
        // three null-skipping checks in serialize.
        serialDesc.addElement("homeAirport", true);
        serialDesc.addElement("currency", true);
        serialDesc.addElement("travelStatus", true);
        descriptor = serialDesc;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array position must equal the element index. For example, position 6 is the Boolean
        // serializer for isSubscriber, and positions 13 and 14 are the location and currency
        // serializers.
        return new Serializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(BooleanSerializer.INSTANCE), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(Location2Serializer.INSTANCE), BuiltinSerializers.nullable(CommonCurrencyResponseSerializer.Instance), BuiltinSerializers.nullable(stringSerializer)};
    }
}
