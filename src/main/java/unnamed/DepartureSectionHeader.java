/*
 * Immutable value that wraps a StringResource title. Equality delegates to title.equals, while the
 * hash comes from the title's int value field. toString renders DepartureSectionHeader(title=...).
 */
package unnamed;

/** Represents the header for a departures section. */
public final class DepartureSectionHeader implements DataValue {
  public final StringResource title;

  public DepartureSectionHeader(StringResource title) {
    this.title = title;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof DepartureSectionHeader) {
      DepartureSectionHeader other = (DepartureSectionHeader) obj;
      return this.title.equals(other.title);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.title.value);
  }

  @Override
  public final String toString() {
    return StringBuilderUtil.concat("DepartureSectionHeader(title=", this.title, ")");
  }
}
