/*
 * Contract for objects that report an int type code.
 */
package unnamed;

public interface Typed {
    int getType();
}
