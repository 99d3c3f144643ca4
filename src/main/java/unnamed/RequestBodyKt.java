/*
 * Builds byte-array request bodies. The string overload encodes the content with the content
 * type's charset and falls back to UTF-8 when no charset is given. The byte overload checks the
 * offset and count against the array length before building the body.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;
import kotlin.text.Regex;

public final class RequestBodyKt {
    public static ByteArrayRequestBody toRequestBody(Context2 contentType, byte[] bytes, int offset, int byteCount) {
        Bounds.checkOffsetAndCount(bytes.length, offset, byteCount);
        return new ByteArrayRequestBody(contentType, bytes, byteCount, offset);
    }

    public static ByteArrayRequestBody toRequestBody(String content, Context2 contentType) {
        Charset charset = Charsets.UTF_8;
        if (contentType != null) {
            Regex pattern = Context2.PATTERN;
            // When the type names no charset, the text is sent as UTF-8 and the type is re-parsed
            // with the charset appended, e.g. text/plain becomes text/plain; charset=utf-8. If
            // that parse fails, the body gets no content type.
            Charset resolved = contentType.charset(null);
            if (resolved == null) {
                String withCharset = contentType + "; charset=utf-8";
                try {
                    contentType = ContentTypeParser.parse(withCharset);
                } catch (IllegalArgumentException e) {
                    contentType = null;
                }
            }
            else {
                charset = resolved;
            }
        }

        byte[] bytes = content.getBytes(charset);
        return toRequestBody(contentType, bytes, 0, bytes.length);
    }

    public static ByteArrayRequestBody toRequestBody$default(RequestBodyKt factory, byte[] bytes, Context2 contentType, int offset, int mask) {
        // Bit 1 of mask drops the content type and bit 2 resets the offset to 0; the length is
        // always the whole array.
        Context2 type = (mask & 1) != 0 ? null : contentType;
        int start = (mask & 2) != 0 ? 0 : offset;
        int length = bytes.length;
        return toRequestBody(type, bytes, start, length);
    }
}
