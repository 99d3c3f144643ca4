/*
 * Holds a font's names, encoding, subroutines, matrix data and char strings. The static factories
 * load the font bytes, cut them into two segments at the offsets the AiPrompt loader reports, and
 * pass both to JsValueConverter.build. Glyphs are parsed from charStrings on first request and
 * kept in glyphCache. Widths are read from those cached glyphs, which are loaded first if they
 * have no char string yet.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class Type1Font implements FontProgram, FontSource, FontDictionary {
    
    public String fontName = "";
    public QrSegment encoding = null;
    public ArrayList subroutines = new ArrayList();
    public ArrayList fontMatrixData = new ArrayList();
    public String fullName = "";
    
    public final ArrayList globalSubrs;
    /**
     * Maps a glyph name to its char string bytes; hasGlyph checks only this map.
     */
    public final LinkedHashMap charStrings;
    /**
     * Keyed by the requested name, so a glyph is parsed on a miss and then reused.
     */
    public final ConcurrentHashMap glyphCache;

    public Type1Font() {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        globalSubrs = new ArrayList();
        charStrings = new LinkedHashMap();
        glyphCache = new ConcurrentHashMap();
    }

    /**
     * Reads the whole stream, splits the data into its two segments and parses them into a font.
     *
     * @param stream a stream to read from
     * @return a parsed {@link Type1Font}
     */
    public static Type1Font fromStream(final FileInputStream stream) throws IOException {
        // The whole stream is read into memory first, because load takes a complete byte array.
        var file = new AiPrompt(2, false);
        var b = new ByteArrayOutputStream();
        int what;
        // Reads in chunks of up to 0xFFFF bytes until read returns -1 at the end of the stream.
        byte[] bb = new byte[0xFFFF];
        while ((what = stream.read(bb)) != -1) {
            b.write(bb, 0, what);
        }
        // After load, offsets[0] is the length of the first segment and offsets[1] the length of
        // the second. For example, offsets {100, 400} give the byte ranges [0, 100) and [100,
        // 500).
        file.load(b.toByteArray());
        return new JsValueConverter(
                5,
                false).build(
                Arrays.copyOfRange(
                        (byte[]) file.data,
                        0,
                        ((int[]) file.offsets)[0]
                ),
                Arrays.copyOfRange(
                        (byte[]) file.data,
                        ((int[]) file.offsets)[0],
                        ((int[]) file.offsets)[0] + ((int[]) file.offsets)[1]
                )
        );
    }

    /**
     * Does the same split and build as fromStream, for bytes already in memory.
     */
    public static Type1Font fromBytes(final byte[] a) throws IOException {
        var file = new AiPrompt(2, false);
        file.load(a);
        return new JsValueConverter(
                5,
                false).build(
                        Arrays.copyOfRange(
                                (byte[]) file.data,
                                0,
                                ((int[]) file.offsets)[0]
                        ),
                        Arrays.copyOfRange(
                                (byte[]) file.data,
                                ((int[]) file.offsets)[0],
                                ((int[]) file.offsets)[0] + ((int[]) file.offsets)[1]
                        )
        );

    }

    @Override
    public final QrSegment getEncoding() {
        return this.encoding;
    }

    @Override
    public final List getSubroutines() {
        // Returns an unmodifiable view, so callers cannot change the list but do see later changes
        // made through the field.
        return Collections.unmodifiableList(this.subroutines);
    }

    @Override
    public final FontBoundingBox getFontMatrix() {
        // Builds a new FontBoundingBox from fontMatrixData on every call.
        return new FontBoundingBox(this.fontMatrixData);
    }

    @Override
    public final boolean hasGlyph(final String c) {
        // A name that maps to null counts as missing.
        return this.charStrings.get(c) != null;
    }

    @Override
    public final String getName() {
        return this.fontName;
    }

    @Override
    public final float getWidth(final String c) throws IOException {
        var gly = getGlyph(c);
        // A glyph without its char string is loaded before its width is read.
        if (gly.charString == null) {
            gly.load();
        }
        return gly.width;
    }

    @Override
    public final Type1Glyph getGlyph(final String c) throws IOException {
        var bb = this.glyphCache;
        var cache = (Type1Glyph) bb.get(c);
        if (cache == null) {
            byte[] b = (byte[]) this.charStrings.get(c);
            if (b == null) {
                // An unknown name falls back to the ".notdef" char string, and the resulting glyph
                // is still cached under the requested name.
                b = (byte[]) this.charStrings.get(".notdef");
            }
            var parser = new GlyphParser(
                    fontName,
                    c
            );
            var cmds = new ArrayList();
            // Each char string is parsed together with globalSubrs, and the parsed commands go
            // into cmds.
            parser.parse(
                    b,
                    globalSubrs,
                    cmds
            );
            var point = new Type1Glyph(
                    this,
                    this.fontName,
                    c
            );
            // The commands are attached before caching, so later requests for this name skip
            // parsing.
            point.commands = cmds;
            bb.put(
                    c,
                    point
            );
            cache = point;
        }
        return cache;
    }

    @Override
    public final String toString() {
        var r = new StringBuilder();
        // The string form includes the full char strings map.
        ResourceAndStringUtils.appendClassName(Type1Font.class, r, "[fontName=");
        r.append(this.fontName).append(", fullName=").append(this.fullName)
         .append(", encoding=").append(this.encoding)
         .append(", charStringsDict=").append(this.charStrings)
         .append("]");
        return r.toString();
    }
}
