/*
 * Subtitle decoder built on SimpleDecoder's pool of two input and two output buffers. It hands
 * each input's bytes to a SubtitleParser and stamps timing on the output. Parse errors come back
 * as the return value of decode rather than being thrown.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;
import androidx.media3.extractor.text.SubtitleDecoderException;

import java.nio.ByteBuffer;

public final class TextSubtitleDecoder extends SimpleDecoder implements DeadlineAware {
   public final SubtitleParser subtitleParser;

   public TextSubtitleDecoder(SubtitleParser subtitleParser) {
      super(new PositionedBuffer[2], new ShiftedTimeline[2]);
      int count = this.availableInputBufferCount;
      DecoderInputBuffer[] buffers = this.availableInputBuffers;
      // All input buffers must still be available so the loop below reaches each one.
      Preconditions.checkState(count == buffers.length);

      for (DecoderInputBuffer buffer : buffers) {
         buffer.p(1024);
      }

      this.subtitleParser = subtitleParser;
   }

   @Override
   public final void setDeadline(long time) {
   }

   @Override
   public final DecoderInputBuffer createInputBuffer() {
      return new PositionedBuffer(1);
   }

   @Override
   public final TimedTask createOutputBuffer() {
      return new ShiftedTimeline(this);
   }

   @Override
   public final DecoderException createUnexpectedDecodeException(Throwable error) {
      return new SubtitleDecoderException("Unexpected decode error", error);
   }

   @Override
   public final DecoderException decode(DecoderInputBuffer input, TimedTask output, boolean reset) {
      PositionedBuffer inputBuffer = (PositionedBuffer)input;
      ShiftedTimeline outputBuffer = (ShiftedTimeline)output;

      try {
         // Keeps the checked catch below legal.
         if (false) {
            throw (SubtitleDecoderException) null;
         }
         ByteBuffer data = inputBuffer.buffer;
         // Fails with NullPointerException if the input carries no buffer.
         data.getClass();
         // The parser reads the backing array from 0 up to limit, so the buffer must be
         // array-backed with its data at the array's start.
         byte[] bytes = data.array();
         int limit = data.limit();
         SubtitleParser parser = this.subtitleParser;
         if (reset) {
            parser.reset();
         }

         SegmentIndex2 index = parser.h(bytes, 0, limit);
         long time = inputBuffer.time;
         long offsetTime = inputBuffer.offsetTime;
         outputBuffer.time = time;
         outputBuffer.delegate = index;
         // The offset is offsetTime unless that is Long.MAX_VALUE, in which case it is time; e.g.
         // time 5000 with offsetTime MAX_VALUE gives offset 5000.
         if (offsetTime != Long.MAX_VALUE) {
            time = offsetTime;
         }

         outputBuffer.offset = time;
         outputBuffer.skipped = false;
         // null means success.
         return null;
      } catch (SubtitleDecoderException e) {
         return e;
      }
   }
}
