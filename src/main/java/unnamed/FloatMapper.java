package unnamed;

/**
 * Maps one float value to another.
 */
public interface FloatMapper {
    float map(float f);
}
