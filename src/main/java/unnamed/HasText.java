package unnamed;

/**
 * Implemented by anything that exposes a departure status as its text.
 */
public interface HasText {
    DepartureStatus getText();
}
