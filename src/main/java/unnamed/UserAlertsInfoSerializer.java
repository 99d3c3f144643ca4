/*
 * Serializes user alert info as three elements: compensations and tabCounter as ints and
 * hasCompensations as a boolean, with INSTANCE as the shared serializer. deserialize reads
 * elements in whatever order the decoder gives and records each one in seenMask. serialize always
 * writes the two ints and writes the flag only in some cases.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserAlertsInfoSerializer implements ClassSerializer {
    public static final UserAlertsInfoSerializer INSTANCE = new UserAlertsInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserAlertsInfo", INSTANCE, 3);
        generatedDescriptor.k("compensations", false);
        generatedDescriptor.k("tabCounter", false);
        generatedDescriptor.k("hasCompensations", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        Serializer intSerializer = IntSerializer.a;
        // The array order matches the element indices: both ints, then the boolean.
        return new Serializer[]{intSerializer, intSerializer, BooleanSerializer.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.b(UserAlertsInfoSerializer.descriptor);
        int reading = 1;
        int seenMask = 0;
        int compensations = 0;
        boolean hasCompensations = false;
        int tabCounter = 0;
        // Indices come from h until -1; indices 0, 1 and 2 set mask bits 1, 2 and 4, and any other
        // index throws UnknownFieldException.
        while(reading != 0) {
            int index = composite.h(UserAlertsInfoSerializer.descriptor);
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) {
                        if(index != 2) {
                            throw new UnknownFieldException(index);
                        }

                        hasCompensations = composite.A(UserAlertsInfoSerializer.descriptor, 2);
                        seenMask |= 4;
                    }
                    else {
                        tabCounter = composite.r(UserAlertsInfoSerializer.descriptor, 1);
                        seenMask |= 2;
                    }
                }
                else {
                    compensations = composite.r(UserAlertsInfoSerializer.descriptor, 0);
                    seenMask |= 1;
                }
            }
            else {
                reading = 0;
            }
        }

        composite.o(UserAlertsInfoSerializer.descriptor);
        // Absent elements leave their variables at 0 or false and their bits clear, so input with
        // only tabCounter gives seenMask 2.
        return new UserAlertsInfo(seenMask, compensations, tabCounter, hasCompensations);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UserAlertsInfoSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserAlertsInfo info = (UserAlertsInfo) value;
        CompositeEncoder composite = encoder.b(UserAlertsInfoSerializer.descriptor);
        int compensations = info.compensations;
        boolean hasCompensations = info.hasCompensations;
        composite.u(0, compensations, UserAlertsInfoSerializer.descriptor);
        composite.u(1, info.tabCounter, UserAlertsInfoSerializer.descriptor);
        // The flag is only written when it differs from its default
        if(composite.B() || hasCompensations != info.compensations > 0) {
            composite.l(UserAlertsInfoSerializer.descriptor, 2, hasCompensations);
        }

        composite.e();
    }
}
