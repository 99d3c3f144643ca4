/*
 * When the class is first initialized, the static block registers SourceElements.DEFAULT with
 * ImageLoadingRunner and reads SharedConfig.INSTANCE, which loads that class as well. equals
 * returns true for the same reference and false for anything that is not a ConstantsHolder.
 */
package unnamed;

public final class ConstantsHolder {
    static {
        SourceElement se = SourceElements.DEFAULT;
        SharedConfig config = SharedConfig.INSTANCE;
        ImageLoadingRunner.register(se);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstantsHolder)) {
            return false;
        }
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
