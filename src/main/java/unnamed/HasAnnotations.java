/*
 * Interface for types that expose an AnnotationList.
 */
package unnamed;

public interface HasAnnotations {
    AnnotationList getAnnotations();
}
