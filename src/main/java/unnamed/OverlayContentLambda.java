/*
 * Composable content for a departure state, with two modes chosen by the constructor. The
 * one-argument form (variant 0) draws a progress indicator when showProgress is set and a caption
 * when footerText is non-null. The two-argument form (variant 1) hands the state to PendingStatus.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class OverlayContentLambda implements Function2 {
  public final int variant;
  public final Departure state;

  public OverlayContentLambda(Departure state) {
    variant = 0;
    this.state = state;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    switch (variant) {
      case 0:
        {
          Composer composer = (Composer) p0;
          int flags = (Integer) p1;
          // Flags whose two low bits equal 2 mean nothing changed, letting shouldExecute skip the
          // body.
          boolean changed = (flags & 3) != 2;
          int group = flags & 1;
          Composer impl = (Composer) composer;
          if (impl.shouldExecute(changed, group)) {
            Departure state = this.state;
            boolean showProgress = state.showProgress;
            CaptionContent footerText = state.footerText;
            if (showProgress) {
              // Each branch opens its own keyed replace group, even the empty ones, so toggling
              // showProgress or footerText swaps whole groups instead of shifting the stored
              // composition.
              impl.startReplaceGroup(-1304366971);
              FlightProgressViewsKt.FlightProgress(state.progress, 0, FlightStatusViewsKt.pickTextColor(state.delayType, composer), composer, null);
              impl.endReplaceGroup();
            } else {
              impl.startReplaceGroup(-1304184381);
              impl.endReplaceGroup();
            }

            if (footerText != null) {
              impl.startReplaceGroup(-1304139555);
              FlightStatusViewsKt.CaptionText(footerText, null, composer, 0);
              impl.endReplaceGroup();
            } else {
              impl.startReplaceGroup(-1304072285);
              impl.endReplaceGroup();
            }
          } else {
            impl.skipToGroupEnd();
          }

          return Unit.INSTANCE;
        }
      default:
        {
          Composer composer = (Composer) p0;
          ((Integer) p1).getClass();
          int flags = ChangedFlags.update(1);
          FlightStatusViewsKt.PendingStatus(this.state, composer, flags);
          return Unit.INSTANCE;
        }
    }
  }

  /**
   * marker is never read; this constructor only selects variant 1.
   */
  public OverlayContentLambda(Departure state, int marker) {
    variant = 1;
    this.state = state;
  }
}
