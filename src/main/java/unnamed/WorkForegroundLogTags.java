/*
 * Holds an int constant and, when the class loads, calls WorkLogTags.prefixed with a fixed name,
 * discarding the result.
 */
package unnamed;

public abstract class WorkForegroundLogTags {
	public static final int TAG = 0;

	static {
		WorkLogTags.prefixed("WorkForegroundRunnable");
	}
}
