/*
 * Yields the items of two sources in turn, each wrapped in a StringItem. First comes every Integer
 * from intValues, as its decimal string, then every String from stringValues.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MergedStringIterator implements Iterator {

    public final Iterator intValues;

    public final Iterator stringValues;

    public MergedStringIterator(JsArray strings, Iterator intValues, Iterator stringValues) {

        this.intValues = intValues;
        this.stringValues = stringValues;
    }

    @Override
    public final boolean hasNext() {

        if (this.intValues.hasNext()) {

            return true;
        }

        // This is only reached once intValues is exhausted.
        return this.stringValues.hasNext();
    }

    @Override
    public final Object next() {

        StringItem stringItem;

        Iterator iterator1 = this.intValues;

        if (iterator1.hasNext()) {

            // Example: Integer 42 becomes StringItem("42"). Items from this source are expected to
            // be Integer, or the cast fails.
            stringItem = new StringItem(((Integer) iterator1.next()).toString());
        } else {

            Iterator iterator2 = this.stringValues;

            if (iterator2.hasNext()) {

                stringItem = new StringItem((String) iterator2.next());
            } else {

                // When both sources are empty, this throws, as the Iterator contract requires.
                throw new NoSuchElementException();
            }
        }

        return stringItem;
    }
}
