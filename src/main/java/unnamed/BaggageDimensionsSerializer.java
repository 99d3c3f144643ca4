/*
 * Builds the polymorphic serializer for the sealed Dimensions2 hierarchy by pairing three subclass
 * type descriptors with three serializers. Detailed and Simple use their own shared serializer
 * instances. The stateless None case uses an object serializer that decodes to the single None
 * instance. The result is a SealedClassSerializer under the given serial name, with no class
 * annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;

public final class BaggageDimensionsSerializer {

    public static final BaggageDimensionsSerializer INSTANCE = new BaggageDimensionsSerializer();

    @NotNull
    public final Serializer serializer() {
        TypeFactory factory = ReflectionTypeFactory.factory;
        TypeDescriptor baseClass = factory.typeOf(Dimensions2.class);
        TypeDescriptor[] subclasses = {
                factory.typeOf(Dimensions2.Detailed.class),
                factory.typeOf(Dimensions2.Simple.class),
                factory.typeOf(Dimensions2.None.class)
        };
        Dimensions2.None none = Dimensions2.None.INSTANCE;
        Annotation[] noneAnnotations = new Annotation[0];
        ObjectSerializer noneSerializer = new ObjectSerializer("none", none, noneAnnotations);
        // This array and subclasses are passed side by side, so position i of one belongs with
        // position i of the other; reordering only one would mismatch a type with its serializer.
        Serializer[] subclassSerializers = {DetailedSerializer.INSTANCE, SimpleSerializer.INSTANCE, noneSerializer};
        Annotation[] classAnnotations = new Annotation[0];
        return new SealedClassSerializer(
                "ru.obletro.domain.flights.BaggageDimensions",
                baseClass,
                subclasses,
                subclassSerializers,
                classAnnotations);
    }
}
