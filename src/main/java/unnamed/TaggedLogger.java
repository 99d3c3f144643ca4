/*
 * Binds a ComponentLogger to a fixed level and two flags, so callers pass only a tag and up to
 * three arguments. Unused argument slots are sent to write as null.
 */
package unnamed;

public final class TaggedLogger {
    public final ComponentLogger logger;
    public final int level;
    public final boolean includeStack;
    public final boolean includeTime;

    public TaggedLogger(ComponentLogger logger, int level, boolean includeStack, boolean includeTime) {
        this.logger = logger;
        this.level = level;
        this.includeStack = includeStack;
        this.includeTime = includeTime;
    }

    public final void log(String tag) {
        this.logger.write(this.level, this.includeStack, this.includeTime, tag, null, null, null);
    }

    /**
     * Here the tag comes after the argument, as in logWithTwoArgs, while logWithThreeArgs takes
     * the tag first.
     */
    public final void logWithArg(Object arg1, String tag) {
        this.logger.write(this.level, this.includeStack, this.includeTime, tag, arg1, null, null);
    }

    public final void logWithThreeArgs(String tag, Object arg1, Object arg2, Object arg3) {
        this.logger.write(this.level, this.includeStack, this.includeTime, tag, arg1, arg2, arg3);
    }

    public final void logWithTwoArgs(Object arg1, Object arg2, String tag) {
        this.logger.write(this.level, this.includeStack, this.includeTime, tag, arg1, arg2, null);
    }
}
