/*
 * Returns the given list when its builder holds entries after build, otherwise the shared
 * IntLongList.EMPTY.
 */
package unnamed;

public class IntLongListUtils {
    public IntLongListUtils() {
    }

    public static IntLongList withFallback(IntLongList original) {
        MapBuilder map = original.builder;
        map.build();
        return map.size > 0 ? original : IntLongList.EMPTY;
    }

    public IntLongListUtils(int i) {
    }
}
