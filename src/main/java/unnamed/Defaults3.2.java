package unnamed;

public abstract class Defaults3 {
    public static final MultiModeHandler DEFAULT_SPEC = new MultiModeHandler(28);

    static {
        // Reading the field makes sure MessageInfoCache is initialized together with this class.
        MessageInfoCache defaultCache = MessageInfoCache.DEFAULT;
    }
}
