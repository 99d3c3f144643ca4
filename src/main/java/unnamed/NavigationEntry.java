/*
 * NavigationTarget carrying one NamedItem2.SourceConfig, fixed at construction and returned by
 * getConfig.
 */
package unnamed;

public final class NavigationEntry implements NavigationTarget {
   public final NamedItem2.SourceConfig config;

   public NavigationEntry(NamedItem2.SourceConfig config) {
      this.config = config;
   }

   public final NamedItem2.SourceConfig getConfig() {
      return this.config;
   }
}
