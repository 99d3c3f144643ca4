package unnamed;

public final class NpHolder {
    public static final NpHolder INSTANCE = new NpHolder();

    // Touches KindTag so that it is initialised together with this class.
    static {
        Object obj = KindTag.KIND_2;
    }
}
