/*
 * Marker type that extends CompletionHandle and declares no members of its own.
 */
package unnamed;

public interface ActionScheduler extends CompletionHandle {
}
