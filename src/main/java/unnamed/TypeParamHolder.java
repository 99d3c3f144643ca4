/*
 * Builds, once at class load, a shared abstract ClassDescriptor with a single IN-variance type
 * parameter at index 0. It then creates the member scope from that parameter list and the
 * descriptor's supertypes and permitted types. Finally it sets each constructor's return type and
 * assigns the static field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class TypeParamHolder {

    public static final ClassDescriptor classDescriptor;

    static {
        final var holder = VisibilityHolder.INSTANCE;
        final var visibilityScope = VisibilityHolder.scope;
        final var kind = DescriptorKind.CLASS;
        final ClassDescriptor $this$apply = new ClassDescriptor(
                new DefaultNodeView(visibilityScope, BuiltinNames.typeKey, 0),
                BuiltinNames.container.classLookup.getName(),
                ModuleContext.module
        );
        // The descriptor is made abstract with empty annotations before its type parameters are
        // attached.
        $this$apply.modality = ClassModifier.ABSTRACT;
        $this$apply.annotations = AnnotationsImpl.EMPTY;
        final List arg = Collections.singletonList(
                TypeParameters.createTypeParameter(
                        $this$apply,
                        Variance.IN_VARIANCE,
                        SourceElement.identifier(""),
                        0,
                        ModuleContext.module
                )
        );
        if (arg == null) {
            ClassDescriptor.reportError(14);
            throw null;
        }
        // Type parameters may be set only once; if they are already set, this throws
        // IllegalStateException naming the class.
        if ($this$apply.typeParameters != null) {
            throw new IllegalStateException(
                    "Type parameters are already set for " + $this$apply.getName()
            );
        }
        // The singleton list is copied into a modifiable ArrayList before being stored.
        $this$apply.typeParameters = new ArrayList(arg);
        // The scope is built after typeParameters is set, because it receives that list.
        $this$apply.memberScope = new MemberScope(
                $this$apply,
                $this$apply.typeParameters,
                $this$apply.supertypes,
                $this$apply.permittedTypes
        );
        final Set constructors = Collections.EMPTY_SET;
        if (constructors == null) {
            ClassDescriptor.reportError(13);
            throw null;
        }
        final Iterator iterator = constructors.iterator();
        // Gives each constructor the descriptor's default type as its return type; with the empty
        // set here the loop body does not run.
        while (iterator.hasNext()) {
            ((ConstructorEntry) (CallableEntry) iterator.next()).returnType = $this$apply.getDefaultType();
        }
        // Assigned only after all setup steps have completed.
        classDescriptor = $this$apply;
    }
}
