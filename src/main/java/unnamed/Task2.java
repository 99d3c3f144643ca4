/*
 * A single-method interface for a unit of work run through execute.
 */
package unnamed;

public interface Task2 {
    void execute();
}
