/*
 * Contract for types that expose their text as a TextSource.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public interface HasText {
    TextSource getText();
}
