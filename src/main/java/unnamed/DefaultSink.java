/*
 * Implements EventMarker2 without adding any fields or methods.
 */
package unnamed;

public final class DefaultSink implements EventMarker2 {
}
