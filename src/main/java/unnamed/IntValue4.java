/*
 * Immutable holder for one int value fixed at construction.
 */
package unnamed;

public final class IntValue4
{
    public final int value;
    
    public IntValue4(final int value) {
        this.value = value;
    }
}
