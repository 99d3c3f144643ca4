/*
 * Two-way table between character codes and glyph names for a font encoding. forKey returns the
 * shared table for the standard, WinAnsi, MacRoman or MacExpert encoding, and null for any other
 * key. Subclasses fill the table through addEntry, and getName looks codes up.
 */
package unnamed;

import java.util.HashMap;

public abstract class GlyphNameTable implements PdfObjectHolder {
    public final HashMap codeToName = new HashMap(250);
    public final HashMap nameToCode = new HashMap(250);

    public static GlyphNameTable forKey(SemanticKey semanticKey) {
        if (SemanticKey.STANDARD_ENCODING.equals(semanticKey)) {
            return StandardGlyphNames.INSTANCE;
        }
        if (SemanticKey.WIN_ANSI_ENCODING.equals(semanticKey)) {
            return WinAnsiGlyphNames.INSTANCE;
        }
        if (SemanticKey.MAC_ROMAN_ENCODING.equals(semanticKey)) {
            return MacRomanGlyphNames.INSTANCE;
        }
        if (SemanticKey.MAC_EXPERT_ENCODING.equals(semanticKey)) {
            return MacExpertGlyphNames.INSTANCE;
        }
        return null;
    }

    /**
     * Each code overwrites its name entry, but a name keeps the first code it was added with. For
     * example, adding (65, "A") and then (200, "A") maps both codes to "A", while "A" maps back to
     * 65.
     */
    public final void addEntry(int i, String str) {
        this.codeToName.put(Integer.valueOf(i), str);
        if (!this.nameToCode.containsKey(str)) {
            this.nameToCode.put(str, Integer.valueOf(i));
        }
    }

    public final String getName(int i) {
        String str = (String) this.codeToName.get(Integer.valueOf(i));
        if (str != null) {
            return str;
        }
        // Codes with no entry return ".notdef", the PDF name of the undefined glyph.
        return ".notdef";
    }
}
