package unnamed;

/**
 * Declares one INT32 Integer option, number 18000, built against PackageProto's default instance.
 */
public abstract class IntegerOptionDefaults {

    public static final Option int32Option = GeneratedMessage.createOption(
            PackageProto.DEFAULT_INSTANCE,
            null,
            18000,
            FieldType.INT32,
            Integer.class
    );

}
