/*
 * Loads a glyph-code map parsed from a file named by a string and keeps the results in a static
 * concurrent map shared by all callers.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ParsedFileCache {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static GlyphCodeMap load(String str) throws IOException {
        ConcurrentHashMap concurrentHashMap = cache;
        // A cache hit returns the stored map without opening the file.
        GlyphCodeMap glyphCodeMap = (GlyphCodeMap) concurrentHashMap.get(str);
        if (glyphCodeMap != null) {
            return glyphCodeMap;
        }
        // Each miss builds a new request object, and strict mode is turned off before parsing.
        ExportRequest exportRequest = new ExportRequest(0, (byte) 0);
        BufferedInputStream stream = null;
        GlyphCodeMap glyphCodeMapParse;
        try {
            stream = ExportRequest.openFile(str);
            exportRequest.strictMode = false;
            glyphCodeMapParse = exportRequest.parse(stream);
        } catch (Throwable th) {
            if (stream != null) {
                stream.close();
            }
            throw th;
        }
        stream.close();
        // The parsed map is stored under its own name, not under the string used for the lookup
        // above.
        concurrentHashMap.put(glyphCodeMapParse.name, glyphCodeMapParse);
        return glyphCodeMapParse;
    }
}
