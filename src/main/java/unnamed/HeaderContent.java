package unnamed;

/**
 * Supplies a title, body text and one action for a header.
 */
public interface HeaderContent {
    ShareType2 getAction();

    DepartureStatus getText();

    DepartureStatus getTitle();
}
