/*
 * Iterates a RingBuffer's elements starting at its start index, in storage order, wrapping at
 * capacity.
 */
package unnamed;

public final class RingBufferIterator extends BaseIterator {
   public final RingBuffer ring;
   public int remaining;
   public int readIndex;

   public RingBufferIterator(RingBuffer ring) {
      super(0);
      this.ring = ring;
      // Size and start are copied once here, so the count of elements yielded is fixed at
      // construction.
      this.remaining = ring.size;
      this.readIndex = ring.start;
   }

   @Override
   public final void computeNext() {
      if (this.remaining == 0) {
         // State 2 marks the end of iteration; state 1 marks a ready nextValue.
         this.state = 2;
      } else {
         Object result = this.ring.buffer[this.readIndex];
         this.nextValue = result;
         this.state = 1;
         // Example: capacity 4, start 3, size 2 reads slot 3 and then slot 0.
         this.readIndex = (this.readIndex + 1) % this.ring.capacity;
         this.remaining = -1 + this.remaining;
      }

   }
}
