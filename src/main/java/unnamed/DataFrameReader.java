/*
 * Reassembles length-prefixed table sections from packet payloads and passes each complete section
 * to reader.onSection. consume sets up the reader and makes the parser wait for a payload-start
 * packet. handleError then follows the pointer byte to the first section, gathers a 3-byte header
 * that gives the length, and fills the body in buffer across as many calls as needed. A bad
 * checksum, a 0xFF table id or release sends it back to waiting for the next payload start.
 */
package unnamed;

public final class DataFrameReader implements PacketSink {
   public int sectionLength;
   public int bytesRead;
   public boolean hasCrc;
   public boolean waitingForStart;
   public final SerializerHolder reader;
   public final ByteBuffer2 buffer;

   public DataFrameReader(SerializerHolder reader) {
      this.reader = reader;
      this.buffer = new ByteBuffer2(32);
   }

   @Override
   public final void consume(TimeAdjuster adjuster, ExtractorOutput output, TrackIdSource trackIds) {
      this.reader.setup(adjuster, output, trackIds);
      this.waitingForStart = true;
   }

   @Override
   public final void handleError(int flags, ByteBuffer2 data) {
      boolean payloadStart = (flags & 1) != 0;

      int startPosition;
      if (payloadStart) {
         int pointer = data.readUnsignedByte();
         // The section starts pointer bytes past the byte that follows the pointer itself.
         startPosition = data.position + pointer;
      } else {
         startPosition = -1;
      }

      if (this.waitingForStart) {
         if (!payloadStart) {
            return;
         }

         this.waitingForStart = false;
         data.setPosition(startPosition);
         this.bytesRead = 0;
      }

      while (data.bytesLeft() > 0) {
         ByteBuffer2 section = this.buffer;

         if (this.bytesRead < 3) {
            if (this.bytesRead == 0) {
               // 0xFF marks stuffing; peek the table id without consuming it
               int tableId = data.readUnsignedByte();
               data.setPosition(data.position - 1);
               if (tableId == 255) {
                  this.waitingForStart = true;
                  return;
               }
            }

            int count = Math.min(data.bytesLeft(), 3 - this.bytesRead);
            data.readBytes(section.data, this.bytesRead, count);
            this.bytesRead += count;
            if (this.bytesRead == 3) {
               section.setPosition(0);
               section.setLimit(3);
               section.skipBytes(1);
               int first = section.readUnsignedByte();
               int second = section.readUnsignedByte();
               this.hasCrc = (first & 128) != 0;
               // Example: header bytes 0x00 0xB0 0x0D give hasCrc true and sectionLength 0x0D+3 =
               // 16, which fits the initial 32-byte buffer.
               this.sectionLength = ((first & 15) << 8 | second) + 3;
               byte[] sectionData = section.data;
               if (sectionData.length < this.sectionLength) {
                  // Growth is capped at 4098, the largest length the 12-bit field can give:
                  // 0xFFF+3.
                  section.ensureCapacity(Math.min(4098, Math.max(this.sectionLength, sectionData.length * 2)));
               }
            }
         } else {
            int count = Math.min(data.bytesLeft(), this.sectionLength - this.bytesRead);
            data.readBytes(section.data, this.bytesRead, count);
            this.bytesRead += count;
            int length = this.sectionLength;
            if (this.bytesRead == length) {
               if (this.hasCrc) {
                  // The checksum over the whole section, including its trailing four bytes, must
                  // come out zero; on failure the rest of this payload is dropped.
                  if (ArrayUtils2.computeCrc(0, length, -1, section.data) != 0) {
                     this.waitingForStart = true;
                     return;
                  }

                  section.setLimit(this.sectionLength - 4);
               } else {
                  section.setLimit(length);
               }

               section.setPosition(0);
               this.reader.onSection(section);
               // Resetting bytesRead lets the loop start the next section within the same payload.
               this.bytesRead = 0;
            }
         }
      }

   }

   @Override
   public final void release() {
      this.waitingForStart = true;
   }
}
