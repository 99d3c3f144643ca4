/*
 * Abstract base whose single method subclasses implement to create a ProducedItem.
 */
package unnamed;

public abstract class Producer {
    public abstract ProducedItem produce();
}
