/*
 * Message with a label and a one-of value. zze records which kind of value zzf holds: 1 long, 2
 * bool, 3 double, 4 string, 5 bytes, 0 none. Each setter replaces both fields together, so setting
 * a new kind drops the old one. Getters return zzf only when zze matches their kind, and a default
 * otherwise. dynamicMethod answers numbered requests for the schema, a new instance, a builder,
 * the default instance and the shared parser.
 */
package unnamed;

public final class ValueMessage extends ViewRef2 {
    /**
     * Built lazily in dynamicMethod; volatile so that a parser published by one thread is seen
     * fully by the others.
     */
    private static volatile MessageParser PARSER;
    private static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    // Field names are resolved reflectively by the message schema, so they keep their generated names.
    private int zzb;
    private Object zzf;
    private int zze = 0;
    private String zzg = "";

    static {
        // Registers the default instance under this class when the class loads.
        ViewRef2.registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }

    public static EditableStringField newBuilder() {
        return (EditableStringField) DEFAULT_INSTANCE.createBuilder();
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setLabel(String label) {
        // getClass() on the argument throws for null before any field changes.
        label.getClass();
        // Bit 0 of zzb records that the label was set.
        this.zzb = 1 | this.zzb;
        this.zzg = label;
    }

    public final void setLongValue(long j) {
        this.zze = 1;
        this.zzf = Long.valueOf(j);
    }

    public final void setBoolValue(boolean z) {
        this.zze = 2;
        this.zzf = Boolean.valueOf(z);
    }

    public final void setDoubleValue(double d) {
        this.zze = 3;
        this.zzf = Double.valueOf(d);
    }

    public final void setStringValue(String str) {
        str.getClass();
        this.zze = 4;
        this.zzf = str;
    }

    public final void setBytesValue(ArrayByteString2 byteString) {
        byteString.getClass();
        this.zze = 5;
        this.zzf = byteString;
    }

    public final int getValueCaseNumber() {
        switch (this.zze) {
            case 0:
                // No value set maps to 6, while kinds 1 to 5 keep their own numbers.
                return 6;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                return 0;
        }
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1, so case 0 answers request 1; request 2 and any unlisted
        // request reach the default branch, where throw null raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ValueMessage();
            case 4:
                return new EditableStringField(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking: the lock is taken only while no parser exists, and the
                // second read inside it stops two threads from both creating one.
                if (parser == null) {
                    synchronized (ValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final String getLabel() {
        return this.zzg;
    }

    public final long getLongValue() {
        // A value of another kind yields the default here; e.g. after setBoolValue(true) this
        // returns 0.
        if (this.zze == 1) {
            return ((Long) this.zzf).longValue();
        }
        return 0L;
    }

    public final boolean getBoolValue() {
        if (this.zze == 2) {
            return ((Boolean) this.zzf).booleanValue();
        }
        return false;
    }

    public final double getDoubleValue() {
        if (this.zze == 3) {
            return ((Double) this.zzf).doubleValue();
        }
        return 0.0d;
    }

    public final String getStringValue() {
        if (this.zze == 4) {
            return (String) this.zzf;
        }
        return "";
    }

    public final BaseIndex getBytesValue() {
        if (this.zze == 5) {
            return (BaseIndex) this.zzf;
        }
        return BaseIndex.EMPTY;
    }
}
