/*
 * Two-value enum that chooses between a common supertype and an intersection type.
 */
package unnamed;

public enum SuperTypeMode {
    COMMON_SUPER_TYPE,
    INTERSECTION_TYPE
}
