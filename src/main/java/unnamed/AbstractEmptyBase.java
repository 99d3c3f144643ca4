/*
 * Abstract subclass of FlightSearchBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractEmptyBase extends FlightSearchBase {
}
