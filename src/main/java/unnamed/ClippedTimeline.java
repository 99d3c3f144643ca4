/*
 * Presents a clipped view of a single-window timeline, limited to a start and an end in
 * microseconds. The constructor validates and clamps the bounds once, then stores them with the
 * derived duration and a dynamic flag. getWindow and getPeriod rewrite the wrapped timeline's
 * window and period against those bounds, always reading index 0 whatever index they are given.
 */
package unnamed;

import androidx.media3.exoplayer.source.ClippingMediaSource$IllegalClippingException;

public final class ClippedTimeline extends ForwardingTimeline {
   public final boolean allowDynamic;
   public final long clippedEndUs;
   public final long clippedStartUs;
   public final long durationUs;

   public ClippedTimeline(Timeline timeline, long startUs, long endUs) throws ClippingMediaSource$IllegalClippingException {
      super(timeline);
      boolean flag;
      // An end of Long.MIN_VALUE means clip to the window's end and is never compared; any other
      // end below the start fails with reason 2.
      if(endUs != -9223372036854775808L && endUs < startUs) {
         flag = false;
      } else {
         flag = true;
      }

      if(flag) {
         // Fails with reason 0 unless timeline.h() returns 1, and with reason 1 when the clip
         // starts after 0 in a window that is neither placeholder nor seekable.
         if(timeline.h() == 1) {
            WindowHolder window = timeline.getWindow(0, new WindowHolder(), 0L);
            long clippedStart = Math.max(0L, startUs);
            if(window.isPlaceholder || clippedStart == 0L || window.isSeekable) {
               long resolvedEnd;
               if(endUs == -9223372036854775808L) {
                  resolvedEnd = window.durationUs;
               } else {
                  resolvedEnd = Math.max(0L, endUs);
               }

               long windowDurationUs = window.durationUs;
               // With a known window duration (not Long.MIN_VALUE + 1), the end is capped to it
               // and the start to the end. For example, a seekable 10 s window clipped from 12 s
               // with end Long.MIN_VALUE gives start = end = 10 s and duration 0.
               if(windowDurationUs != -9223372036854775807L) {
                  if(resolvedEnd > windowDurationUs) {
                     endUs = windowDurationUs;
                  } else {
                     endUs = resolvedEnd;
                  }

                  if(clippedStart > endUs) {
                     clippedStart = endUs;
                  }
               } else {
                  endUs = resolvedEnd;
               }

               this.clippedStartUs = clippedStart;
               this.clippedEndUs = endUs;
               long duration;
               if(endUs == -9223372036854775807L) {
                  duration = -9223372036854775807L;
               } else {
                  duration = endUs - this.clippedStartUs;
               }

               this.durationUs = duration;
               // The clipped window is dynamic only if the source window is and the clip reaches
               // that window's end.
               if(window.isDynamic && (endUs == -9223372036854775807L || windowDurationUs != -9223372036854775807L && endUs == windowDurationUs)) {
                  flag = true;
               } else {
                  flag = false;
               }

               this.allowDynamic = flag;
            } else {
               throw new ClippingMediaSource$IllegalClippingException(1);
            }
         } else {
            throw new ClippingMediaSource$IllegalClippingException(0);
         }
      } else {
         throw new ClippingMediaSource$IllegalClippingException(2, startUs, endUs);
      }
   }

   @Override
   public final PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) {
      this.timeline.getPeriod(0, period, setIds);
      // Shifting by the clip start makes the period end where the clip ends. With start 2 s, a
      // period at 0 and a clipped duration of 8 s, the position becomes -2 s and the period
      // duration 10 s.
      long positionInWindowUs = period.positionInWindowUs - this.clippedStartUs;
      long periodDurationUs = this.durationUs;
      if(periodDurationUs != -9223372036854775807L) {
         periodDurationUs -= positionInWindowUs;
      } else {
         periodDurationUs = -9223372036854775807L;
      }

      period.set(period.id, period.uid, 0, periodDurationUs, positionInWindowUs, AdPlaybackInfo.NONE, false);
      return period;
   }

   @Override
   public final WindowHolder getWindow(int windowIndex, WindowHolder window, long defaultPositionProjectionUs) {
      this.timeline.getWindow(0, window, 0L);
      window.positionInFirstPeriodUs += this.clippedStartUs;
      window.durationUs = this.durationUs;
      window.isDynamic = this.allowDynamic;
      long position = window.defaultPositionUs;
      // A set default position is clamped into the clip and made relative to its start. With a
      // 2–10 s clip, 1 s becomes 0 and 12 s becomes 8 s.
      if(position != -9223372036854775807L) {
         position = Math.max(position, this.clippedStartUs);
         window.defaultPositionUs = position;
         long end = this.clippedEndUs;
         window.defaultPositionUs = (end != -9223372036854775807L ? Math.min(position, end) : position) - this.clippedStartUs;
      }

      long startOffsetMs = ArrayUtils2.usToMs(this.clippedStartUs);
      long time = window.presentationStartTimeMs;
      if(time != -9223372036854775807L) {
         window.presentationStartTimeMs = time + startOffsetMs;
      }

      time = window.windowStartTimeMs;
      if(time != -9223372036854775807L) {
         window.windowStartTimeMs = time + startOffsetMs;
      }

      return window;
   }
}
