/*
 * Builds a new polymorphic serializer for the sealed AirportTransport type on every call, naming
 * the base class and both subclasses.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;

public final class AirportTransportSerializerHolder {
    public static final AirportTransportSerializerHolder INSTANCE = new AirportTransportSerializerHolder();

    @NotNull
    public final KSerializer serializer() {
        // The subclass array and the serializer array are matched by position, so PublicItem pairs
        // with AirportTransportPublicSerializer and TaxiItem with TaxiSerializer; reordering one
        // array without the other breaks that pairing.
        KSerializer result = new SealedClassSerializer(
                "ru.obletro.domain.airport.AirportFullInfo.AirportTransport",
                ReflectionTypeFactory.INSTANCE.classRef(AirportFullInfo.AirportTransport.class),
                new TypeDescriptor[]{
                        ReflectionTypeFactory.INSTANCE.classRef(AirportFullInfo.AirportTransport.PublicItem.class),
                        ReflectionTypeFactory.INSTANCE.classRef(AirportFullInfo.AirportTransport.TaxiItem.class)
                },
                new KSerializer[]{AirportTransportPublicSerializer.INSTANCE, TaxiSerializer.INSTANCE},
                new Annotation[0]
        );
        return result;
    }
}
