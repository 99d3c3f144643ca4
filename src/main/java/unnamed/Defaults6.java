package unnamed;

public abstract class Defaults6 {
    public static final int DEFAULT_FLAG;

    static {
        // Reading FlagsHolder.VALUE here forces that class to initialise along with this one.
        DEFAULT_FLAG = 0;
        // touches FlagsHolder so that it is initialised together with this class
        int flagsValue = FlagsHolder.VALUE;
    }
}
