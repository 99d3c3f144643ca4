/*
 * Contract for items that expose an integer index and a display name.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public interface NamedItem
{
    int getIndex();
    
    TextSource getName();
}
