/*
 * Holds a lite protocol message with an enum kind, a boolean flag and three strings, each paired
 * with a presence bit in bitField. A default instance is registered when the class loads.
 * dynamicMethod answers numbered requests from MessageLiteBase by returning a marker byte, a
 * layout descriptor, a new instance, a builder, the default instance, or a lazily created shared
 * parser. getKind maps the raw stored value to its public enum number.
 */
package unnamed;

public final class ServiceInfoMessage extends MessageLiteBase {
    /**
     * Volatile so that a parser published by one thread inside the lock is fully visible to others
     * that read it outside the lock.
     */
    private static volatile MessageParser parser;
    private static final ServiceInfoMessage DEFAULT_INSTANCE = new ServiceInfoMessage();
    /**
     * Presence bits read by the has methods: 1 for kind, 2 for enabled, 4 for name, 8 for label
     * and 0x10 for description.
     */
    private int bitField;
    private int kind;
    private boolean enabled;
    /**
     * Unset string fields read as empty strings, not null; whether a field was set is tracked
     * separately in bitField.
     */
    private String name = "";
    private String label = "";
    private String description = "";

    static {
        // Registering in the static initializer makes DEFAULT_INSTANCE known to MessageLiteBase as
        // soon as the class loads.
        MessageLiteBase.registerDefaultInstance(ServiceInfoMessage.class, DEFAULT_INSTANCE);
    }

    public static ServiceInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean hasDescription() {
        return (bitField & 0x10) != 0;
    }

    public final String getDescription() {
        return description;
    }

    /** Maps the stored wire value to its enum number; unknown values fall back to 1. */
    public final int getKind() {
        // Stored values 0 to 4 become 1 to 5. For example, a stored 3 returns 4, and a stored 0
        // returns 1, the same as an unknown value.
        int number;
        switch (this.kind) {
            case 0:
                number = 1;
                break;
            case 1:
                number = 2;
                break;
            case 2:
                number = 3;
                break;
            case 3:
                number = 4;
                break;
            case 4:
                number = 5;
                break;
            default:
                number = 0;
                break;
        }
        if (number == 0) {
            return 1;
        }
        return number;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatches on method minus one. Method 1 gives the byte 1, 3 the layout, 4 a new empty
        // message, 5 a builder, 6 the default instance and 7 the parser; any other value,
        // including 2, throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", EnumVerifiers.SERVICE_KIND, "", "", "", ""};
                return new MessageLayout(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new ServiceInfoMessage();
            case 4:
                return new ServiceInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The parser is created lazily with double-checked locking: the field is read once
                // outside the lock and again inside it, so concurrent callers end up sharing one
                // DefaultInstanceParser.
                MessageParser current = ServiceInfoMessage.parser;
                if (current == null) {
                    synchronized (ServiceInfoMessage.class) {
                        current = ServiceInfoMessage.parser;
                        if (current == null) {
                            current = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            ServiceInfoMessage.parser = current;
                        }
                    }
                }
                return current;
            }
            default:
                throw null;
        }
    }

    public final boolean hasKind() {
        return (bitField & 1) != 0;
    }

    public final boolean hasEnabled() {
        return (bitField & 2) != 0;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final boolean hasName() {
        return (bitField & 4) != 0;
    }

    public final String getName() {
        return name;
    }

    public final boolean hasLabel() {
        return (bitField & 8) != 0;
    }
}
