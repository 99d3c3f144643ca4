/*
 * Mutable box with one ResultListener2 slot, which stays null until it is assigned.
 */
package unnamed;

public final class ValueHolder8
{
    public ResultListener2 value;
}
