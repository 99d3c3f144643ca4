/*
 * Predicate around one ClassKey target whose test depends on mode. Mode 0 asks an AnnotationList
 * whether it has that annotation, and any other mode asks whether a ClassKey's parent equals the
 * target.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TypedFilterFunction implements Function1 {
    public final int mode;
    public final ClassKey target;

    public TypedFilterFunction(ClassKey classKey, int i) {
        this.mode = i;
        this.target = classKey;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(((AnnotationList) obj).hasAnnotation(this.target));
            default:
                ClassKey classKey = (ClassKey) obj;
                // The isEmpty check runs first, so a key with no segments yields false without
                // getParent being called.
                return Boolean.valueOf(!classKey.segments.isEmpty() && classKey.getParent().equals(this.target));
        }
    }
}
