/*
 * A reporter contract that exposes its current state and accepts extra tags.
 */
package unnamed;

public interface TextReporter extends ReporterBase {

    ReporterState state();

    void addTags(String... tags);
}
