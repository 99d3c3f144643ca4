/*
 * Type descriptor for an error type: it has no supertypes or parameters, is never inline, and its
 * text is fixed at construction. The constructor formats the constructor's message with the given
 * arguments and wraps the result as its presentable name. toString returns that name.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ErrorTypeImpl implements TypeDescriptor2 {
    public final String[] arguments;
    public final String presentableName;
    public final ErrorConstructor typeConstructor;

    public ErrorTypeImpl(ErrorConstructor constructor, String... arguments) {
        this.typeConstructor = constructor;
        // The caller's array is stored as given, not copied.
        this.arguments = arguments;
        String format = constructor.messageFormat;
        String[] strArr = (String[]) Arrays.copyOf(arguments, arguments.length);
        // For example, a messageFormat of "Unresolved %s" with argument "Foo" gives "[Error type:
        // Unresolved Foo]".
        this.presentableName = String.format("[Error type: %s]", Arrays.copyOf(new Object[]{String.format(format, Arrays.copyOf(strArr, strArr.length))}, 1));
    }

    @Override
    public final Collection getSupertypes() {
        return EmptyValues.INSTANCE;
    }

    @Override
    public final PainterFactory getDeclarationDescriptor() {
        LazyState lazyState = ErrorEntities.descriptorLazy;
        // Returns whatever DescriptorFactory.createDescriptor() produces on each call; nothing is
        // cached here.
        return DescriptorFactory.createDescriptor();
    }

    @Override
    public final List getParameters() {
        return EmptyValues.INSTANCE;
    }

    @Override
    public final FormatContext getBuiltIns() {
        return VisibilityHolder.DEFAULT;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final String toString() {
        return this.presentableName;
    }
}
