/*
 * Builds a PDF font encoding as a two-way map between character codes and glyph names, read from a
 * font's encoding dictionary. The second constructor picks a base encoding, copies its
 * code-to-name and name-to-code maps into the inherited maps, and then applies the dictionary's
 * Differences array on top. The first constructor applies only the Differences. Because
 * differences run after the copy, each entry they contain overrides the base mapping for its code.
 */
package unnamed;

import java.util.HashMap;

public final class PdfFontEncoding extends GlyphNameTable {
    public final ItemData dictionary;
    public final GlyphNameTable baseEncoding;
    /**
     * Holds only the codes assigned by the Differences array, not those copied from the base
     * encoding.
     */
    public final HashMap glyphNames = new HashMap();

    /**
     * Sets no base encoding and copies nothing before the differences are read.
     */
    public PdfFontEncoding(ItemData dictionary) {
        this.dictionary = dictionary;
        this.baseEncoding = null;
        readDifferences();
    }

    /**
     * Walks the Differences array: a number sets the current code and each following name takes
     * that code, which then goes up by one. For example [32 /space /exclam 65 /A] maps 32 to
     * space, 33 to exclam and 65 to A. Other kinds of element are skipped without changing the
     * code.
     */
    public final void readDifferences() {
        ItemValue diff = this.dictionary.get(PropertyKeys.differences);
        if (diff instanceof PdfArray) {
            PdfArray array = (PdfArray) diff;
            // A name that comes before any number is stored under code -1.
            int k = -1;
            for (int i = 0; i < array.items.size(); i++) {
                ItemValue obj = array.get(i);
                if (obj instanceof PdfNumber) {
                    k = ((PdfNumber) obj).value();
                } else if (obj instanceof PropertyKeys) {
                    // Resetting k on each number lets the array restart at any code.
                    String name = ((PropertyKeys) obj).name;
                    Integer valueOf = Integer.valueOf(k);

                    HashMap codeToName = this.codeToName;
                    String previousName = (String) codeToName.get(valueOf);
                    HashMap nameToCode = this.nameToCode;
                    // When the code already had a name, that name's reverse entry is dropped only
                    // if it still points at this code, so the old name stops mapping here.
                    if (previousName != null) {
                        Integer previousCode = (Integer) nameToCode.get(previousName);
                        if (previousCode != null && previousCode.intValue() == k) {
                            nameToCode.remove(previousName);
                        }
                    }
                    nameToCode.put(name, Integer.valueOf(k));
                    codeToName.put(Integer.valueOf(k), name);
                    this.glyphNames.put(Integer.valueOf(k), name);
                    k++;
                }
            }
        }
    }

    @Override
    public final ItemValue getPdfObject() {
        return this.dictionary;
    }

    /**
     * The base encoding comes from the dictionary's encoding entry when it yields a table. Without
     * one, non-symbolic fonts use the standard encoding, and symbolic fonts use the supplied
     * built-in one, which must not be null.
     */
    public PdfFontEncoding(ItemData dictionary, boolean nonSymbolic, GlyphNameTable builtInEncoding) {
        this.dictionary = dictionary;
        GlyphNameTable glyphNameTable = null;
        PropertyKeys encodingKey = PropertyKeys.encoding;
        if (dictionary.items.containsKey(encodingKey)) {
            ItemValue encodingObj = dictionary.getItem(encodingKey);
            glyphNameTable = GlyphNameTable.fromItem(encodingObj);
        }
        if (glyphNameTable == null) {
            if (nonSymbolic) {
                builtInEncoding = StandardGlyphEncoding.INSTANCE;
            } else if (builtInEncoding == null) {
                // A symbolic font with neither an encoding entry nor a built-in encoding gets no
                // base table, so construction fails here.
                throw new IllegalArgumentException("Symbolic fonts must have a built-in encoding");
            }
        } else {
            builtInEncoding = glyphNameTable;
        }
        this.baseEncoding = builtInEncoding;
        // The base maps must be copied before readDifferences so that the differences override
        // them rather than being overwritten.
        this.codeToName.putAll(builtInEncoding.codeToName);
        this.nameToCode.putAll(builtInEncoding.nameToCode);
        readDifferences();
    }
}
