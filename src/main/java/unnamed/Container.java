/*
 * Contract for a container descriptor that can be copied or rebuilt through a substitutor, and
 * that reports its type parts, member scope, parameters and nullability.
 */
package unnamed;

import java.util.ArrayList;

public interface Container extends ChildrenNode, DescriptorBase {

    Container copy();

    PropertyGetterImpl getConstructor();

    DefaultWrapper getDefaultType();

    PropertySetter getTypeArguments();

    DefaultWrapper getMemberScope();

    ArrayList getParameters();

    boolean isMarkedNullable();

    Container substitute(kotlin.reflect.jvm.internal.impl.types.a substitutor);
}
