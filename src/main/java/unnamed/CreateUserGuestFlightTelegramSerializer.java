/*
 * Converts the Telegram contact result to and from a structure with a single string element, url.
 * deserialize reads element indices until -1, and serialize writes that one element. Both use the
 * descriptor built in the static block, which needs the shared instance first.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CreateUserGuestFlightTelegramSerializer implements ClassSerializer {

    public static final CreateUserGuestFlightTelegramSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        // The order matches the descriptor's elements: index 0 is a string.
        return new Serializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginRead(descriptor2);
        boolean running = true;
        // seen0 records whether url was read, with bit 0 set once url arrives. When url is absent,
        // the constructor receives 0 and a null url.
        int seen0 = 0;
        String url = null;
        while (running) {
            // -1 ends the structure and index 0 is url. Any other index throws
            // UnknownFieldException instead of being skipped.
            int index = compositeDecoder.readIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    url = compositeDecoder.readString(descriptor2, 0);
                    seen0 = 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                running = false;
            }
        }
        compositeDecoder.endRead(descriptor2);
        return new UserGuestFlightContactResult.Telegram(seen0, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        UserGuestFlightContactResult.Telegram self = (UserGuestFlightContactResult.Telegram) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // url is always written as element 0 between the start and end of the structure.
        compositeEncoder.writeString(descriptor2, 0, self.url);
        compositeEncoder.endStructure(descriptor2);
    }

    static {
        // The instance must exist before the descriptor, because the descriptor is built with it
        // as its serializer.
        CreateUserGuestFlightTelegramSerializer createUserGuestFlightTelegramSerializer = new CreateUserGuestFlightTelegramSerializer();
        INSTANCE = createUserGuestFlightTelegramSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.use_case.CreateUserGuestFlightContactUseCase.Result.Telegram", createUserGuestFlightTelegramSerializer, 1);
        // url becomes element index 0, the index that both deserialize and serialize use.
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
