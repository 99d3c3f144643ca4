/*
 * Supplies a header's title, body text and share action type.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public interface HeaderContent {
    FlightShareType getAction();

    TextSource getText();

    TextSource getTitle();
}
