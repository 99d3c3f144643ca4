/*
 * Runtime-retained annotation whose required value is a Class, readable through reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceRef {
    Class value();
}
