/*
 * Builds the serializer for the sealed delay-state hierarchy, pairing each of its seven subtypes
 * with that subtype's singleton serializer under one serial name. The instance field is a
 * stateless singleton, and serializer() builds a new serializer on each call.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;

public final class DelayPredictStateSerializers
{
    public static final DelayPredictStateSerializers instance;

    static {
        instance = new DelayPredictStateSerializers();
        
    }

    @NotNull
    public final Serializer serializer() {
        final TypeFactory factory = ReflectionTypeFactory.factory;
        final TypeDescriptor type = factory.getType(DelayPredict.DelayState.class);
        final TypeDescriptor[] subclasses = {factory.getType(DelayPredict.DelayState.Calm.class), factory.getType(DelayPredict.DelayState.Minor.class),
                factory.getType(DelayPredict.DelayState.Moderate.class), factory.getType(DelayPredict.DelayState.Major.class),
                factory.getType(DelayPredict.DelayState.Severe.class), factory.getType(DelayPredict.DelayState.Cancelled.class),
                factory.getType(DelayPredict.DelayState.NoData.class)};
        // Must match the subclasses array index by index, because the sealed serializer pairs type
        // i with serializer i; for example, Calm at 0 goes with CalmSerializer at 0.
        final Serializer[] serializers = {CalmSerializer.INSTANCE, MinorSerializer.INSTANCE, ModerateSerializer.INSTANCE, MajorSerializer.INSTANCE,
                SevereSerializer.INSTANCE, CancelledSerializer.INSTANCE, NoDataSerializer.INSTANCE};
        final Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer("ru.obletro.domain.flights.DelayPredict.State", type, subclasses, serializers, annotations);
    }

    
}
