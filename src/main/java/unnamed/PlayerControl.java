package unnamed;

/**
 * A control contract in which only dispose must be implemented. Every other method defaults to
 * doing nothing or to returning zero.
 */
public interface PlayerControl {

    void dispose();

    default void attach(MultiLambda4 callback) {
    }

    default int getCount() {
        return 0;
    }

    default long getOffset(int index) {
        return 0;
    }

    default void setOffset(int index, long offset) {
    }
}
