/*
 * Marker annotation kept at runtime, so reflection can find it on annotated elements.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Experimental {}
