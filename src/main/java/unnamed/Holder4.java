/*
 * Holds one ItemStore, created with the holder and never replaced.
 */
package unnamed;

public final class Holder4 {
   public final ItemStore store = new ItemStore();
}
