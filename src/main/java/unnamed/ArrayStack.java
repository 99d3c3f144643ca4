/*
 * Keeps Item4 elements in a growable array held in value, with count the number in use and flag
 * marking the array as shared with a caller. add grows or copies the array as needed, and toArray
 * may hand out the backing array itself. The same fields also serve the animation callbacks, where
 * value holds an ActionBarContextView and flag records a cancel between start and end.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ArrayStack implements ViewAnimationListener {
   /**
    * Used for zero capacity and for empty toArray results; add never writes into it, because any
    * add to a zero-length array copies first.
    */
   public static final Item4[] EMPTY = new Item4[0];
   public Object value;
   public int count;
   public boolean flag;

   public ArrayStack() {
      this(10);
   }

   public ArrayStack(int initialCapacity) {
      if (initialCapacity < 0) {
         throw new IllegalArgumentException("'initialCapacity' must not be negative");
      } else {
         Item4[] elements;
         if (initialCapacity == 0) {
            elements = EMPTY;
         } else {
            elements = new Item4[initialCapacity];
         }

         this.value = elements;
         this.count = 0;
         this.flag = false;
      }
   }

   public ArrayStack(DefaultType value, int count, boolean flag) {
      this.value = value;
      this.count = count;
      this.flag = flag;
   }

   public ArrayStack(int first, int second) {
   }

   @Override
   public void onAnimationCancel() {
      this.flag = true;
   }

   @Override
   public void onAnimationStart() {
      ActionBarContextView.a((ActionBarContextView)this.value);
      this.flag = false;
   }

   @Override
   public void onAnimationEnd() {
      if (this.flag) {
         return;
      }

      ActionBarContextView view = (ActionBarContextView)this.value;
      view.f = null;
      ActionBarContextView.b(view, this.count);
   }

   public void add(Item4 element) {
      if (element == null) {
         throw new NullPointerException("'element' cannot be null");
      } else {
         Item4[] elements = (Item4[])this.value;
         int newCount = this.count + 1;
         boolean full = newCount > elements.length;
         // A shared array (handed out by toArray) is copied before it is written to
         if (this.flag | full) {
            // New length is the larger of the old length and newCount plus half of it: from
            // capacity 0, the first add gives max(0, 0+1)=1 and the second max(1, 1+2)=3.
            Item4[] copy = new Item4[Math.max(elements.length, (newCount >> 1) + newCount)];
            System.arraycopy((Item4[])this.value, 0, copy, 0, this.count);
            this.value = copy;
            this.flag = false;
         }

         ((Item4[])this.value)[this.count] = element;
         this.count = newCount;
      }
   }

   public Item4 get(int index) {
      if (index >= this.count) {
         throw new ArrayIndexOutOfBoundsException(index + " >= " + this.count);
      } else {
         return ((Item4[])this.value)[index];
      }
   }

   public boolean getFlag() {
      return this.flag;
   }

   public int size() {
      return this.count;
   }

   public DefaultType asDefaultType() {
      return (DefaultType)this.value;
   }

   public Item4[] toArray() {
      int count = this.count;
      if (count == 0) {
         return EMPTY;
      } else {
         final Item4[] elements = (Item4[])this.value;
         // An exactly full array is returned as is and flag is set, so the next add copies rather
         // than writing into the array the caller now holds.
         if (elements.length == count) {
            this.flag = true;
            return elements;
         } else {
            Item4[] copy = new Item4[count];
            System.arraycopy(elements, 0, copy, 0, count);
            return copy;
         }
      }
   }
}
