/*
 * A functional shape that tests five int arguments together and returns one boolean.
 */
package unnamed;

public interface FivePredicate {
    boolean test(int i, int i2, int i3, int i4, int i5);
}
