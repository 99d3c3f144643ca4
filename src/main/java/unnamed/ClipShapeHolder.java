package unnamed;

/**
 * The shared instance is built once, in the static initializer below.
 */
public final class ClipShapeHolder extends SerializationUtils {
    public static final ClipShapeHolder INSTANCE;

    static {
        // Touching Clip makes sure OverflowType is initialized before the instance.
        OverflowType overflow = OverflowType.Clip;
        INSTANCE = new ClipShapeHolder();
    }
}
