/*
 * Gives Entity implementations a common abstract base that adds no members.
 */
package unnamed;

public abstract class AbstractEntity implements Entity {
}
