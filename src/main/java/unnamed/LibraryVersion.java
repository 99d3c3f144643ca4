/*
 * Value object for a library name and a version, with equality, hashing and toString built from
 * both fields.
 */
package unnamed;

/**
 * Represents a version of a library.
 */
public final class LibraryVersion {

  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // A null version throws NullPointerException with the message "Null version".
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      if (this.libraryName.equals(that.libraryName) && this.version.equals(that.version)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, multiplies by 1000003 and XORs libraryName's hash, then repeats for version.
    // Overflow wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= this.libraryName.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    // Example output: LibraryVersion{libraryName=a, version=b}.
    StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version=");
    return StringBuilders.appendAll(version, "}", builder);
  }

}
