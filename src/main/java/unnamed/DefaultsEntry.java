package unnamed;

/**
 * Wraps one DefaultsHolder3, fixed at construction, with no further behaviour.
 */
public final class DefaultsEntry implements DefaultsContainer {
	public final DefaultsHolder3 defaults;

	public DefaultsEntry(DefaultsHolder3 defaults) {
		this.defaults = defaults;
	}

	public final DefaultsHolder3 getDefaults() {
		return this.defaults;
	}
}
