/*
 * A single-method function from one object to another; equals is redeclared so implementations
 * define their own equality.
 */
package unnamed;

public interface ValueFunction {
    Object apply(Object input);

    @Override
    boolean equals(Object obj);
}
