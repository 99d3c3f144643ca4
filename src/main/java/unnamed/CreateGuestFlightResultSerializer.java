/*
 * Builds a sealed-class serializer for GuestFlightContactResult under a fixed serial name, pairing
 * its two subclasses with their serializers.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;

public final class CreateGuestFlightResultSerializer {
    public static final CreateGuestFlightResultSerializer INSTANCE = new CreateGuestFlightResultSerializer();

    @NotNull
    public final gqa serializer() {
        // Subtype descriptors and argSerializers are matched by index, so reordering one array
        // means reordering the other. A new serializer is built on every call.
        q6f factory = p6f.a;
        goa classDescriptor = factory.b(GuestFlightContactResult.class);
        goa[] subTypeDescriptors = new goa[]{
                factory.b(GuestFlightContactResult.Telegram.class),
                factory.b(GuestFlightContactResult.Other.class)
        };
        gqa[] argSerializers = new gqa[]{CreateUserGuestFlightTelegramSerializer.INSTANCE, OtherResultSerializer.INSTANCE};
        Annotation[] classAnnotations = new Annotation[0];
        return new SealedClassSerializer("ru.obletro.i_flights.use_case.CreateUserGuestFlightContactUseCase.Result", classDescriptor,
                subTypeDescriptors, argSerializers, classAnnotations);
    }
}
