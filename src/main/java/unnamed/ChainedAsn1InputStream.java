/*
 * Presents the octet strings that a StreamParser yields as one continuous byte stream.
 * readNextSegment reads a tag byte from the parser's input and has the parser build the object;
 * anything but an octet string is an error. Both read methods drain the current segment's stream,
 * move to the next segment when it ends, and return -1 once no segment remains.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ChainedAsn1InputStream extends InputStream {
   public InputStream current;
   /**
    * Cleared when the first segment opens; after that, a null current means the end was reached.
    */
   public boolean hasMore = true;
   public final StreamParser source;

   public ChainedAsn1InputStream(StreamParser source) {
      this.source = source;
   }

   public final OctetStringParser readNextSegment() throws IOException {
      StreamParser source = this.source;
      // A negative tag means the parser's input is exhausted, which ends the chain.
      int tag = ((LimitedInputStream)source.input).read();
      ParsedObject next;
      if(tag < 0) {
         next = null;
      } else {
         next = source.parseObject(tag);
      }

      if(next == null) {
         return null;
      } else if(next instanceof OctetStringParser) {
         return (OctetStringParser)next;
      } else {
         throw new IOException("unknown object encountered: " + next.getClass());
      }
   }

   @Override
   public final int read() throws IOException {
      if(this.current == null) {
         if(!this.hasMore) {
            return -1;
         }

         OctetStringParser segment = this.readNextSegment();
         if(segment == null) {
            return -1;
         }

         this.hasMore = false;
         this.current = segment.getOctetStream();
      }

      // When a segment runs dry, the next one is opened, so callers never see segment borders.
      while(true) {
         int value = this.current.read();
         if(value >= 0) {
            return value;
         }

         OctetStringParser segment = this.readNextSegment();
         if(segment == null) {
            this.current = null;
            return -1;
         }

         this.current = segment.getOctetStream();
      }
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      InputStream stream = this.current;
      int total = 0;
      int count;
      if(stream == null) {
         if(!this.hasMore) {
            return -1;
         }

         OctetStringParser segment = this.readNextSegment();
         if(segment == null) {
            return -1;
         }

         this.hasMore = false;
         this.current = segment.getOctetStream();
      }

      while(true) {
         // Writes at offset plus the bytes already read and asks only for what is still missing.
         count = this.current.read(buffer, total + offset, length - total);
         if(count >= 0) {
            total += count;
            if(total == length) {
               return total;
            }
         } else {
            OctetStringParser segment = this.readNextSegment();
            if(segment == null) {
               this.current = null;
               // Bytes gathered before the last segment ended are returned, and -1 only when this
               // call read nothing. Example: asking for 10 with 4 bytes left returns 4, and the
               // next call returns -1.
               if(total < 1) {
                  count = -1;
               } else {
                  count = total;
               }

               return count;
            }

            this.current = segment.getOctetStream();
         }
      }
   }
}
