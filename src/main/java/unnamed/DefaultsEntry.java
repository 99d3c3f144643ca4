package unnamed;

/**
 * Wraps one CallResult, fixed at construction, with no further behaviour.
 */
public final class DefaultsEntry implements DefaultsContainer {
	public final CallResult defaults;

	public DefaultsEntry(CallResult defaults) {
		this.defaults = defaults;
	}

	public final CallResult getDefaults() {
		return this.defaults;
	}
}
