/*
 * Runtime-visible annotation carrying a string value plus an allowUnsafeNonAsciiValues flag that
 * defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringValueAnnotation {

    String value();

    boolean allowUnsafeNonAsciiValues() default false;
}
