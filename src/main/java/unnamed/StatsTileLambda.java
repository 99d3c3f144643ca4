package unnamed;

import com.norraren.android.R;

import kotlin.Unit;

/**
 * Composable body for a stats tile chosen by kind: 0 shows a laps-around-the-globe tile from an
 * Integer count, and any other kind shows a times-to-the-moon tile from a Float ratio. Both
 * branches take the value, a Composer and change flags, and call skipToGroupEnd instead of drawing
 * when shouldExecute returns false.
 */
public final class StatsTileLambda implements Function3 {
   public final int kind;
   public final StatsStrings strings;

   public StatsTileLambda(StatsStrings strings, int kind) {
      this.kind = kind;
      this.strings = strings;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch(this.kind) {
      case 0: {
         Integer laps = (Integer)first;
         int lapsValue = laps;
         Composer composer = (Composer)second;
         int changedFlags = (Integer)third;
         // When bits 2 and 4 of the flags are both clear, the composer is asked whether the value
         // changed: 4 is added if it did, 2 if not.
         if ((changedFlags & 6) == 0) {
            int changedBits;
            if (((ComposerImpl)composer).changedInt(lapsValue)) {
               changedBits = 4;
            } else {
               changedBits = 2;
            }

            changedFlags |= changedBits;
         }

         ComposerImpl composerImpl = (ComposerImpl)composer;
         // The first argument is false only when the flags masked with 19 equal 18, as for flags
         // 18; flags 2 give 2 & 19 = 2, so it is true.
         if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            StatsStrings strings = this.strings;
            // The count formatter turns the lap count into the tile title.
            String title = strings.countFormatter.format(laps);
            StatsTile.show(title, StringResources.formatString(R.string.settings_tab_flight_stats_laps_around_globe, new Object[]{strings.globeLaps}, composer), null, composer, R.drawable.ic_svg_user_stats_globe, 0);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         Float ratio = (Float)first;
         float ratioValue = ratio;
         Composer composer = (Composer)second;
         int changedFlags = (Integer)third;
         if ((changedFlags & 6) == 0) {
            int changedBits;
            if (((ComposerImpl)composer).changedFloat(ratioValue)) {
               changedBits = 4;
            } else {
               changedBits = 2;
            }

            changedFlags |= changedBits;
         }

         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            StatsTile.show(StringResources.formatString(R.string.common_x_times, new Object[]{this.strings.timesFormatter.format(ratio)}, composer), StringResources.getString(composer, R.string.common_to_the_moon), null, composer, R.drawable.ic_svg_user_stats_moon, 0);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
