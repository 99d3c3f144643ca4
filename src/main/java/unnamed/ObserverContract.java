/*
 * Extends BaseContract and adds no members.
 */
package unnamed;

public interface ObserverContract extends BaseContract {
}
