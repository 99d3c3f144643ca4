/*
 * Declares a lock and unlock pair for implementors to provide.
 */
package unnamed;

public interface Lockable {
	void lock();

	void unlock();
}
