package unnamed;

/**
 * Converts a float value in one direction and back.
 */
public interface FloatConverter {

    /**
     * convertBackward is meant to reverse convertForward for the same value.
     */
    float convertForward(float value);
    float convertBackward(float value);
}
