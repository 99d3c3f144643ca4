/*
 * Tells whether a descriptor is a single-field inline class or any value class. It checks the
 * descriptor's value-class representation, not its name. A null or non-Substitution descriptor
 * gives false from both checks.
 */
package unnamed;

public abstract class InlineClassUtils
{
    public static final int ZERO;
    
    static {
        ZERO = 0;
        // Loading the class builds and checks keys for kotlin.jvm.JvmInline and
        // kotlin.jvm.JvmName; the results are not stored.
        final ClassKey jvmInline = new ClassKey("kotlin.jvm.JvmInline");
        jvmInline.check();
        final Name shortName = jvmInline.unsafeName.shortName();
        final ClassKey root = ClassKey.ROOT;
        ClassIds.of(shortName).packageKey.resolve();
        new ClassKey("kotlin.jvm.JvmName");
    }
    
    public static final boolean isInlineClassType(final CompileTimeConstant descriptor) {
        return descriptor instanceof Substitution && ((Substitution)descriptor).getValueClassRepresentation() instanceof InlineClassInfo;
    }
    
    public static final boolean isInlineOrValueClass(final CompileTimeConstant descriptor) {
        // Also accepts a MultiFieldValueRepresentation, so multi-field value classes count too.
        return isInlineClassType(descriptor) || (descriptor instanceof Substitution && ((Substitution)descriptor).getValueClassRepresentation() instanceof MultiFieldValueRepresentation);
    }
}
