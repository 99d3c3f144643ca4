/*
 * Declares an empty abstract base class with no fields or methods.
 */
package unnamed;

public abstract class AbstractBase2
{
}
