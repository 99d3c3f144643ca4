package unnamed;

public abstract class SpacingDefaults {
    public static final float ZeroDp;

    static {
        // A zero spacing value.
        ZeroDp = ((float)0);
    }
}
