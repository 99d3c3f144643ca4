/*
 * Lists five states a method can be given, from hidden and visible to dropped.
 */
package unnamed;

public enum MethodVisibility {
    HIDDEN,
    VISIBLE,
    DEPRECATED_LIST_METHODS,
    NOT_CONSIDERED,
    DROP
}
