/*
 * Gathers several unrelated behaviours into one class whose int id picks a branch in findLink and
 * resolveValue; no other method reads id. The static helpers multiply an array, build a Record,
 * normalize labelled values, bucket a ratio into a level, attach a per-activity focus listener and
 * merge maps. The instance methods write GIF data, encode text as a scaled QR bit matrix, detect
 * scheme and www links, build a rounded-square path and read configuration flags. encodeQr runs in
 * one pass: choose a mode, build header and data bits, pick a version, pad, add Reed-Solomon
 * bytes, interleave, pick the mask with the lowest penalty, then scale. The only state beyond id
 * lives in static registries of other classes, such as TextFieldHelper.instances, which
 * attachFocusListener fills.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.tasks.Task;
import com.google.zxing.WriterException;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public class ViewState implements Marker32, ParserFactory, ErrorHandler2, DerivedInterface, OwnerReason, NodeStore2, SubtitleFactory, Transformer, ConfigSource, BarcodeWriter {
    /**
     * Selects behaviour only in findLink (18 versus anything else) and resolveValue (24, 26, 27,
     * 28, or the default branch for every other value).
     */
    public final int id;
    /**
     * resolveValue uses these shared instances with ids 24 to 29; ids 25 and 29 both fall to its
     * default branch.
     */
    public static final ViewState BOOLEAN_HANDLER = new ViewState(24);
    public static final ViewState DELAY_HANDLER = new ViewState(28);
    public static final ViewState INT_HANDLER = new ViewState(25);
    public static final ViewState LONG_HANDLER = new ViewState(29);
    public static final ViewState STRING_HANDLER = new ViewState(26);
    public static final ViewState URL_HANDLER = new ViewState(27);

    public ViewState(int id) {
        this.id = id;
    }

    /**
     * Ignores value and always gives id 0, so findLink takes its www branch and resolveValue its
     * default branch.
     */
    public ViewState(boolean value) {
        this(0);
    }

    /**
     * Multiplies all elements left to right with int arithmetic, so products past the int range
     * wrap silently; for example {2, 3, 4} gives 24, and a one-element array returns that element
     * unchanged.
     */
    public static final int product(int[] values) {
        if (values.length == 0) {
            throw new UnsupportedOperationException("Empty array can't be reduced.");
        }

        int acc = values[0];
        // Walks indices 1 to length-1 step 1, the range after the seed element; for a one-element
        // array the range is empty.
        kotlin.ranges.a ranges = new IntRange(1, values.length - 1, 1);
        int last = ranges.b;
        int step = ranges.c;
        // atLast is true only when the range is empty (last below 1), which skips the loop and
        // leaves acc as values[0].
        boolean atLast = step > 0 ? 1 > last : 1 < last ? true : false;
        int index = atLast ? last : 1;
        boolean hasNext = atLast ? false : true;

        while (hasNext) {
            int next;
            // Reaching last clears hasNext, so the element at last is still multiplied and the
            // loop then stops.
            if (index == last) {
                if (!hasNext) {
                    throw new NoSuchElementException();
                }

                hasNext = false;
                next = index;
            } else {
                next = index + step;
            }
            acc *= values[index];
            index = next;
        }

        return acc;
    }

    /**
     * Wraps name with Name.of before building the Record; zone, type and address are passed
     * through as given.
     */
    public static final Record newRecord(String zone, String name, String type, String address) {
        ArrayList records = Registry.records;
        return new Record(zone, Name.of(name), type, address);
    }

    /**
     * Stores value under label in ipsCache after a label-specific rewrite for "r3" to "r6"; any
     * other label is stored unchanged, and an existing entry for the same label is overwritten.
     */
    public static final void normalizeEntry(String label, String value, HashMap ipsCache) {
        HashMap instances = TextFieldHelper.instances;
        // Switching on hashCode and then checking equals matches the exact label; for example
        // "r3".hashCode() is 114 * 31 + 51 = 3585.
        switch(label.hashCode()) {
            case 3585:
                // Collapses value to "m" when any of the three tests against "m", "b" or "ge"
                // passes, otherwise to "f".
                if (label.equals("r3")) {
                    value = kotlin.text.c.n(value, "m", false) || kotlin.text.c.n(value, "b", false) || kotlin.text.c.n(value, "ge", false) ? "m" : "f";
                }
                break;
            case 3586:
                if (label.equals("r4")) {
                    // Deletes every run of characters outside a to z, so "Ab-12cd" becomes "bcd".
                    value = new Regex("[^a-z]+").replace(value, "");
                }
                break;
            case 3587:
                if (label.equals("r5")) {
                    value = new Regex("[^a-z]+").replace(value, "");
                }
                break;
            case 3588:
                // When the test against "-" passes, keeps only the first element of the array that
                // the "-" regex yields.
                if (label.equals("r6") && StringsKt.x(value, "-", false)) {
                    value = ((String[])(new Regex("-")).g(value).toArray(new String[0]))[0];
                }
        }

        ipsCache.put(label, value);
    }

    public static boolean isSupported(Name zone) {
        return Registry.supported.contains(zone);
    }

    /**
     * Maps relative within 0..maximum to five levels; the two checks for the ends run before any
     * division, so relative 0 with maximum 0 returns Level0.
     */
    public static LevelEnum levelFor(int relative, int maximum) {
        if (relative == 0) {
            return LevelEnum.Level0;
        } else if (relative == maximum) {
            return LevelEnum.Level4;
        } else {
            // Float division never throws; for example relative 3 of maximum 10 gives 0.3, which
            // is above 0.25 and at most 0.5, so Level2.
            float ratio = (float)relative / maximum;
            return ratio <= 0.25F ? LevelEnum.Level1 : (ratio <= 0.5F ? LevelEnum.Level2 : LevelEnum.Level3);
        }
    }

    /**
     * Keeps at most one TextFieldHelper per activity hash code and registers it as a global
     * focus-change listener on the activity's root view once. Every step is skipped when
     * FailureRegistry.reportedThrowables already holds the helper class, and failures go to
     * reportCrash instead of propagating.
     */
    public static void attachFocusListener(Activity activity) {
        int activityKey = activity.hashCode();
        boolean disabled = FailureRegistry.reportedThrowables.contains(TextFieldHelper.class);
        Map instances = null;
        if (!disabled) {
            try {
                instances = TextFieldHelper.instances;
            } catch (Throwable e) {
                FailureRegistry.reportCrash(TextFieldHelper.class, e);
            }
        }
        if (instances == null) {
            return;
        }
        // Two activities with equal hash codes would share one helper, because the map is keyed
        // only by hashCode.
        Integer key = activityKey;
        Object existing = instances.get(key);
        // Creates and stores the helper lazily on the first call for an activity; later calls
        // reuse it.
        if (existing == null) {
            existing = new TextFieldHelper(activity);
            instances.put(key, existing);
        }
        TextFieldHelper helper = (TextFieldHelper) existing;
        Set reported = FailureRegistry.reportedThrowables;
        if (!reported.contains(TextFieldHelper.class)) {
            try {
                // Skips the individual helper when it was reported before, even if the class
                // itself was not.
                if (!reported.contains(helper)) {
                    try {
                        // getAndSet makes registration happen at most once per helper, even across
                        // repeated calls; a missing root view or a dead observer still leaves the
                        // flag set.
                        if (!helper.attached.getAndSet(true)) {
                            View rootView = SizeModifiers.getRootView((Activity) helper.activityRef.get());
                            if (rootView != null) {
                                ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
                                // A ViewTreeObserver that is no longer alive throws when listeners
                                // are added, so the check avoids that.
                                if (viewTreeObserver.isAlive()) {
                                    viewTreeObserver.addOnGlobalFocusChangeListener(helper);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        FailureRegistry.reportCrash(helper, e);
                    }
                }
            } catch (Throwable e) {
                FailureRegistry.reportCrash(TextFieldHelper.class, e);
            }
        }
    }

    /**
     * Returns target itself when other is empty; otherwise returns target, or a mutable copy of it
     * when it is not mutable, with every entry of other put into it. Keys present in both maps
     * take other's value.
     */
    public static final SafeMap mergeMaps(Object target, Object other) {
        SafeMap fastMap = (SafeMap) target;
        AbstractMap additions = (SafeMap) other;
        if (!additions.isEmpty()) {
            // Copying first keeps a non-mutable target unchanged; callers must use the returned
            // map, not target.
            if (!fastMap.isMutable) {
                fastMap = fastMap.mutableCopy();
            }

            fastMap.ensureMutable();
            if (!additions.isEmpty()) {
                fastMap.putAll(additions);
            }
        }

        return fastMap;
    }

    /**
     * Reports a fixed cost of 1 whatever the options.
     */
    @Override
    public int getCost(Options options) {
        return 1;
    }

    /**
     * Writes the GIF bytes held by the resource to file, returning true on success and false on
     * IOException.
     */
    @Override
    public boolean writeGifData(Object resource, File file, Options options) {
        GifDrawable gifDrawable = (GifDrawable) ((ValueHolder33) resource).get();
        try {
            // asReadOnlyBuffer shares content but has its own position, so writing does not move
            // the original buffer's position.
            FileIo.writeBuffer(((BufferOwner) gifDrawable.state.owner).frameState.buffer.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            // Level 5 is Log.WARN, so the failure is logged only when that tag is loggable at
            // warning level; the false result is returned either way.
            if (Log.isLoggable("GifEncoder", 5)) {
                io.sentry.android.core.w0.n("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    /**
     * Intentionally does nothing with the new bounds.
     */
    public void onBoundsChanged(Measure2 measure, int left, int top) {
    }

    /**
     * Encodes contents as a QR symbol and returns a bit matrix at least 200 modules wide and high.
     * params can set the error correction level, margin, character set, GS1 flag and version.
     * Every failure, including checked WriterException, leaves through rethrow unchanged.
     */
    @Override
    public QrBitMatrix encodeQr(String contents, int format, EnumMap params) {
        try {
            int[] alphanumericTable = AlphanumTable.table;
            if (contents.isEmpty()) {
                throw new IllegalArgumentException("Found empty contents");
            }
            // Only format value 12 is accepted; any other value throws with that format's name.
            if (format != 12) {
                throw new IllegalArgumentException("Can only encode QR_CODE, but got ".concat(StringBuilderUtil.formatName(format)));
            }

            // error correction level as 1..4 for L, M, Q, H
            QrEncodeHint errorCorrectionHint = QrEncodeHint.ERROR_CORRECTION;
            int errorCorrectionLevel;
            // With no hint the level is 1 (L); a name other than L, M, Q or H throws
            // IllegalArgumentException.
            if (params.containsKey(errorCorrectionHint)) {
                String levelName = params.get(errorCorrectionHint).toString();
                if (levelName == null) {
                    throw new NullPointerException("Name is null");
                }
                if (!levelName.equals("L")) {
                    if (levelName.equals("M")) {
                        errorCorrectionLevel = 2;
                    } else if (levelName.equals("Q")) {
                        errorCorrectionLevel = 3;
                    } else {
                        if (!levelName.equals("H")) {
                            throw new IllegalArgumentException("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel."
                                    .concat(levelName));
                        }
                        errorCorrectionLevel = 4;
                    }
                } else {
                    errorCorrectionLevel = 1;
                }
            } else {
                errorCorrectionLevel = 1;
            }

            QrEncodeHint marginHint = QrEncodeHint.MARGIN;
            int quietZone;
            // The margin is the quiet zone in modules on each side; it defaults to 4 and is scaled
            // later with the modules.
            if (params.containsKey(marginHint)) {
                quietZone = Integer.parseInt(params.get(marginHint).toString());
            } else {
                quietZone = 4;
            }

            QrEncodeHint characterSetHint = QrEncodeHint.CHARACTER_SET;
            boolean hasCharacterSet = params.containsKey(characterSetHint);
            String encoding;
            // Without a hint the text is encoded as ISO-8859-1, and no ECI header is written,
            // because that header needs hasCharacterSet.
            if (hasCharacterSet) {
                encoding = params.get(characterSetHint).toString();
            } else {
                encoding = "ISO-8859-1";
            }

            boolean isShiftJis = "Shift_JIS".equals(encoding);
            EncodingMode byteMode = EncodingMode.BYTE;
            EncodingMode mode;
            chooseMode: {
                notKanji: {
                    // Kanji mode is tried only for Shift_JIS. Every two-byte pair must have a lead
                    // byte in 129..159 or 224..235; an odd byte count or any other lead byte falls
                    // through to the scan below.
                    if (isShiftJis) {
                        byte[] sjisBytes;
                        try {
                            sjisBytes = contents.getBytes("Shift_JIS");
                        } catch (UnsupportedEncodingException e) {
                            break notKanji;
                        }
                        int length = sjisBytes.length;
                        if (length % 2 == 0) {
                            for (int i = 0; i < length; i += 2) {
                                int lead = sjisBytes[i] & 0xff;
                                if ((lead < 129 || lead > 159) && (lead < 224 || lead > 235)) {
                                    break notKanji;
                                }
                            }
                            mode = EncodingMode.KANJI;
                            break chooseMode;
                        }
                    }
                }
                // Scans every char. Digits only gives NUMERIC; digits plus alphanumeric-table
                // chars gives ALPHANUMERIC; the first char outside both sets stops the scan and
                // gives BYTE.
                int i = 0;
                boolean hasAlphanumeric = false;
                boolean hasNumeric = false;
                while (true) {
                    if (i < contents.length()) {
                        char c = contents.charAt(i);
                        if (c >= '0' && c <= '9') {
                            hasNumeric = true;
                            i++;
                            continue;
                        }
                        // The table is indexed only for chars below '`' (96); higher chars count
                        // as -1, meaning not alphanumeric.
                        if ((c < '`' ? alphanumericTable[c] : -1) != -1) {
                            hasAlphanumeric = true;
                            i++;
                            continue;
                        }
                    } else {
                        if (hasAlphanumeric) {
                            mode = EncodingMode.ALPHANUMERIC;
                            break;
                        }
                        if (hasNumeric) {
                            mode = EncodingMode.NUMERIC;
                            break;
                        }
                    }
                    // Reached either on a char that fits neither set or at the end with no digit
                    // and no alphanumeric char.
                    mode = byteMode;
                    break;
                }
            }

            int[] characterCountBits = mode.characterCountBits;
            QrBitBuffer headerBits = new QrBitBuffer();
            // The ECI header is mode indicator 7 in 4 bits followed by the charset's first value
            // in 8 bits; it is only emitted for byte mode with an explicit, known charset.
            if (mode == byteMode && hasCharacterSet) {
                EciTable eci = (EciTable) EciTable.byName.get(encoding);
                if (eci != null) {
                    headerBits.appendBits(7, 4);
                    headerBits.appendBits(eci.values[0], 8);
                }
            }

            QrEncodeHint gs1Hint = QrEncodeHint.GS1_FORMAT;
            // A true GS1 hint adds the 4-bit indicator 5 before the mode indicator.
            if (params.containsKey(gs1Hint) && Boolean.valueOf(params.get(gs1Hint).toString())) {
                headerBits.appendBits(5, 4);
            }

            // The header now ends with the 4-bit mode indicator; the character count is inserted
            // later, once the version and so the count width are known.
            headerBits.appendBits(mode.modeBits, 4);
            QrBitBuffer dataBits = new QrBitBuffer();
            // Ordinals 1, 2, 4 and 6 are the numeric, alphanumeric, byte and Kanji branches; any
            // other mode throws.
            switch (mode.ordinal()) {
                case 1: {
                    int length = contents.length();
                    int i = 0;
                    while (i < length) {
                        int digit = contents.charAt(i) - 48;
                        int thirdIndex = i + 2;
                        if (thirdIndex < length) {
                            // Three digits are packed into 10 bits. For "12345" the first pass
                            // appends 123, then the 7-bit branch appends 45.
                            dataBits.appendBits((contents.charAt(i + 1) - 48) * 10 + digit * 100 + (contents.charAt(thirdIndex) - 48), 10);
                            i += 3;
                            continue;
                        }
                        // Here digit is the char before i, so two leftover digits form one 7-bit
                        // value; a single leftover digit drops to the 4-bit append, after which i
                        // equals length and the loop ends.
                        if (++i < length) {
                            dataBits.appendBits(digit * 10 + (contents.charAt(i) - 48), 7);
                            i = thirdIndex;
                            continue;
                        }
                        dataBits.appendBits(digit, 4);
                    }
                    break;
                }
                case 2: {
                    int length = contents.length();
                    int i = 0;
                    while (i < length) {
                        char c1 = contents.charAt(i);
                        int code1;
                        if (c1 < '`') {
                            code1 = alphanumericTable[c1];
                        } else {
                            code1 = -1;
                        }
                        if (code1 == -1) {
                            throw new WriterException();
                        }
                        int next = i + 1;
                        if (next < length) {
                            char c2 = contents.charAt(next);
                            int code2;
                            if (c2 < '`') {
                                code2 = alphanumericTable[c2];
                            } else {
                                code2 = -1;
                            }
                            if (code2 == -1) {
                                throw new WriterException();
                            }
                            // Two alphanumeric codes share 11 bits as code1 * 45 + code2; an odd
                            // final char takes 6 bits. A char outside the table throws
                            // WriterException.
                            dataBits.appendBits(code1 * 45 + code2, 11);
                            i += 2;
                            continue;
                        }
                        dataBits.appendBits(code1, 6);
                        i = next;
                    }
                    break;
                }
                case 4: {
                    byte[] bytes;
                    try {
                        bytes = contents.getBytes(encoding);
                    } catch (UnsupportedEncodingException e) {
                        throw new WriterException(e);
                    }

                    // Each byte of the text in the chosen charset becomes 8 bits.
                    for (byte value : bytes) {
                        dataBits.appendBits(value, 8);
                    }
                    break;
                }
                case 6: {
                    byte[] bytes;
                    try {
                        bytes = contents.getBytes("Shift_JIS");
                    } catch (UnsupportedEncodingException e) {
                        throw new WriterException(e);
                    }

                    int length = bytes.length;
                    for (int i = 0; i < length; i += 2) {
                        // Joins each Shift_JIS byte pair into one code. The pair index i + 1 is in
                        // range because Kanji mode is chosen only for an even byte count.
                        int code = (bytes[i] & 0xff) << 8 | bytes[i + 1] & 0xff;
                        int subtraction = 33088;
                        int shifted;
                        // Codes 33088..40956 subtract 33088 and codes 57408..60351 subtract 49472;
                        // anything else throws "Invalid byte sequence".
                        if (code < 33088 || code > 40956) {
                            if (code < 57408 || code > 60351) {
                                shifted = -1;
                            } else {
                                subtraction = 49472;
                                shifted = code - subtraction;
                            }
                        } else {
                            shifted = code - subtraction;
                        }
                        if (shifted == -1) {
                            throw new WriterException("Invalid byte sequence");
                        }

                        // Packs the shifted code as high byte * 192 + low byte in 13 bits. For
                        // example bytes 147, 95 give code 37727, shifted 4639 = 18 * 256 + 31, so
                        // 18 * 192 + 31 = 3487.
                        dataBits.appendBits((shifted >> 8) * 192 + (shifted & 0xff), 13);
                    }
                    break;
                }
                default:
                    throw new WriterException("Invalid mode: ".concat(String.valueOf(mode)));
            }

            QrEncodeHint versionHint = QrEncodeHint.QR_VERSION;
            QrVersion version;
            if (!params.containsKey(versionHint)) {
                // estimate the size with version 1, then pick the smallest version that fits
                QrVersion provisional = QrVersion.forNumber(1);
                int headerSize = headerBits.size;
                int provisionalNumber = provisional.versionNumber;
                // The width of the count field depends on the version range: index 0 for versions
                // 1 to 9, 1 for 10 to 26, 2 for 27 to 40.
                int provisionalBits = characterCountBits[provisionalNumber <= 9 ? 0 : provisionalNumber <= 26 ? 1 : 2] + headerSize + dataBits.size;
                int candidate = 1;
                search: while (true) {
                    if (candidate > 40) {
                        throw new WriterException("Data too big");
                    }
                    QrVersion candidateVersion = QrVersion.forNumber(candidate);
                    int candidateTotal = candidateVersion.totalCodewords;
                    EcBlockGroup candidateGroup = candidateVersion.ecBlocks[IntHasher.toIndex(errorCorrectionLevel)];
                    int candidateEcPerBlock = candidateGroup.ecCodewordsPerBlock;
                    EcBlock[] candidateBlocks = (EcBlock[]) candidateGroup.blocks;
                    int candidateBlockCount = 0;
                    for (EcBlock block : candidateBlocks) {
                        candidateBlockCount += block.count;
                    }
                    // A version fits when its data codewords (total minus blocks times EC
                    // codewords per block) cover the bits rounded up to bytes; for example 100
                    // bits need (100 + 7) / 8 = 13 bytes.
                    if (candidateTotal - candidateBlockCount * candidateEcPerBlock >= (provisionalBits + 7) / 8) {
                        int candidateHeaderSize = headerBits.size;
                        int candidateNumber = candidateVersion.versionNumber;
                        // Recomputes the bit count with the count-field width of the first fitting
                        // candidate, then searches versions 1 to 40 again and keeps the first one
                        // that holds that count.
                        int bitsNeeded = characterCountBits[candidateNumber <= 9 ? 0 : candidateNumber <= 26 ? 1 : 2] + candidateHeaderSize + dataBits.size;
                        for (int number = 1; number <= 40; number++) {
                            version = QrVersion.forNumber(number);
                            int total = version.totalCodewords;
                            EcBlockGroup group = version.ecBlocks[IntHasher.toIndex(errorCorrectionLevel)];
                            int ecPerBlock = group.ecCodewordsPerBlock;
                            EcBlock[] blocks = (EcBlock[]) group.blocks;
                            int blockCount = 0;
                            for (EcBlock block : blocks) {
                                blockCount += block.count;
                            }
                            if (total - blockCount * ecPerBlock >= (bitsNeeded + 7) / 8) {
                                break search;
                            }
                        }
                        throw new WriterException("Data too big");
                    }
                    candidate++;
                }
            } else {
                // A requested version is used as is; if its data codewords cannot hold the
                // rounded-up bit count, encoding throws instead of growing the version.
                version = QrVersion.forNumber(Integer.parseInt(params.get(versionHint).toString()));
                int headerSize = headerBits.size;
                int number = version.versionNumber;
                int bitsNeeded = characterCountBits[number <= 9 ? 0 : number <= 26 ? 1 : 2] + headerSize + dataBits.size;
                int total = version.totalCodewords;
                EcBlockGroup group = version.ecBlocks[IntHasher.toIndex(errorCorrectionLevel)];
                int ecPerBlock = group.ecCodewordsPerBlock;
                EcBlock[] blocks = (EcBlock[]) group.blocks;
                int blockCount = 0;
                for (EcBlock block : blocks) {
                    blockCount += block.count;
                }
                bitsNeeded += 7;
                if (total - blockCount * ecPerBlock < bitsNeeded / 8) {
                    throw new WriterException("Data too big for requested version");
                }
            }

            int versionNumber = version.versionNumber;
            int totalCodewords = version.totalCodewords;
            QrBitBuffer headerAndDataBits = new QrBitBuffer();
            int headerSize = headerBits.size;
            headerAndDataBits.ensureCapacity(headerSize);
            for (int i = 0; i < headerSize; i++) {
                headerAndDataBits.appendBit(headerBits.get(i));
            }

            int numLetters;
            // Byte mode counts encoded bytes, since one char may take several bytes; the other
            // modes count chars.
            if (mode == byteMode) {
                numLetters = dataBits.sizeInBytes();
            } else {
                numLetters = contents.length();
            }

            int countBits = characterCountBits[versionNumber <= 9 ? 0 : versionNumber <= 26 ? 1 : 2];
            int limit = 1 << countBits;
            // The count must fit in countBits bits; for example 8 bits allow at most 255, and the
            // message reports that maximum.
            if (numLetters >= limit) {
                throw new WriterException(numLetters + " is bigger than " + --limit);
            }
            headerAndDataBits.appendBits(numLetters, countBits);
            int dataSize = dataBits.size;
            headerAndDataBits.ensureCapacity(headerAndDataBits.size + dataSize);
            for (int i = 0; i < dataSize; i++) {
                headerAndDataBits.appendBit(dataBits.get(i));
            }

            EcBlockGroup ecGroup = version.ecBlocks[IntHasher.toIndex(errorCorrectionLevel)];
            int ecCodewordsPerBlock = ecGroup.ecCodewordsPerBlock;
            EcBlock[] ecBlocks = (EcBlock[]) ecGroup.blocks;
            int blockCount = 0;
            for (EcBlock block : ecBlocks) {
                blockCount += block.count;
            }
            int numDataBytes = totalCodewords - blockCount * ecCodewordsPerBlock;
            // maxSize is the data capacity in bits; the padding below must fill it exactly.
            int maxSize = numDataBytes << 3;
            if (headerAndDataBits.size > maxSize) {
                throw new WriterException("data bits cannot fit in the QR Code" + headerAndDataBits.size + " > " + maxSize);
            }

            // terminator, byte alignment and padding bytes
            for (int i = 0; i < 4 && headerAndDataBits.size < maxSize; i++) {
                headerAndDataBits.appendBit(false);
            }
            // Up to four terminator zeros are added without passing capacity; then zeros fill the
            // last partial byte, for example 3 bits used means 5 zeros.
            int partialBits = headerAndDataBits.size & 7;
            if (partialBits > 0) {
                for (; partialBits < 8; partialBits++) {
                    headerAndDataBits.appendBit(false);
                }
            }
            // Pad bytes alternate 236 and 17 starting with 236; for example 5 missing bytes give
            // 236, 17, 236, 17, 236.
            int numPaddingBytes = numDataBytes - headerAndDataBits.sizeInBytes();
            for (int i = 0; i < numPaddingBytes; i++) {
                headerAndDataBits.appendBits((i & 1) == 0 ? 236 : 17, 8);
            }
            if (headerAndDataBits.size != maxSize) {
                throw new WriterException("Bits size does not equal capacity");
            }

            int numRsBlocks = 0;
            for (EcBlock block : ecBlocks) {
                numRsBlocks += block.count;
            }
            if (headerAndDataBits.sizeInBytes() != numDataBytes) {
                throw new WriterException("Number of bits and data bytes does not match");
            }

            // split into Reed-Solomon blocks and compute their error correction bytes
            ArrayList<EcBlockPair> blockPairs = new ArrayList<>(numRsBlocks);
            int dataBytesOffset = 0;
            int maxNumDataBytes = 0;
            int maxNumEcBytes = 0;
            for (int blockId = 0; blockId < numRsBlocks; blockId++) {
                int[] numDataBytesInBlock = new int[1];
                int[] numEcBytesInBlock = new int[1];
                if (blockId >= numRsBlocks) {
                    throw new WriterException("Block ID too large");
                }
                // Blocks are split into two groups whose data sizes differ by one byte while EC
                // bytes per block stay equal. For 134 codewords, 86 data bytes and 4 blocks: 2
                // blocks of 21 + 12 and 2 of 22 + 12, totalling 134.
                int numRsBlocksInGroup2 = totalCodewords % numRsBlocks;
                int numRsBlocksInGroup1 = numRsBlocks - numRsBlocksInGroup2;
                int numTotalBytesInGroup1 = totalCodewords / numRsBlocks;
                int numDataBytesInGroup1 = numDataBytes / numRsBlocks;
                int numDataBytesInGroup2 = numDataBytesInGroup1 + 1;
                int numEcBytesInGroup1 = numTotalBytesInGroup1 - numDataBytesInGroup1;
                int numEcBytesInGroup2 = numTotalBytesInGroup1 + 1 - numDataBytesInGroup2;
                // These checks throw when the version's table values cannot be split evenly this
                // way.
                if (numEcBytesInGroup1 != numEcBytesInGroup2) {
                    throw new WriterException("EC bytes mismatch");
                }
                if (numRsBlocks != numRsBlocksInGroup1 + numRsBlocksInGroup2) {
                    throw new WriterException("RS blocks mismatch");
                }
                if (totalCodewords != (numDataBytesInGroup2 + numEcBytesInGroup2) * numRsBlocksInGroup2
                        + (numDataBytesInGroup1 + numEcBytesInGroup1) * numRsBlocksInGroup1) {
                    throw new WriterException("Total bytes mismatch");
                }
                if (blockId < numRsBlocksInGroup1) {
                    numDataBytesInBlock[0] = numDataBytesInGroup1;
                    numEcBytesInBlock[0] = numEcBytesInGroup1;
                } else {
                    numDataBytesInBlock[0] = numDataBytesInGroup2;
                    numEcBytesInBlock[0] = numEcBytesInGroup2;
                }

                int size = numDataBytesInBlock[0];
                byte[] dataBytes = new byte[size];
                // Reads this block's data bytes most significant bit first, starting at the bit
                // offset where the previous blocks ended.
                int bitOffset = dataBytesOffset << 3;
                for (int i = 0; i < size; i++) {
                    int value = 0;
                    for (int j = 0; j < 8; j++) {
                        if (headerAndDataBits.get(bitOffset)) {
                            value |= 1 << 7 - j;
                        }
                        bitOffset++;
                    }
                    dataBytes[i] = (byte) value;
                }

                int numEcBytes = numEcBytesInBlock[0];
                // The data occupies the front of toEncode and the EC bytes are read back from its
                // last numEcBytes slots after encode runs.
                int[] toEncode = new int[size + numEcBytes];
                for (int i = 0; i < size; i++) {
                    toEncode[i] = dataBytes[i] & 0xff;
                }
                new UploadHolder(GaloisField.QR_CODE_FIELD_256).encode(toEncode, numEcBytes);
                byte[] ecBytes = new byte[numEcBytes];
                for (int i = 0; i < numEcBytes; i++) {
                    ecBytes[i] = (byte) toEncode[size + i];
                }
                blockPairs.add(new EcBlockPair(dataBytes, ecBytes));
                // The largest sizes bound the interleaving loops below, which must reach the
                // longer second-group blocks.
                maxNumDataBytes = Math.max(maxNumDataBytes, size);
                maxNumEcBytes = Math.max(maxNumEcBytes, numEcBytes);
                dataBytesOffset += numDataBytesInBlock[0];
            }
            if (numDataBytes != dataBytesOffset) {
                throw new WriterException("Data bytes does not match offset");
            }

            // interleave data bytes, then error correction bytes
            QrBitBuffer finalBits = new QrBitBuffer();
            // Takes byte i from each block in turn and skips blocks that are already exhausted;
            // with data sizes 21, 21, 22, 22, the last round writes only from the two longer
            // blocks.
            for (int i = 0; i < maxNumDataBytes; i++) {
                for (EcBlockPair pair : blockPairs) {
                    byte[] dataBytes = pair.dataBytes;
                    if (i < dataBytes.length) {
                        finalBits.appendBits(dataBytes[i], 8);
                    }
                }
            }
            for (int i = 0; i < maxNumEcBytes; i++) {
                for (EcBlockPair pair : blockPairs) {
                    byte[] ecBytes = pair.ecBytes;
                    if (i < ecBytes.length) {
                        finalBits.appendBits(ecBytes[i], 8);
                    }
                }
            }
            // After interleaving, the stream must be exactly the version's total codewords, or
            // encoding throws.
            if (totalCodewords != finalBits.sizeInBytes()) {
                throw new WriterException(StringBuilders.wrap(totalCodewords, "Interleaving error: ", " and ")
                        .append(finalBits.sizeInBytes()).append(" differ.").toString());
            }

            // Side length in modules; version 1 gives 21 and version 40 gives 177.
            int dimension = versionNumber * 4 + 17;
            QrByteMatrix matrix = new QrByteMatrix(dimension, dimension);
            int height = matrix.height;
            int width = matrix.width;
            int bestPenalty = Integer.MAX_VALUE;
            int bestMaskNumber = -1;
            // Builds the symbol with each of the eight masks and scores it. A strict less-than
            // keeps the earlier mask on a tie, and matrix is reused, so it holds mask 7 after the
            // loop.
            for (int maskPattern = 0; maskPattern < 8; maskPattern++) {
                QrMatrixUtil.buildMatrix(finalBits, errorCorrectionLevel, version, maskPattern, matrix);
                // Run penalties are computed in both directions and added.
                int horizontalPenalty = PartFactory.computeRunPenalty(matrix, true);
                int runPenalty = PartFactory.computeRunPenalty(matrix, false) + horizontalPenalty;
                byte[][] array = (byte[][]) matrix.array;

                // 2x2 blocks of the same color
                int blockPenaltyCount = 0;
                for (int y = 0; y < height - 1; y++) {
                    byte[] row = array[y];
                    int next;
                    for (int x = 0; x < width - 1; x = next) {
                        byte value = row[x];
                        next = x + 1;
                        if (value == row[next]) {
                            byte[] nextRow = array[y + 1];
                            if (value == nextRow[x] && value == nextRow[next]) {
                                blockPenaltyCount++;
                            }
                        }
                    }
                }
                // Each 2x2 square of one colour adds 3; overlapping squares each count.
                int penaltyWithBlocks = blockPenaltyCount * 3 + runPenalty;

                // finder-like 1:1:3:1:1 patterns with white space on one side
                int finderPatternCount = 0;
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        byte[] row = array[y];
                        int endX = x + 6;
                        // Matches dark, light, dark, dark, dark, light, dark at x..x+6 (1 is
                        // dark); endX < width keeps the pattern inside the row.
                        if (endX < width && (row[x] == 1 && row[x + 1] == 0 && row[x + 2] == 1 && row[x + 3] == 1
                                && row[x + 4] == 1 && row[x + 5] == 0 && row[endX] == 1)) {
                            // Counts the match when the up to four modules before it, clipped at
                            // the edge, are all light; otherwise it checks the four modules after
                            // it.
                            int from = Math.max(x - 4, 0);
                            int to = Math.min(x, row.length);
                            boolean whiteBefore;
                            while (true) {
                                if (from >= to) {
                                    whiteBefore = true;
                                    break;
                                }
                                if (row[from] == 1) {
                                    whiteBefore = false;
                                    break;
                                }
                                from++;
                            }
                            if (!whiteBefore) {
                                int fromAfter = Math.max(x + 7, 0);
                                int toAfter = Math.min(x + 11, row.length);
                                boolean whiteAfter;
                                while (true) {
                                    if (fromAfter >= toAfter) {
                                        whiteAfter = true;
                                        break;
                                    }
                                    if (row[fromAfter] == 1) {
                                        whiteAfter = false;
                                        break;
                                    }
                                    fromAfter++;
                                }
                                if (whiteAfter) {
                                    finderPatternCount++;
                                }
                            } else {
                                finderPatternCount++;
                            }
                        }
                        // Applies the same seven-module pattern and light-side rule down column x.
                        int endY = y + 6;
                        if (endY < height && array[y][x] == 1 && array[y + 1][x] == 0 && array[y + 2][x] == 1
                                && array[y + 3][x] == 1 && array[y + 4][x] == 1 && array[y + 5][x] == 0
                                && array[endY][x] == 1) {
                            int from = Math.max(y - 4, 0);
                            int to = Math.min(y, array.length);
                            boolean whiteBefore;
                            while (true) {
                                if (from >= to) {
                                    whiteBefore = true;
                                    break;
                                }
                                if (array[from][x] == 1) {
                                    whiteBefore = false;
                                    break;
                                }
                                from++;
                            }
                            if (!whiteBefore) {
                                int fromAfter = Math.max(y + 7, 0);
                                int toAfter = Math.min(y + 11, array.length);
                                boolean whiteAfter;
                                while (true) {
                                    if (fromAfter >= toAfter) {
                                        whiteAfter = true;
                                        break;
                                    }
                                    if (array[fromAfter][x] == 1) {
                                        whiteAfter = false;
                                        break;
                                    }
                                    fromAfter++;
                                }
                                if (!whiteAfter) {
                                    continue;
                                }
                            }
                            finderPatternCount++;
                        }
                    }
                }
                // Each finder-like match adds 40.
                int penaltyWithFinders = finderPatternCount * 40 + penaltyWithBlocks;

                // balance of dark and light modules
                int darkCount = 0;
                for (int y = 0; y < height; y++) {
                    byte[] row = array[y];
                    for (int x = 0; x < width; x++) {
                        if (row[x] == 1) {
                            darkCount++;
                        }
                    }
                }
                int cellCount = height * width;
                // Scores the dark share in steps of 10; for 441 modules with 260 dark, |520 - 441|
                // * 10 / 441 = 1, which adds 10.
                int penalty = Math.abs((darkCount << 1) - cellCount) * 10 / cellCount * 10 + penaltyWithFinders;
                if (penalty < bestPenalty) {
                    bestPenalty = penalty;
                    bestMaskNumber = maskPattern;
                }
            }

            // Rebuilds the matrix with the best mask, because the scoring loop left it built with
            // mask 7.
            QrMatrixUtil.buildMatrix(finalBits, errorCorrectionLevel, version, bestMaskNumber, matrix);
            int doubledQuietZone = quietZone << 1;
            int paddedWidth = width + doubledQuietZone;
            int paddedHeight = doubledQuietZone + height;
            // Each side is at least 200; multiple is the largest whole scale at which the symbol
            // plus both quiet zones fits.
            int outputWidth = Math.max(200, paddedWidth);
            int outputHeight = Math.max(200, paddedHeight);
            int multiple = Math.min(outputWidth / paddedWidth, outputHeight / paddedHeight);
            // Centres the symbol. Version 1 with margin 4 gives padded 29, scale 200 / 29 = 6 and
            // padding (200 - 126) / 2 = 37, which is at least the 24-unit quiet zone.
            int leftPadding = (outputWidth - width * multiple) / 2;
            int topPadding = (outputHeight - height * multiple) / 2;
            QrBitMatrix output = new QrBitMatrix(outputWidth, outputHeight);
            int inputY = 0;
            while (inputY < height) {
                int outputX = leftPadding;
                int inputX = 0;
                while (inputX < width) {
                    // Each dark module fills a multiple-by-multiple square; light modules leave
                    // the output unset.
                    if (matrix.get(inputX, inputY) == 1) {
                        output.setRegion(outputX, topPadding, multiple, multiple);
                    }
                    inputX++;
                    outputX += multiple;
                }
                inputY++;
                // topPadding is reused as the running y offset of the current row.
                topPadding += multiple;
            }
            return output;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
     * return type only lets callers write throw rethrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns 1 for every track.
     */
    @Override
    public int indexOf(MediaTrack mediaTrack) {
        return 1;
    }

    /**
     * Always throws for any track; no parser is ever produced.
     */
    @Override
    public SubtitleParser resolve(MediaTrack track) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    /**
     * Reports every track as not visible.
     */
    @Override
    public boolean isVisible(MediaTrack mediaTrack) {
        return false;
    }

    @Override
    public LinkSpan findLink(CharSequence text, int index, int start) {
        switch (id) {
            case 18: {
                int length = text.length();
                int afterSlashes = index + 3;
                // Requires "//" right after index and at least one char after it.
                if (afterSlashes < length && text.charAt(index + 1) == '/' && text.charAt(index + 2) == '/') {
                    int cursor = index - 1;
                    int schemeStart = -1;
                    int digitPosition = -1;
                    while (true) {
                        // Scans left from index - 1 down to start over letters, digits, '+', '-'
                        // and '.', keeping the leftmost letter as the scheme start and the
                        // leftmost digit.
                        if (cursor >= start) {
                            char c = text.charAt(cursor);
                            if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
                                schemeStart = cursor;
                                cursor--;
                                continue;
                            }
                            if (c >= '0' && c <= '9') {
                                digitPosition = cursor;
                                cursor--;
                                continue;
                            }
                            if (c == '+' || c == '-' || c == '.') {
                                cursor--;
                                continue;
                            }
                        }

                        if (schemeStart > 0 && schemeStart - 1 == digitPosition) {
                            schemeStart = -1;
                        }

                        if (schemeStart == -1) {
                            break;
                        }

                        // findUrlEnd scans from just after "//"; -1 means no URL body.
                        int end = TextScanner.findUrlEnd(text, afterSlashes);
                        if (end == -1) {
                            break;
                        }

                        // The span end is one past the index findUrlEnd returned.
                        return new LinkSpan(LinkType.URL, schemeStart, ++end);
                    }
                }
                return null;
            }
            default: {
                int afterPrefix = index + 4;
                if (afterPrefix < text.length() && text.charAt(index + 1) == 'w' && text.charAt(index + 2) == 'w'
                        && text.charAt(index + 3) == '.') {
                    if (index != start) {
                        char prev = text.charAt(index - 1);
                        if (prev == '.' || prev >= 'A' && prev <= 'Z' || prev >= 'a' && prev <= 'z'
                                || prev >= '0' && prev <= '9') {
                            index = -1;
                        }
                    }

                    if (index != -1) {
                        int end = TextScanner.findUrlEnd(text, afterPrefix);
                        if (end != -1) {
                            // the host after "www." has to contain another dot
                            int dot = end;
                            do {
                                if (--dot <= afterPrefix) {
                                    end = -1;
                                    break;
                                }
                            } while (text.charAt(dot) != '.');
                        }

                        if (end != -1) {
                            return new LinkSpan(LinkType.WWW, index, ++end);
                        }
                    }
                }
                return null;
            }
        }
    }

    /**
     * Never supplies a title for any tab.
     */
    @Override
    public CharSequence getDisplayTitle(UITabs tab) {
        return null;
    }

    /**
     * Fills outBounds with the full display size from the view's resources, starting at 0, 0; the
     * view's own position and size are not used.
     */
    public void getDisplayBounds(View view, Rect outBounds) {
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        outBounds.set(0, 0, dm.widthPixels, dm.heightPixels);
    }

    /**
     * Returns null for any result.
     */
    @Override
    public Object transform(ResultHolder3 result) {
        return null;
    }

    /**
     * Returns null for any task without waiting on it.
     */
    @Override
    public Object awaitResult(Task task) {
        return null;
    }

    /**
     * Adds two concentric rounded squares to the given path and returns that same object. The
     * outer one spans 0..size; the inner one is inset by one seventh of size on every side.
     */
    @Override
    public Path2 transform(PathCanvas imageBitmap, float size, TransformOptions options) {
        float stroke = size / 7.0F * 1.0F;
        // Clamping the constant 0.25 into 0..0.5 leaves it at 0.25, so corners are a quarter of
        // the side.
        float outerRadiusPercentage = MathUtils.clamp(0.25F, 0.0F, 0.5F);
        float outerRadius = outerRadiusPercentage * size;
        // The inner radius uses size minus four strokes; for size 70 the stroke is 10, the outer
        // radius 17.5, the inner radius 7.5, and the inner square spans 10..60.
        float innerRadius = (size - 4 * stroke) * outerRadiusPercentage;
        // Packs the same radius into both 32-bit halves (high and low) of a long, giving equal x
        // and y corner radii.
        long outerRoundRectRadius = (long)Float.floatToRawIntBits(outerRadius) << 32 | (long)Float.floatToRawIntBits(outerRadius) & 4294967295L;
        long innerRoundRectRadius = (long)Float.floatToRawIntBits(innerRadius) << 32 | (long)Float.floatToRawIntBits(innerRadius) & 4294967295L;
        Path2.addRoundRect(imageBitmap, new RoundRect(0.0F, 0.0F, size, size, outerRoundRectRadius, outerRoundRectRadius, outerRoundRectRadius, outerRoundRectRadius));
        float ourInnerBitmap = size - stroke;
        Path2.addRoundRect(imageBitmap, new RoundRect(stroke, stroke, ourInnerBitmap, ourInnerBitmap, innerRoundRectRadius, innerRoundRectRadius, innerRoundRectRadius, innerRoundRectRadius));
        return imageBitmap;
    }

    /**
     * Returns a configuration value chosen by id: 24 a Boolean flag, 26 an Integer, 27 a String,
     * 28 a Long, and any other id, including 25 and 29, the default Long.
     */
    @Override
    public Object resolveValue() {
        switch (id) {
            case 24: {
                Flags flags = (Flags) Config2.instance.holder.flags;
                boolean enabled = (Boolean) EdpbFlags.EDPB_FLAG.get();
                return new Boolean(enabled);
            }
            case 26: {
                List registry = FlagRegistry2.registry;
                FlagLoader.instance.get();
                // Narrows the long flag to int, so values outside the int range wrap; the default
                // is 50000.
                return (int) ((Long) FlagStore.store.getLongFlag("measurement.upload.max_public_events_per_day", 50000L, 72).get())
                        .longValue();
            }
            case 27: {
                List registry = FlagRegistry2.registry;
                FlagLoader.instance.get();
                return (String) FlagStore.store.getStringFlag(
                        16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d").get();
            }
            // The default for this Long flag is 1800000 when no stored value overrides it.
            case 28: {
                List registry = FlagRegistry2.registry;
                FlagLoader.instance.get();
                return (Long) FlagStore.store.getLongFlag("measurement.sgtm.batch.retry_interval", 1800000L, 41).get();
            }
            // Reached by ids 25, 29 and every id without its own case, all reading the same flag
            // with default 600000.
            default: {
                List registry = FlagRegistry2.registry;
                FlagLoader.instance.get();
                return (Long) FlagStore.store.getLongFlag(
                        "measurement.sgtm.upload.min_delay_after_background", 600000L, 48).get();
            }
        }
    }

}
