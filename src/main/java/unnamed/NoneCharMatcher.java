/*
 * Matcher whose a returns false for every char; NONE is the shared instance.
 */
package unnamed;

public final class NoneCharMatcher extends l33 {
    public static final NoneCharMatcher NONE = new NoneCharMatcher("CharMatcher.none()");

    @Override
    public final boolean a(char c) {
        return false;
    }

    public NoneCharMatcher(String str) {
        super(str);
    }
}
