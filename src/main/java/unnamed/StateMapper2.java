/*
 * Base TypeSubstitution2 whose project reads the state key from the given scope and leaves the
 * mapping to subclasses through mapState.
 */
package unnamed;

public abstract class StateMapper2 extends TypeSubstitution2 {

	public static final MultiModeHandler defaultConfig = new MultiModeHandler(18);

	@Override
	public final TypeProjection project(RefinedMemberScope state) {
		return mapState(state.getStateKey());
	}

	public abstract TypeProjection mapState(StateKey key);
}
