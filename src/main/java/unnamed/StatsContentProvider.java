/*
 * Interface extending MutableFlag with one method that returns StatsContent.
 */
package unnamed;

public interface StatsContentProvider extends MutableFlag {
    StatsContent content();
}
