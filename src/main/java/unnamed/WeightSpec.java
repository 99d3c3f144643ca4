/*
 * BaseSpec subclass holding one immutable int code set at construction.
 */
package unnamed;

public final class WeightSpec extends BaseSpec {
   public final int code;

   public WeightSpec(int code) {
      this.code = code;
   }
}
