/*
 * Stateless NoOpType implementation, shared through a single INSTANCE created at class load.
 */
package unnamed;

public final class NoOpImpl13 implements NoOpType
{
	public static final NoOpImpl13 INSTANCE;
	
    public NoOpImpl13() {
    }

    static {
        INSTANCE = new NoOpImpl13();
    }
}
