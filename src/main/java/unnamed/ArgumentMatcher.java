/*
 * TypeEvaluator that also decides whether a value and an argument array are accepted for a
 * serializable key.
 */
package unnamed;

import android.animation.TypeEvaluator;

import java.io.Serializable;

public interface ArgumentMatcher extends TypeEvaluator {
    boolean accepts(Serializable serializable, Object value, Object[] values);
}
