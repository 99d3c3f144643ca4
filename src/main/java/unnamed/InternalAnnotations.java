/*
 * Holds a two-entry set of KeyPath values naming kotlin.internal.NoInfer and
 * kotlin.internal.Exact.
 */
package unnamed;

import java.util.Set;

public abstract class InternalAnnotations {
   public static final Set noInferAndExact = IntArrays.setOf(new KeyPath[]{new KeyPath("kotlin.internal.NoInfer"), new KeyPath("kotlin.internal.Exact")});
}
