/*
 * Parses a versioned blob from an InputReader. It reads a version (at most 1), reads and discards
 * a second varint, then reads a length-bounded EntryList followed by a compressed FlagSet. The
 * flags are inflated either straight from the stream within a length limit, or from bytes read in
 * one go, and both paths reuse the inflater from one InflaterHolder.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

import java.io.IOException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class FlagsBlob  {

    public final FlagSet flags;

    public final EntryList entries;

    public final static FlagsBlob DEFAULT_INSTANCE = new FlagsBlob(FlagSet.EMPTY, EntryList.empty());

    public FlagsBlob(FlagSet flags, EntryList entries) {
        // getClass() throws NullPointerException for null flags. entries is not checked.
        flags.getClass();
        this.flags = flags;
        this.entries = entries;
    }

    public static FlagsBlob parseFrom(InputReader inputStream, boolean isStreamed) throws IOException {
        int version = inputStream.readVarint();
        // Versions above 1 are rejected. For version 2, the builder capacity is 1 + 44 = 45 and
        // the message reads "Unsupported version: 2. Current version is: 1".
        if (version > 1) {
            int length = String.valueOf(version).length() + 44;
            String message = new StringBuilder(length).append("Unsupported version: ").append(version).append(". Current version is: 1")
                    .toString();
            throw new zzaeh(message);
        }
        // A second varint is read and ignored, which advances the stream to the entries' length.
        inputStream.readVarint();
        // pushLimit confines EntryList.parse to the entries' declared length. popLimit then
        // restores the outer limit.
        int entriesLimit = inputStream.pushLimit(inputStream.readLength());
        ExtensionTable registry = ExtensionTable.EMPTY;
        int defaultValue = ParseDefaults.DEFAULT;
        EntryList entries = EntryList.parse(inputStream, ExtensionTable.DEFAULT);
        inputStream.popLimit(entriesLimit);
        // Try-with-resources closes the holder on both the success and the failure paths.
        try (InflaterHolder inflaterHolder = new InflaterHolder()) {
            Inflater inflater = (Inflater) inflaterHolder.inflater;
            FlagSet flags;
            if (isStreamed) {
                int flagsLimit = inputStream.pushLimit(inputStream.readLength());
                // The bytes left within the flags limit set the inflater buffer size. With 1000
                // left it is 1000, with 10000 left it is 4096, and with a negative count it is
                // 4096.
                int remaining = inputStream.getBytesUntilLimit();
                // Inflater buffer is capped at 4096 bytes.
                int bufferSize = remaining < 0 ? 4096 : Math.min(remaining, 4096);
                try {
                    InputStreamAdapter adapter = new InputStreamAdapter(inflaterHolder, inputStream);
                    flags = FlagSet.fromStream(InputReader.wrap(4096, new InflaterInputStream(adapter, inflater, bufferSize)));
                } finally {
                    // Resetting in finally leaves the shared inflater ready for reuse even if
                    // FlagSet parsing throws.
                    inflater.reset();
                }
                // The flags must use up their whole length-delimited section. Any bytes left over
                // are an error.
                if (inputStream.getBytesUntilLimit() != 0) {
                    throw new zzaeh("Unexpected bytes remaining after FlagsBlob parsing.");
                }
                inputStream.popLimit(flagsLimit);
            } else {
                // On the non-streamed path, all the compressed bytes are read at once and handed
                // to the inflater as input.
                inflater.setInput(inputStream.readBytes());
                try {
                    flags = FlagSet.fromStream(InputReader.wrap(4096, new InputStreamAdapter(inflaterHolder, 2)));
                } finally {
                    inflater.reset();
                }
            }
            return new FlagsBlob(flags, entries);
        }
    }
}
