/*
 * Empty PayloadContract implementation that adds no members or state.
 */
package unnamed;

public final class EmptyPayloadContract implements PayloadContract {
}
