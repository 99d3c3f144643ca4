/*
 * Wraps a runtime annotation instance and turns its element values into typed argument objects by
 * reflection. getArguments reads the annotation type's declared methods, invokes each on the
 * annotation and picks a wrapper class by the kind of the returned value. Equality and hashing go
 * by the identity of the wrapped annotation, not by its element values.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnnotationDescriptor extends CoroutineLauncher {
    @NotNull
    public final Annotation annotation;

    public AnnotationDescriptor(@NotNull final Annotation annotation) {
        super();
        this.annotation = annotation;
    }

    @NotNull
    public final Annotation getAnnotation() {
        return annotation;
    }

    @NotNull
    public final ArrayList getArguments() {
        try {
            final Annotation annotation = this.annotation;
            // Each declared method of an annotation type is one element, so the list is sized to
            // their count.
            final Method[] declaredMethods = MapUtils.toJavaClass(MapUtils.annotationClass(annotation)).getDeclaredMethods();
            final ArrayList list = new ArrayList<>(declaredMethods.length);
            for (final Method method : declaredMethods) {
                // Invoking the element method returns that element's value for this annotation;
                // any reflective failure is caught below and rethrown.
                final Object invoke = method.invoke(annotation);
                final SourceElement e = SourceElement.identifier(method.getName());
                final Class<?> class1 = invoke.getClass();
                final List names = ClassFileNames.NAMES;
                // Checks run in order: enum, nested annotation, array, Class, and anything else
                // goes into a plain value holder; for example an element of type Class takes the
                // ModelClassWrapper branch.
                list.add(Enum.class.isAssignableFrom(class1) ? new EnumArgument(e, (Enum) invoke) :
                        (invoke instanceof Annotation ? new AnnotationDescriptor2(e, (Annotation) invoke) :
                                (invoke instanceof Object[] ? new ArrayAnnotationValue(e, (Object[]) invoke) :
                                        (invoke instanceof Class ? new ModelClassWrapper(e, (Class) invoke) : new ScopedValueHolder(e, invoke)))));
            }
            return list;
        } catch (Throwable thrown) {
            // rethrow never returns normally; it throws the caught throwable itself, so checked
            // reflection exceptions propagate without being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        // Compared by reference, so two wrappers around equal but distinct annotation instances
        // are not equal.
        return o instanceof AnnotationDescriptor && this.annotation == ((AnnotationDescriptor) o).annotation;
    }

    @Override
    public final int hashCode() {
        // The identity hash matches the reference comparison in equals.
        return System.identityHashCode((Object) this.annotation);
    }

    @NotNull
    @Override
    public final String toString() {
        final Class<AnnotationDescriptor> clazz = AnnotationDescriptor.class;
        final StringBuilder sb = new StringBuilder();
        ResourceAndStringUtils.appendClassName((Class) clazz, sb, ": ");
        // The result is the class name, the ": " separator, then the annotation's own string form.
        return sb + String.valueOf(this.annotation);
    }

    // Rethrows checked exceptions from the reflective calls unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the throwable is thrown as it is.
        throw (T) thrown;
    }
}
