/*
 * Exposes one static registry built through LazyUtils.lazy from a TaggedFactory.
 */
package unnamed;

public abstract class RegistryHolder {
  public static final EntryRegistry registry = LazyUtils.lazy(new TaggedFactory(11));
}
