/*
 * Converts values of several unrelated types through one ValueFunction whose behaviour is picked
 * by an int variant. Most of the code turns CaptionCue objects into Bundle objects and back.
 * Variant 2 writes a cue's text, its supported spans, its layout fields and any bitmap (as PNG
 * bytes) into a Bundle. Variant 1 reads such a Bundle back and uses sentinel values for absent
 * keys. The other variants are small projections: a class name, a cue indent, TimedCue fields, a
 * formatted label, a wrapper or a plain cast. Variant 9 builds a second mapper with variant 11,
 * which falls into the default branch, to map each source entry.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * The only state is variant, so one instance per variant can be shared between callers.
 */
public final class BundleBundleMapper implements ValueFunction {
    /**
     * Selects the branch in apply; any value outside 0 to 10, such as the 11 used by variant 9,
     * takes the default branch that reads CueHolder.value.
     */
    public final int variant;

    public BundleBundleMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Each branch casts obj to the type it expects, so an object of another type throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                Extractor extractor = (Extractor) obj;
                extractor.getClass();
                // Only the simple runtime class name is returned, without its package.
                return extractor.getClass().getSimpleName();
            case 1:
                Bundle bundle = (Bundle) obj;
                // Spans are restored only when both the text and the KEY_SPANS list are present;
                // absent text stays null, and text without a span list is kept as the stored
                // CharSequence.
                CharSequence text = bundle.getCharSequence(CaptionCue.KEY_TEXT);
                if (text != null) {
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(CaptionCue.KEY_SPANS);
                    if (parcelableArrayList != null) {
                        SpannableString valueOf = SpannableString.valueOf(text);
                        Iterator it = parcelableArrayList.iterator();
                        while (it.hasNext()) {
                            Bundle bundle2 = (Bundle) it.next();
                            int i = bundle2.getInt(SpanPacker.KEY_START);
                            int i2 = bundle2.getInt(SpanPacker.KEY_END);
                            int i3 = bundle2.getInt(SpanPacker.KEY_FLAGS);
                            // A missing type reads as -1; like any code other than 1 to 4, that
                            // span is skipped. For example, type 3 with start 0 and end 5 adds an
                            // UnderlineSpan2 over the first five characters without reading
                            // KEY_DATA.
                            int i4 = bundle2.getInt(SpanPacker.KEY_TYPE, -1);
                            Bundle bundle3 = bundle2.getBundle(SpanPacker.KEY_DATA);
                            if (i4 == 1) {
                                // Types 1, 2 and 4 need the data bundle: getClass on a null bundle
                                // throws NullPointerException, and a missing string field fails
                                // requireNonNull.
                                bundle3.getClass();
                                String string = bundle3.getString(KeyedEntry3.FIELD_ZERO_KEY);
                                Objects.requireNonNull(string);
                                valueOf.setSpan(new KeyedEntry3(string, bundle3.getInt(KeyedEntry3.FIELD_ONE_KEY)), i, i2, i3);
                            } else if (i4 != 2) {
                                if (i4 != 3) {
                                    if (i4 == 4) {
                                        bundle3.getClass();
                                        String string2 = bundle3.getString(ShortId.ZERO_ID);
                                        Objects.requireNonNull(string2);
                                        valueOf.setSpan(new ShortId(string2), i, i2, i3);
                                    }
                                } else {
                                    valueOf.setSpan(new UnderlineSpan2(), i, i2, i3);
                                }
                            } else {
                                bundle3.getClass();
                                valueOf.setSpan(new ForegroundSpan2(bundle3.getInt(ForegroundSpan2.FIELD_A), bundle3.getInt(ForegroundSpan2.FIELD_B), bundle3.getInt(ForegroundSpan2.FIELD_C)), i, i2, i3);
                            }
                        }
                        // The span-carrying copy replaces the plain text so the cue receives the
                        // spans.
                        text = valueOf;
                    }
                } else {
                    text = null;
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(CaptionCue.KEY_ALIGNMENT);
                Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(CaptionCue.KEY_LINE_ALIGNMENT);
                // A bitmap stored directly as a Parcelable or as encoded bytes makes the cue
                // image-only, because text is cleared in both cases.
                Bitmap bitmap = (Bitmap) bundle.getParcelable(CaptionCue.KEY_BITMAP);
                if (bitmap == null) {
                    byte[] byteArray = bundle.getByteArray(CaptionCue.KEY_BITMAP_BYTES);
                    if (byteArray != null) {
                        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        // Text is cleared whenever the bytes key is present, whatever
                        // decodeByteArray returns.
                        text = null;
                    }
                } else {
                    text = null;
                }
                float line;
                int lineType;
                // Line and line type are read only as a pair; if either key is missing, both take
                // the unset markers -Float.MAX_VALUE and Integer.MIN_VALUE. Text size and its type
                // below pair the same way.
                if (bundle.containsKey(CaptionCue.KEY_LINE) && bundle.containsKey(CaptionCue.KEY_LINE_TYPE)) {
                    line = bundle.getFloat(CaptionCue.KEY_LINE);
                    lineType = bundle.getInt(CaptionCue.KEY_LINE_TYPE);
                } else {
                    line = -3.4028235E38f;
                    lineType = Integer.MIN_VALUE;
                }
                int lineAnchor = bundle.containsKey(CaptionCue.KEY_LINE_ANCHOR) ? bundle.getInt(CaptionCue.KEY_LINE_ANCHOR) : Integer.MIN_VALUE;
                float position = bundle.containsKey(CaptionCue.KEY_POSITION) ? bundle.getFloat(CaptionCue.KEY_POSITION) : -3.4028235E38f;
                int positionAnchor = bundle.containsKey(CaptionCue.KEY_POSITION_ANCHOR) ? bundle.getInt(CaptionCue.KEY_POSITION_ANCHOR) : Integer.MIN_VALUE;
                float textSize;
                int textSizeType;
                if (bundle.containsKey(CaptionCue.KEY_TEXT_SIZE) && bundle.containsKey(CaptionCue.KEY_TEXT_SIZE_TYPE)) {
                    textSize = bundle.getFloat(CaptionCue.KEY_TEXT_SIZE);
                    textSizeType = bundle.getInt(CaptionCue.KEY_TEXT_SIZE_TYPE);
                } else {
                    textSize = -3.4028235E38f;
                    textSizeType = Integer.MIN_VALUE;
                }
                float width = bundle.containsKey(CaptionCue.KEY_WIDTH) ? bundle.getFloat(CaptionCue.KEY_WIDTH) : -3.4028235E38f;
                float height = bundle.containsKey(CaptionCue.KEY_HEIGHT) ? bundle.getFloat(CaptionCue.KEY_HEIGHT) : -3.4028235E38f;
                int backgroundColor;
                boolean hasBackgroundColor;
                if (bundle.containsKey(CaptionCue.KEY_BACKGROUND_COLOR)) {
                    backgroundColor = bundle.getInt(CaptionCue.KEY_BACKGROUND_COLOR);
                    hasBackgroundColor = true;
                } else {
                    // Without a stored color, this fixed value is used and hasBackgroundColor
                    // stays false, which turns the background off on the next line.
                    backgroundColor = -16777216;
                    hasBackgroundColor = false;
                }
                // The background only counts as enabled when a color was stored too
                boolean hasBackground = bundle.getBoolean(CaptionCue.KEY_BACKGROUND_ENABLED, false) && hasBackgroundColor;
                int windowColor = bundle.containsKey(CaptionCue.KEY_WINDOW_COLOR) ? bundle.getInt(CaptionCue.KEY_WINDOW_COLOR) : Integer.MIN_VALUE;
                // Unlike the other optional fields, spacing and indent default to 0 rather than to
                // a sentinel.
                float spacing = bundle.containsKey(CaptionCue.KEY_SIZE) ? bundle.getFloat(CaptionCue.KEY_SIZE) : 0.0f;
                int indent = bundle.containsKey(CaptionCue.KEY_INDENT) ? bundle.getInt(CaptionCue.KEY_INDENT) : 0;
                // The constructor takes textSizeType before textSize, the reverse of the line then
                // lineType order.
                return new CaptionCue(text, alignment, alignment2, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, width, height, hasBackground, backgroundColor, windowColor, spacing, indent);
            case 2:
                CaptionCue captionCue = (CaptionCue) obj;
                Bitmap bitmap2 = captionCue.bitmap;
                // The Bundle built here is the format that variant 1 reads, so any key added or
                // renamed must change in both branches.
                Bundle bundle4 = new Bundle();
                CharSequence charSequence = captionCue.text;
                if (charSequence != null) {
                    bundle4.putCharSequence(CaptionCue.KEY_TEXT, charSequence);
                    // Only Spanned text has spans to save; plain CharSequence text is stored as it
                    // is.
                    if (charSequence instanceof Spanned) {
                        Spanned spanned = (Spanned) charSequence;
                        String str = SpanPacker.KEY_START;
                        ArrayList arrayList = new ArrayList();
                        // Spans are gathered one type at a time over the whole text. The list
                        // therefore holds all KeyedEntry3 spans, then ForegroundSpan2,
                        // UnderlineSpan2 and ShortId. The codes 1 to 4 passed to SpanPacker.pack
                        // must match the codes variant 1 dispatches on. Spans of any other class
                        // are not saved.
                        for (KeyedEntry3 keyedEntry3 : (KeyedEntry3[]) spanned.getSpans(0, spanned.length(), KeyedEntry3.class)) {
                            keyedEntry3.getClass();
                            Bundle bundle5 = new Bundle();
                            bundle5.putString(KeyedEntry3.FIELD_ZERO_KEY, keyedEntry3.label);
                            bundle5.putInt(KeyedEntry3.FIELD_ONE_KEY, keyedEntry3.count);
                            arrayList.add(SpanPacker.pack(spanned, keyedEntry3, 1, bundle5));
                        }
                        for (ForegroundSpan2 foregroundSpan2 : (ForegroundSpan2[]) spanned.getSpans(0, spanned.length(), ForegroundSpan2.class)) {
                            foregroundSpan2.getClass();
                            Bundle bundle6 = new Bundle();
                            bundle6.putInt(ForegroundSpan2.FIELD_A, foregroundSpan2.firstValue);
                            bundle6.putInt(ForegroundSpan2.FIELD_B, foregroundSpan2.secondValue);
                            bundle6.putInt(ForegroundSpan2.FIELD_C, foregroundSpan2.thirdValue);
                            arrayList.add(SpanPacker.pack(spanned, foregroundSpan2, 2, bundle6));
                        }
                        for (UnderlineSpan2 underlineSpan2 : (UnderlineSpan2[]) spanned.getSpans(0, spanned.length(), UnderlineSpan2.class)) {
                            // Underline spans carry no data, so null is passed and variant 1
                            // rebuilds them without reading KEY_DATA.
                            arrayList.add(SpanPacker.pack(spanned, underlineSpan2, 3, null));
                        }
                        for (ShortId shortId : (ShortId[]) spanned.getSpans(0, spanned.length(), ShortId.class)) {
                            shortId.getClass();
                            Bundle bundle7 = new Bundle();
                            bundle7.putString(ShortId.ZERO_ID, shortId.value);
                            arrayList.add(SpanPacker.pack(spanned, shortId, 4, bundle7));
                        }
                        // KEY_SPANS is left out when no supported span was found, and variant 1
                        // then keeps the text without spans.
                        if (!arrayList.isEmpty()) {
                            bundle4.putParcelableArrayList(CaptionCue.KEY_SPANS, arrayList);
                        }
                    }
                }
                bundle4.putSerializable(CaptionCue.KEY_ALIGNMENT, captionCue.alignment);
                bundle4.putSerializable(CaptionCue.KEY_LINE_ALIGNMENT, captionCue.lineAlignment);
                // Every numeric and alignment field is written unconditionally, sentinels
                // included. A Bundle from this branch therefore passes every containsKey check in
                // variant 1, and unset markers come back unchanged.
                bundle4.putFloat(CaptionCue.KEY_LINE, captionCue.line);
                bundle4.putInt(CaptionCue.KEY_LINE_TYPE, captionCue.lineType);
                bundle4.putInt(CaptionCue.KEY_LINE_ANCHOR, captionCue.lineAnchor);
                bundle4.putFloat(CaptionCue.KEY_POSITION, captionCue.position);
                bundle4.putInt(CaptionCue.KEY_POSITION_ANCHOR, captionCue.positionAnchor);
                bundle4.putInt(CaptionCue.KEY_TEXT_SIZE_TYPE, captionCue.textSizeType);
                bundle4.putFloat(CaptionCue.KEY_TEXT_SIZE, captionCue.textSize);
                bundle4.putFloat(CaptionCue.KEY_WIDTH, captionCue.width);
                bundle4.putFloat(CaptionCue.KEY_HEIGHT, captionCue.height);
                // Both the enabled flag and the color are written, so variant 1's requirement that
                // a color exists is always met for bundles from here.
                bundle4.putBoolean(CaptionCue.KEY_BACKGROUND_ENABLED, captionCue.hasBackground);
                bundle4.putInt(CaptionCue.KEY_BACKGROUND_COLOR, captionCue.backgroundColor);
                bundle4.putInt(CaptionCue.KEY_WINDOW_COLOR, captionCue.windowColor);
                bundle4.putFloat(CaptionCue.KEY_SIZE, captionCue.spacing);
                bundle4.putInt(CaptionCue.KEY_INDENT, captionCue.indent);
                // The bitmap is stored only as PNG bytes under KEY_BITMAP_BYTES, never under
                // KEY_BITMAP, and variant 1 accepts either form. The quality argument 0 has no
                // effect for PNG, which is lossless.
                if (bitmap2 != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    Checks.checkState(bitmap2.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    bundle4.putByteArray(CaptionCue.KEY_BITMAP_BYTES, byteArrayOutputStream.toByteArray());
                }
                return bundle4;
            case 3:
                return Integer.valueOf(((CaptionCue) obj).indent);
            case 4:
                long j = ((TimedCue) obj).timeUs;
                // A timeUs of -9223372036854775807, one above Long.MIN_VALUE, is reported as 0;
                // variant 7 returns the raw value without this mapping.
                return Long.valueOf(j == -9223372036854775807L ? 0L : j);
            case 5:
                return new ViewUpdater((ViewHolder) obj);
            case 6:
                LabeledString labeledString = (LabeledString) obj;
                // For example, label "en" and text "Hi" give "en: Hi".
                return labeledString.label + ": " + labeledString.text;
            case 7:
                return Long.valueOf(((TimedCue) obj).timeUs);
            case 8:
                return ((TimedCue) obj).index;
            case 9:
                // The inner mapper's variant 11 has no case of its own, so it reads
                // CueHolder.value from each entry, and every entry must be a CueHolder.
                return ByteBufferList.wrap(BaseEvent.mapList(((SourceHolder) obj).getSource().entries, new BundleBundleMapper(11)));
            case 10:
                return (ResultValue) obj;
            // Reached by variant 11 and by every other variant not listed above.
            default:
                return ((CueHolder) obj).value;
        }
    }
}
