/*
 * Runtime-retained annotation carrying a string value, which defaults to empty, readable through
 * reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label3 {
    String value() default "";
}
