/*
 * A member-less Qualifier whose instances serve only as distinct typed values.
 */
package unnamed;

public final class CompletionMarker implements Qualifier {
}
