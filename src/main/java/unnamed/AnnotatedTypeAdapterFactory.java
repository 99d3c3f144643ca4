/*
 * Abstract factory that builds an AnnotatedAdapter for a reflected type and the annotations
 * attached to it.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class AnnotatedTypeAdapterFactory {
   public abstract AnnotatedAdapter createAdapter(Type type, Annotation[] annotations);
}
