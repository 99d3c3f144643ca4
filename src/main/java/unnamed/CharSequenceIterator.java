/*
 * Walks the first endIndex characters of a CharSequence through the java.text.CharacterIterator
 * protocol, with the begin index fixed at 0. One mutable index is moved by first, last, next,
 * previous and setIndex. Reading past either end returns 65535, the CharacterIterator.DONE value,
 * and does not throw.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
   public final CharSequence text;
   public final int endIndex;
   /**
    * Cursor position, kept within 0..endIndex, where endIndex itself means past the last
    * character.
    */
   public int index;

   public CharSequenceIterator(CharSequence text, int endIndex) {
      this.text = text;
      this.endIndex = endIndex;
      this.index = 0;
   }

   @Override
   public final Object clone() {
      // Object.clone makes a shallow copy, so the clone shares text and starts at the same index.
      // CharacterIterator extends Cloneable, so the catch is not reached.
      Object copy;
      try {
         copy = super.clone();
      } catch (CloneNotSupportedException e) {
         throw new InternalError();
      }

      return copy;
   }

   @Override
   public final char current() {
      int position = this.index;
      char result;
      if (position == this.endIndex) {
         result = 65535;
      } else {
         result = this.text.charAt(position);
      }

      return result;
   }

   @Override
   public final char first() {
      this.index = 0;
      return this.current();
   }

   @Override
   public final int getBeginIndex() {
      return 0;
   }

   @Override
   public final int getEndIndex() {
      return this.endIndex;
   }

   @Override
   public final int getIndex() {
      return this.index;
   }

   @Override
   public final char last() {
      // With endIndex 0 the index stays 0 and DONE is returned; otherwise the index moves to
      // endIndex - 1.
      int end = this.endIndex;
      if (end == 0) {
         this.index = end;
         return 65535;
      } else {
         this.index = end - 1;
         return this.text.charAt(this.index);
      }
   }

   @Override
   public final char next() {
      ++this.index;
      int position = this.index;
      int end = this.endIndex;
      char result;
      // Past the end the index is pinned to endIndex, so each further next call keeps returning
      // DONE.
      if (position >= end) {
         this.index = end;
         result = 65535;
      } else {
         result = this.text.charAt(position);
      }

      return result;
   }

   @Override
   public final char previous() {
      int position = this.index;
      char result;
      // At position 0 the index is left unchanged.
      if (position <= 0) {
         result = 65535;
      } else {
         this.index = position - 1;
         result = this.text.charAt(this.index);
      }

      return result;
   }

   @Override
   public final char setIndex(int position) {
      // endIndex is an accepted position here, after which current returns DONE.
      if (position <= this.endIndex && position >= 0) {
         this.index = position;
         return this.current();
      } else {
         throw new IllegalArgumentException("invalid position");
      }
   }
}
