/*
 * Shared layout defaults: a lazily provided base style and two EdgePadding sets. The small set is
 * exactly half the large one in each position, so 0.16 becomes 0.08 and 0.24 becomes 0.12.
 */
package unnamed;

public abstract class PaddingDefaults {
   public static final LazyStateProvider BASE_STYLE;
   public static final EdgePadding LARGE_PADDING;
   public static final EdgePadding SMALL_PADDING;

   static {
      DefaultValueProvider factory = DefaultValueProvider.styleFactory;
      BASE_STYLE = new LazyStateProvider(factory);
      LARGE_PADDING = new EdgePadding(0.16F, 0.24F, 0.08F, 0.24F);
      SMALL_PADDING = new EdgePadding(0.08F, 0.12F, 0.04F, 0.12F);
   }
}
