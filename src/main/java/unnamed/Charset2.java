/*
 * Keeps glyph and code lookup tables for a font in one of two modes, fixed at construction. CID
 * mode fills codeToGlyph and cidToCode. The other mode fills codeToGlyph, glyphToCode, nameToCode
 * and glyphToName. Every add and get method checks the mode first and throws IllegalStateException
 * on a mismatch, so callers must call only the methods for the kind of font they hold.
 */
package unnamed;

import java.util.HashMap;

public abstract class Charset2 {
  /**
   * Both modes share this map: its values are CIDs in CID mode and glyph numbers otherwise.
   */
  public final HashMap codeToGlyph = new HashMap(250);
  public final HashMap glyphToCode = new HashMap(250);
  public final HashMap nameToCode = new HashMap(250);
  public final HashMap cidToCode = new HashMap();
  public final HashMap glyphToName = new HashMap(250);
  public final boolean cidFont;

  public Charset2(boolean cidFont) {
    this.cidFont = cidFont;
  }

  public final void addCidMapping(int cid, int code) {
    if (this.cidFont) {
      this.codeToGlyph.put(Integer.valueOf(code), Integer.valueOf(cid));
      this.cidToCode.put(Integer.valueOf(cid), Integer.valueOf(code));
      return;
    }
    throw new IllegalStateException("Not a CIDFont");
  }

  public final void addType1Mapping(int glyph, String name, int code) {
    if (!this.cidFont) {
      this.codeToGlyph.put(Integer.valueOf(code), Integer.valueOf(glyph));
      this.glyphToCode.put(Integer.valueOf(glyph), Integer.valueOf(code));
      this.nameToCode.put(name, Integer.valueOf(code));
      this.glyphToName.put(Integer.valueOf(glyph), name);
      return;
    }
    throw new IllegalStateException("Not a Type 1-equivalent font");
  }

  public int getCidGlyph(int code) {
    if (this.cidFont) {
      Integer g = (Integer) this.codeToGlyph.get(Integer.valueOf(code));
      if (g == null) {
        // An unmapped code returns 0, which is the same result as a code mapped to CID 0.
        return 0;
      }
      return g;
    }
    throw new IllegalStateException("Not a CIDFont");
  }

  public final int getType1Glyph(int code) {
    if (!this.cidFont) {
      Integer g = (Integer) this.codeToGlyph.get(Integer.valueOf(code));
      if (g == null) {
        return 0;
      }
      return g;
    }
    throw new IllegalStateException("Not a Type 1-equivalent font");
  }

  public final int getType1Code(int glyph) {
    if (!this.cidFont) {
      // Reverse lookup. A later addType1Mapping for the same glyph replaces the code stored
      // earlier.
      Integer code = (Integer) this.glyphToCode.get(Integer.valueOf(glyph));
      if (code == null) {
        return 0;
      }
      return code;
    }
    throw new IllegalStateException("Not a Type 1-equivalent font");
  }
}
