package unnamed;

/**
 * Adapts a jg1 source to l8a: the superclass receives source.c, a(index) returns source.j(index),
 * and b(index) forwards to source.h(index).
 */
public final class ItemListAdapterDelegate extends l8a {
  public final jg1 source;

  public ItemListAdapterDelegate(jg1 source) {
    super(source.c);
    this.source = source;
  }

  @Override
  public final Object a(int index) {
    return source.j(index);
  }

  @Override
  public final void b(int index) {
    source.h(index);
  }
}
