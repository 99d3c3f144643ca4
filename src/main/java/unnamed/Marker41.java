/*
 * Declares an empty interface; implementing it adds a type and no methods.
 */
package unnamed;

public interface Marker41
{
}
