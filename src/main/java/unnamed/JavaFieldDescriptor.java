/*
 * View of a reflected property that exposes its JVM signature string and its
 * java.lang.reflect.Field.
 */
package unnamed;

import java.lang.reflect.Field;

public interface JavaFieldDescriptor extends ReflectedProperty, ProviderSource, ReflectedCallable {
   String getSignature();

   Field getJavaField();
}
