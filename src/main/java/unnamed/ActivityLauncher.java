/*
 * Callback that, when invoked, stores a captured value into a shared state holder and then styles
 * the activity's status and navigation bars from one stored color. The argument passed to invoke
 * is ignored, the dark flag picks between two style variants, and an EffectResult built with 0 is
 * returned to the caller.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function1;

public final class ActivityLauncher implements Function1 {
   public final StateHolder state;
   public final Object value;
   public final boolean dark;
   public final ComponentActivity activity;
   public final long barColor;

   public ActivityLauncher(StateHolder state, Object value, boolean dark, ComponentActivity activity, long barColor) {
      this.state = state;
      this.value = value;
      this.dark = dark;
      this.activity = activity;
      this.barColor = barColor;
   }

   public final Object invoke(Object p1) {
      // The state write comes before any bar styling, so it has already happened even if styling
      // throws.
      state.value = value;
      // Both system bars get the same style, built from the stored color.
      if (dark) {
         int statusColor = ColorConversions.toInt(barColor);
         BarStyle statusStyle = new BarStyle(statusColor, statusColor, 2, new StyleCondition(4));
         int navigationColor = ColorConversions.toInt(barColor);
         SystemBars.apply(activity, statusStyle, new BarStyle(navigationColor, navigationColor, 2, new StyleCondition(4)));
      } else {
         int statusLight = ColorConversions.toInt(barColor);
         int statusDark = ColorConversions.toInt(barColor);
         // The light case passes 1 and StyleCondition(3), where the dark case passes 2 and
         // StyleCondition(4).
         BarStyle statusStyle = new BarStyle(statusLight, statusDark, 1, new StyleCondition(3));
         int navigationLight = ColorConversions.toInt(barColor);
         int navigationDark = ColorConversions.toInt(barColor);
         SystemBars.apply(activity, statusStyle, new BarStyle(navigationLight, navigationDark, 1, new StyleCondition(3)));
      }
      return new EffectResult(0);
   }
}
