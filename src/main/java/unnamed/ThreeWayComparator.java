/*
 * Contract for comparing two type parameters within a TypeContext, plus a priority value.
 */
package unnamed;

public interface ThreeWayComparator {
    int compare(TypeParameter typeParameter, TypeParameter typeParameter2, TypeContext typeContext);

    int getPriority();
}
