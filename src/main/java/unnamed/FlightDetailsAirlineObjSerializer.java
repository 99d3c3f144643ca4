/*
 * Serializes and deserializes an airline details object through a twelve-element descriptor built
 * once at class load. deserialize reads element indices in any order until the decoder returns -1,
 * fills local defaults and records which elements arrived in a bit mask that it passes to the
 * model constructor. serialize writes elements in index order and skips the three elements marked
 * true in the descriptor when they are null, unless output.B() returns true. The element order in
 * the descriptor, in childSerializers and in both switch statements must stay aligned.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightDetailsAirlineObjSerializer implements ClassSerializer {
    public static final FlightDetailsAirlineObjSerializer INSTANCE = new FlightDetailsAirlineObjSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The order of the k calls fixes element indices 0 to 11, which both deserialize and
        // serialize use; true marks darkSquareImage, baggageAllowances and tips, the same three
        // fields serialize writes only conditionally.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.FlightDetailsAirlineObj", INSTANCE, 12);
        generatedDescriptor.k("id", false);
        generatedDescriptor.k("code", false);
        generatedDescriptor.k("name", false);
        generatedDescriptor.k("squareImage", false);
        generatedDescriptor.k("darkSquareImage", true);
        generatedDescriptor.k("website", false);
        generatedDescriptor.k("facebook", false);
        generatedDescriptor.k("instagram", false);
        generatedDescriptor.k("twitter", false);
        generatedDescriptor.k("allianceName", false);
        generatedDescriptor.k("baggageAllowances", true);
        generatedDescriptor.k("tips", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Entries 10 and 11 of this lazy table give the list serializers; the table index matches
        // the element index.
        LazyValue[] childSerializers = FlightDetailsAirlineObj.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        Serializer codeSerializer = BaseHandle.q(stringSerializer);
        Serializer nameSerializer = BaseHandle.q(stringSerializer);
        Serializer squareImageSerializer = BaseHandle.q(stringSerializer);
        Serializer darkSquareImageSerializer = BaseHandle.q(stringSerializer);
        Serializer websiteSerializer = BaseHandle.q(stringSerializer);
        Serializer facebookSerializer = BaseHandle.q(stringSerializer);
        Serializer instagramSerializer = BaseHandle.q(stringSerializer);
        Serializer twitterSerializer = BaseHandle.q(stringSerializer);
        Serializer allianceNameSerializer = BaseHandle.q(stringSerializer);
        Serializer baggageAllowancesSerializer = BaseHandle.q((Serializer) childSerializers[10].getValue());
        Serializer tipsSerializer = BaseHandle.q((Serializer) childSerializers[11].getValue());
        // Array positions must match descriptor indices; id at index 0 uses LongSerializer
        // directly and is the only element not passed through BaseHandle.q.
        return new Serializer[]{LongSerializer.INSTANCE, codeSerializer, nameSerializer, squareImageSerializer, darkSquareImageSerializer, websiteSerializer, facebookSerializer, instagramSerializer, twitterSerializer, allianceNameSerializer, baggageAllowancesSerializer, tipsSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FlightDetailsAirlineObjSerializer.descriptor;
        CompositeDecoder input = decoder.b(descriptor);
        LazyValue[] childSerializers = FlightDetailsAirlineObj.childSerializers;
        // These locals keep 0 or null for any element absent from the input.
        long id = 0L;
        String code = null;
        String name = null;
        String squareImage = null;
        String darkSquareImage = null;
        String website = null;
        String facebook = null;
        String instagram = null;
        String twitter = null;
        String allianceName = null;
        List baggageAllowances = null;
        List tips = null;
        // Element i sets bit 1 << i when read; for example, input holding only id and name gives 1
        // | 4 = 5.
        int presentMask = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop; any index other than 0 to 11 throws UnknownFieldException with
            // that index.
            int index = input.h(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.F(descriptor, 0);
                    presentMask |= 1;
                    break;
                case 1:
                    // The previously read value is passed as the fourth argument, so a repeated
                    // element is read with the earlier value supplied.
                    code = (String) input.w(descriptor, 1, StringSerializer.INSTANCE, code);
                    presentMask |= 2;
                    break;
                case 2:
                    name = (String) input.w(descriptor, 2, StringSerializer.INSTANCE, name);
                    presentMask |= 4;
                    break;
                case 3:
                    squareImage = (String) input.w(descriptor, 3, StringSerializer.INSTANCE, squareImage);
                    presentMask |= 8;
                    break;
                case 4:
                    darkSquareImage = (String) input.w(descriptor, 4, StringSerializer.INSTANCE, darkSquareImage);
                    presentMask |= 0x10;
                    break;
                case 5:
                    website = (String) input.w(descriptor, 5, StringSerializer.INSTANCE, website);
                    presentMask |= 0x20;
                    break;
                case 6:
                    facebook = (String) input.w(descriptor, 6, StringSerializer.INSTANCE, facebook);
                    presentMask |= 0x40;
                    break;
                case 7:
                    instagram = (String) input.w(descriptor, 7, StringSerializer.INSTANCE, instagram);
                    presentMask |= 0x80;
                    break;
                case 8:
                    twitter = (String) input.w(descriptor, 8, StringSerializer.INSTANCE, twitter);
                    presentMask |= 0x100;
                    break;
                case 9:
                    allianceName = (String) input.w(descriptor, 9, StringSerializer.INSTANCE, allianceName);
                    presentMask |= 0x200;
                    break;
                case 10:
                    baggageAllowances = (List) input.w(descriptor, 10, (Serializer) childSerializers[10].getValue(), baggageAllowances);
                    presentMask |= 0x400;
                    break;
                case 11:
                    tips = (List) input.w(descriptor, 11, (Serializer) childSerializers[11].getValue(), tips);
                    presentMask |= 0x800;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Ends the composite read after the loop and before the object is constructed.
        input.o(descriptor);
        return new FlightDetailsAirlineObj(presentMask, id, code, name, squareImage, darkSquareImage, website, facebook, instagram, twitter, allianceName, baggageAllowances, tips);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // A value of any other type fails this cast with ClassCastException.
        FlightDetailsAirlineObj airline = (FlightDetailsAirlineObj) value;
        SerialDescriptor descriptor = FlightDetailsAirlineObjSerializer.descriptor;
        CompositeEncoder output = encoder.b(descriptor);
        LazyValue[] childSerializers = FlightDetailsAirlineObj.childSerializers;
        long id = airline.id;
        List tips = airline.tips;
        List baggageAllowances = airline.baggageAllowances;
        String darkSquareImage = airline.darkSquareImage;
        output.h(descriptor, 0, id);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.z(descriptor, 1, stringSerializer, airline.code);
        output.z(descriptor, 2, stringSerializer, airline.name);
        output.z(descriptor, 3, stringSerializer, airline.squareImage);
        // darkSquareImage is skipped when null unless output.B() returns true, while code, name
        // and the other plain strings are written even when null.
        if (output.B() || darkSquareImage != null) {
            output.z(descriptor, 4, stringSerializer, darkSquareImage);
        }
        output.z(descriptor, 5, stringSerializer, airline.website);
        output.z(descriptor, 6, stringSerializer, airline.facebook);
        output.z(descriptor, 7, stringSerializer, airline.instagram);
        output.z(descriptor, 8, stringSerializer, airline.twitter);
        output.z(descriptor, 9, stringSerializer, airline.allianceName);
        if (output.B() || baggageAllowances != null) {
            output.z(descriptor, 10, (Serializer) childSerializers[10].getValue(), baggageAllowances);
        }
        if (output.B() || tips != null) {
            output.z(descriptor, 11, (Serializer) childSerializers[11].getValue(), tips);
        }
        // Closes the composite write started with encoder.b.
        output.e();
    }
}
