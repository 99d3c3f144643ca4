/*
 * Exposes three int values named column count, row count and spacing.
 */
package unnamed;

public interface ItemLayoutMetrics {
   int getColumnCount();

   int getRowCount();

   int getSpacing();
}
