/*
 * Creates one data-access object over a shared WorkDatabase_Impl, chosen by an index fixed at
 * construction. Each invoke builds a fresh instance. Indexes 0 to 5 map to distinct classes, and
 * any other index, negatives included, yields a LongReader.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
   public final int index;
   public final WorkDatabase_Impl database;

   public DaoFactory(WorkDatabase_Impl database, int index) {
      this.index = index;
      this.database = database;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
      case 0:
         return new WorkRecordDao(this.database);
      case 1:
         return new StepHandler(this.database);
      case 2:
         return new WorkEntryDao(this.database);
      case 3:
         return new ViewBinder(this.database);
      case 4:
         return new RouteHolder(this.database);
      case 5:
         return new WorkStateDao(this.database);
      default:
         return new LongReader(this.database);
      }
   }
}
