/*
 * Describes a single unnamed entry that belongs to a class declaration and answers every query
 * with a fixed value. It is not vararg, optional or inline, sits at index 0 and has the default
 * kind. Its items source is derived once, at construction, from the given type descriptor.
 */
package unnamed;

import java.util.List;

public final class EmptyAnnotatedDescriptor extends DescriptorBase {
    public final Declaration containingDeclaration;
    public final LazyItemsSource annotations;

    public EmptyAnnotatedDescriptor(ClassDeclaration JClass, TypeDescriptor TypeDescript2) {
        this.containingDeclaration = JClass;
        // Converted once here; getItemsSource returns this same object on every call.
        this.annotations = TextLayoutFunctions.toItemsSource(TypeDescript2);
    }

    @Override
    public final Declaration getContainingDeclaration() {
        return this.containingDeclaration;
    }

    @Override
    public final boolean isVararg() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        throw null;
    }

    @Override
    public final String getName() {
        // Callers must handle a null name.
        return null;
    }

    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final int getIndex() {
        return 0;
    }

    @Override
    public final DefaultKind getKind() {
        return DefaultKind.INSTANCE;
    }

    @Override
    public final ItemsSource getItemsSource() {
        return this.annotations;
    }

    @Override
    public final boolean isInline() {
        return false;
    }
}
