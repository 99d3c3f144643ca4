/*
 * Builds a SealedClassSerializer for TravelDocsState that chooses between the Available and None
 * subclasses.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;

public final class TravelDocsStateCompanion {
    public static final TravelDocsStateCompanion instance = new TravelDocsStateCompanion();

    @NotNull
    public final Serializer serializer() {
        KTypeFactory factory = ReflectionHolder.factory;
        KType baseType = factory.getKotlinClass(TravelDocsState.class);
        // Subclasses and serializers are matched by position, so both arrays must stay in the same
        // order. Each call builds a new serializer.
        KType[] subTypes = {factory.getKotlinClass(TravelDocsState.Available.class), factory.getKotlinClass(TravelDocsState.None.class)};
        Serializer[] subSerializers = {TravelDocsAvailableSerializer.instance, TravelDocsStateNoneSerializer.instance};
        return new SealedClassSerializer("ru.obletro.domain.flights.TravelDocsState", baseType, subTypes, subSerializers, new Annotation[0]);
    }
}
