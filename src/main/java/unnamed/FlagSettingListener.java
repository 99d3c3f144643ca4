/*
 * Sets the owner's flag to true each time the event fires.
 */
package unnamed;

public final class FlagSettingListener implements EventSource.Listener {
	public final FlagOwner owner;

	public FlagSettingListener(FlagOwner flagOwner) {
		owner = flagOwner;
	}

	@Override
	public final void onEvent() {
		owner.flag = true;
	}
}
