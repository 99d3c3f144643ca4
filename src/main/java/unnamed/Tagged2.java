package unnamed;

/**
 * The quick scan screen's events: the camera's answer, a picked image, the screen's taps.
 */
public interface Tagged2 extends QuickScanEvent {
}
