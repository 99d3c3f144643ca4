/*
 * Gathers unrelated helpers in one class that implements several interfaces, with the int kind
 * field choosing which flag getValue reads. The largest path is encode, which turns a string into
 * a PDF417 symbol: it reads the hints, compacts the text into codewords, picks a grid size, adds
 * padding and error correction codewords, draws each row into a SymbolGrid, then passes the
 * rendered bytes through rotateArray and toBitMatrix. createBillingClientWrapper builds a billing
 * wrapper by reflection and stores it in BillingClientWrapper's static instance, and the three
 * cache getters read that class's static maps under the same CrashShield guard. The rest are small
 * converters for packets, mode keys, state objects and media data sources.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import androidx.glance.appwidget.UnmanagedSessionReceiver;

import com.google.android.gms.tasks.Task;
import com.google.zxing.WriterException;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.NoWhenBranchMatchedException;

public final class CompositeHelper implements FlagSource2, Mapper, ErrorHandler2, MediaSourceReader, BarcodeWriter, ConfigSource {
    /**
     * Shared instances that differ only in kind; getValue handles 25 to 28 itself, and every other
     * kind, including 24 and 29, takes its default branch.
     */
    public static final CompositeHelper KIND_24 = new CompositeHelper(24);
    public static final CompositeHelper KIND_25 = new CompositeHelper(25);
    public static final CompositeHelper KIND_26 = new CompositeHelper(26);
    public static final CompositeHelper KIND_27 = new CompositeHelper(27);
    public static final CompositeHelper KIND_28 = new CompositeHelper(28);
    public static final CompositeHelper KIND_29 = new CompositeHelper(29);
    /**
     * Read only by getValue's switch; the other interface methods behave the same for every kind.
     */
    public final int kind;

    /**
     * Both arguments are ignored and kind is fixed at 5, so getValue on such an instance takes the
     * default branch.
     */
    public CompositeHelper(NameList nameList, androidx.fragment.app.y host) {
        this.kind = 5;
    }

    public CompositeHelper(int i) {
        this.kind = i;
    }

    // Copies the rows bottom-up into a matrix with the given margin on every side.
    public static BitMatrix toBitMatrix(byte[][] rows, int margin) {
        // The margin is added on both sides of each axis: with 2 rows of width 3 and margin 1 the
        // matrix is 5 wide and 4 high, row 0 lands at y = 2 and row 1 at y = 1.
        int height = rows.length + (margin * 2);
        BitMatrix bitMatrix = new BitMatrix(rows[0].length + (margin * 2), height);
        int[] bits = bitMatrix.bits;
        int length = bits.length;
        // Clears every word of the backing array so only cells set below are on.
        Arrays.fill(bits, 0, length, 0);
        // Starts at the last row inside the bottom margin and moves up one line per source row, so
        // the first source row ends up lowest.
        int y = (height - margin) - 1;
        for (int rowIndex = 0; rowIndex < rows.length; rowIndex++) {
            byte[] row = rows[rowIndex];
            for (int x = 0; x < rows[0].length; x++) {
                // Only a byte equal to 1 sets a bit; any other value leaves the cell off. Every
                // row must be at least as long as rows[0].
                if (row[x] == 1) {
                    bitMatrix.set(x + margin, y);
                }
            }
            y--;
        }
        return bitMatrix;
    }

    /**
     * Returns null when no params wrapper is available, when any billing class or method cannot be
     * found, or when building the client fails at any step; the lookups run in order and stop at
     * the first gap.
     */
    public static BillingClientWrapper createBillingClientWrapper(Context context) {
        SkuDetailsParamsWrapper paramsWrapper;
        // Holding this lock makes the read of the cached params wrapper and the creation of a new
        // one a single step for concurrent callers.
        synchronized (SkuDetailsParamsWrapper.lock) {
            SkuDetailsParamsWrapper existing;
            // When CrashShield has already flagged the class, its static field is not touched at
            // all and the wrapper is created anew; a throw while reading it is reported and
            // treated the same way.
            if (!CrashShield.crashingObjects.contains(SkuDetailsParamsWrapper.class)) {
                try {
                    existing = SkuDetailsParamsWrapper.instance;
                } catch (Throwable e) {
                    CrashShield.handleThrowable(SkuDetailsParamsWrapper.class, e);
                    existing = null;
                }
            } else {
                existing = null;
            }
            // Reuses the cached wrapper when one exists, otherwise asks WrapperFactory for a new
            // one, which may itself be null.
            paramsWrapper = existing == null ? WrapperFactory.createSkuDetailsParamsWrapper() : existing;
        }
        if (paramsWrapper == null) {
            return null;
        }
        Class billingClientClass = ReflectionUtils.findClass("com.android.billingclient.api.BillingClient");
        Class purchaseClass = ReflectionUtils.findClass("com.android.billingclient.api.Purchase");
        Class purchasesResultClass = ReflectionUtils.findClass("com.android.billingclient.api.Purchase$PurchasesResult");
        Class skuDetailsClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetails");
        Class historyRecordClass = ReflectionUtils.findClass("com.android.billingclient.api.PurchaseHistoryRecord");
        Class skuDetailsListenerClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetailsResponseListener");
        Class historyListenerClass = ReflectionUtils.findClass("com.android.billingclient.api.PurchaseHistoryResponseListener");
        // All seven classes must resolve; one missing class logs the failure and returns null
        // without touching any methods.
        if (billingClientClass != null && purchasesResultClass != null && purchaseClass != null && skuDetailsClass != null
                && skuDetailsListenerClass != null && historyRecordClass != null && historyListenerClass != null) {
            Method queryPurchasesMethod = ReflectionUtils.findMethod(billingClientClass, "queryPurchases", String.class);
            Method getPurchasesListMethod = ReflectionUtils.findMethod(purchasesResultClass, "getPurchasesList");
            Method purchaseJsonMethod = ReflectionUtils.findMethod(purchaseClass, "getOriginalJson");
            Method skuDetailsJsonMethod = ReflectionUtils.findMethod(skuDetailsClass, "getOriginalJson");
            Method historyJsonMethod = ReflectionUtils.findMethod(historyRecordClass, "getOriginalJson");
            Class paramsClass;
            // The params class is read through the same CrashShield guard and becomes the first
            // parameter type used to look up querySkuDetailsAsync.
            if (!CrashShield.crashingObjects.contains(paramsWrapper)) {
                try {
                    paramsClass = (Class) paramsWrapper.paramsClass;
                } catch (Throwable e) {
                    CrashShield.handleThrowable(paramsWrapper, e);
                    paramsClass = null;
                }
            } else {
                paramsClass = null;
            }
            Method querySkuDetailsMethod = ReflectionUtils.findMethod(billingClientClass, "querySkuDetailsAsync", paramsClass,
                    skuDetailsListenerClass);
            Method queryHistoryMethod = ReflectionUtils.findMethod(billingClientClass, "queryPurchaseHistoryAsync", String.class,
                    historyListenerClass);
            if (queryPurchasesMethod != null && getPurchasesListMethod != null && purchaseJsonMethod != null
                    && skuDetailsJsonMethod != null && historyJsonMethod != null && querySkuDetailsMethod != null
                    && queryHistoryMethod != null) {
                Class builderClass = ReflectionUtils.findClass("com.android.billingclient.api.BillingClient$Builder");
                Class updatedListenerClass = ReflectionUtils.findClass("com.android.billingclient.api.PurchasesUpdatedListener");
                Object billingClient;
                if (builderClass != null && updatedListenerClass != null) {
                    Method newBuilderMethod = ReflectionUtils.findMethod(billingClientClass, "newBuilder", Context.class);
                    Method enablePendingMethod = ReflectionUtils.findMethod(builderClass, "enablePendingPurchases");
                    Method setListenerMethod = ReflectionUtils.findMethod(builderClass, "setListener", updatedListenerClass);
                    Method buildMethod = ReflectionUtils.findMethod(builderClass, "build");
                    if (newBuilderMethod != null && enablePendingMethod != null && setListenerMethod != null && buildMethod != null) {
                        // The builder calls run in the order newBuilder(context), setListener,
                        // enablePendingPurchases and build, and each step uses the object the
                        // previous one returned, so any null result stops the chain with
                        // billingClient set to null.
                        Object builder = ReflectionUtils.invokeMethod(billingClientClass, null, newBuilderMethod, context);
                        if (builder != null) {
                            Object[] listenerArgs = new Object[1];
                            // A dynamic proxy supplies the required purchases-updated listener, so
                            // the code needs no compiled reference to the library's listener
                            // interface.
                            listenerArgs[0] = Proxy.newProxyInstance(updatedListenerClass.getClassLoader(),
                                    new Class[]{updatedListenerClass}, new ListenerInvocationHandler(0));
                            Object withListener = ReflectionUtils.invokeMethod(builderClass, builder, setListenerMethod, listenerArgs);
                            Object withPending;
                            if (withListener != null
                                    && (withPending = ReflectionUtils.invokeMethod(builderClass, withListener, enablePendingMethod)) != null) {
                                billingClient = ReflectionUtils.invokeMethod(builderClass, withPending, buildMethod);
                            } else {
                                billingClient = null;
                            }
                        } else {
                            billingClient = null;
                        }
                    } else {
                        billingClient = null;
                    }
                } else {
                    billingClient = null;
                }
                // This message differs from the one logged when the class or method lookups fail,
                // so the log shows which stage failed.
                if (billingClient == null) {
                    io.sentry.android.core.w0.l(BillingClientWrapper.getTag(),
                            "Failed to build a Google Play billing library wrapper for in-app purchase auto-logging");
                    return null;
                }
                BillingClientWrapper wrapper = new BillingClientWrapper(billingClient, billingClientClass, skuDetailsClass,
                        historyRecordClass, skuDetailsListenerClass, historyListenerClass, skuDetailsJsonMethod,
                        historyJsonMethod, querySkuDetailsMethod, queryHistoryMethod, paramsWrapper);
                // The new wrapper is published through the static instance field and then read
                // back, both under the CrashShield guard; if the class is flagged or either access
                // throws, null is returned even though a client was built.
                if (!CrashShield.crashingObjects.contains(BillingClientWrapper.class)) {
                    try {
                        BillingClientWrapper.instance = wrapper;
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(BillingClientWrapper.class, e);
                    }
                }
                if (!CrashShield.crashingObjects.contains(BillingClientWrapper.class)) {
                    try {
                        return BillingClientWrapper.instance;
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(BillingClientWrapper.class, e);
                    }
                }
                return null;
            }
            io.sentry.android.core.w0.l(BillingClientWrapper.getTag(),
                    "Failed to create Google Play billing library wrapper for in-app purchase auto-logging");
            return null;
        }
        io.sentry.android.core.w0.l(BillingClientWrapper.getTag(),
                "Failed to create Google Play billing library wrapper for in-app purchase auto-logging");
        return null;
    }

    public static String encodePacket(Packet packet) {
        // Fields are joined with no separators other than "-" after the attachment count and ","
        // after the namespace; type 2, namespace "/chat", id 7 and data [1] give "2/chat,7[1]".
        StringBuilder builder = new StringBuilder("" + packet.type);
        int type = packet.type;
        // Binary packet types carry the attachment count.
        if (5 == type || 6 == type) {
            builder.append(packet.attachments);
            builder.append("-");
        }
        String nsp = packet.nsp;
        // A null, empty or "/" namespace is the default and is left out entirely.
        if (nsp != null && nsp.length() != 0 && !"/".equals(packet.nsp)) {
            builder.append(packet.nsp);
            builder.append(",");
        }
        int id = packet.id;
        // A negative id means there is none, so nothing is written for it.
        if (id >= 0) {
            builder.append(id);
        }
        Object data = packet.data;
        if (data != null) {
            builder.append(data);
        }
        Logger logger = PacketParser.logger;
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("encoded " + packet + " as " + builder);
        }
        return builder.toString();
    }

    /**
     * Walks NamedMode.entries in order and stops at the first entry whose key equals s.
     */
    public static NamedMode modeFromKey(String s) {
        EnumEntryList entries = NamedMode.entries;
        EntryIterator iterator = StringBuilderHelpers.iteratorOf(entries, entries);
        Object current;
        do {
            if (!iterator.hasNext()) {
                current = null;
                break;
            }
            current = iterator.next();
        } while (!((NamedMode) current).key.equals(s));
        NamedMode mode = (NamedMode) current;
        // A key that matches no entry, including a null key, falls back to NamedMode.Clear instead
        // of returning null.
        if (mode == null) {
            return NamedMode.Clear;
        }
        return mode;
    }

    /**
     * Like the other two cache getters, this returns null when CrashShield has flagged
     * BillingClientWrapper or the read throws, so callers must handle null.
     */
    public static ConcurrentHashMap getPurchaseDetailsCache() {
        if (CrashShield.crashingObjects.contains(BillingClientWrapper.class)) {
            return null;
        }
        try {
            return BillingClientWrapper.purchaseDetailsCache;
        } catch (Throwable e) {
            CrashShield.handleThrowable(BillingClientWrapper.class, e);
            return null;
        }
    }

    /**
     * Holds UnmanagedSessionReceiver's monitor while checking, and throws ClassCastException when
     * a non-null entry exists for id; otherwise it returns normally.
     */
    public static void ensureNoSession(int id) {
        synchronized (UnmanagedSessionReceiver.a) {
            if (UnmanagedSessionReceiver.b.get(id) != null) {
                throw new ClassCastException();
            }
        }
    }

    public static ConcurrentHashMap getHistoryDetailsCache() {
        if (CrashShield.crashingObjects.contains(BillingClientWrapper.class)) {
            return null;
        }
        try {
            return BillingClientWrapper.historyDetailsCache;
        } catch (Throwable e) {
            CrashShield.handleThrowable(BillingClientWrapper.class, e);
            return null;
        }
    }

    public static ConcurrentHashMap getSkuDetailsCache() {
        if (CrashShield.crashingObjects.contains(BillingClientWrapper.class)) {
            return null;
        }
        try {
            return BillingClientWrapper.skuDetailsCache;
        } catch (Throwable e) {
            CrashShield.handleThrowable(BillingClientWrapper.class, e);
            return null;
        }
    }

    /**
     * Each source subtype maps to the target subtype with the same suffix; only Epsilon and Zeta
     * pass their value across, and all the others produce a fresh object with no data.
     */
    public static TargetMode toTargetMode(SourceMode source) {
        if (source instanceof SourceAlpha) {
            return new TargetAlpha();
        }
        if (source instanceof SourceGamma) {
            return new TargetGamma();
        }
        if (source instanceof SourceIota) {
            return new TargetIota();
        }
        if (source instanceof SourceKappa) {
            return new TargetKappa();
        }
        if (source instanceof SourceEpsilon) {
            return new TargetEpsilon(((SourceEpsilon) source).value);
        }
        if (source instanceof SourceZeta) {
            return new TargetZeta(((SourceZeta) source).value);
        }
        if (source instanceof SourceEta) {
            return new TargetEta();
        }
        if (source instanceof SourceTheta) {
            return new TargetTheta();
        }
        if (source instanceof SourceDelta) {
            return new TargetDelta();
        }
        // Any subtype not tested above, and also null because instanceof is false for null, ends
        // in NoWhenBranchMatchedException.
        if (!(source instanceof SourceBeta)) {
            throw new NoWhenBranchMatchedException();
        }
        return new TargetBeta();
    }

    /**
     * Builds the output counterpart of each input subtype; Delta and Theta carry their value over,
     * and any unmatched input, including null, throws NoWhenBranchMatchedException.
     */
    public static OutputState toOutputState(InputState input) {
        if (input instanceof InputBeta) {
            return new OutputBeta();
        }
        if (input instanceof InputGamma) {
            return new OutputGamma();
        }
        if (input instanceof InputIota) {
            return new OutputIota();
        }
        if (input instanceof InputEpsilon) {
            return new OutputEpsilon();
        }
        if (input instanceof InputDelta) {
            return new OutputDelta(((InputDelta) input).value);
        }
        if (input instanceof InputTheta) {
            return new OutputTheta(((InputTheta) input).value);
        }
        if (input instanceof InputZeta) {
            return new OutputZeta();
        }
        if (input instanceof InputEta) {
            return new OutputEta();
        }
        if (!(input instanceof InputAlpha)) {
            throw new NoWhenBranchMatchedException();
        }
        return new OutputAlpha();
    }

    // Rotates the array by 90 degrees.
    public static byte[][] rotateArray(byte[][] source) {
        // The rotation is clockwise: source[row][col] moves to rotated[col][height - 1 - row], so
        // the 2 by 3 array [[a,b,c],[d,e,f]] becomes [[d,a],[e,b],[f,c]]. The source must be
        // non-empty and rectangular.
        int width = source[0].length;
        int height = source.length;
        int[] dimensions = new int[2];
        dimensions[1] = height;
        dimensions[0] = width;
        // The result has the source width as its row count and the source height as its row
        // length.
        byte[][] rotated = (byte[][]) Array.newInstance(byte.class, dimensions);
        for (int row = 0; row < source.length; row++) {
            int target = source.length - row - 1;
            for (int column = 0; column < source[0].length; column++) {
                rotated[column][target] = source[row][column];
            }
        }
        return rotated;
    }

    @Override
    public Object awaitResult(Task task) {
        // Ignores the task and returns null without waiting on it.
        return null;
    }

    @Override
    public Object map(ExternalItem values) {
        // Returns the wrapped value unchanged.
        return values.value;
    }

    @Override
    public Object getValue() {
        // Each branch reads the registry list and, in most branches, calls the shared supplier
        // before reading its flag, so that state is touched before the flag value is fetched.
        switch (this.kind) {
            case 25: {
                List flags = MeasurementFlagRegistry.flags;
                FlagSupplierHolder.supplier.get();
                return (Long) FlagFactory.instance.longFlag("measurement.app_uninstalled_additional_ad_id_cache_time", 3600000L, 1).get();
            }
            case 26: {
                List flags = MeasurementFlagRegistry.flags;
                SgtmFlags sgtmFlags = (SgtmFlags) SgtmFlagsHolder.instance.supplier.value;
                return (String) SgtmFlagValues.stringFlag.get();
            }
            case 27: {
                List flags = MeasurementFlagRegistry.flags;
                FlagSupplierHolder.supplier.get();
                // The flag is stored as a Long and narrowed to int here, so the caller receives an
                // Integer, not a Long.
                return (int) ((Long) FlagFactory.instance.longFlag("measurement.upload.max_realtime_events_per_day", 10L, 74).get())
                        .longValue();
            }
            case 28: {
                List flags = MeasurementFlagRegistry.flags;
                FlagSupplierHolder.supplier.get();
                return (String) FlagFactory.instance.stringFlag(45, "measurement.sgtm.upload.backoff_http_codes", "404,429,503,504").get();
            }
            // Covers every kind not listed above, including 24, 29 and the 5 set by the
            // two-argument constructor.
            default: {
                List flags = MeasurementFlagRegistry.flags;
                FlagSupplierHolder.supplier.get();
                return (int) ((Long) FlagFactory.instance.longFlag("measurement.sgtm.upload.max_queued_batches", 5000L, 47).get())
                        .longValue();
            }
        }
    }

    @Override
    public void readSamples(MediaExtractor extractor, Object source) throws IOException {
        // The source must be an AssetFileDescriptor or the cast throws; passing its start offset
        // and length keeps the extractor inside that asset's slice of the file.
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
        extractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public BitMatrix encode(String str, int format, EnumMap enumMap) {
        try {
            // Format 11 is the only one accepted; any other value throws, with the format's name
            // in the message.
            if (format != 11) {
                throw new IllegalArgumentException("Can only encode PDF_417, but got ".concat(BarcodeFormatNames.nameOf(format)));
            }
            EncodeHintType compactHint = EncodeHintType.PDF417_COMPACT;
            boolean compact;
            // Each hint is read through toString and parsed, so a value whose text does not parse
            // throws, for example a non-numeric margin.
            if (enumMap.containsKey(compactHint)) {
                compact = Boolean.valueOf(enumMap.get(compactHint).toString());
            } else {
                compact = false;
            }
            EncodeHintType compactionHint = EncodeHintType.PDF417_COMPACTION;
            // Without a compaction hint the value 1 is used, and ComposerGroups.compactionMode
            // then turns it into the mode number tested below.
            int compaction = enumMap.containsKey(compactionHint) ? PDF417HighLevelEncoder.parseCompaction(enumMap.get(compactionHint).toString()) : 1;
            EncodeHintType dimensionsHint = EncodeHintType.PDF417_DIMENSIONS;
            if (enumMap.containsKey(dimensionsHint)) {
                enumMap.get(dimensionsHint).getClass();
                throw new ClassCastException();
            }
            EncodeHintType marginHint = EncodeHintType.MARGIN;
            int margin;
            // The margin defaults to 30 cells on each side when no hint is given and is applied
            // only at the end in toBitMatrix.
            if (enumMap.containsKey(marginHint)) {
                margin = Integer.parseInt(enumMap.get(marginHint).toString());
            } else {
                margin = 30;
            }
            EncodeHintType errorCorrectionHint = EncodeHintType.ERROR_CORRECTION;
            int level;
            // The error correction level defaults to 2 and is also the row index into the
            // coefficient table used below.
            if (enumMap.containsKey(errorCorrectionHint)) {
                level = Integer.parseInt(enumMap.get(errorCorrectionHint).toString());
            } else {
                level = 2;
            }
            EncodeHintType charsetHint = EncodeHintType.CHARACTER_SET;
            Charset charset;
            if (enumMap.containsKey(charsetHint)) {
                charset = Charset.forName(enumMap.get(charsetHint).toString());
            } else {
                charset = null;
            }
            // Levels outside 0 to 8 are rejected here, before any codewords are built.
            if (level < 0 || level > 8) {
                throw new IllegalArgumentException("Error correction level must be between 0 and 8!");
            }
            // Addition binds tighter than the shift, so this is 2 to the power of level + 1: level
            // 2 gives 8 error codewords and level 8 gives 512.
            int errorCount = 1 << level + 1;
            Charset defaultCharset = ByteEncoder.DEFAULT_CHARSET;
            StringBuilder sb = new StringBuilder(str.length());
            // A missing charset uses the default charset and adds no designator; a charset equal
            // to the default adds none either.
            if (charset == null) {
                charset = defaultCharset;
            } else if (!defaultCharset.equals(charset)) {
                // Emit an ECI designator for a non-default charset.
                String charsetName = charset.name();
                CharsetEntry charsetEntry = (CharsetEntry) CharsetEntry.byName.get(charsetName);
                if (charsetEntry != null) {
                    // Small ECI numbers take one codeword after the marker; up to 810899 they take
                    // two, eci / 900 - 1 and eci % 900, so ECI 1000 becomes 0 and 100. A charset
                    // with no table entry gets no designator at all.
                    int eci = charsetEntry.values[0];
                    if (eci >= 0 && eci < 900) {
                        sb.append('\u039f');
                        sb.append((char) eci);
                    } else if (eci < 810900) {
                        sb.append('\u039e');
                        sb.append((char) (eci / 900 - 1));
                        sb.append((char) (eci % 900));
                    } else {
                        // ECI numbers from 811800 up cannot be written and abort the encode.
                        if (eci >= 811800) {
                            throw new WriterException("ECI number not in valid range from 0..811799, but was "
                                    .concat(String.valueOf(eci)));
                        }
                        sb.append('\u039d');
                        sb.append((char) (810900 - eci));
                    }
                }
            }
            int length = str.length();
            // Modes 1, 2 and 3 force text, byte or numeric compaction for the whole string; any
            // other value runs the automatic segmenter below.
            int compactionMode = ComposerGroups.compactionMode(compaction);
            if (compactionMode == 1) {
                ByteEncoder.appendText(str, 0, length, sb, 0);
            } else if (compactionMode == 2) {
                byte[] bytes = str.getBytes(charset);
                ByteEncoder.appendBytes(bytes.length, 1, sb, bytes);
            } else if (compactionMode == 3) {
                sb.append('\u0386');
                ByteEncoder.appendNumeric(0, length, str, sb);
            } else {
                // Automatic compaction: 0 = text, 1 = byte, 2 = numeric.
                int encodingMode = 0;
                int textSubmode = 0;
                int position = 0;
                // Each pass picks one segment at position, writes it and advances position past
                // it, so the loop ends once the whole string is written.
                while (position < length) {
                    int messageEnd = str.length();
                    int numericCount;
                    if (position < messageEnd) {
                        char charAt = str.charAt(position);
                        int digitIndex = position;
                        numericCount = 0;
                        // Counts the run of digits starting at position, stopping at the first
                        // non-digit or the end of the string.
                        while (charAt >= '0' && charAt <= '9' && digitIndex < messageEnd) {
                            numericCount++;
                            if (++digitIndex < messageEnd) {
                                charAt = str.charAt(digitIndex);
                            }
                        }
                    } else {
                        numericCount = 0;
                    }
                    // Runs of 13 or more digits always go to numeric compaction, preceded by its
                    // marker codeword, and reset the text submode.
                    if (numericCount >= 13) {
                        sb.append('\u0386');
                        ByteEncoder.appendNumeric(position, numericCount, str, sb);
                        position += numericCount;
                        encodingMode = 2;
                        textSubmode = 0;
                        continue;
                    }
                    int textEnd = str.length();
                    int textIndex = position;
                    int textCount;
                    // Extends over printable ASCII, tab, newline and carriage return, and over
                    // digit runs shorter than 13; it stops at a character outside that set or just
                    // before a run of 13 digits. For "AB" followed by 13 digits, textCount is 15 -
                    // 0 - 13 = 2.
                    while (true) {
                        if (textIndex < textEnd) {
                            char charAt = str.charAt(textIndex);
                            int digits = 0;
                            while (digits < 13 && charAt >= '0' && charAt <= '9' && textIndex < textEnd) {
                                digits++;
                                if (++textIndex < textEnd) {
                                    charAt = str.charAt(textIndex);
                                }
                            }
                            if (digits >= 13) {
                                textCount = textIndex - position - digits;
                                break;
                            }
                            if (digits > 0) {
                                continue;
                            }
                            char textChar = str.charAt(textIndex);
                            if (textChar == '\t' || textChar == '\n' || textChar == '\r'
                                    || textChar >= ' ' && textChar <= '~') {
                                textIndex++;
                                continue;
                            }
                        }
                        textCount = textIndex - position;
                        break;
                    }
                    // Text runs shorter than 5 go to byte compaction, unless the whole string is
                    // one short digit run: "123" has numericCount 3 equal to its length, so it is
                    // written as text.
                    if (textCount < 5 && numericCount != length) {
                        CharsetEncoder encoder = charset.newEncoder();
                        int byteEnd = str.length();
                        int byteIndex;
                        // The byte segment runs to the next run of 13 digits or to the end of the
                        // string, not to the next text run, and every character in it must be
                        // encodable in the charset or a WriterException is thrown.
                        for (byteIndex = position; byteIndex < byteEnd; byteIndex++) {
                            char charAt = str.charAt(byteIndex);
                            int digits = 0;
                            int next;
                            for (; digits < 13 && charAt >= '0' && charAt <= '9'; charAt = str.charAt(next)) {
                                digits++;
                                next = byteIndex + digits;
                                if (next >= byteEnd) {
                                    break;
                                }
                            }
                            if (digits >= 13) {
                                break;
                            }
                            char byteChar = str.charAt(byteIndex);
                            if (!encoder.canEncode(byteChar)) {
                                throw new WriterException("Non-encodable character detected: " + byteChar
                                        + " (Unicode: " + (int) byteChar + ")");
                            }
                        }
                        int byteCount = byteIndex - position;
                        // At least one character is taken so position always advances, even when a
                        // long digit run starts right here.
                        if (byteCount == 0) {
                            byteCount = 1;
                        }
                        int end = position + byteCount;
                        byte[] bytes = str.substring(position, end).getBytes(charset);
                        // A lone byte written while in text mode passes 0 as the mode and leaves
                        // encodingMode at text, so the following text does not need a new latch.
                        if (bytes.length == 1 && encodingMode == 0) {
                            ByteEncoder.appendBytes(1, 0, sb, bytes);
                        } else {
                            ByteEncoder.appendBytes(bytes.length, encodingMode, sb, bytes);
                            encodingMode = 1;
                            textSubmode = 0;
                        }
                        position = end;
                    } else {
                        // Coming back from byte or numeric mode needs the text latch codeword, and
                        // the submode restarts at 0.
                        if (encodingMode != 0) {
                            sb.append('\u0384');
                            textSubmode = 0;
                            encodingMode = 0;
                        }
                        // appendText returns the submode it ended in, which carries into the next
                        // text segment so that segment only switches submode when needed.
                        textSubmode = ByteEncoder.appendText(str, position, textCount, sb, textSubmode);
                        position += textCount;
                    }
                }
            }
            String encoded = sb.toString();
            int dataLength = encoded.length();
            // Choose the column and row count whose aspect ratio is closest to 3.
            float bestRatio = 0.0F;
            int[] dimensions = null;
            for (int columns = 2; columns <= 30; columns++) {
                // This rounds up: with 50 codewords needed and 4 columns, 50 / 4 = 12 and 4 * 13 <
                // 54, so rows becomes 13, the ceiling of 50 / 4.
                int needed = dataLength + 1 + errorCount;
                int rows = needed / columns;
                int moreRows = rows + 1;
                if (columns * moreRows < needed + columns) {
                    rows = moreRows;
                }
                // Rows only shrink as columns grow, so once fewer than 2 rows are needed, no later
                // column count can fit either.
                if (rows < 2) {
                    break;
                }
                if (rows <= 30) {
                    float ratio = (columns * 17 + 69) * 0.357F / (rows * 2.0F);
                    // Keeps the shape whose ratio is closest to 3, and a later column count wins a
                    // tie. With 20 data codewords at level 2, 29 are needed and 4 columns by 8
                    // rows gives a ratio of about 3.06, the closest.
                    if (dimensions == null || !(Math.abs(ratio - 3.0F) > Math.abs(bestRatio - 3.0F))) {
                        dimensions = new int[]{columns, rows};
                        bestRatio = ratio;
                    }
                }
            }
            // When no shape fit the 30-row limit, 2 by 2 is used only if 2 columns would need
            // fewer than 2 rows; otherwise the message is rejected as too large.
            if (dimensions == null) {
                int needed = dataLength + 1 + errorCount;
                int rows = needed / 2;
                int moreRows = rows + 1;
                if ((2 * moreRows < needed + 2 ? moreRows : rows) < 2) {
                    dimensions = new int[]{2, 2};
                }
            }
            if (dimensions == null) {
                throw new WriterException("Unable to fit message in columns");
            }
            int columns = dimensions[0];
            int rows = dimensions[1];
            // Padding fills the grid exactly: in the 4 by 8 example the capacity is 32 - 8 = 24,
            // and 24 - 20 - 1 leaves 3 padding codewords.
            int capacity = columns * rows - errorCount;
            int padCount;
            if (capacity > dataLength + 1) {
                padCount = capacity - dataLength - 1;
            } else {
                padCount = 0;
            }
            // The data, the length codeword and the error codewords together may not exceed 929
            // codewords.
            if (dataLength + errorCount + 1 > 929) {
                throw new WriterException("Encoded message contains too many code words, message too big (" + str.length()
                        + " bytes)");
            }
            int totalLength = dataLength + padCount + 1;
            StringBuilder dataBuilder = new StringBuilder(totalLength);
            // The first codeword holds the length of the data block including itself and the
            // padding, 24 in the example above.
            dataBuilder.append((char) totalLength);
            dataBuilder.append(encoded);
            // Padding reuses the same codeword that latches back to text mode.
            for (int pad = 0; pad < padCount; pad++) {
                dataBuilder.append('\u0384');
            }
            String dataCodewords = dataBuilder.toString();
            int[][] coefficients = ErrorCodewords.coefficients;
            if (level < 0 || level > 8) {
                throw new IllegalArgumentException("Error correction level must be between 0 and 8!");
            }
            // Reed-Solomon error correction codewords over GF(929).
            char[] errorCodewords = new char[errorCount];
            int dataCount = dataCodewords.length();
            // Polynomial division: each data codeword is added to the top register, and that
            // feedback times the level's coefficients shifts through the registers modulo 929.
            for (int index = 0; index < dataCount; index++) {
                char charAt = dataCodewords.charAt(index);
                int k = errorCount - 1;
                int t1 = (charAt + errorCodewords[k]) % 929;
                for (; k > 0; k--) {
                    int t2 = 929 - coefficients[level][k] * t1 % 929;
                    errorCodewords[k] = (char) ((errorCodewords[k - 1] + t2) % 929);
                }
                errorCodewords[0] = (char) ((929 - t1 * coefficients[level][0] % 929) % 929);
            }
            StringBuilder errorBuilder = new StringBuilder(errorCount);
            // Writes the registers from the highest index down and replaces each non-zero value c
            // with 929 - c, so the stored remainder is negated before it follows the data.
            for (int k = errorCount - 1; k >= 0; k--) {
                char codeword = errorCodewords[k];
                if (codeword != '\0') {
                    errorCodewords[k] = (char) (929 - codeword);
                }
                errorBuilder.append(errorCodewords[k]);
            }
            String errorString = errorBuilder.toString();
            SymbolGrid symbolGrid = new SymbolGrid(rows, columns);
            String fullCodewords = StringBuilderHelpers.concatPairPlain(dataCodewords, errorString);
            int[][] patterns = ContentRenderer.patterns;
            // One shared index walks data and error codewords row by row; for a shape chosen by
            // the loop, data plus error codewords equal rows times columns, 24 + 8 = 32 in the
            // example.
            int codewordIndex = 0;
            for (int y = 0; y < rows; y++) {
                // Rows cycle through three clusters, and each cluster draws from its own pattern
                // table.
                int cluster = y % 3;
                symbolGrid.row++;
                // Start pattern
                ContentRenderer.writeBits(130728, 17, symbolGrid.cursor());
                int rowBase = y / 3 * 30;
                int leftIndicator;
                int rightIndicator;
                // Each indicator codeword is the row group base, 30 per group of three rows, plus
                // one of three values: (rows - 1) / 3, columns - 1, or level * 3 + (rows - 1) % 3.
                // For 8 rows, 4 columns and level 2, row 0 gets left 2 and right 3, row 1 gets
                // left 7 and right 2, and row 3 gets left 32 and right 33.
                if (cluster == 0) {
                    leftIndicator = (rows - 1) / 3 + rowBase;
                    rightIndicator = columns - 1 + rowBase;
                } else if (cluster != 1) {
                    leftIndicator = columns - 1 + rowBase;
                    rightIndicator = level * 3 + rowBase + (rows - 1) % 3;
                } else {
                    leftIndicator = level * 3 + rowBase + (rows - 1) % 3;
                    rightIndicator = (rows - 1) / 3 + rowBase;
                }
                ContentRenderer.writeBits(patterns[cluster][leftIndicator], 17, symbolGrid.cursor());
                for (int x = 0; x < columns; x++) {
                    ContentRenderer.writeBits(patterns[cluster][fullCodewords.charAt(codewordIndex)], 17, symbolGrid.cursor());
                    codewordIndex++;
                }
                // In compact mode the right indicator is dropped and the stop is a single module
                // instead of the 18-module pattern.
                if (compact) {
                    ContentRenderer.writeBits(260649, 1, symbolGrid.cursor());
                } else {
                    ContentRenderer.writeBits(patterns[cluster][rightIndicator], 17, symbolGrid.cursor());
                    ContentRenderer.writeBits(260649, 18, symbolGrid.cursor());
                }
            }
            // The first render at one module wide and four high only measures the shape; a symbol
            // taller than it is wide is rotated so the longer side runs across.
            byte[][] render = symbolGrid.render(1, 4);
            boolean rotated;
            if (render[0].length < render.length) {
                render = rotateArray(render);
                rotated = true;
            } else {
                rotated = false;
            }
            // Picks the largest whole scale that keeps both sides within 200 modules; a render 120
            // wide and 40 high gives 200 / 120 = 1 and 200 / 40 = 5, so the scale is 1 and the
            // unscaled render is used.
            int scale = 200 / render[0].length;
            int scaleY = 200 / render.length;
            if (scale >= scaleY) {
                scale = scaleY;
            }
            if (scale > 1) {
                byte[][] scaled = symbolGrid.render(scale, scale << 2);
                return toBitMatrix(rotated ? rotateArray(scaled) : scaled, margin);
            }
            return toBitMatrix(render, margin);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void readMetadata(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        // Same rule as readSamples: the source must be an AssetFileDescriptor, and only its offset
        // and length range of the file is given to the retriever.
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
