/*
 * Implements FeatureFlagMarker by carrying one ComponentType, fixed at construction and returned
 * by getInner.
 */
package unnamed;

public final class StateHolder25 implements FeatureFlagMarker {
	public final ComponentType inner;

	public StateHolder25(ComponentType inner) {
		this.inner = inner;
	}

	public final ComponentType getInner() {
		return this.inner;
	}
}
