/*
 * Defines a one-method contract for supplying a boxed Integer value.
 */
package unnamed;

public interface IntegerProvider {
   Integer getValue();
}
