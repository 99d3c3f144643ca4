/*
 * Request body backed by a fixed content object. Its length is content.size() widened to long, its
 * type is the stored mediaType, and writeTo writes the whole content to the sink.
 */
package unnamed;

public final class ByteStringRequestBody extends HttpRequestBody {
   public final Context2 mediaType;
   public final Item3 content;

   public ByteStringRequestBody(Context2 mediaType, Item3 content) {
      this.mediaType = mediaType;
      this.content = content;
   }

   @Override
   public final long contentLength() {
      return (long)this.content.size();
   }

   @Override
   public final Context2 contentType() {
      return this.mediaType;
   }

   @Override
   public final void writeTo(ByteSink sink) {
      sink.write(this.content);
   }
}
