/*
 * Lazily creates one shared instance from AlphanumTable.createDefault using double-checked
 * locking; EMPTY_INSTANCE is a separate object made at class load.
 */
package unnamed;

public final class LazySingleton2
{
	public static final LazySingleton2 EMPTY_INSTANCE = new LazySingleton2();
	
	public static volatile LazySingleton2 instance;
	
	public static LazySingleton2 getInstance() {

		// Reading the volatile field once into a local lets the common path return without
		// locking.
		LazySingleton2 tmp = instance;

		if (tmp != null) {
			return tmp;
		}
		synchronized (LazySingleton2.class) {
			if ((tmp = instance) == null) {
				int tmpLock = MemoryHolder.zero;
				tmp = instance = AlphanumTable.createDefault();
			}

			return tmp;
		}
	}
}
