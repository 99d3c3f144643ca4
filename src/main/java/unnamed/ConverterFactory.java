/*
 * Abstract factory that makes a Transformer for a reflected type and its annotations; by default,
 * header conversion returns null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    public abstract Transformer createConverter(Type type, Annotation[] annotations, ConverterRepository repository);

    public Transformer createHeaders(Type referenceType) {
        return null;
    }
}
