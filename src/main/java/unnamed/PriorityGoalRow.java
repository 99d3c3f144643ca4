/*
 * Goal row for a linear solver in which each variable carries a nine-slot strength vector in
 * scratch instead of a single coefficient. pickPivot scans the variables for the one with the
 * lowest strength vector. substituteRow folds another row's definition into the goal by scaling
 * those vectors. addVariable and removeVariable keep size, each variable's active flag and
 * listener registration in step. The cache wrapper is reused as a cursor over the current
 * variable, so these methods overwrite its primary field.
 */
package unnamed;

import java.util.Arrays;

public final class PriorityGoalRow extends SolverLinearRow {
   /**
    * Number of live entries at the front of variables; slots past it are ignored.
    */
   public int size;
   /**
    * Scratch copy used only while re-sorting variables.
    */
   public ConstraintItem[] sortedVariables;
   public ConstraintItem[] variables;
   public WrapperHolder cache;

   /**
    * Among variables not excluded by rank, picks the one whose vector is smallest when compared
    * from slot 8 downward. The first candidate must have a negative highest non-zero slot. A later
    * candidate replaces the pivot when, at the first differing slot, its value is lower. For
    * example, a pivot with slot 7 at -1 loses to a candidate with slot 7 at -3 when slot 8 is 0
    * for both. A tie on all nine slots keeps the earlier variable.
    */
   @Override
   public final ConstraintItem pickPivot(boolean[] exclude) {
      int pivot = -1;

      candidates:
      for (int i = 0; i < this.size; ++i) {
         ConstraintItem candidate = this.variables[i];
         if (!exclude[candidate.rank]) {
            WrapperHolder accessor = this.cache;
            accessor.primary = candidate;
            int j = 8;
            if (pivot == -1) {
               // strengths are checked from the highest index down; the first non-zero one decides
               while (true) {
                  if (j < 0) {
                     continue candidates;
                  }

                  float value = ((ConstraintItem)accessor.primary).scratch[j];
                  if (value > 0.0F) {
                     continue candidates;
                  }

                  if (value < 0.0F) {
                     break;
                  }

                  --j;
               }
            } else {
               ConstraintItem test = this.variables[pivot];

               while (true) {
                  if (j >= 0) {
                     float a = test.scratch[j];
                     float value = ((ConstraintItem)accessor.primary).scratch[j];
                     if (value == a) {
                        --j;
                        continue;
                     }

                     if (value < a) {
                        break;
                     }
                  }

                  continue candidates;
               }
            }

            pivot = i;
         }
      }

      // Null when the row is empty or no candidate has a negative leading strength.
      if (pivot == -1) {
         return null;
      } else {
         return this.variables[pivot];
      }
   }

   @Override
   public final boolean isEmpty() {
      return this.size == 0;
   }

   /**
    * Does nothing when row has no basic variable. Otherwise each term of row gets the basic
    * variable's strengths times the term's amount, and the basic variable is then dropped.
    */
   @Override
   public final void substituteRow(LinearSystem system, SolverLinearRow row, boolean removeFromDefinition) {
      ConstraintItem variable = row.basicVariable;
      if (variable != null) {
         float[] scratch = variable.scratch;
         RowVariables rowTerms = row.terms;
         int size = rowTerms.getSize();

         for(int i = 0; i < size; ++i) {
            ConstraintItem variable2 = rowTerms.getVariable(i);
            float amount = rowTerms.getValueAt(i);
            WrapperHolder accessor = this.cache;
            accessor.primary = variable2;
            if (variable2.active) {
               boolean done = true;

               for(int j = 0; j < 9; ++j) {
                  float[] strengths = ((ConstraintItem)accessor.primary).scratch;
                  strengths[j] = strengths[j] + scratch[j] * amount;
                  // Components under 1e-4 in magnitude are snapped to zero, and done stays true
                  // only if all nine slots end at zero. For example, -1 plus 0.5 times 2 gives 0.
                  if (Math.abs(((ConstraintItem)accessor.primary).scratch[j]) < 1.0E-4F) {
                     ((ConstraintItem)accessor.primary).scratch[j] = 0.0F;
                  } else {
                     done = false;
                  }
               }

               // A term whose strengths cancel completely is removed through the row held in the
               // cache's secondary field.
               if (done) {
                  ((PriorityGoalRow)accessor.secondary).removeVariable((ConstraintItem)accessor.primary);
               }
            } else {
               // A variable not yet active starts from the scaled strengths, with tiny products
               // zeroed, and is then added to this row.
               for(int j = 0; j < 9; ++j) {
                  if (scratch[j] != 0.0F) {
                     float value = scratch[j] * amount;
                     if (Math.abs(value) < 1.0E-4F) {
                        value = 0.0F;
                     }

                     ((ConstraintItem)accessor.primary).scratch[j] = value;
                  } else {
                     ((ConstraintItem)accessor.primary).scratch[j] = 0.0F;
                  }
               }

               this.addVariable(variable2);
            }

            // The constant accumulates row.constant once per term, scaled by that term's amount.
            this.constant = this.constant + row.constant * amount;
         }

         // The substituted variable leaves the goal after its definition has been folded in.
         this.removeVariable(variable);
      }
   }

   /**
    * Appends v, doubling the array capacity when it is full. It then marks v active and registers
    * this row as its listener.
    */
   public final void addVariable(ConstraintItem v) {
      if (this.size + 1 > this.variables.length) {
         this.variables = Arrays.copyOf(this.variables, this.variables.length * 2);
         this.sortedVariables = Arrays.copyOf(this.variables, this.variables.length * 2);
      }

      this.variables[this.size] = v;
      ++this.size;
      if (this.size > 1 && this.variables[this.size - 1].rank > v.rank) {
         int currentSize;
         for(currentSize = 0; currentSize < this.size; ++currentSize) {
            this.sortedVariables[currentSize] = this.variables[currentSize];
         }

         Arrays.sort(this.sortedVariables, 0, this.size, new SortComparator3(24));

         for(currentSize = 0; currentSize < this.size; ++currentSize) {
            this.variables[currentSize] = this.sortedVariables[currentSize];
         }
      }

      v.active = true;
      v.addListener(this);
   }

   /**
    * Removes the first entry identical to v by shifting later entries left and marks v inactive;
    * if v is absent, nothing changes.
    */
   public final void removeVariable(ConstraintItem v) {
      for(int index = 0; index < this.size; ++index) {
         if (this.variables[index] == v) {
            for(int i = index; i < this.size - 1; ++i) {
               this.variables[i] = this.variables[i + 1];
            }

            --this.size;
            v.active = false;
            return;
         }
      }

   }

   /**
    * Lists the constant, then each live variable rendered through the cache wrapper's toString.
    */
   @Override
   public final String toString() {
      WrapperHolder wrapper = this.cache;
      String str = " goal -> (" + this.constant + ") : ";

      for(int i = 0; i < this.size; ++i) {
         wrapper.primary = this.variables[i];
         str = str + wrapper + " ";
      }

      return str;
   }

   public PriorityGoalRow(AuthContext cache) {
      super(cache);
   }
}
