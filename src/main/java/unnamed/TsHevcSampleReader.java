/*
 * Splits an HEVC stream carried in MPEG-TS into NAL units for one output track. sampleData passes
 * every byte to the track and scans for start codes; at each one, endNal closes the unit just
 * finished and startNal opens the next, while feedBytes copies the bytes in between into per-type
 * NalBuffers. HevcSampleState turns those boundaries into samples, the first complete VPS, SPS and
 * PPS produce the output format once, and SEI units go to the payload's message queue. setFormat
 * must run before sampleData.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TsHevcSampleReader implements SampleSink {
   public boolean hasOutputFormat;
   public String formatId;
   public EventSink2 output;
   public final SeiTrackReader payload;
   /**
    * Partial start-code state carried between findNalUnit calls; flush clears it.
    */
   public final boolean[] prefixFlags;
   public HevcSampleState pesState;
   /**
    * Starts at Long.MIN_VALUE + 1 and is restored to it by flush; seekTo replaces it.
    */
   public long timeUs;
   public final NalBuffer vpsBuffer;
   public final NalBuffer spsBuffer;
   public final NalBuffer ppsBuffer;
   public final NalBuffer prefixSeiBuffer;
   public final NalBuffer suffixSeiBuffer;
   public final Buffer2 scratch;
   /**
    * Running count of bytes passed to the track, used to turn a start code's offset in the current
    * chunk into an absolute position.
    */
   public long totalBytes;

   public TsHevcSampleReader(SeiTrackReader payload) {
      super();
      this.payload = payload;
      this.prefixFlags = new boolean[3];
      // Each buffer collects only NAL units of the type passed to its constructor.
      this.vpsBuffer = new NalBuffer(32);
      this.spsBuffer = new NalBuffer(33);
      this.ppsBuffer = new NalBuffer(34);
      this.prefixSeiBuffer = new NalBuffer(39);
      this.suffixSeiBuffer = new NalBuffer(40);
      this.timeUs = -9223372036854775807L;
      this.scratch = new Buffer2();
   }

   public final void endNal(long position, long pesTimeUs, int offset, int discardPadding) {
      AudioSession queue = this.payload.messageQueue;
      HevcSampleState state = this.pesState;
      boolean formatReady = this.hasOutputFormat;
      // The flags tested here describe the unit that just ended. A first slice after a prefix
      // joins the sample the prefix opened; otherwise a first prefix unit or first slice closes
      // any open sample and opens a new one at that unit.
      if (state.readingPrefix && state.isFirstSlice) {
         state.sampleIsKeyframe = state.nalUnitHasKeyframeData;
         state.readingPrefix = false;
      } else if (state.isFirstPrefixNalUnit || state.isFirstSlice) {
         if (formatReady && state.readingSample) {
            int nalOffset = (int)(position - state.nalUnitPosition);
            // nalOffset is the length of the ended unit, e.g. position 800 with nalUnitPosition
            // 650 gives 150, added to the bytes that follow.
            state.outputSample(offset + nalOffset);
         }

         state.samplePosition = state.nalUnitPosition;
         state.sampleTimeUs = state.nalUnitTimeUs;
         state.sampleIsKeyframe = state.nalUnitHasKeyframeData;
         state.readingSample = true;
      }

      int value;
      if (!this.hasOutputFormat) {
         NalBuffer vps = this.vpsBuffer;
         vps.endNalUnit(discardPadding);
         NalBuffer sps = this.spsBuffer;
         sps.endNalUnit(discardPadding);
         NalBuffer pps = this.ppsBuffer;
         pps.endNalUnit(discardPadding);
         // Parameter sets are collected only until all three are complete, so the format is built
         // once.
         if (vps.isCompleted && sps.isCompleted && pps.isCompleted) {
            String id = this.formatId;
            byte[] csd = new byte[vps.nalLength + sps.nalLength + pps.nalLength];
            System.arraycopy(vps.nalData, 0, csd, 0, vps.nalLength);
            System.arraycopy(sps.nalData, 0, csd, vps.nalLength, sps.nalLength);
            System.arraycopy(pps.nalData, 0, csd, vps.nalLength + sps.nalLength, pps.nalLength);
            // The SPS is parsed from byte 3 of its buffer; codecs stays null when parsing yields
            // no profile.
            HevcSpsData spsData = KeyUtil.parseH265Sps((byte[])sps.nalData, 3, sps.nalLength, null);
            HevcProfileTierLevel profile = spsData.profileTierLevel;
            String codecs;
            if (profile != null) {
               codecs = CodecStrings.buildHevcCodecString(profile.profileSpace, profile.tierFlag, profile.profileIdc, profile.compatibilityFlags, profile.constraintBytes, profile.levelIdc);
            } else {
               codecs = null;
            }

            MediaFormatBuilder builder = new MediaFormatBuilder();
            builder.id = id;
            builder.containerMimeType = StringUtil.normalizeMimeType("video/mp2t");
            builder.sampleMimeType = StringUtil.normalizeMimeType("video/hevc");
            builder.codecs = codecs;
            builder.width = spsData.width;
            builder.height = spsData.height;
            builder.decodedWidth = spsData.decodedWidth;
            builder.decodedHeight = spsData.decodedHeight;
            int colorSpace = spsData.colorSpace;
            int colorRange = spsData.colorRange;
            int colorTransfer = spsData.colorTransfer;
            // The character constant equals 8, so a stored bitDepthLumaMinus8 of 2 gives a bit
            // depth of 10.
            value = spsData.bitDepthLumaMinus8 + '\b';
            int chromaBitDepth = spsData.bitDepthChromaMinus8 + '\b';
            ColorSpec colorInfo = new ColorSpec(colorSpace, colorRange, colorTransfer, value, chromaBitDepth, null);
            builder.colorInfo = colorInfo;
            builder.pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
            builder.maxNumReorderSamples = spsData.maxNumReorderPics;
            value = spsData.maxSubLayersMinus1 + 1;
            builder.maxSubLayers = value;
            List initializationData = Collections.singletonList(csd);
            builder.initializationData = initializationData;
            MediaSource format = new MediaSource(builder);
            this.output.release(format);
            // After the format is sent, a reorder count of -1 fails the state check; otherwise it
            // sets the message queue's size.
            Checks.checkState(format.maxNumReorderSamples != -1);
            queue.setMaxSize(format.maxNumReorderSamples);
            this.hasOutputFormat = true;
         }
      }

      NalBuffer sei = this.prefixSeiBuffer;
      boolean prefixEnded = sei.endNalUnit(discardPadding);
      Buffer2 scratch = this.scratch;
      if (prefixEnded) {
         // The SEI bytes are unescaped in place and the returned length bounds the scratch reader,
         // which starts at byte 5 before the unit is queued with the current time.
         value = KeyUtil.unescapeStream((byte[])sei.nalData, sei.nalLength);
         scratch.reset((byte[])sei.nalData, value);
         scratch.setPosition(5);
         queue.add(pesTimeUs, scratch);
      }

      sei = this.suffixSeiBuffer;
      if (sei.endNalUnit(discardPadding)) {
         value = KeyUtil.unescapeStream((byte[])sei.nalData, sei.nalLength);
         scratch.reset((byte[])sei.nalData, value);
         scratch.setPosition(5);
         queue.add(pesTimeUs, scratch);
      }

   }

   public final void feedBytes(byte[] data, int offset, int limit) {
      HevcSampleState state = this.pesState;
      boolean lookingForFlag = state.lookingForFirstSliceFlag;
      boolean firstSlice = true;
      if (lookingForFlag) {
         int bytesRead = state.nalUnitBytesRead;
         // The first-slice flag is the top bit of the byte two past the unit's start; with 1 byte
         // read earlier and offset 10 it is at 11. If it lies at or past limit, the count grows
         // and a later call looks again.
         int flagOffset = offset + 2 - bytesRead;
         if (flagOffset < limit) {
            if ((data[flagOffset] & 128) == 0) {
               firstSlice = false;
            }

            state.isFirstSlice = firstSlice;
            state.lookingForFirstSliceFlag = false;
         } else {
            state.nalUnitBytesRead = bytesRead + (limit - offset);
         }
      }

      // Parameter-set buffers stop receiving bytes once the format exists; SEI buffers always
      // receive them.
      if (!this.hasOutputFormat) {
         this.vpsBuffer.appendToNalUnit(data, offset, limit);
         this.spsBuffer.appendToNalUnit(data, offset, limit);
         this.ppsBuffer.appendToNalUnit(data, offset, limit);
      }

      this.prefixSeiBuffer.appendToNalUnit(data, offset, limit);
      this.suffixSeiBuffer.appendToNalUnit(data, offset, limit);
   }

   public final void startNal(long position, long pesTimeUs, int offset, int nalType) {
      HevcSampleState state = this.pesState;
      boolean formatReady = this.hasOutputFormat;
      state.isFirstSlice = false;
      state.isFirstPrefixNalUnit = false;
      state.nalUnitTimeUs = pesTimeUs;
      state.nalUnitBytesRead = 0;
      state.nalUnitPosition = position;
      // Type 40 is excluded, so a suffix SEI never ends a sample; any other type of 32 or more
      // closes an open sample unless a prefix is being read.
      if (nalType >= 32 && nalType != 40) {
         if (state.readingSample && !state.readingPrefix) {
            if (formatReady) {
               state.outputSample(offset);
            }

            state.readingSample = false;
         }

         // Types 32 to 35 and 39 form a prefix; only the first of a run is flagged, so endNal
         // opens one sample for the whole run.
         if (32 <= nalType && nalType <= 35 || nalType == 39) {
            boolean firstPrefix;
            if (!state.readingPrefix) {
               firstPrefix = true;
            } else {
               firstPrefix = false;
            }

            state.isFirstPrefixNalUnit = firstPrefix;
            state.readingPrefix = true;
         }
      }

      boolean flag;
      // Types 16 to 21 mark keyframe data; these and types up to 9 need their first-slice flag
      // read by feedBytes.
      if (nalType >= 16 && nalType <= 21) {
         flag = true;
      } else {
         flag = false;
      }

      state.nalUnitHasKeyframeData = flag;
      if (flag || nalType <= 9) {
         flag = true;
      } else {
         flag = false;
      }

      state.lookingForFirstSliceFlag = flag;
      if (!this.hasOutputFormat) {
         this.vpsBuffer.startNalUnit(nalType);
         this.spsBuffer.startNalUnit(nalType);
         this.ppsBuffer.startNalUnit(nalType);
      }

      this.prefixSeiBuffer.startNalUnit(nalType);
      this.suffixSeiBuffer.startNalUnit(nalType);
   }

   @Override
   public final void sampleData(Buffer2 buffer) {
      UiUtils.checkStateNotNull(this.output);
      String tag = ArrayUtils2.TAG;

      while(buffer.bytesLeft() > 0) {
         int start = buffer.position;
         int limit = buffer.limit;
         byte[] bytes = buffer.data;
         long written = this.totalBytes;
         long available = (long)buffer.bytesLeft();
         this.totalBytes = written + available;
         this.output.sampleData(buffer, buffer.bytesLeft(), 0);

         boolean hasLeadingZero;
         int nalType;
         while(start < limit) {
            int found = KeyUtil.findNalUnit(bytes, start, limit, this.prefixFlags);
            if (found == limit) {
               this.feedBytes(bytes, start, limit);
               return;
            }

            // The type is bits 1 to 6 of the byte after the start code, e.g. 0x40 gives (0x40 &
            // 126) >> 1 = 32.
            nalType = (bytes[found + 3] & 126) >> 1;
            if (found > 0 && bytes[found - 1] == 0) {
               hasLeadingZero = true;
            } else {
               hasLeadingZero = false;
            }

            int nalStart = found;
            int startCodeLength = 3;
            // A zero before the three-byte code makes it a four-byte start code, so the unit
            // begins one byte earlier.
            if (hasLeadingZero) {
               nalStart = found - 1;
               startCodeLength = 4;
            }

            int lengthToNal = nalStart - start;
            if (lengthToNal > 0) {
               this.feedBytes(bytes, start, nalStart);
            }

            int bytesAfter = limit - nalStart;
            // Absolute position of the start code: with totalBytes 1000 and 200 bytes from it to
            // limit, 800.
            long position = this.totalBytes - ((long)bytesAfter);
            int discardPadding;
            // When that extra zero lies before start it was already fed to the buffers, so the
            // negative distance is passed to endNalUnit as discardPadding.
            if (lengthToNal < 0) {
               discardPadding = -lengthToNal;
            } else {
               discardPadding = 0;
            }

            long pesTimeUs = this.timeUs;
            this.endNal(position, pesTimeUs, bytesAfter, discardPadding);
            this.startNal(position, pesTimeUs, bytesAfter, nalType);
            // Scanning resumes after the start code, whose bytes are not fed to any buffer.
            start = nalStart + startCodeLength;
         }
      }

   }

   @Override
   public final void flush() {
      KeyUtil.clearPrefixFlags(this.prefixFlags);
      this.totalBytes = 0L;
      this.timeUs = -9223372036854775807L;
      NalBuffer buffer = this.vpsBuffer;
      buffer.reset();
      NalBuffer sps = this.spsBuffer;
      sps.reset();
      buffer = this.ppsBuffer;
      buffer.reset();
      buffer = this.prefixSeiBuffer;
      buffer.reset();
      buffer = this.suffixSeiBuffer;
      buffer.reset();
      this.payload.messageQueue.flushDownTo(0);
      HevcSampleState state = this.pesState;
      // pesState exists only after setFormat, so a flush before it skips this reset.
      if (state != null) {
         state.lookingForFirstSliceFlag = false;
         state.isFirstSlice = false;
         state.isFirstPrefixNalUnit = false;
         state.readingSample = false;
         state.readingPrefix = false;
      }

   }

   @Override
   public final void setFinished(boolean endOfInput) {
      UiUtils.checkStateNotNull(this.output);
      String tag = ArrayUtils2.TAG;
      if (endOfInput) {
         this.payload.messageQueue.flushDownTo(0);
         long position = this.totalBytes;
         long pesTimeUs = this.timeUs;
         this.endNal(position, pesTimeUs, 0, 0);
         // A synthetic unit of type 48 ends the last unit and, being 32 or more and not 40, closes
         // any open sample that is not inside a prefix.
         this.startNal(this.totalBytes, this.timeUs, 0, 48);
      }

   }

   @Override
   public final void seekTo(int flags, long timeUs) {
      // Only the time is kept, to stamp units found by later sampleData calls; flags is not used.
      this.timeUs = timeUs;
   }

   @Override
   public final void setFormat(ViewportController extractorOutput, TrackIds trackIds) {
      trackIds.generateNewId();
      trackIds.checkGenerated();
      String id = (String)trackIds.formatId;
      this.formatId = id;
      trackIds.checkGenerated();
      EventSink2 track = extractorOutput.createSurface(trackIds.trackId, 2);
      this.output = track;
      // The sample state is bound to the newly created track, and the payload reader then creates
      // its own tracks.
      this.pesState = new HevcSampleState(track);
      this.payload.createTracks(extractorOutput, trackIds);
   }
}
