/*
 * Font reader that marks a font as OTF when its sfnt version has one exact bit pattern. For a font
 * marked this way, getGlyfTable throws UnsupportedOperationException. For any other font, the
 * table comes from FontReader.
 */
package unnamed;

import java.io.IOException;

public final class TrueTypeFontHandler extends FontReader {
    public boolean isOtf;

    public TrueTypeFontHandler(DataInput stream) {
        super(stream);
    }

    @Override
    public final void setSfntVersion(float sfntVersion) {
        // The float's raw bits are compared, so only that exact pattern sets isOtf. Any other
        // version leaves it false.
        isOtf = Float.floatToIntBits(sfntVersion) == 1184802985; // OTTO
    }

    @Override
    public GlyfTable getGlyfTable() throws IOException {
        if (isOtf) {
            throw new UnsupportedOperationException("OTF fonts do not have a glyf table");
        }
        return super.getGlyfTable();
    }
}
