/*
 * Abstract base for a media renderer that keeps the current sample source, its formats, a
 * timestamp offset and the latest read sample time. replaceStream installs a new source and then
 * calls onStreamChanged. readSource pulls data from that source, shifts buffer and format
 * timestamps by the stream offset and tracks end of stream. createRendererException wraps an error
 * with the renderer's name, index, period and the format's support level. Subclasses supply format
 * support, naming, reset, readiness, end and rendering.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

public abstract class BaseRenderer implements EventSink {
   /**
    * When set, an end-of-stream read is passed on as -4 instead of -3, and replaceStream fails its
    * state check.
    */
   public boolean streamIsFinal;
   /**
    * Added to every read buffer timestamp and to any format subsample offset in readSource.
    */
   public long streamOffsetUs;
   public long readingPositionUs;
   public long lastSampleTimeUs;
   public SampleSource sampleStream;
   public MediaTrack[] formats;
   public final int trackType;
   public final ActionModeCallbackHolder formatHolder;
   public int state;
   public int trackIndex;
   public FrameSink frameSink;
   public TimelineHolder timeline;
   public SessionIdHolder stream;
   public PeriodId sourceInfo;
   public RendererConfiguration configuration;
   public boolean inDrmCheck;
   public Timeline pendingPosition;
   public final Object lock;

   public BaseRenderer(int trackType) {
      super();
      this.lock = new Object();
      this.trackType = trackType;
      this.formatHolder = new ActionModeCallbackHolder(25, false);
      // Long.MIN_VALUE means the stream has been read to its end. readSource sets it on an end
      // buffer, and hasReadStreamToEnd tests for it.
      this.lastSampleTimeUs = Long.MIN_VALUE;
      this.pendingPosition = Timeline.EMPTY;
   }

   public abstract int supportsFormat(MediaTrack format) throws ExoPlaybackException;

   public int getCapabilities() {
      return 0;
   }

   /**
    * ORs the four parts together and always sets bit 128. For example, 4, 8, 16 and 0 give 156.
    */
   public static int combineCapabilities(int primary, int secondary, int tertiary, int quaternary) {
      return primary | secondary | tertiary | 128 | quaternary;
   }

   public static boolean isSupportedFormatResult(int result, boolean requireExceedsCapabilities) {
      // The low three bits hold the support level. Level 4 always passes, and level 3 passes only
      // when requireExceedsCapabilities is true, so result 0x83 passes only with the flag.
      int capabilities = result & 7;
      return capabilities == 4 || requireExceedsCapabilities && capabilities == 3;
   }

   public abstract String getName();

   public final ExoPlaybackException createRendererException(Exception error, MediaTrack format, boolean isRecoverable, int errorCode) {
      int capabilities = 4;
      // inDrmCheck blocks re-entry: a nested call made while supportsFormat runs skips the query
      // and keeps level 4. An ExoPlaybackException from the query is swallowed and also leaves 4.
      if (format != null && !this.inDrmCheck) {
         this.inDrmCheck = true;

         try {
            capabilities = this.supportsFormat(format) & 7;
         } catch (ExoPlaybackException ignored) {
         } finally {
            // Cleared in finally, so the guard is reset even when supportsFormat throws.
            this.inDrmCheck = false;
         }
      }

      String name = this.getName();
      int index = this.trackIndex;
      PeriodId periodId = this.sourceInfo;
      // With no format, level 4 is reported and no support query is made.
      return new ExoPlaybackException(1, error, errorCode, name, index, format, format == null ? 4 : capabilities, periodId, isRecoverable);
   }

   @Override
   public void handleMessage(int messageType, Object message) {
   }

   public void onReset() {
   }

   public void onRelease() {
   }

   public long getDurationToProgressUs(long positionUs, long elapsedRealtimeUs) {
      // Returns 1 s when in state 1 and already ended or ready, and 10 ms otherwise. Any other
      // state always gives 10000.
      return this.state == 1 && (this.isEnded() || this.isReady()) ? 1000000L : 10000L;
   }

   public TimedSource2 getMediaClock() {
      return null;
   }

   public final boolean hasReadStreamToEnd() {
      boolean readToEnd;
      // True only while lastSampleTimeUs is Long.MIN_VALUE, the value readSource stores on an
      // end-of-stream buffer.
      if (this.lastSampleTimeUs == Long.MIN_VALUE) {
         readToEnd = true;
      } else {
         readToEnd = false;
      }

      return readToEnd;
   }

   public void onEnabled(boolean joining, boolean mayRenderStartOfStream) {
   }

   public final void replaceStream(MediaTrack[] formats, SampleSource stream, long startPositionUs, long offsetUs, PeriodId mediaPeriodId) {
      // Must not be called once streamIsFinal is set.
      Assertions.checkState(!this.streamIsFinal);
      this.sampleStream = stream;
      this.sourceInfo = mediaPeriodId;
      // The start position seeds lastSampleTimeUs only after end of stream. Otherwise the largest
      // earlier timestamp is kept.
      if (this.lastSampleTimeUs == Long.MIN_VALUE) {
         this.lastSampleTimeUs = startPositionUs;
      }

      this.formats = formats;
      this.streamOffsetUs = offsetUs;
      // Subclasses are notified only after the source, period, formats and offset are all updated.
      this.onStreamChanged(formats, startPositionUs, offsetUs, mediaPeriodId);
   }

   public void onStreamChanged(MediaTrack[] formats, long startPositionUs, long offsetUs, PeriodId mediaPeriodId) {
   }

   public abstract void resetPosition(long positionUs, boolean joining);

   public void resetPlayback() {
   }

   public void onStarted() {
   }

   public void onStopped() {
   }

   public abstract void onDisabled();

   public final int readSource(ActionModeCallbackHolder formatHolder, SampleBuffer buffer, int readFlags) {
      // Result -4 carries a buffer and -5 a format. Any other result is returned unchanged.
      int sampleStreamResult = this.sampleStream.readData(formatHolder, buffer, readFlags);
      if (sampleStreamResult == -4) {
         // Flag 4 marks end of stream. lastSampleTimeUs is reset to Long.MIN_VALUE, and unless
         // streamIsFinal the caller gets -3 instead of the end buffer.
         if (buffer.isFlagSet(4)) {
            this.lastSampleTimeUs = Long.MIN_VALUE;
            if (this.streamIsFinal) {
               sampleStreamResult = -4;
            } else {
               sampleStreamResult = -3;
            }

            return sampleStreamResult;
         }

         // Shifts the timestamp by the stream offset: 500 with offset 1000000 becomes 1000500.
         // lastSampleTimeUs keeps the largest value seen.
         buffer.timeUs += this.streamOffsetUs;
         this.lastSampleTimeUs = Math.max(this.lastSampleTimeUs, buffer.timeUs);
      } else if (sampleStreamResult == -5) {
         MediaTrack format = (MediaTrack)formatHolder.format;
         // Long.MAX_VALUE means no subsample offset and is left alone. Otherwise the format is
         // rebuilt with the offset shifted by streamOffsetUs.
         if (format.subsampleOffsetUs != Long.MAX_VALUE) {
            MediaFormatBuilder builder = format.buildUpon();
            builder.subsampleOffsetUs = format.subsampleOffsetUs + this.streamOffsetUs;
            formatHolder.format = new MediaTrack(builder);
         }
      }

      return sampleStreamResult;
   }

   public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
   }

   public abstract boolean isReady();

   public abstract boolean isEnded();

   public abstract void render(long positionUs, long elapsedRealtimeUs);
}
