/*
 * Empty annotation; without @Retention it is not visible through reflection at runtime.
 */
package unnamed;

public @interface MarkerAnnotation {
}
