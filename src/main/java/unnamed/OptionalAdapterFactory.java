/*
 * Supplies converters chosen by variant. Variant 0 matches request types assignable to
 * RequestPayload and the response types ResponsePayload, Void and Kotlin Unit. Any other variant
 * handles Optional responses by wrapping the converter that repositoryF gives for the inner type.
 * Types that match nothing yield null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import kotlin.Unit;

public final class OptionalAdapterFactory extends ConverterFactory {
    public final int variant;

    public OptionalAdapterFactory(int i) {
        this.variant = i;
    }

    @Override
    public Transformer converterForType(Type type) {
        switch (this.variant) {
            case 0:
                return RequestPayload.class.isAssignableFrom(TypeUtils.getRawType(type)) ? PassThroughRequestConverter.INSTANCE : null;
            default:
                return super.converterForType(type);
        }
    }

    @Override
    public final Transformer createConverter(Type type, Annotation[] annotationArr, RepositoryF repositoryF) {
        switch (this.variant) {
            case 0:
                // ResponsePayload gets DeepLinkFactory.INSTANCE when a RuntimeMarker annotation is
                // present and BufferingConverter.TWO_DECORATOR otherwise; Unit matches only while
                // TypeUtils.kotlinUnitSupported is true.
                return type == ResponsePayload.class ? TypeUtils.isAnnotationPresent(annotationArr, RuntimeMarker.class) ? DeepLinkFactory.INSTANCE : BufferingConverter.TWO_DECORATOR : type == Void.class ? SettingsDefaults.VOID_CONVERTER : TypeUtils.kotlinUnitSupported && type == Unit.class ? CoroutineKeys.UNIT_CONVERTER : null;
            default:
                if (TypeUtils.getRawType(type) != Optional.class) {
                    return null;
                }
                // For Optional<String>, the bound of type argument 0 is String; the cast requires
                // the type to be a ParameterizedType.
                return new ClientHolder(repositoryF.responseBodyConverter(TypeUtils.getParameterUpperBound(0, (ParameterizedType) type), annotationArr), 6);
        }
    }
}
