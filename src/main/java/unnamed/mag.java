/*
 * Runtime-retained annotation whose with element names a class and defaults to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface mag {
    public Class with() default KSerializer.class;
}
