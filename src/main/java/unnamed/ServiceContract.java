/*
 * Interface that extends Tagged2 and declares no members of its own.
 */
package unnamed;

public interface ServiceContract extends Tagged2 {
}
