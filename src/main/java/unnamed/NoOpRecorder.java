/*
 * Recorder implementation that declares no members and holds no state.
 */
package unnamed;

public final class NoOpRecorder implements Recorder {
}
