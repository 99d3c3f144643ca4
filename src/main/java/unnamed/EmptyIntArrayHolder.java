/*
 * Shares one zero-length int array; since it has no elements, nothing in it can be altered.
 */
package unnamed;

public abstract class EmptyIntArrayHolder
{
	public static final int[] EMPTY;
	
	static {
        EMPTY = new int[0];
    }
}
