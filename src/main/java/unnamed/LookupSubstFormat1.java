package unnamed;

/**
 * Single substitution that adds a fixed delta to covered glyphs.
 */
public final class LookupSubstFormat1 extends AbstractHashWriter {
    public short deltaGlyphId;  // added to each covered glyph index

    @Override
    public final int applySubst(int glyphIndex, int orderedIndex) {
        // a negative index leaves the glyph unchanged
        if (orderedIndex < 0) return glyphIndex;
        // The delta is signed 16-bit, so 65535 stored acts as minus 1: glyph 10 becomes 9.
        int newGlyph = glyphIndex + (short) deltaGlyphId;
        return newGlyph;
    }

    @Override
    public final String toString() {
        return String.format("LookupTypeSingleSubstFormat1[substFormat=%d,deltaGlyphID=%d]"
                , substFormat, deltaGlyphId);
    }
}
