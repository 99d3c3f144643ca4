package unnamed;

/**
 * Listener for events.
 */
public interface EventListener3 {

	/**
	 * Handles the specified event.
	 *
	 * @param event The event to handle.
	 */
	void accept(ListenerEvent event);

}
