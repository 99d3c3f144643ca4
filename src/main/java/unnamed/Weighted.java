package unnamed;

/**
 * Low and high bounds with a font weight.
 */
public interface Weighted {
    int getLow();

    int getHigh();

    FontWeight getWeight();
}
