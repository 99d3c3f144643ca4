/*
 * Builds the texts and visual parts of flight-status notifications from the injected context,
 * string, time, drawable and seat-icon helpers. buildChannelNotification sets up the persistent
 * notification, the format methods produce localized gate, terminal, seat and time strings, and
 * buildSeatGraphic turns a boarding position into a segmented progress style. noValueText supplies
 * the shared fallback that the gate, terminal and seat formatters use whenever a value is missing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.drawable.IconCompat;

import com.norraren.android.R;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class NotificationFactory {
   public final Context context;

   public final FormatBundle timeHelper;

   public final CheckInBadgeBuilder drawableProvider;

   public final LocalizedResources stringProvider;

   public final ProviderCommand seatIconHelper;

   public NotificationFactory(Context context, LocalizedResources stringProvider, FormatBundle timeHelper, CheckInBadgeBuilder drawableProvider, ProviderCommand seatIconHelper) {
      this.context = context;
      this.stringProvider = stringProvider;
      this.timeHelper = timeHelper;
      this.drawableProvider = drawableProvider;
      this.seatIconHelper = seatIconHelper;
   }

   /**
    * Returns the builder unbuilt so callers can add content; it is ongoing and not auto-cancelled,
    * so the user cannot swipe it away and a tap does not dismiss it.
    */
   public final NotificationBuilder buildChannelNotification(String title) {
      NotificationChannelType flightStatusNotificationChannel = NotificationChannelType.FlightStatus;
      NotificationBuilder builder = new NotificationBuilder(this.context, "ChannelId");
      builder.setOngoing(true);
      builder.setAutoCancel(false);
      builder.applyIcon();
      // Accent color parsed from a fixed hex string.
      builder.setColor(Color.parseColor("#6175FF"));
      builder.applyStyle();
      builder.setContentTitle(title);
      builder.applyFlags();
      builder.setPriority(1);
      builder.setCategory("status");
      return builder;
   }

   public final String formatTime(ZonedDateTime date, boolean forceSpecifiedTime) {
      FormatBundle timeHelper = this.timeHelper;
      String text;
      // Only a date still in the future, without forceSpecifiedTime, gets relative text; a past or
      // present date, or a forced call, gets the localized "now" string.
      if (!forceSpecifiedTime && ZonedDateTime.now().isBefore(date)) {
         RelativeTimeFormatter timeFormatter = timeHelper.timeFormatter;
         int defaultFlags = RelativeTimeFormatter.DEFAULT_FLAGS;
         text = timeFormatter.format(date, TimeDescription.Now);
      } else {
         text = this.stringProvider.getString(R.string.common_now, new Object[0]);
      }

      // Appends the zone-formatted time in parentheses, giving "<text> (<zone time>)".
      return ValueHelpers.concatFour(text, " (", timeHelper.zoneFormatter.format(date), ")");
   }

   public final String formatGate(String gate) {
      Object[] args = new Object[1];
      String value = gate;
      // A missing gate is shown with the no-value text instead of null in the formatted string.
      if (gate == null) {
         value = this.noValueText();
      }

      args[0] = value;
      return this.stringProvider.getString(R.string.common_flight_gate, args);
   }

   /**
    * Draws progress through the boarding steps as colored segments: steps before the seat's step
    * are active, the seat's step is split into an active part sized by progress and an inactive
    * rest, and later steps are inactive.
    */
   public final ProgressStyleBuilder buildSeatGraphic(Carrier carrier, String seat, float progress, int seatWindowColor, int iconRes) {
      List defaultValues = BoardingTimes.DEFAULT_VALUES;
      BoardingTimes boardingTimes = BoardingTimesFactory.create(carrier, seat);
      CheckInBadgeBuilder badgeBuilder = this.drawableProvider;
      int index = boardingTimes.indexOfLabel(seat);
      // If the seat label is not among the boarding steps, a check-in badge is returned instead of
      // a progress graphic.
      if (index < 0) {
         return badgeBuilder.buildCheckInBadge(boardingTimes);
      }

      int inactiveColor = Color.parseColor("#8A8A8E");
      IconCompat icon = IconCompat.createWithResource(badgeBuilder.context, iconRes);
      int maxProgress = boardingTimes.getScaledValue(index);
      // The product is truncated toward zero and passed through MathUtil.clamp with bounds 0 and
      // maxProgress; e.g. maxProgress 40 and progress 0.25 give 10, leaving remainingProgress 30.
      int initialProgress = MathUtil.clamp((int)(progress * (float)maxProgress), 0, maxProgress);
      int remainingProgress = maxProgress - initialProgress;
      ProgressStyleBuilder style = new ProgressStyleBuilder();
      style.enableStyledByProgress();
      style.setTrackerIcon(icon);
      // The tracker position is sumOfFirst(index) plus the filled part of the current step; with
      // scaled values [20, 40, 30], index 1 and the numbers above, that is sumOfFirst(1) + 10.
      style.setProgress(boardingTimes.sumOfFirst(index) + initialProgress);
      ItemListBuilder segments = kotlin.collections.a.b();
      // take(index) yields the steps before the current one; with [20, 40, 30] and index 1 that is
      // the single 20 segment.
      Iterator iterator = CollectionsKt.take(boardingTimes.getScaledValues(), index).iterator();

      while(iterator.hasNext()) {
         int length = ((Number)iterator.next()).intValue();
         ProgressSegment segment = new ProgressSegment(length);
         segment.setColor(seatWindowColor);
         segments.add(segment);
      }

      // The current step is split in two, and each half is added only when non-zero so no
      // zero-length segment appears, e.g. progress 0 adds only the inactive 40.
      if (initialProgress > 0) {
         ProgressSegment segment = new ProgressSegment(initialProgress);
         segment.setColor(seatWindowColor);
         segments.add(segment);
      }

      if (remainingProgress > 0) {
         ProgressSegment segment = new ProgressSegment(remainingProgress);
         segment.setColor(inactiveColor);
         segments.add(segment);
      }

      ArrayList scaledValues = boardingTimes.getScaledValues();
      // Incremented so drop skips the current step, which is already covered by the split
      // segments; with index 1 only the 30 remains, inactive.
      index++;
      Iterator remaining = CollectionsKt.drop(scaledValues, index).iterator();

      while(remaining.hasNext()) {
         int length = ((Number)remaining.next()).intValue();
         ProgressSegment segment = new ProgressSegment(length);
         segment.setColor(inactiveColor);
         segments.add(segment);
      }

      Unit unit = Unit.INSTANCE;
      style.setSegments(kotlin.collections.a.a(segments));
      // The gray end icon is added only when the boarding times report themselves enabled.
      if (boardingTimes.isEnabled()) {
         style.setEndIcon(badgeBuilder.settings.tintedIcon(R.drawable.ic_svg_notification_landed, Color.parseColor("#8A8A8E")));
      }

      return style;
   }

   /**
    * Localized placeholder shown in place of a missing gate, terminal or seat label.
    */
   public final String noValueText() {
      return this.stringProvider.getString(R.string.common_no_value, new Object[0]);
   }

   public final String formatTerminal(String terminal) {
      Object[] args = new Object[1];
      String value = terminal;
      // Same null fallback as formatGate, so the terminal format string never receives null.
      if (terminal == null) {
         value = this.noValueText();
      }

      args[0] = value;
      return this.stringProvider.getString(R.string.common_terminal_arg, args);
   }

   public final String formatSeat(FlightUpdate flight) {
      // Flights without a seat give null rather than a string; callers must handle the missing
      // line.
      if (flight.hasSeat()) {
         StringBuilder builder = new StringBuilder();
         StringBuilder prefixed = builder.append(this.stringProvider.getString(R.string.common_seat, new Object[0])).append(" ");
         SeatInfo seat = flight.getSeat();
         String value;
         // A seat that exists but has no SeatInfo or no label still produces "<seat word>
         // <no-value text>".
         if (seat == null || (value = seat.getLabel()) == null) {
            value = this.noValueText();
         }
         return prefixed.append(value).toString();
      }

      return null;
   }
}
