package unnamed;

/**
 * Static keys, each pairing a string name with a value class and flags. CAUSE takes a Throwable,
 * the count and size keys take Integer, and FORCED takes a Boolean.
 */
public abstract class TelemetryAttributes {
   public static final bem CAUSE = new bem("cause", Throwable.class, false, false);
   public static final bem RATELIMIT_COUNT = new bem("ratelimit_count", Integer.class, false, false);
   public static final bem SAMPLING_COUNT = new bem("sampling_count", Integer.class, false, false);
   public static final bem RATELIMIT_PERIOD = new bem("ratelimit_period", hdm.class, false, false);
   public static final bem SKIPPED = new bem("skipped", Integer.class, false, false);
   /**
    * GROUP_BY and TAGS are mdm keys with an extra int: 0 here and 1 for TAGS. Only GROUP_BY sets
    * both booleans to true.
    */
   public static final mdm GROUP_BY = new mdm("group_by", Object.class, true, true, 0);
   public static final bem FORCED = new bem("forced", Boolean.class, false, false);
   public static final mdm TAGS = new mdm("tags", a9l.class, false, true, 1);
   public static final bem STACK_SIZE = new bem("stack_size", iem.class, false, false);
}
