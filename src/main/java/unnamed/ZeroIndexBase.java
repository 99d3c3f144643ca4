/*
 * Subtype of BaseIndex whose constructor sets the inherited index field to zero.
 */
package unnamed;

abstract public class ZeroIndexBase extends BaseIndex {
    public ZeroIndexBase() {
        index = 0;
    }
}
