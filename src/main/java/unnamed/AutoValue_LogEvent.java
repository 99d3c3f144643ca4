/*
 * Immutable value class holding one log event's times, code, source payload, timezone offset and
 * network info. Equality, hashing and the string form are all based on every field. Nullable
 * fields are compared with a null check and then equals. The byte array is compared by content
 * through Arrays, so two events with equal but separate payload arrays are equal and hash alike.
 * hashCode folds fields in the same order that equals checks them.
 */
package unnamed;

import java.util.Arrays;

public final class AutoValue_LogEvent
extends LogEvent {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    /**
     * The array passed to the constructor is stored as given, so later changes to it show up in
     * equals, hashCode and toString.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;

    /**
     * eventCode, sourceExtension, sourceExtensionJsonProto3 and networkConnectionInfo may be null,
     * because equals, hashCode and toString each handle null for them.
     */
    public AutoValue_LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfoImpl networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public final boolean equals(Object object) {
        // The same instance is always equal to itself without comparing fields.
        if (object == this) {
            return true;
        }
        // Anything that is not a LogEvent, including null, falls through to false.
        if (object instanceof LogEvent) {
            LogEvent logEvent = (LogEvent) object;
            AutoValue_LogEvent other = (AutoValue_LogEvent) logEvent;
            NetworkConnectionInfo otherNetworkConnectionInfo = other.networkConnectionInfo;
            String otherSourceExtensionJsonProto3 = other.sourceExtensionJsonProto3;
            Integer otherEventCode = other.eventCode;
            long otherEventTimeMs = other.eventTimeMs;
            // Fields are compared in declaration order, and the first mismatch falls through to
            // return false.
            if (this.eventTimeMs == otherEventTimeMs) {
                Integer eventCode = this.eventCode;
                if ((eventCode == null ? otherEventCode == null : eventCode.equals(otherEventCode)) && this.eventUptimeMs == other.eventUptimeMs) {
                    byte[] otherSourceExtension = logEvent instanceof AutoValue_LogEvent ? ((AutoValue_LogEvent) logEvent).sourceExtension : other.sourceExtension;
                    // Arrays.equals compares contents element by element, and it treats two null
                    // arrays as equal.
                    if (Arrays.equals(this.sourceExtension, otherSourceExtension)) {
                        String sourceExtensionJsonProto3 = this.sourceExtensionJsonProto3;
                        if ((sourceExtensionJsonProto3 == null ? otherSourceExtensionJsonProto3 == null : sourceExtensionJsonProto3.equals(otherSourceExtensionJsonProto3)) && this.timezoneOffsetSeconds == other.timezoneOffsetSeconds) {
                            NetworkConnectionInfo networkConnectionInfo = this.networkConnectionInfo;
                            if (networkConnectionInfo == null ? otherNetworkConnectionInfo == null : networkConnectionInfo.equals(otherNetworkConnectionInfo)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long eventTimeMs = this.eventTimeMs;
        Integer eventCode = this.eventCode;
        // 0xf4243 is 1000003 in hex. At each step a field's hash is XORed into the running value,
        // which is then multiplied by 1000003. Each long is reduced to an int by XORing its high
        // and low 32 bits; for example, 0x100000001 becomes 1 ^ 1 = 0.
        int n = (((int) (eventTimeMs ^ eventTimeMs >>> 32) ^ 0xf4243) * 1000003 ^ (eventCode == null ? 0 : eventCode.hashCode())) * 1000003;
        long eventUptimeMs = this.eventUptimeMs;
        // Arrays.hashCode is based on content, which matches Arrays.equals above, and a null array
        // gives 0.
        int n2 = ((n ^ (int) (eventUptimeMs ^ eventUptimeMs >>> 32)) * 1000003 ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String sourceExtensionJsonProto3 = this.sourceExtensionJsonProto3;
        int n3 = (n2 ^ (sourceExtensionJsonProto3 == null ? 0 : sourceExtensionJsonProto3.hashCode())) * 1000003;
        long timezoneOffsetSeconds = this.timezoneOffsetSeconds;
        NetworkConnectionInfo networkConnectionInfo = this.networkConnectionInfo;
        return (n3 ^ (int) (timezoneOffsetSeconds ^ timezoneOffsetSeconds >>> 32)) * 1000003 ^ (networkConnectionInfo != null ? networkConnectionInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long l = this.eventTimeMs;
        Object object = this.eventCode;
        long l2 = this.eventUptimeMs;
        // Arrays.toString prints the byte values rather than the array's identity, and prints
        // "null" for a null array.
        String string2 = Arrays.toString(this.sourceExtension);
        String string3 = this.sourceExtensionJsonProto3;
        long l3 = this.timezoneOffsetSeconds;
        NetworkConnectionInfo networkConnectionInfo = this.networkConnectionInfo;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LogEvent{eventTimeMs=");
        stringBuilder.append(l);
        stringBuilder.append(", eventCode=");
        stringBuilder.append(object);
        stringBuilder.append(", eventUptimeMs=");
        stringBuilder.append(l2);
        stringBuilder.append(", sourceExtension=");
        stringBuilder.append(string2);
        stringBuilder.append(", sourceExtensionJsonProto3=");
        stringBuilder.append(string3);
        stringBuilder.append(", timezoneOffsetSeconds=");
        stringBuilder.append(l3);
        stringBuilder.append(", networkConnectionInfo=");
        stringBuilder.append(networkConnectionInfo);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
