/*
 * Turns a value into a JSON request body. The Gson TypeAdapter writes the value through a
 * JsonWriter into an in-memory buffer as UTF-8. The buffered bytes are then wrapped with the fixed
 * media type application/json; charset=UTF-8. Failures are rethrown unchanged.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import kotlin.text.Regex;

public final class GsonBodyConverter implements Transformer {
   public static final Context2 MEDIA_TYPE;
   public final Gson gson;
   public final TypeAdapter typeAdapter;

   static {
      Regex pattern = Context2.PATTERN;
      MEDIA_TYPE = CoroutineLauncher.parse("application/json; charset=UTF-8");
   }

   public GsonBodyConverter(Gson gson, TypeAdapter typeAdapter) {
      this.gson = gson;
      this.typeAdapter = typeAdapter;
   }

   @Override
   public final Object convert(Object rawValue) {
      try {
         DataBuffer buffer = new DataBuffer();
         OutputStreamWriter streamWriter = new OutputStreamWriter(new BufferOutputStream(buffer), StandardCharsets.UTF_8);
         JsonWriter writer = this.gson.newJsonWriter(streamWriter);
         this.typeAdapter.write(writer, rawValue);
         // Closing the writer flushes the UTF-8 stream writer into the buffer; reading the buffer
         // before this would miss characters still held by the writer.
         writer.close();
         Context2 mediaType = MEDIA_TYPE;
         Item3 content = buffer.readBytes(buffer.size);
         return RequestPayload.create(mediaType, content);
      } catch (Throwable thrown) {
         // Any failure, including checked I/O exceptions, propagates as the original throwable
         // rather than wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
