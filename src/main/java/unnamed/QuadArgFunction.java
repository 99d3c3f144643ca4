/*
 * A function type that takes four untyped arguments and returns one untyped result.
 */
package unnamed;

public interface QuadArgFunction extends ArityFunction
{
    Object invoke(Object first, Object second, Object third, Object fourth);
}
