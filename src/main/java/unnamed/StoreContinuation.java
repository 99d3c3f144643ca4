/*
 * Continuation that stores the resumed result, sets the sign bit of label and re-enters
 * SettingsStore.execute with itself, so the suspended call can continue where it stopped.
 */
package unnamed;

public final class StoreContinuation extends ContextualContinuation {

	public Object result;

	public int label;

	public final SettingsStore owner;

	public StoreContinuation(SettingsStore settingsStore, ContextualContinuation contextualContinuation) {
		super(contextualContinuation);
		this.owner = settingsStore;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.execute(null, this);
	}
}
