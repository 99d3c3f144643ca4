/*
 * Static helpers over declaration descriptors. They test a parameter against a predicate across
 * reachable neighbours, map a node through a traversal and resolve qualified names and class ids.
 * They also read a type's classifier and unwrap lazy types. The methods share no state;
 * buildClassId and resolveClassInfo climb containing declarations to assemble names.
 */
package unnamed;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

public abstract class DescriptorUtils {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        // The returned identifier is not stored.
        SourceElement.identifier("value");
    }

    public static final boolean hasMatch(ValueParameter parameter) {
        // The search starts from just this parameter, expanding through
        // ReflectTypeContext.NEIGHBORS and testing with ParameterPredicate.INSTANCE.
        return FlightUiHelper.anyReachable(Collections.singletonList(parameter), ReflectTypeContext.NEIGHBORS, ParameterPredicate.INSTANCE);
    }

    public static ChildrenNode mapSingle(ChildrenNode node, Function1 function) {
        JsonHolder2 holder = new JsonHolder2(0);
        // The MappingVisitor gets a fresh JsonHolder2 together with function; the traversal result
        // is cast back to ChildrenNode.
        return (ChildrenNode) FlightUiHelper.traverse(Collections.singletonList(node), new NodeLambda(24), new MappingVisitor(holder, function));
    }

    public static final KeyPath findClassInfo(SlotHost slot) {
        UnsafeKeyPath classId = DescriptorHelper.fqNameOf(slot);
        // An unsafe name maps to null rather than throwing.
        if (!classId.isSafe()) {
            classId = null;
        }
        if (classId != null) {
            return classId.toSafe();
        }
        return null;
    }

    public static final TypeContext getClassDescriptor(FieldSchema field) {
        FormatContext classifier = field.getType().getTypeConstructor().getClassifier();
        if (classifier instanceof TypeContext) {
            return (TypeContext) classifier;
        }
        return null;
    }

    public static final PainterFactory getOwnerType(ScopedNode scope) {
        return DescriptorHelper.moduleOf(scope).getBuiltIns();
    }

    public static final ScreenContext buildClassId(FormatContext classifier) {
        if (classifier != null) {
            ScopedNode container = classifier.getContainingDeclaration();
            if (container != null) {
                // Top-level case: a classifier directly in a package fragment gets that package
                // name plus its own name.
                if (container instanceof StoreOwner) {
                    return new ScreenContext(((PackageFragment) (StoreOwner) container).packageName, classifier.getName());
                }
                // Nested case: recurse on the container and append this name, e.g. Inner inside
                // Outer in package p yields p's Outer.Inner. Any other container, or a null parent
                // result, gives null.
                if (container instanceof ItemCollection) {
                    ScreenContext parent = buildClassId((FormatContext) container);
                    if (parent != null) {
                        return parent.nested(classifier.getName());
                    }
                }
            }
        }
        return null;
    }

    public static final KeyPath resolveClassInfo(ScopedNode scope) {
        // A null scope is reported through reportNull(3), and throw null then raises a
        // NullPointerException.
        if (scope == null) {
            DescriptorHelper.reportNull(3);
            throw null;
        }
        KeyPath key = DescriptorHelper.safeFqNameOf(scope);
        if (key != null) {
            return key;
        }
        // Fallback: the container's qualified name extended by this declaration's name.
        return DescriptorHelper.fqNameOf(scope.getContainingDeclaration()).child(scope.getName()).toSafe();
    }

    public static final void checkNoAnnotation(ResourceOptions options) {
        // Presence of the capability is rejected with ClassCastException; absence returns
        // normally.
        if (options.getCapability(CapabilityKey.INSTANCE) != null) {
            throw new ClassCastException();
        }
    }

    public static final ChildrenNode unwrapLazy(ChildrenNode node) {
        // Only ExtendedLz nodes are unwrapped, one level, through their delegate.
        return node instanceof ExtendedLz ? ((LazyType) (ExtendedLz) node).getDelegate() : node;
    }
}
