/*
 * Singleton giving a sealed-type serializer for FlightServiceInfo. It pairs the Primary and
 * Secondary subclasses with PrimarySerializer and SecondarySerializer by array position under the
 * base type's serial name, with no class annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;

public final class FlightServiceInfoSerializer {
    @NotNull
    public static final FlightServiceInfoSerializer INSTANCE = new FlightServiceInfoSerializer();

    @NotNull
    public final Serializer serializer() {
        // Each call builds a new SealedSerializer; the subclass and serializer arrays must keep
        // the same length and order.
        return new SealedSerializer(
                "ru.obletro.domain.flights.FlightServiceInfo",
                Reflection.factory.classOf(FlightServiceInfo.class),
                new ClassReference[]{Reflection.factory.classOf(FlightServiceInfo.Primary.class), Reflection.factory.classOf(FlightServiceInfo.Secondary.class)},
                new Serializer[]{PrimarySerializer.INSTANCE, SecondarySerializer.INSTANCE},
                new Annotation[0]
        );
    }
}
