/*
 * Contract for a matcher that tests a CharSequence with two int arguments and a FlatBufferVector,
 * and exposes its outcome through getResult.
 */
package unnamed;

public interface TextMatcher
{
    Object getResult();
    
    boolean matches(final CharSequence p0, final int p1, final int p2, final FlatBufferVector p3);
}
