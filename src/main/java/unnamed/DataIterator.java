/*
 * One iterator class walks four kinds of source, chosen by the kind field: 0 an Object array, 1 a
 * RowBuffer of DataHolder row groups, 2 a ListView window over an ElementBuffer, and any other
 * value an EntryTable inside a TableHolder. Each next call reads the current position and advances
 * it, and remove throws for every kind. The RowBuffer constructor starts position at -1 because
 * that kind pre-increments in next, while the general constructor starts at 0 for the
 * post-increment kinds.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class DataIterator implements Iterator {
   public final int kind;
   public int position;
   public final Object source;

   public DataIterator(RowBuffer rowBuffer) {
      this.kind = 1;
      this.source = rowBuffer;
      this.position = -1;
   }

   public final boolean hasNext() {
      switch(kind) {
         case 0:
            return this.position < ((Object[])this.source).length;
         case 1: {
            RowBuffer rowBuffer = (RowBuffer)this.source;
            int current = this.position;
            rowBuffer.ensureOpen();
            // Position is the last group returned, so with three offsets next may run three times,
            // for indices 0, 1 and 2.
            return current < rowBuffer.rowOffsets.size() - 1;
         }
         case 2:
            // The window holds size minus offset elements, and position counts from the start of
            // the window.
            return this.position < ((ListView)this.source).size() - ((ListView)this.source).getOffset();
         default:
            return this.position < ((EntryTable)((TableHolder)this.source).table).count;
      }
   }

   public final Object next() {
      switch(kind) {
         case 0: {
            int current = this.position;
            Object[] elements = (Object[])this.source;
            // Throws once position reaches the length, so the last index read is length - 1.
            if (current == elements.length) {
               throw new NoSuchElementException("Out of elements: " + this.position);
            }

            this.position = current + 1;
            return elements[current];
         }
         case 1: {
            if (!this.hasNext()) {
               int current = this.position;
               throw new NoSuchElementException("Cannot advance the iterator beyond " + current);
            }

            RowBuffer rowBuffer = (RowBuffer)this.source;
            int previous = this.position;
            // Pre-increment: the first call moves position from -1 to group 0.
            int index = previous + 1;
            this.position = index;
            DataHolder holder = rowBuffer.holder;
            rowBuffer.ensureOpen();
            int rowNumber = rowBuffer.getRowNumber(index);
            int rowCount = 0;
            // Row count stays 0 when the index falls outside the offsets list.
            if (index >= 0 && index != rowBuffer.rowOffsets.size()) {
               int end;
               int start;
               // The last group ends at holder.h; any other ends where the next offset starts, at
               // previous + 2, which equals index + 1. For offsets [0, 4, 5] with h 9, index 0
               // gives 4 rows, index 1 gives 1 and index 2 gives 4.
               if (index == rowBuffer.rowOffsets.size() - 1) {
                  Assertions.checkValid(holder);
                  end = holder.h;
                  start = (Integer)rowBuffer.rowOffsets.get(index);
               } else {
                  end = (Integer)rowBuffer.rowOffsets.get(previous + 2);
                  start = (Integer)rowBuffer.rowOffsets.get(index);
               }

               rowCount = end - start;
               // A single-row group also calls holder.l1 with its row number, and its count stays
               // 1.
               if (rowCount == 1) {
                  int row = rowBuffer.getRowNumber(index);
                  Assertions.checkValid(holder);
                  holder.l1(row);
                  rowCount = 1;
               }
            }

            // The ref carries the holder, the group's row number and its row count.
            return new DataEventRef(rowBuffer.holder, rowNumber, rowCount);
         }
         case 2: {
            int current = this.position;
            ListView view = (ListView)this.source;
            if (current >= view.size() - view.getOffset()) {
               throw new NoSuchElementException();
            }

            ElementBuffer list = view.list;
            // The backing array index is offset plus position, so offset 3 and position 0 reads
            // elements[3].
            int index = view.getOffset() + current;
            current++;
            Object element = list.elements[index];
            this.position = current;
            return element;
         }
         default: {
            int index = this.position++;
            EntryTable table = (EntryTable)((TableHolder)this.source).table;
            // The low five bits of the stored index, a value from 0 to 31, select the entry.
            return table.entryAt(table.indices[index] & 31);
         }
      }
   }

   public final void remove() {
      switch(kind) {
         case 0:
            throw new UnsupportedOperationException("Cannot remove element from an Array.");
         case 1:
            throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
         case 2:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   public DataIterator(Object source, int kind) {
      this.kind = kind;
      this.position = 0;
      this.source = source;
   }
}
