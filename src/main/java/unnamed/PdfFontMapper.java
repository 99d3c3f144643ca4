/*
 * Base font mapper for PDF text that preloads all twenty-two Standard14Font entries, ids 0 through
 * 21, when it is constructed. The static block loads a shared GlyphList once per class from a
 * bundled text resource. On Android it is read through CharCodec, and elsewhere it comes from the
 * classpath. Instances also carry mutable page area, text transform and state fields, plus a
 * weak-keyed cache.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.WeakHashMap;

public abstract class PdfFontMapper extends FontMapperBase {
  public static final GlyphList glyphList;
  public int state;
  public PageArea area;
  public TextTransform transform;
  /**
   * Weak keys let cached entries disappear once their keys are otherwise unreachable.
   */
  public final WeakHashMap cache = new WeakHashMap<>();

  public PdfFontMapper() {
    // Each id from 0 to 21 is registered exactly once; the order differs from numeric order, and
    // register decides what that means.
    register(new Standard14Font(0));
    register(new Standard14Font(1));
    register(new Standard14Font(2));
    register(new Standard14Font(3));
    register(new Standard14Font(11));
    register(new Standard14Font(8));
    register(new Standard14Font(7));
    register(new Standard14Font(6));
    register(new Standard14Font(9));
    register(new Standard14Font(4));
    register(new Standard14Font(5));
    register(new Standard14Font(10));
    register(new Standard14Font(18));
    register(new Standard14Font(19));
    register(new Standard14Font(14));
    register(new Standard14Font(12));
    register(new Standard14Font(15));
    register(new Standard14Font(16));
    register(new Standard14Font(17));
    register(new Standard14Font(13));
    register(new Standard14Font(20));
    register(new Standard14Font(21));
  }

  static {
    GlyphList loaded;
    try {
      InputStream textStream;
      if (CharCodec.isAndroid())
        textStream = CharCodec.openResource("com/tom_roush/pdfbox/resources/glyphlist/additional.txt");
      else
        textStream = GlyphList.class.getResourceAsStream("/com/tom_roush/pdfbox/resources/glyphlist/additional.txt");
      loaded = new GlyphList(GlyphList.d, textStream);
      textStream.close();
    } catch (IOException e) {
      // Wrapping the IOException makes class initialization fail, so any later use of the class
      // throws as well.
      throw new RuntimeException(e);
    }
    // Assigned once, after the try block, so the final field is set only on success.
    glyphList = loaded;
  }
}
