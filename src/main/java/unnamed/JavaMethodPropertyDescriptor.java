/*
 * Describes a property backed by a ReflectedMethod. The method serves as the container and
 * supplies the return type, while the kind is always VALUE, the abstract, external and delegated
 * checks report false, and the flags are 0.
 */
package unnamed;

import java.util.List;

public final class JavaMethodPropertyDescriptor extends PropertyDescriptorBase {
    public final ReflectedMethod method;

    public JavaMethodPropertyDescriptor(ReflectedMethod method) {
        this.method = method;
    }

    @Override
    public final ItemsSource getContainer() {
        return this.method;
    }

    @Override
    public final PropertyKind getKind() {
        return PropertyKind.VALUE;
    }

    @Override
    public final boolean isAbstract() {
        return false;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean getIsDelegated() {
        return false;
    }

    @Override
    public final int getFlags() {
        return 0;
    }

    /**
     * Asks the wrapped method on every call, with nothing cached here.
     */
    @Override
    public final ValueType getReturnType() {
        return this.method.getReturnType();
    }

    @Override
    public final List getAnnotations() {
        throw null;
    }

    @Override
    public final String getName() {
        return null;
    }
}
