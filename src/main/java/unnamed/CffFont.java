/*
 * Holds a font's top dictionary in insertion order, along with its name, charset, charstrings and
 * subroutine byte arrays. The bounding box is built from the dictionary's FontBBox entry.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class CffFont
  implements FontDictionary {

    public final LinkedHashMap topDict = new LinkedHashMap<>();
    public String name;
    public Charset2 charset;
    public byte[][] charStrings;
    public byte[][] subrs;

    @Override
    public final FontBoundingBox getFontBoundingBox() {
        return new FontBoundingBox((List) this.topDict.get("FontBBox"));
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Null values are skipped, so optional entries stay out of topDict. A repeated key replaces
     * its value but keeps its first position in the LinkedHashMap.
     */
    public final void putIfNotNull(Object value, String key) {
        if (value != null) {
            this.topDict.put(key, value);
        }

    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + "[name=" + this.name + ", topDict=" + this.topDict + ", charset=" + this.charset + ", charStrings=" + Arrays.deepToString(this.charStrings) + "]";
    }
}
