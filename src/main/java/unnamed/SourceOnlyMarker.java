/*
 * With SOURCE retention the compiler drops this annotation, so compiled classes and reflection
 * never see it.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyMarker {
}
