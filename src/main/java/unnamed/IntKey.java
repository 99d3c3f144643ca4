/*
 * Immutable tagged key that holds a single int value.
 */
package unnamed;

public final class IntKey implements Tagged6{
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    
}
