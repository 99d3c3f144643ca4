/*
 * A general-purpose holder of one target object plus an int kind, where each method casts target
 * to the type it needs. Which methods work therefore depends on how the instance was built, and a
 * mismatched call fails with ClassCastException. Some methods also branch on kind. The methods
 * cover trying connection plans for a call until one succeeds, sending location and PendingIntent
 * requests as parcel transactions, decoding EBML block payloads and integer elements into shared
 * ParserState, reading class header properties, scheduling prefetches inside a snapshot, and
 * writing length-delimited protobuf fields. None of them share state with each other except
 * through target.
 */
package unnamed;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;

import androidx.media3.common.ParserException;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationResult;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypedHolder2 implements Transformer, ConfigurableDefaults, ValueTransform, Painter, NodeView, FutureCallback, ConnectionCall, EventHandler, Command, ChannelProvider, Provider2, Internal, ValueCallback5 {
   /**
    * The object every method casts and works on. Its runtime type must match the method being
    * called, which in turn depends on the constructor that was used.
    */
   public Object target;
   /**
    * Selects the branch in accept and transform, and selects the object the int-only constructor
    * creates.
    */
   public final int kind;
   public static TypedHolder2 instance;

   public TypedHolder2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Codes with exactly one character are looked up by that character, while null, empty or longer
    * codes give UNINITIALIZED. For example, "1" goes to statusFor('1') and "10" becomes
    * UNINITIALIZED. The holder always has kind 29.
    */
   public static TypedHolder2 ofConsentCode(String code) {
      ConsentStatus status;
      if (!TextUtils.isEmpty(code) && code.length() <= 1) {
         status = ConsentSettings.statusFor(code.charAt(0));
      } else {
         status = ConsentStatus.UNINITIALIZED;
      }

      return new TypedHolder2(status, 29);
   }

   @Override
   public ExchangeResult find() {
      try {
         IOException firstException = null;
         // target must be a RealCall. Plans are tried one per pass until the call's callState
         // reports it canceled.
         while (!((RealCall) this.target).callState.canceled) {
            try {
               ConnectResult plan = ((RealCall) this.target).getDelegate();
               // A plan that is not ready is connected by TCP first. TLS and the later steps run
               // only when the TCP step produced neither a next plan nor a failure.
               if (!plan.isReady()) {
                  ConnectOutcome outcome = plan.connectTcp();
                  if (outcome.nextPlan == null && outcome.failure == null) {
                     outcome = plan.connectTlsEtc();
                  }
                  ConnectResult nextPlan = outcome.nextPlan;
                  Throwable failure = outcome.failure;
                  if (failure != null) {
                     // An IOException failure is handled by the catch below, like a thrown one.
                     // Any other Throwable escapes to the outer catch.
                     throw failure;
                  }
                  // The follow-up plan goes to the front of the call's deferred plans, and the
                  // loop runs again without returning.
                  if (nextPlan != null) {
                     ((RealCall) this.target).deferredPlans.addFirst(nextPlan);
                     continue;
                  }
               }
               // Reached by a plan that was already ready, or by one whose connect steps gave
               // neither a failure nor a follow-up plan.
               return plan.handleSuccess();
            } catch (IOException e) {
               // The first IOException stays the primary one and later ones are attached as
               // suppressed. For example, three failed routes throw the first exception with two
               // suppressed.
               if (firstException == null) {
                  firstException = e;
               } else {
                  ThrowableUtils.addSuppressed(firstException, e);
               }
               // When hasNextRoute(null) is false there is nothing left to try, so the collected
               // exception is thrown instead of looping again.
               if (!((RealCall) this.target).hasNextRoute(null)) {
                  throw firstException;
               }
            }
         }
         // The loop only ends by cancellation, because every other path returns or throws.
         throw new IOException("Canceled");
      } catch (Throwable undeclared) {
         // rethrow passes the throwable on unchanged, including checked IOExceptions, instead of
         // wrapping it.
         throw rethrow(undeclared);
      }
   }

   @Override
   public void accept(Object client, Object result) {
      // The ErrorSink receives the outcome. Kind 25 sends a PendingIntent request, and every other
      // kind sends a Location as a mock location.
      int kind = this.kind;
      ErrorSink sink = (ErrorSink) result;
      switch (kind) {
         case 25: {
            ClientLogger gmsClient = (ClientImpl) client;
            // The binder wraps the sink, so the remote side can report the result back.
            SinkCallback callback = new SinkCallback(sink, 23);
            PendingIntent pendingIntent = (PendingIntent) this.target;
            // Throws with this message before any parcel is built when no PendingIntent is held.
            Preconditions2.checkNotNullWithMessage(pendingIntent, "PendingIntent must be specified.");
            StatusCallbackBinder binder = new StatusCallbackBinder(callback);
            BaseProxy proxy = (RemoteClientTest) gmsClient.getService();
            Parcel parcel = proxy.newRequestParcel();
            Parcels.writeParcelable(parcel, pendingIntent);
            parcel.writeStrongBinder(binder);
            proxy.transactVoidSwitch(parcel, 69);
            return;
         }
         default: {
            ClientLogger gmsClient = (LocationClientImpl) client;
            Location location = (Location) this.target;
            // Scans the client's features linearly for the one named
            // set_mock_location_with_callback. feature ends as null if it is absent or if the
            // array is empty.
            RolloutStatus[] features = gmsClient.getFeatures();
            if (features != null) {
               int index = 0;
               RolloutStatus feature;
               while (true) {
                  if (index >= features.length) {
                     feature = null;
                     break;
                  }
                  feature = features[index];
                  if ("set_mock_location_with_callback".equals(feature.name)) {
                     break;
                  }
                  index++;
               }
               // Servers that support it get a callback binder with the mock location.
               if (feature != null && feature.getVersion() >= 1L) {
                  BaseProxy proxy = (RemoteClientTest) gmsClient.getService();
                  LocationCallbackBase callback = new LocationCallbackBase(null, sink);
                  Parcel parcel = proxy.newRequestParcel();
                  Parcels.writeParcelable(parcel, location);
                  parcel.writeStrongBinder(callback);
                  proxy.transactVoidSwitch(parcel, 85);
                  return;
               }
            }
            // This path runs when the feature list is null, the feature is missing, or its version
            // is below 1. No callback is attached, so the sink is completed with null right after
            // the transaction is sent.
            BaseProxy proxy = (RemoteClientTest) gmsClient.getService();
            Parcel parcel = proxy.newRequestParcel();
            Parcels.writeParcelable(parcel, location);
            proxy.transactVoidSwitch(parcel, 13);
            sink.setResult(null);
            return;
         }
      }
   }

   @Override
   public RealCall getRealCall() {
      return (RealCall) target;
   }

   @Override
   public void reset() {
   }

   @Override
   public FileChannel getChannel2() throws IOException {
      ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.target;
      // getStatSize returns -1 when the descriptor is not a regular file. The descriptor is closed
      // before throwing, so this path does not keep it open.
      if (descriptor.getStatSize() == -1L) {
         descriptor.close();
         throw new IllegalArgumentException("Not a file: ".concat(String.valueOf(descriptor)));
      }
      // From here on the AutoCloseInputStream owns the descriptor, and the caller gets its
      // channel.
      return new ParcelFileDescriptor.AutoCloseInputStream(descriptor).getChannel();
   }

   /**
    * target is the LocationResult stored by the kind-28 constructor.
    */
   @Override
   public void onValue(Object listener) {
      ((LocationUpdateListener) listener).onLocationResult((LocationResult) target);
   }

   @Override
   public Path transform(PathCanvas canvas, float fraction, TransformOptions options) {
      // Kind 9 uses the PathTransformer and every other kind uses the FadeInterpolator, which the
      // int constructor creates for kinds 9 and 10. Both branches return the canvas argument
      // itself.
      switch (kind) {
         case 9:
            ((PathTransformer) target).transform(canvas, fraction, options);
            return canvas;
         default:
            ((FadeInterpolator) target).transform(canvas, fraction, options);
            return canvas;
      }
   }

   public void setItemChecked(int position, boolean checked) {
      ActionHolder holder = (ActionHolder) this.target;
      // A true flag adds the position to the ActionHolder. A false flag records nothing, and the
      // getClass call only throws NullPointerException when target is null.
      if (checked) {
         holder.add(position);
         return;
      }
      holder.getClass();
   }

   public void parseBlock(int id, int size, StreamInput input) throws ParserException {
      // target must be a ParserState. Ids 161 and 163 carry sample data, and the other ids handled
      // below store binary element bodies or skip them.
      ParserState state = (ParserState) this.target;
      ByteReader varintReader = state.varintReader;
      SparseArray tracks = state.tracks;
      Buffer2 seekIdBytes = state.seekEntryIdBytes;
      Buffer2 scratch = state.scratch;
      if (id == 161 || id == 163) {
         // blockState 0 means a new block starts here: the track number varint (at most 8 bytes)
         // is read, its byte length is kept for the size sums below, and the duration is reset.
         // State 1 means the lacing header is still pending, and state 2 means the sample sizes
         // are known.
         if (state.blockState == 0) {
            state.blockTrackNumber = (int) varintReader.readUnsignedVarint(input, false, true, 8);
            state.blockTrackNumberLength = varintReader.lastLength;
            state.blockDurationUs = -9223372036854775807L;
            state.blockState = 1;
            scratch.reset(0);
         }
         TrackInfo track = (TrackInfo) tracks.get(state.blockTrackNumber);
         // For an unknown track, the rest of the element is skipped (size minus the track-number
         // bytes already read) and the state goes back to 0.
         if (track == null) {
            input.skipFully(size - state.blockTrackNumberLength);
            state.blockState = 0;
            return;
         }
         track.output.getClass();
         if (state.blockState == 1) {
            // Three header bytes: bytes 0 and 1 hold the relative timecode and byte 2 holds the
            // flags.
            state.readScratch(input, 3);
            // Bits 1 and 2 of the flags give the lacing mode. For example, 0x02 gives 1 (Xiph),
            // 0x04 gives 2 (fixed) and 0x06 gives 3 (EBML).
            int lacing = (scratch.data[2] & 6) >> 1;
            if (lacing == 0) {
               state.blockSampleCount = 1;
               int[] sizes = state.blockSampleSizes;
               if (sizes == null) {
                  sizes = new int[1];
               } else if (sizes.length < 1) {
                  sizes = new int[Math.max(sizes.length * 2, 1)];
               }
               state.blockSampleSizes = sizes;
               // Without lacing, one sample takes all remaining bytes. For example, size 100 with
               // a 1-byte track number gives 100 - 1 - 3 = 96.
               sizes[0] = size - state.blockTrackNumberLength - 3;
            } else {
               state.readScratch(input, 4);
               // Byte 3 stores the sample count minus one, so 0x02 means 3 samples.
               int sampleCount = (scratch.data[3] & 0xff) + 1;
               state.blockSampleCount = sampleCount;
               int[] sizes = state.blockSampleSizes;
               if (sizes == null) {
                  sizes = new int[sampleCount];
               } else if (sizes.length < sampleCount) {
                  // The array is reused when it is big enough and otherwise grows to at least
                  // double its size. For example, length 2 needing 5 becomes 5, and length 4
                  // needing 5 becomes 8.
                  sizes = new int[Math.max(sizes.length * 2, sampleCount)];
               }
               state.blockSampleSizes = sizes;
               if (lacing == 2) {
                  // Fixed-size lacing: all samples share the same size.
                  int lacedSize = size - state.blockTrackNumberLength - 4;
                  int count = state.blockSampleCount;
                  // Integer division, so any remainder is not given to a sample. For example, 95
                  // laced bytes over 3 samples gives 31 each.
                  Arrays.fill(sizes, 0, count, lacedSize / count);
               } else if (lacing == 1) {
                  // Xiph lacing: each size is a run of bytes ending with one below 255.
                  int sampleIndex = 0;
                  int totalSize = 0;
                  int headerSize = 4;
                  int lastIndex;
                  while (true) {
                     // Every sample but the last has explicit size bytes, and the last one is
                     // derived afterwards.
                     lastIndex = state.blockSampleCount - 1;
                     if (sampleIndex >= lastIndex) {
                        break;
                     }
                     state.blockSampleSizes[sampleIndex] = 0;
                     while (true) {
                        int nextHeaderSize = headerSize + 1;
                        state.readScratch(input, nextHeaderSize);
                        int byteValue = scratch.data[headerSize] & 0xff;
                        // Each byte is added to the current size, and a byte of 255 means another
                        // byte follows. For example, bytes 255 and 10 give 265 and move headerSize
                        // forward by 2.
                        int sampleSize = state.blockSampleSizes[sampleIndex] += byteValue;
                        if (byteValue != 255) {
                           totalSize += sampleSize;
                           sampleIndex++;
                           headerSize = nextHeaderSize;
                           break;
                        }
                        headerSize = nextHeaderSize;
                     }
                  }
                  // The last sample gets what is left. For example, size 300, a 1-byte track
                  // number and two samples with bytes [255, 10] give headerSize 6 and total 265,
                  // so the last sample is 300 - 1 - 6 - 265 = 28.
                  state.blockSampleSizes[lastIndex] = size - state.blockTrackNumberLength - headerSize - totalSize;
               } else {
                  if (lacing != 3) {
                     throw ParserException.a(null, "Unexpected lacing value: " + lacing);
                  }
                  // EBML lacing: first size is a varint, the rest are signed differences.
                  int sampleIndex = 0;
                  int totalSize = 0;
                  int headerSize = 4;
                  int lastIndex;
                  while (true) {
                     lastIndex = state.blockSampleCount - 1;
                     if (sampleIndex >= lastIndex) {
                        break;
                     }
                     state.blockSampleSizes[sampleIndex] = 0;
                     int readEnd = headerSize + 1;
                     state.readScratch(input, readEnd);
                     // A zero first byte has no set bit to mark the varint length, so the lacing
                     // header is rejected.
                     if (scratch.data[headerSize] == 0) {
                        throw ParserException.a(null, "No valid varint length mask found");
                     }
                     int lengthIndex = 0;
                     int nextHeaderSize;
                     long value;
                     while (true) {
                        // The zero byte was rejected above, so some bit among the 8 is always set
                        // and this branch is not taken.
                        if (lengthIndex >= 8) {
                           value = 0L;
                           nextHeaderSize = readEnd;
                           break;
                        }
                        // The leading set bit gives the length: lengthIndex is the number of bytes
                        // that follow the first one.
                        int mask = 1 << 7 - lengthIndex;
                        if ((scratch.data[headerSize] & mask) == 0) {
                           lengthIndex++;
                           continue;
                        }
                        nextHeaderSize = readEnd + lengthIndex;
                        state.readScratch(input, nextHeaderSize);
                        // The marker bit is cleared and the following bytes are appended
                        // big-endian. For example, 0x40 0x64 has its marker at lengthIndex 1 and
                        // gives 100.
                        value = scratch.data[headerSize] & 0xff & ~mask;
                        for (; readEnd < nextHeaderSize; readEnd++) {
                           value = value << 8 | scratch.data[readEnd] & 0xff;
                        }
                        if (sampleIndex > 0) {
                           // Sizes after the first are signed differences stored with a bias of
                           // 2^(7n+6)-1. For example, one byte 0xBD gives 61 - 63 = -2.
                           value -= (1L << lengthIndex * 7 + 6) - 1L;
                        }
                        break;
                     }
                     // Checked before the int cast, so the size can't silently wrap around.
                     if (value < -2147483648L || value > 2147483647L) {
                        throw ParserException.a(null, "EBML lacing sample size out of range.");
                     }
                     int sampleSize = (int) value;
                     int[] sampleSizes = state.blockSampleSizes;
                     if (sampleIndex != 0) {
                        // Each difference is added to the previous sample's size. For example, 100
                        // followed by -2 gives 98.
                        sampleSize += sampleSizes[sampleIndex - 1];
                     }
                     sampleSizes[sampleIndex] = sampleSize;
                     totalSize += sampleSize;
                     sampleIndex++;
                     headerSize = nextHeaderSize;
                  }
                  state.blockSampleSizes[lastIndex] = size - state.blockTrackNumberLength - headerSize - totalSize;
               }
            }
            byte[] data = scratch.data;
            int high = data[0] << 8;
            // data[0] is a signed byte, so the timecode is a signed 16-bit value. For example,
            // bytes 0xFF 0xFE give -2.
            int timecode = data[1] & 0xff | high;
            long clusterTimecodeUs = state.clusterTimecodeUs;
            state.blockTimeUs = state.scaleTimecodeToUs(timecode) + clusterTimecodeUs;
            // The flag is 1 for tracks of type 2, and for SimpleBlocks (163) with bit 0x80 set in
            // byte 2. Otherwise it is 0.
            state.blockFlags = track.type != 2 && (id != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : 1;
            state.blockState = 2;
            state.blockSampleIndex = 0;
         }
         if (id == 163) {
            while (true) {
               int sampleIndex = state.blockSampleIndex;
               if (sampleIndex >= state.blockSampleCount) {
                  break;
               }
               int written = state.writeSampleData(input, track, state.blockSampleSizes[sampleIndex], false);
               long blockTimeUs = state.blockTimeUs;
               // Samples in a SimpleBlock are committed as soon as they are written, each at the
               // block time plus index * defaultSampleDurationNs / 1000. For example, a 20,000,000
               // ns duration puts index 2 at 40,000 µs.
               state.commitSample(track, state.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs, state.blockFlags, written, 0);
               state.blockSampleIndex++;
            }
            state.blockState = 0;
            return;
         }
         // For id 161 the samples are written but not committed. Each size slot is replaced with
         // the byte count actually written, and blockState stays 2, which lets a following 165
         // element be read.
         while (true) {
            int sampleIndex = state.blockSampleIndex;
            if (sampleIndex >= state.blockSampleCount) {
               return;
            }
            int[] sizes = state.blockSampleSizes;
            sizes[sampleIndex] = state.writeSampleData(input, track, sizes[sampleIndex], true);
            state.blockSampleIndex++;
         }
      }
      switch (id) {
         case 165:
            // Block additional data is read only while a block is in state 2. With id 4 on a V_VP9
            // track it is kept in blockAdditionalData, and otherwise it is skipped.
            if (state.blockState == 2) {
               TrackInfo track = (TrackInfo) tracks.get(state.blockTrackNumber);
               int additionalId = state.blockAdditionalId;
               Buffer2 additionalData = state.blockAdditionalData;
               if (additionalId == 4 && "V_VP9".equals(track.codecId)) {
                  additionalData.reset(size);
                  input.readFully(additionalData.data, 0, size);
                  return;
               }
               input.skipFully(size);
            }
            return;
         case 16877: {
            // Each case that touches currentTrack calls requireTrackEntry first.
            state.requireTrackEntry(id);
            TrackInfo current = state.currentTrack;
            int blockAddIdType = current.blockAddIdType;
            // The config bytes are kept only for these two blockAddIdType values, which case 16871
            // of parseIntegerElement sets earlier. Any other value makes the body be skipped.
            if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
               input.skipFully(size);
               return;
            }
            current.dolbyConfigBytes = new byte[size];
            input.readFully(current.dolbyConfigBytes, 0, size);
            return;
         }
         case 16981:
            state.requireTrackEntry(id);
            state.currentTrack.strippedBytes = new byte[size];
            input.readFully(state.currentTrack.strippedBytes, 0, size);
            return;
         case 18402: {
            byte[] keyId = new byte[size];
            input.readFully(keyId, 0, size);
            state.requireTrackEntry(id);
            state.currentTrack.cryptoData = new PackedKey(1, 0, 0, keyId);
            return;
         }
         case 21419:
            Arrays.fill(seekIdBytes.data, (byte) 0);
            // The id is right-aligned in a zeroed 4-byte buffer, so short ids read as an unsigned
            // int. For example, 2 bytes 0x12 0x34 give 0x1234. size must be at most 4.
            input.readFully(seekIdBytes.data, 4 - size, size);
            seekIdBytes.setPosition(0);
            state.seekEntryId = (int) seekIdBytes.readUnsignedInt();
            return;
         case 25506:
            state.requireTrackEntry(id);
            state.currentTrack.codecPrivate = new byte[size];
            input.readFully(state.currentTrack.codecPrivate, 0, size);
            return;
         case 30322:
            state.requireTrackEntry(id);
            state.currentTrack.projectionData = new byte[size];
            input.readFully(state.currentTrack.projectionData, 0, size);
            return;
         default:
            // Binary ids not listed above throw here, unlike parseIntegerElement, which ignores
            // unknown ids.
            throw ParserException.a(null, "Unexpected id: " + id);
      }
   }

   @Override
   public void putProperty(SourceElement name, Object value) {
      // target must be ClassHeaderData. "version" is stored only when the value is an int[], a
      // non-String multifileClassName clears the field to null, and other names are ignored.
      ClassHeaderData header = (ClassHeaderData) this.target;
      String key = name.asString();
      if ("version".equals(key)) {
         if (value instanceof int[]) {
            header.version = (int[]) value;
            return;
         }
      } else if ("multifileClassName".equals(key)) {
         header.multifileClassName = value instanceof String ? (String) value : null;
      }
   }

   public ThemeState getThemeState() {
      return (ThemeState) target;
   }

   public void parseIntegerElement(int id, long value) throws ParserException {
      // target must be a ParserState. Some ids only check that a value is supported and throw
      // otherwise, and the rest copy the value into the parser state or into the current track.
      ParserState state = (ParserState) this.target;
      switch (id) {
         // Only encoding order 0 and scope 1 are accepted.
         case 20529:
            if (value != 0L) {
               throw ParserException.a(null, "ContentEncodingOrder " + value + " not supported");
            }
            return;
         case 20530:
            if (value != 1L) {
               throw ParserException.a(null, "ContentEncodingScope " + value + " not supported");
            }
            return;
         case 131:
            state.requireTrackEntry(id);
            state.currentTrack.type = (int) value;
            return;
         case 136:
            state.requireTrackEntry(id);
            state.currentTrack.flagDefault = value == 1L;
            return;
         case 155:
            state.blockDurationUs = state.scaleTimecodeToUs(value);
            return;
         case 159:
            state.requireTrackEntry(id);
            state.currentTrack.channelCount = (int) value;
            return;
         case 176:
            state.requireTrackEntry(id);
            state.currentTrack.width = (int) value;
            return;
         case 179:
            state.requireCues(id);
            // Cue times and the cluster positions from case 241 build two parallel lists in
            // ParserState.
            state.cueTimesUs.add(state.scaleTimecodeToUs(value));
            return;
         case 186:
            state.requireTrackEntry(id);
            state.currentTrack.height = (int) value;
            return;
         case 215:
            state.requireTrackEntry(id);
            state.currentTrack.number = (int) value;
            return;
         case 231:
            state.clusterTimecodeUs = state.scaleTimecodeToUs(value);
            return;
         case 238:
            state.blockAdditionalId = (int) value;
            return;
         case 241:
            // Only the first cluster position of a cue point is recorded.
            if (!state.cuePositionSeen) {
               state.requireCues(id);
               state.cueClusterPositions.add(value);
               state.cuePositionSeen = true;
            }
            return;
         case 251:
            state.blockHasReferenceBlock = true;
            return;
         case 16871:
            state.requireTrackEntry(id);
            state.currentTrack.blockAddIdType = (int) value;
            return;
         case 16980:
            if (value != 3L) {
               throw ParserException.a(null, "ContentCompAlgo " + value + " not supported");
            }
            return;
         case 17029:
            // DocTypeReadVersion 1 and 2 are both accepted.
            if (value < 1L || value > 2L) {
               throw ParserException.a(null, "DocTypeReadVersion " + value + " not supported");
            }
            return;
         case 17143:
            if (value != 1L) {
               throw ParserException.a(null, "EBMLReadVersion " + value + " not supported");
            }
            return;
         case 18401:
            if (value != 5L) {
               throw ParserException.a(null, "ContentEncAlgo " + value + " not supported");
            }
            return;
         case 18408:
            if (value != 1L) {
               throw ParserException.a(null, "AESSettingsCipherMode " + value + " not supported");
            }
            return;
         case 21420:
            // The stored offset is relative to the segment content, so the segment start is added.
            // For example, 500 with a segment at 40 gives 540.
            state.seekEntryPosition = value + state.segmentContentPosition;
            return;
         case 21432: {
            int mode = (int) value;
            state.requireTrackEntry(id);
            // Stereo mode values are remapped: 0 to 0, 1 to 2, 3 to 1 and 15 to 3. Any other value
            // leaves the previous setting in place.
            switch (mode) {
               case 0:
                  state.currentTrack.stereoMode = 0;
                  return;
               case 1:
                  state.currentTrack.stereoMode = 2;
                  return;
               case 3:
                  state.currentTrack.stereoMode = 1;
                  return;
               case 15:
                  state.currentTrack.stereoMode = 3;
                  return;
               default:
                  return;
            }
         }
         case 21680:
            state.requireTrackEntry(id);
            state.currentTrack.displayWidth = (int) value;
            return;
         case 21682:
            state.requireTrackEntry(id);
            state.currentTrack.displayUnit = (int) value;
            return;
         case 21690:
            state.requireTrackEntry(id);
            state.currentTrack.displayHeight = (int) value;
            return;
         case 21930:
            state.requireTrackEntry(id);
            state.currentTrack.flagForced = value == 1L;
            return;
         case 21938: {
            state.requireTrackEntry(id);
            TrackInfo current = state.currentTrack;
            current.hasColorInfo = true;
            current.bitsPerChannel = (int) value;
            return;
         }
         case 21998:
            state.requireTrackEntry(id);
            state.currentTrack.maxBlockAdditionId = (int) value;
            return;
         case 22186:
            state.requireTrackEntry(id);
            state.currentTrack.codecDelayNs = value;
            return;
         case 22203:
            state.requireTrackEntry(id);
            state.currentTrack.seekPreRollNs = value;
            return;
         case 25188:
            state.requireTrackEntry(id);
            state.currentTrack.audioBitDepth = (int) value;
            return;
         case 30114:
            state.discardPaddingNs = value;
            return;
         case 30321: {
            state.requireTrackEntry(id);
            int projection = (int) value;
            // Projection types 0 to 3 are copied unchanged, and other values are ignored.
            switch (projection) {
               case 0:
                  state.currentTrack.projectionType = 0;
                  return;
               case 1:
                  state.currentTrack.projectionType = 1;
                  return;
               case 2:
                  state.currentTrack.projectionType = 2;
                  return;
               case 3:
                  state.currentTrack.projectionType = 3;
                  return;
               default:
                  return;
            }
         }
         case 2352003:
            state.requireTrackEntry(id);
            // parseBlock reads this to space the commit times of samples in a laced SimpleBlock.
            state.currentTrack.defaultSampleDurationNs = (int) value;
            return;
         case 2807729:
            state.timecodeScale = value;
            return;
         case 21945: {
            state.requireTrackEntry(id);
            int range = (int) value;
            // The range codes are swapped: 1 is stored as 2 and 2 as 1. Other values leave the
            // field as it was.
            if (range == 1) {
               state.currentTrack.colorRange = 2;
            } else if (range == 2) {
               state.currentTrack.colorRange = 1;
            }
            return;
         }
         case 21946: {
            state.requireTrackEntry(id);
            int transfer = ColorMapping.transferFromIso((int) value);
            // -1 means the mapping has no entry, so the track keeps its previous transfer.
            if (transfer != -1) {
               state.currentTrack.colorTransfer = transfer;
            }
            return;
         }
         case 21947: {
            state.requireTrackEntry(id);
            // hasColorInfo is set even when the color space has no mapping.
            state.currentTrack.hasColorInfo = true;
            int colorSpace = ColorMapping.colorSpaceFromIso((int) value);
            if (colorSpace != -1) {
               state.currentTrack.colorSpace = colorSpace;
            }
            return;
         }
         case 21948:
            state.requireTrackEntry(id);
            state.currentTrack.maxContentLuminance = (int) value;
            return;
         case 21949:
            state.requireTrackEntry(id);
            state.currentTrack.maxFrameAverageLuminance = (int) value;
            return;
         default:
            return;
      }
   }

   public boolean matchesPattern(CharSequence sequence, SearchFilterState filter) {
      String pattern = filter.primary;
      // An empty primary pattern never matches. Otherwise the result is true only when the whole
      // sequence matches, because a full match also passes the lookingAt prefix test.
      if (pattern.length() != 0) {
         Matcher matcher = ((ReconnectTask) this.target).patternFor(pattern).matcher(sequence);
         if (matcher.lookingAt()) {
            return matcher.matches();
         }
      }
      return false;
   }

   public void scheduleUpdate() {
      // The IntWriter runs later on the account service's handler, not inside this call.
      IntWriter task = new IntWriter(this, 25);
      ((AccountClient) target).service.handler.post(task);
   }

   @Override
   public void dispose() {
   }

   public void removeViewAtPosition(int index) {
      RecyclerView recyclerView = (RecyclerView) this.target;
      View child = recyclerView.getChildAt(index);
      // The adapter hears about the detach and the child's animation is cleared before removal. A
      // null child skips both steps but still removes the index.
      if (child != null) {
         RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
         RecyclerView.Adapter adapter = recyclerView.mAdapter;
         if (adapter != null && holder != null) {
            adapter.onViewDetachedFromWindow(holder);
         }
         child.clearAnimation();
      }
      recyclerView.removeViewAt(index);
   }

   @Override
   public void onFailure(Throwable error) {
      QueuedSourceReader reader = ((QueuedReaderHolder) this.target).reader;
      // The error is stored first, and then only the oldest pending pair is failed. Any other
      // pending pairs stay queued.
      reader.failure.set(error);
      Pair pair = (Pair) reader.pending.poll();
      if (pair != null) {
         ((CompletionHandler) pair.second).fail(error);
      }
   }

   @Override
   public void onSuccess() {
   }

   public ArrayList collectItems(int index) {
      ArrayList result = new ArrayList<>();
      LazyItems items = (LazyItems) this.target;
      Snapshot snapshot = SizeModifiers.currentSnapshot();
      Function1 readObserver;
      // The snapshot's read observer is captured before making the snapshot current, so the
      // finally block can restore the previous snapshot together with it.
      if (snapshot != null) {
         readObserver = snapshot.getReadObserver();
      } else {
         readObserver = null;
      }
      Snapshot previous = SizeModifiers.makeCurrent(snapshot);
      try {
         // A cached page wins when hasCachedPage is set. A null page leaves the result list empty.
         LazyMeasuredPage page = items.hasCachedPage ? items.cachedPage : (LazyMeasuredPage) items.pageProvider.getValue();
         if (page != null) {
            DataSource3 counter = new DataSource3(0);
            counter.value = 1;
            List pairs = (List) page.onLayoutComplete.invoke(index);
            int size = pairs.size();
            for (int i = 0; i < size; i++) {
               kotlin.Pair pair = (kotlin.Pair) pairs.get(i);
               PrefetchScheduler scheduler = items.prefetchScheduler;
               int itemIndex = ((Number) pair.getFirst()).intValue();
               long constraints = ((ConstraintsUtil) pair.getSecond()).packedValue;
               ItemsDefaults defaults = LazyItems.DEFAULTS;
               // One handle is collected per (item index, packed constraints) pair that the page's
               // layout callback returns for this index. Every scheduled action shares one counter
               // that starts at 1.
               result.add(scheduler.schedulePrefetch(itemIndex, constraints, false, new MultiActionFunction(null, counter, pairs, index, page)));
            }
            Unit unit = Unit.INSTANCE;
         }
      } finally {
         SizeModifiers.restoreCurrent(snapshot, previous, readObserver);
      }
      return result;
   }

   public void setName(String name) {
      ((NamedTarget) this.target).name = name;
   }

   @Override
   public void onStart(SourceElement name, KotlinArrayType value) {
   }

   @Override
   public SourceReader getReader(SourceElement name) {
      String key = name.asString();
      // "data" and "filePartClassNames" share reader mode 0 and "strings" uses mode 1. Any other
      // name returns null.
      if (!"data".equals(key) && !"filePartClassNames".equals(key)) {
         if ("strings".equals(key)) {
            return new ReaderImpl(this, 1);
         }
         return null;
      }
      return new ReaderImpl(this, 0);
   }

   @Override
   public void onEvent(SourceElement name, ScreenContext enumClass, SourceElement entryName) {
   }

   @Override
   public Object apply(Object input) {
      LookupKey key = (LookupKey) input;
      // A null result from the wrapped Transformer becomes Optional.empty.
      return Optional.ofNullable(((Transformer) target).apply(key));
   }

   public NamedTarget getNamedTarget() {
      return (NamedTarget) target;
   }

   public void writeMessage(int fieldNumber, Object value, FieldAccessor accessor) throws IOException {
      // Writes a length-delimited field: the tag with wire type 2, then the serialized size as a
      // varint, then the body through the accessor. The size from getSerializedSize must equal
      // what writeTo emits.
      SizedOutputStream output = (SizedOutputStream) this.target;
      ByteStringValue message = (ByteStringValue) value;
      output.writeTag(fieldNumber, 2);
      output.writeVarint(message.getSerializedSize(accessor));
      accessor.writeTo(message, this);
   }

   @Override
   public NodeView resolve(ScreenContext classId, SourceElement name) {
      return null;
   }

   /**
    * Kind 24 links both ways: the holder wraps the stream, and the stream's messageWriter points
    * back to this holder.
    */
   public TypedHolder2(SizedOutputStream output) {
      kind = 24;
      this.target = output;
      output.messageWriter = this;
   }

   /**
    * Kind 28 keeps the LocationResult that onValue hands to each listener.
    */
   public TypedHolder2(LocationCallbackStub callback, LocationResult result) {
      kind = 28;
      this.target = result;
   }

   public TypedHolder2(int kind) {
      this.kind = kind;
      // Kinds 9 and 10 give the two objects that transform expects. Any kind not listed gets an
      // ActionHolder, which setItemChecked uses.
      switch (kind) {
         case 9:
            target = new PathTransformer();
            return;
         case 10:
            target = new FadeInterpolator();
            return;
         case 13:
            target = new ReconnectTask(11);
            return;
         case 16:
            target = new IndexedStore(23);
            return;
         case 27:
            target = new NamedTarget();
            return;
         default:
            target = new ActionHolder(4, (byte) 0);
            return;
      }
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The generic cast is erased at runtime, so the original throwable propagates unchanged. The
      // RuntimeException return type lets callers write throw rethrow(e).
      throw (T) thrown;
   }
}
