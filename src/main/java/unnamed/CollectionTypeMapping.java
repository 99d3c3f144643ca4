/*
 * Maps Java collection types and nullability onto flexible type bounds, and merges lists of
 * annotations. mapType and nullabilityFlag both return null unless EventComposables.isFlexible
 * accepts the given flexibility. mapType then reads the mutability of JavaTypeQualifiers and swaps
 * a collection class between its mutable and read-only forms, using the IconRegistry tables and
 * BuiltInsLookup. nullabilityFlag reads the nullability mode and turns it into a Boolean. combine
 * merges a non-empty list of annotation lists into one, and the class keeps no state beyond two
 * preset WrappedAnnotations instances.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CollectionTypeMapping {

    /**
     * For a flexible bound, returns the read-only counterpart of a mutable collection class (lower bound)
     * or the mutable counterpart of a read-only collection class (upper bound); otherwise null.
     */
    public static TypeContext mapType(FormatContext formatContext, JavaTypeQualifiers qualifiers, Flexibility kotlinCollectionsAction) {
        // Non-flexible bounds and contexts that are not TypeContext get no mapping, so callers
        // must handle null.
        if (!EventComposables.isFlexible(kotlinCollectionsAction) || !(formatContext instanceof TypeContext))
            return null;

        Mutability mutability = qualifiers.mutability;
        // Only read-only qualifiers on the lower bound look up a read-only name; any other pairing
        // falls through to the next check and then to null.
        if (mutability == Mutability.READ_ONLY && kotlinCollectionsAction == Flexibility.FLEXIBLE_LOWER) {
            TypeContext typeContext = (TypeContext) formatContext;
            HashMap mutableCollections = IconRegistry.MUTABLE_COLLECTIONS;
            if (mutableCollections.containsKey(ClassIdFactory.classIdOf(typeContext))) {
                QualifiedName readOnlyName = (QualifiedName) mutableCollections.get(ClassIdFactory.classIdOf(typeContext));
                // containsKey alone does not rule out a key mapped to null, so a null name fails
                // with an error instead of being passed on.
                if (readOnlyName == null) {
                    throw new IllegalArgumentException("Given class " + typeContext + " is not a mutable collection");
                }
                return BuiltInsLookup.forClass(typeContext).getClassByName(readOnlyName);
            }
        }
        // Mirror case for mutable qualifiers on the upper bound; a class absent from
        // READ_ONLY_COLLECTIONS stays unmapped.
        if (mutability == Mutability.MUTABLE && kotlinCollectionsAction == Flexibility.FLEXIBLE_UPPER) {
            TypeContext typeContext = (TypeContext) formatContext;
            if (IconRegistry.READ_ONLY_COLLECTIONS.containsKey(ClassIdFactory.classIdOf(typeContext))) {
                QualifiedName mutableName = IconRegistry.readOnlyToMutable(ClassIdFactory.classIdOf(typeContext));
                if (mutableName == null) {
                    throw new IllegalArgumentException("Given class " + typeContext + " is not a read-only collection");
                }
                return BuiltInsLookup.forClass(typeContext).getClassByName(mutableName);
            }
        }
        return null;
    }

    /**
     * Shared instances, both built with 2, returned by the two accessors below.
     */
    public static final WrappedAnnotations FIRST_ANNOTATIONS = new WrappedAnnotations(AnnotationSource.FIRST, 2);
    public static final WrappedAnnotations SECOND_ANNOTATIONS = new WrappedAnnotations(AnnotationSource.SECOND, 2);

    public static WrappedAnnotations firstAnnotations() {
        return FIRST_ANNOTATIONS;
    }

    public static WrappedAnnotations secondAnnotations() {
        return SECOND_ANNOTATIONS;
    }

    /**
     * For a flexible bound, returns TRUE or FALSE for the two mapped nullability kinds; otherwise null.
     */
    public static Boolean nullabilityFlag(JavaTypeQualifiers qualifiers, Flexibility third) {
        if (!EventComposables.isFlexible(third)) {
            return null;
        }

        NullabilityMode nullability = qualifiers.nullability;
        // A null nullability gives index -1; otherwise the ordinal goes through ModeSwitchMap, so
        // any change to the enum order must be matched there. Index 1 yields TRUE, index 2 yields
        // FALSE and any other index yields null.
        int index = nullability == null ? -1 : ModeSwitchMap.nullabilityModeIndex[nullability.ordinal()];
        if (index == 1) {
            return Boolean.TRUE;
        }
        if (index == 2) {
            return Boolean.FALSE;
        }
        return null;
    }

    public static AnnotationList combine(List<? extends AnnotationList> annotationList) {
        int size = annotationList.size();
        // An empty input has no result and fails. A single element goes through CollectionsKt.j0
        // unwrapped, while two or more go through CollectionsKt.s0 and are wrapped with 1.
        if (size == 0) throw new IllegalStateException("At least one Annotations object expected");
        if (size != 1) {
            return new WrappedAnnotations(CollectionsKt.s0(annotationList), 1);
        }
        return (AnnotationList) CollectionsKt.j0(annotationList);
    }
}
