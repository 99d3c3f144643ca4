/*
 * Supplies a timestamp, a locked flag and SourceRef2 state from either a standalone PlaybackClock
 * or a clock taken from a MediaRenderer by enableRendererClock. standaloneActive decides which
 * clock getTimestamp and isLocked read. getState and setListener prefer the renderer clock
 * whenever one is stored. Once a renderer clock is stored, enabling a different one fails.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class RendererMediaClock implements TimedSource2 {
   public final Object owner;
   public final Object standaloneClock;
   public Object rendererClock;
   public boolean rendererClockEnabled;
   public Object rendererSource;
   public boolean standaloneActive;

   public RendererMediaClock(MediaFormatSink owner, ClockSource clock) {
      this.owner = owner;
      this.standaloneClock = new PlaybackClock(clock);
      this.standaloneActive = true;
   }

   public RendererMediaClock(Context context, OwnerType owner) {
      context = context.getApplicationContext();
      this.standaloneClock = context;
      this.owner = owner;
      this.rendererClock = ClockSource.DEFAULT;
   }

   @Override
   public void setListener(SourceRef2 parameters) {
      // A stored renderer clock gets the listener first. The standalone clock then receives the
      // renderer's resulting state instead of the original argument, so both hold the same value.
      TimedSource2 clock = (TimedSource2)this.rendererClock;
      if (clock != null) {
         clock.setListener(parameters);
         parameters = ((TimedSource2)this.rendererClock).getState();
      }

      ((PlaybackClock)this.standaloneClock).setListener(parameters);
   }

   @Override
   public long getTimestamp() {
      long timestamp;
      if (this.standaloneActive) {
         timestamp = ((PlaybackClock)this.standaloneClock).getTimestamp();
      } else {
         TimedSource2 clock = (TimedSource2)this.rendererClock;
         clock.getClass();
         timestamp = clock.getTimestamp();
      }

      return timestamp;
   }

   @Override
   public boolean isLocked() {
      boolean locked;
      if (this.standaloneActive) {
         ((PlaybackClock)this.standaloneClock).getClass();
         // The standalone path always reports not locked.
         locked = false;
      } else {
         TimedSource2 clock = (TimedSource2)this.rendererClock;
         clock.getClass();
         locked = clock.isLocked();
      }

      return locked;
   }

   public void enableRendererClock(MediaRenderer renderer) {
      try {
         TimedSource2 mediaClock = renderer.getMediaClock();
         if (mediaClock != null) {
            TimedSource2 current = (TimedSource2)this.rendererClock;
            // A null media clock, or the one already stored, leaves everything unchanged.
            if (mediaClock != current) {
               if (current != null) {
                  // A second, different renderer clock is rejected with ExoPlaybackException and
                  // does not replace the stored one.
                  IllegalStateException cause = new IllegalStateException("Multiple renderer media clocks enabled.");
                  throw new ExoPlaybackException(2, 1000, cause);
               }

               this.rendererClock = mediaClock;
               this.rendererSource = renderer;
               // The newly stored renderer clock starts from the standalone clock's current range.
               SourceRef2 parameters = ((PlaybackClock)this.standaloneClock).range;
               ((AdjustableTimedSource)mediaClock).setListener(parameters);
            }
         }
      } catch (Throwable thrown) {
         // Lets checked exceptions, including the ExoPlaybackException above, leave this method
         // without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public SourceRef2 getState() {
      TimedSource2 clock = (TimedSource2)this.rendererClock;
      SourceRef2 state;
      if (clock != null) {
         state = clock.getState();
      } else {
         state = ((PlaybackClock)this.standaloneClock).range;
      }

      return state;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
