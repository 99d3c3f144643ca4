/*
 * BaseValue subclass adding a mutable FilterItem child and a long offset.
 */
package unnamed;

public final class TrackedState extends BaseValue {
    public FilterItem child;
    public long offset;
}
