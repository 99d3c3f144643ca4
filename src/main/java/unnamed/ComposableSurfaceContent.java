package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content lambda that stores surface parameters: three content functions, a zig value,
 * several long colours, an elevation and two further functions. When invoked with a Composer and
 * change flags, it forwards them to ig0.a. The last two functions are first wrapped in zf0 and
 * passed through bdk.u under a fixed key.
 */
public final class ComposableSurfaceContent implements Function2 {

  public final Function2 lambda;
  public final Function2 lambda2;
  public final Function2 lambda3;
  public final zig color;
  public final long color2;
  public final float elevation;
  public final long color3;
  public final long color4;
  public final long color5;
  /**
   * function23 holds the constructor's function24 argument and function24 holds function25, so the
   * names are shifted by one.
   */
  public final Function2 function23;
  public final Function2 function24;

  public ComposableSurfaceContent(Function2 function2, Function2 function22,
                                  Function2 function23, zig color,
                                  long j, float f, long j2, long j3, long j4,
                                  Function2 function24,
                                  Function2 function25) {
    this.lambda = function2;
    this.lambda2 = function22;
    this.lambda3 = function23;
    this.color = color;
    this.color2 = j;
    this.elevation = f;
    this.color3 = j2;
    this.color4 = j3;
    this.color5 = j4;
    this.function23 = function24;
    this.function24 = function25;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int i = ((Number) obj2).intValue();
    Composer composerImpl = (Composer) composer;
    // The flags decide whether to compose or skip. For example i = 2 gives W(0, false), and i = 3
    // gives W(1, true).
    if (composerImpl.W(i & 1, (i & 3) != 2)) {
      ig0.a(
        bdk.u(1367541877, new
                zf0(
                this.function23,
                this.function24, 2),
              composer),
        null, this.lambda, this.lambda2, this.lambda3, color,
        this.color2, this.elevation, de3.e(
          qd5.a, composer),
        this.color3, this.color4,
                          this.color5,
        composer, 6);
    } else {
      // Skip path: nothing is emitted, and only Z() is called on the composer.
      composerImpl.Z();
    }
    return Unit.INSTANCE;
  }
}
