/*
 * Annotation with no elements; with no retention given, Java keeps it in class files but not for
 * runtime reflection.
 */
package unnamed;

public @interface ExperimentalMarker {
}
