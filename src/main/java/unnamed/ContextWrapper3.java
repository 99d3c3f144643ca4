package unnamed;

/**
 * Adds no behaviour of its own to ViewBase, only its constructor.
 */
public final class ContextWrapper3 extends ViewBase {

  public ContextWrapper3(ViewBaseConfig config) {
    super(config);
  }
}
