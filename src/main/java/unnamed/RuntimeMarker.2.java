package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Retained at runtime so reflection can see it; it declares no members.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {

}
