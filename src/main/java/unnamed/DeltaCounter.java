/*
 * Mutable holder for a count, whose equality and hash depend only on that count.
 */
package unnamed;

public final class DeltaCounter {
	/**
	 * The field is public and mutable, so changing it while the object sits in a hash set changes
	 * its hash.
	 */
	public int count;

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DeltaCounter)) {
			return false;
		}
		return count == ((DeltaCounter) obj).count;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(count);
	}

	@Override
	public final String toString() {
		return ResourceAndStringUtils.appendIntCharTo(new StringBuilder("DeltaCounter(count="), count, ')');
	}
}
