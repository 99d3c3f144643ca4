/*
 * Implementation of Tagged3 that adds no fields or methods.
 */
package unnamed;

public final class EmptyTagged3Implementation implements Tagged3 {
}
