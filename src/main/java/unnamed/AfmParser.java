/*
 * Bundles many small callbacks and helpers behind one class. Each instance holds one target object
 * and a kind code, and the methods with more than one behaviour branch on kind. Most methods cast
 * target straight to the type they need, so calling a method that does not match the constructor
 * used fails with ClassCastException. The largest path parses AFM font metrics: parseAfm pulls
 * keywords and values from a BufferedInputStream target through readLine and readToken, and
 * parseFloatToken and parseIntToken build on readLine. Other paths unpack values from a Parcel
 * decoded from base64, rewind a marked buffered stream, place a popup from packed coordinates and
 * build rows for an event timeline.
 */
package unnamed;

import org.koin.core.instance.InstanceFactory;
import android.graphics.Typeface;
import android.os.Parcel;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.StringTokenizer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.LayoutDirection;

public final class AfmParser implements MenuCallback, EntryOpener, StreamRewinder, PopupPositioner, ValueObserver, TypeSource, ContainerFactory, InstanceFactory, FailureListener {
    /**
     * Placed second, after Registrants.PRIMARY, in the group that the (int, byte) constructor
     * builds for any kind other than 24.
     */
    public static final IndexedRegistrant SECONDARY_REGISTRANT = new IndexedRegistrant(23);
    /**
     * Branch selector read by onOpenSubMenu, onCloseMenu and toString. In the menu callbacks 2
     * picks the presenter branch, in toString 28 picks the registry text, and any other value
     * takes the default branch.
     */
    public int kind;
    /**
     * The one object every method works on. Its runtime type depends on the constructor, and each
     * method casts it without checking.
     */
    public final Object target;

    /**
     * Sets kind 11, which is neither 2 nor 28, so the menu callbacks and toString all take their
     * default branches with a WindowDelegate target.
     */
    public AfmParser(HostContext context, BoundItem item) {
        kind = 11;
        this.target = item;
    }

    /**
     * Wraps a new, empty BitSet, while copyBits wraps a clone of the target's bits.
     */
    public static ValueBox emptyBits() {
        return new ValueBox(new BitSet());
    }

    /**
     * True only for the ASCII space, tab, carriage return and line feed codes. readLine stops at
     * any of these, and readToken stops only at the two line breaks.
     */
    public static boolean isWhitespace(int i) {
        return i == 32 || i == 9 || i == 13 || i == 10;
    }

    /**
     * Consumes the next token of a CharMetrics line and requires it to be a lone ";", because
     * every command inside such a line is closed by one. Throws IOException if the line has no
     * token left or if the token is anything else.
     */
    public static void expectSemicolon(StringTokenizer stringTokenizer) throws IOException {
        if (!stringTokenizer.hasMoreTokens()) {
            throw new IOException("CharMetrics is missing a semicolon after a command");
        }
        String strNextToken = stringTokenizer.nextToken();
        if (!";".equals(strNextToken)) {
            throw new IOException(Checks.concat("Error: Expected semicolon in stream actual='", strNextToken, "'"));
        }
    }

    /**
     * For kind 2, forwards to the presenter's callback only when the menu is not the presenter's
     * own menu; it returns false for the presenter's own menu or when there is no callback. Every
     * other kind notifies the window callback, if present, and returns true either way.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        switch (kind) {
            case 2:
                {
                    MenuPresenterBase presenter = (MenuPresenterBase) this.target;
                    MenuModel ownMenu = presenter.menu;
                    boolean opened = false;
                    if (menu != ownMenu) {
                        ((SubMenuModel) menu).item.getClass();
                        presenter.getClass();
                        MenuCallback callback = presenter.callback;
                        if (callback != null) {
                            opened = callback.onOpenSubMenu(menu);
                        }
                    }
                    return opened;
                }
            default:
                {
                    Window.Callback callback = ((WindowDelegate) this.target).window.getCallback();
                    if (callback != null) {
                        // 108 is the support action bar window feature
                        callback.onMenuOpened(108, menu);
                    }
                    return true;
                }
        }
    }

    /**
     * Resets the stream to the mark set in the stream constructor and returns that same stream, so
     * the next reader starts again from the first byte. reset throws IOException when the mark can
     * no longer be returned to.
     */
    @Override
    public Object rewindAndGet() throws IOException {
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) this.target;
        stream.reset();
        return stream;
    }

    @Override
    public void cleanup() {
        ((RecyclableBufferedInputStream) target).d();
    }

    /**
     * For kind 2, a submenu first closes the root of its parent menu, then the event goes on to
     * the presenter's callback if there is one. Other kinds hand the menu to the window delegate.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        switch (kind) {
            case 2:
                {
                    if (menu instanceof SubMenuModel) {
                        ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
                    }
                    MenuCallback callback = ((MenuPresenterBase) target).callback;
                    if (callback != null) {
                        callback.onCloseMenu(menu, allMenusAreClosing);
                    }
                    return;
                }
            default:
                ((WindowDelegate) target).closeActionMenu(menu);
                return;
        }
    }

    /**
     * Adds the offset from the target function to the anchor's top-left corner and places each
     * axis with PopupMath.place against the popup and window sizes. Only x passes the layout
     * direction; y always passes true. The low word is masked so a negative y cannot sign-extend
     * over the x in the high word. Example: offset x 10 with anchor left 100 asks for x 110 before
     * placement.
     */
    @Override
    public long calculatePosition(PixelBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        long offset = ((PackedOffset) ((Function0) target).invoke()).packed;
        // x is packed into the high 32 bits, y into the low 32 bits
        return (long) PopupMath.place(anchorBounds.left + (int) (offset >> 32), (int) (popupContentSize >> 32), (int) (windowSize >> 32), layoutDirection == LayoutDirection.Ltr) << 32
                | PopupMath.place(anchorBounds.top + (int) (offset & 0xffffffffL), (int) (popupContentSize & 0xffffffffL), (int) (windowSize & 0xffffffffL), true)
                & 0xffffffffL;
    }

    /**
     * Acts only when a non-null owner arrives and the fragment shows as a dialog. The fragment's
     * view becomes the dialog's content, but a view that already has a parent is rejected, because
     * a view can belong to only one parent. With no dialog yet, nothing happens.
     */
    @Override
    public void onChanged(Object value) {
        ViewOwner owner = (ViewOwner) value;
        DialogFragment fragment = (DialogFragment) this.target;
        if (owner != null && fragment.mShowsDialog) {
            View view = fragment.requireView();
            if (view.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            if (fragment.mDialog != null) {
                if (FragmentManager.isLoggingEnabled(3)) {
                    Objects.toString(fragment.mDialog);
                }
                fragment.mDialog.setContentView(view);
                return;
            }
        }
    }

    @Override
    public Type getType() {
        return (Type) target;
    }

    /**
     * Registers the new handle, boxed, with the same container it wraps before returning it, so
     * the caller and the container hold the same handle.
     */
    @Override
    public Object create(Container container) {
        ContainerHandle handle = new ContainerHandle(container);
        container.register(new ValueBox(handle));
        return handle;
    }

    /**
     * Consumes one long from the parcel, so calls must follow the order the data was written in.
     * Example: a long whose low six bits are 16 comes back with 17 there and all higher bits kept;
     * low bits of 5 leave the long unchanged.
     */
    public long readPackedColor() {
        int defaultId = ColorSpaces.DEFAULT_ID;
        long readLong = ((Parcel) this.target).readLong();
        long spaceId = 0x3fL & readLong;
        // color space ids from 16 upwards are shifted up by one
        long color = spaceId >= 16L ? readLong & ~0x3fL | spaceId + 1L : readLong;
        ColorSpace defaultSpace = ColorSpaceDefaults.DEFAULT;
        return color;
    }

    /**
     * Each call returns a new instance built from the same cacheProvider and pool of the target
     * factory.
     */
    @Override
    public Object newInstance() {
        JobFactory factory = (JobFactory) this.target;
        return new com.bumptech.glide.load.engine.a((CacheProvider) factory.cacheProvider, (Pool) factory.pool);
    }

    /**
     * The name is not used: every call returns the source's entry at index 0.
     */
    @Override
    public Entry open(String name) throws EOFException {
        return ((EntrySource) target).entryAt(0);
    }

    /**
     * Byte 1 gives type 1L << 32 and byte 2 gives 2L << 32; any other byte gives 0, which returns
     * TextUnits.UNSPECIFIED without reading a float. Only a nonzero type consumes the float that
     * follows, so the reader must match how the parcel was written.
     */
    public long readTextUnit() {
        Parcel parcel = (Parcel) this.target;
        byte readByte = parcel.readByte();
        long unitType;
        // 1 and 2 select the two unit types stored in the high 32 bits
        if (readByte == 1) {
            unitType = 4294967296L;
        } else if (readByte == 2) {
            unitType = 8589934592L;
        } else {
            unitType = 0L;
        }
        if (TextUnitTypes.isSame(unitType, 0L)) {
            return TextUnits.UNSPECIFIED;
        }
        return TextUnitPacking.pack(parcel.readFloat(), unitType);
    }

    public FilterMode getFilterMode() {
        return (FilterMode) target;
    }

    public Typeface getTypeface() {
        return (Typeface) target;
    }

    /**
     * Resumes the waiting continuation with null; the exception itself is not passed on.
     */
    @Override
    public void onFailure(Exception e) {
        PendingContinuation continuation = (PendingContinuation) this.target;
        OutcomeCompanion companion = Outcome.COMPANION;
        continuation.resumeWith(null);
    }

    public Payload getPayload() {
        return (Payload) target;
    }

    /**
     * Merges the current event into the details' events, gives each position a step state, then
     * maps each event to a point and wraps it in a row with its neighbours' states. If current is
     * not found, every event is Completed except the last, which is FinalCompleted. Otherwise
     * events before the current index are Completed, the one at it is Current and later ones are
     * Upcoming. Example: four events with current at index 1 give Completed, Current, Upcoming,
     * Upcoming.
     */
    public ArrayList buildTimeline(FlightInfo info, TimelineEvent current, ZonedDateTime time, boolean expanded) {
        FlightDetails details = info.details;
        ArrayList events = EventLists.merge(details.events, current);
        Integer currentIndex = EventLists.findIndex(events, current);
        kotlin.ranges.a indices = ListUtils.indices(events);
        int stateCapacity = IterableUtils.collectionSizeOrDefault(indices, 10);
        ArrayList states = new ArrayList<>(stateCapacity);
        Iterator iterator = indices.iterator();
        while (((ProgressionIterator) iterator).hasMore) {
            int position = ((IntSequenceIterator) iterator).nextInt();
            states.add(currentIndex == null ? position == events.size() - 1 ? StepState.FinalCompleted : StepState.Completed
                    : position < currentIndex.intValue() ? StepState.Completed
                    : position == currentIndex.intValue() ? StepState.Current : StepState.Upcoming);
        }
        int rowCapacity = IterableUtils.collectionSizeOrDefault(events, 10);
        ArrayList rows = new ArrayList<>(rowCapacity);
        int index = 0;
        for (Object item : events) {
            int nextIndex = index + 1;
            // A negative index can only come from the counter wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            TimelineEvent event = (TimelineEvent) item;
            StepState state = (StepState) states.get(index);
            StepState currentState = StepState.Current;
            int isCurrent;
            if (state == currentState) {
                isCurrent = 1;
            } else {
                isCurrent = 0;
            }
            int isFinal = state == StepState.FinalCompleted ? 1 : 0;
            TimelinePointMapper mapper = (TimelinePointMapper) this.target;
            PointState pointState;
            // A Current step whose event key differs from the passed current event's key is drawn
            // as Upcoming, so only the event that matches current by key is shown as the current
            // point.
            if (state == currentState && !EventKeys.keyOf(event).equals(EventKeys.keyOf(current))) {
                pointState = PointState.Upcoming;
            } else {
                // Maps the step by ordinal: 1 becomes Completed, 2 FinalCompleted, 4 Current, and
                // 0 and 3 Upcoming. Any other ordinal throws NoWhenBranchMatchedException.
                int ordinal = state.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        pointState = PointState.Completed;
                    } else if (ordinal == 2) {
                        pointState = PointState.FinalCompleted;
                    } else if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                        pointState = PointState.Current;
                    } else {
                        pointState = PointState.Upcoming;
                    }
                } else {
                    pointState = PointState.Upcoming;
                }
            }
            // The last argument is true unless this is the current step and expanded is set.
            TimelinePoint point = mapper.map(event, time, pointState, TimelineMode.FullTimeline, details.settings, details.kind(), isCurrent == 0 || !expanded);
            // The final completed step is always highlighted, and the current step is highlighted
            // only while not expanded.
            boolean highlighted = isFinal != 0 || isCurrent != 0 && !expanded;
            // The pre-decrement moves index back one for the previous state. A position outside
            // the list, at either end, gives StepState.None, and index is reset from nextIndex at
            // the end of the loop.
            StepState previous = (StepState) (--index >= 0 && index < states.size() ? states.get(index) : StepState.None);
            StepState next = (StepState) (nextIndex >= 0 && nextIndex < states.size() ? states.get(nextIndex) : StepState.None);
            rows.add(new TimelineRow(point, highlighted, state, previous, next));
            index = nextIndex;
        }
        return rows;
    }

    /**
     * BitSet.clone copies the bits, so later changes to either set leave the other as it was.
     */
    public ValueBox copyBits() {
        return new ValueBox((BitSet) ((BitSet) target).clone());
    }

    /**
     * Hides the view with 8 (View.GONE) only when it has a parent, then reports result 0 to the
     * callback whether or not it was hidden.
     */
    public void hideAndNotify(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((ResultCallback) target).onResult(0);
    }

    /**
     * Kind 28 prints the registry followed by the key set of the map its entries provider returns.
     * Other kinds fall back to Object's default text.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 28:
                {
                    Registry registry = (Registry) this.target;
                    String text = String.valueOf(registry);
                    MapProvider entries = registry.entries;
                    PropertyRef property = Registry.PROPERTIES[0];
                    return text + ": " + ((Map) entries.invoke()).keySet();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Requires StartFontMetrics as the first word, then reads keyword and value pairs until
     * EndFontMetrics. Keys with no field in the result are still read, so the stream stays aligned
     * on the next keyword. An unrecognised key ends the loop: it throws IOException if no
     * StartCharMetrics block has been read yet, and otherwise the metrics gathered so far are
     * returned.
     */
    public FontMetrics parseAfm() throws IOException {
        String line;
        FontMetrics fontMetrics = new FontMetrics();
        String line2 = readLine();
        if (!"StartFontMetrics".equals(line2)) {
            throw new IOException(Checks.concat("Error: The AFM file should start with StartFontMetrics and not '", line2, "'"));
        }
        // The number after StartFontMetrics is read and dropped.
        parseFloatToken();
        boolean charMetricsRead = false;
        while (true) {
            line = readLine();
            if ("EndFontMetrics".equals(line)) {
                return fontMetrics;
            }
            if ("FontName".equals(line)) {
                // Text values use readToken, which keeps inner spaces up to the end of the line.
                // Numbers use readLine, which stops at the first whitespace.
                fontMetrics.fontName = readToken();
            } else if ("FullName".equals(line)) {
                readToken();
            } else if ("FamilyName".equals(line)) {
                fontMetrics.familyName = readToken();
            } else if ("Weight".equals(line)) {
                readToken();
            } else if ("FontBBox".equals(line)) {
                FontBoundingBox fontBoundingBox = new FontBoundingBox();
                fontBoundingBox.lowerLeftX = parseFloatToken();
                fontBoundingBox.lowerLeftY = parseFloatToken();
                fontBoundingBox.upperRightX = parseFloatToken();
                fontBoundingBox.upperRightY = parseFloatToken();
                fontMetrics.fontBBox = fontBoundingBox;
            } else if ("Version".equals(line)) {
                readToken();
            } else if ("Notice".equals(line)) {
                readToken();
            } else if ("EncodingScheme".equals(line)) {
                fontMetrics.encodingScheme = readToken();
            } else if ("MappingScheme".equals(line)) {
                parseIntToken();
            } else if ("EscChar".equals(line)) {
                parseIntToken();
            } else if ("CharacterSet".equals(line)) {
                fontMetrics.characterSet = readToken();
            } else if ("Characters".equals(line)) {
                parseIntToken();
            } else if ("IsBaseFont".equals(line)) {
                // Boolean.parseBoolean returns true only for "true" in any case; every other word
                // gives false.
                Boolean.parseBoolean(readLine());
            } else if ("VVector".equals(line)) {
                parseFloatToken();
                parseFloatToken();
            } else if ("IsFixedV".equals(line)) {
                Boolean.parseBoolean(readLine());
            } else if ("CapHeight".equals(line)) {
                fontMetrics.capHeight = parseFloatToken();
            } else if ("XHeight".equals(line)) {
                fontMetrics.xHeight = parseFloatToken();
            } else if ("Ascender".equals(line)) {
                fontMetrics.ascender = parseFloatToken();
            } else if ("Descender".equals(line)) {
                fontMetrics.descender = parseFloatToken();
            } else if ("StdHW".equals(line)) {
                parseFloatToken();
            } else if ("StdVW".equals(line)) {
                parseFloatToken();
            } else if ("Comment".equals(line)) {
                String strReadToken = readToken();
                fontMetrics.comments.add(strReadToken);
            } else if ("UnderlinePosition".equals(line)) {
                parseFloatToken();
            } else if ("UnderlineThickness".equals(line)) {
                parseFloatToken();
            } else if ("ItalicAngle".equals(line)) {
                fontMetrics.italicAngle = parseFloatToken();
            } else if ("CharWidth".equals(line)) {
                parseFloatToken();
                parseFloatToken();
            } else if ("IsFixedPitch".equals(line)) {
                Boolean.parseBoolean(readLine());
            } else if ("StartCharMetrics".equals(line)) {
                // The announced count sizes the list and fixes how many lines are read, each line
                // taken whole by readToken.
                int iParseIntToken = parseIntToken();
                ArrayList arrayList = new ArrayList(iParseIntToken);
                for (int i = 0; i < iParseIntToken; i++) {
                    CharMetric charMetric = new CharMetric();
                    charMetric.ligatures = new ArrayList();
                    String strReadToken2 = readToken();
                    // Splits the line on whitespace, so each ";" must be set apart by spaces. "C
                    // 32 ;" parses, but in "C 32;" the token "32;" fails parseInt and becomes an
                    // IOException.
                    StringTokenizer stringTokenizer = new StringTokenizer(strReadToken2);
                    try {
                        while (stringTokenizer.hasMoreTokens()) {
                            String strNextToken = stringTokenizer.nextToken();
                            if (strNextToken.equals("C")) {
                                charMetric.characterCode = Integer.parseInt(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (strNextToken.equals("CH")) {
                                // Example: "CH 41 ;" sets code 65, where "C 41 ;" sets 41.
                                charMetric.characterCode = Integer.parseInt(stringTokenizer.nextToken(), 16);
                                expectSemicolon(stringTokenizer);
                            } else if (strNextToken.equals("WX")) {
                                charMetric.wx = Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (strNextToken.equals("W0X")) {
                                Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (strNextToken.equals("W1X")) {
                                Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (strNextToken.equals("WY")) {
                                Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (strNextToken.equals("W0Y")) {
                                Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (strNextToken.equals("W1Y")) {
                                Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (strNextToken.equals("W")) {
                                Float.parseFloat(stringTokenizer.nextToken());
                                Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (strNextToken.equals("W0")) {
                                Float.parseFloat(stringTokenizer.nextToken());
                                Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (strNextToken.equals("W1")) {
                                Float.parseFloat(stringTokenizer.nextToken());
                                Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (strNextToken.equals("VV")) {
                                Float.parseFloat(stringTokenizer.nextToken());
                                Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (strNextToken.equals("N")) {
                                charMetric.name = stringTokenizer.nextToken();
                                expectSemicolon(stringTokenizer);
                            } else if (strNextToken.equals("B")) {
                                Float.parseFloat(stringTokenizer.nextToken());
                                Float.parseFloat(stringTokenizer.nextToken());
                                Float.parseFloat(stringTokenizer.nextToken());
                                Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else {
                                // Any command outside the known set stops parsing with IOException
                                // naming it.
                                if (!strNextToken.equals("L")) {
                                    throw new IOException("Unknown CharMetrics command '" + strNextToken + "'");
                                }
                                Ligature ligature = new Ligature(5);
                                // L takes two tokens before its semicolon.
                                stringTokenizer.nextToken();
                                stringTokenizer.nextToken();
                                charMetric.ligatures.add(ligature);
                                expectSemicolon(stringTokenizer);
                            }
                        }
                    } catch (NumberFormatException e) {
                        throw new IOException("Error: Corrupt AFM document:" + e);
                    }
                    arrayList.add(charMetric);
                }
                // After exactly the announced number of lines, the next word must be
                // EndCharMetrics.
                String strReadLine = readLine();
                if (!strReadLine.equals("EndCharMetrics")) {
                    throw new IOException(Checks.concat("Error: Expected 'EndCharMetrics' actual '", strReadLine, "'"));
                }
                fontMetrics.charMetrics = arrayList;
                // Keyed by name, so a later metric with the same name replaces an earlier one, and
                // metrics with no N command share the null key.
                fontMetrics.charMetricsByName = new HashMap<>(fontMetrics.charMetrics.size());
                for (CharMetric charMetric2 : (ArrayList<CharMetric>) arrayList) {
                    fontMetrics.charMetricsByName.put(charMetric2.name, charMetric2);
                }
                charMetricsRead = true;
            } else {
                break;
            }
        }
        if (!charMetricsRead) {
            throw new IOException(Checks.concat("Unknown AFM key '", line, "'"));
        }
        return fontMetrics;
    }

    /**
     * A word that is not a number throws NumberFormatException as is, unlike parseIntToken, which
     * wraps it in IOException.
     */
    public float parseFloatToken() throws IOException {
        return Float.parseFloat(readLine());
    }

    public int parseIntToken() throws IOException {
        String line = readLine();
        try {
            return Integer.parseInt(line);
        } catch (NumberFormatException e) {
            throw new IOException("Error parsing AFM document:" + e);
        }
    }

    /**
     * Skips leading whitespace, including blank lines, then collects bytes up to a carriage
     * return, a line feed or the end of the stream. Inner and trailing spaces and tabs are kept.
     * Each byte becomes one char, so only single-byte text reads correctly.
     */
    public String readToken() throws IOException {
        StringBuilder sb = new StringBuilder(60);
        InputStream inputStream = (BufferedInputStream) this.target;
        int i = inputStream.read();
        while (isWhitespace(i)) {
            i = inputStream.read();
        }
        sb.append((char) i);
        int i2 = inputStream.read();
        while (i2 != -1 && i2 != 13 && i2 != 10) {
            sb.append((char) i2);
            i2 = inputStream.read();
        }
        return sb.toString();
    }

    /**
     * Returns one whitespace-delimited word, not a whole line: it skips leading whitespace, stops
     * at the next space, tab, CR or LF and consumes that delimiter.
     */
    public String readLine() throws IOException {
        StringBuilder sb = new StringBuilder(24);
        InputStream inputStream = (BufferedInputStream) this.target;
        int i = inputStream.read();
        while (isWhitespace(i)) {
            i = inputStream.read();
        }
        sb.append((char) i);
        int i2 = inputStream.read();
        while (i2 != -1 && !isWhitespace(i2)) {
            sb.append((char) i2);
            i2 = inputStream.read();
        }
        return sb.toString();
    }

    /**
     * Takes any target as is; the caller must pick a kind that matches the methods it will call.
     */
    public AfmParser(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 24 gets FilterMode.All as its target. Any other kind gets a new RegistrantGroup of
     * PRIMARY and SECONDARY_REGISTRANT. marker is not read.
     */
    public AfmParser(int kind, byte marker) {
        this.kind = kind;
        switch (kind) {
            case 24:
                {
                    FilterMode mode = FilterMode.All;
                    this.target = mode;
                    return;
                }
            default:
                {
                    int version = RegistrantConfig.VERSION;
                    Registrant[] registrants = {Registrants.PRIMARY, SECONDARY_REGISTRANT};
                    RegistrantGroup group = new RegistrantGroup(registrants, 22);
                    this.target = group;
                    return;
                }
        }
    }

    /**
     * Keeps the box's BitSet itself, so changes made through either reference are shared.
     */
    public AfmParser(ValueBox bits) {
        kind = 5;
        target = (BitSet) bits.value;
    }

    /**
     * Sets kind 25. The mark is placed before any byte is read, so rewindAndGet goes back to the
     * very first byte.
     */
    public AfmParser(InputStream stream, BytePool pool) {
        kind = 25;
        target = new RecyclableBufferedInputStream(stream, pool);
        // allow rewinding within the first 5 MiB
        ((RecyclableBufferedInputStream) target).mark(5242880);
    }

    public AfmParser(int kind) {
        this(24, (byte) 0);
    }

    /**
     * Sets kind 18 and wraps the view in a new TextViewAdapter.
     */
    public AfmParser(TextView view) {
        kind = 18;
        target = new TextViewAdapter(view);
    }

    /**
     * Sets kind 15. Decodes the base64 text with default flags into a new Parcel and moves the
     * position back to 0, so readPackedColor and readTextUnit read from the first value.
     */
    public AfmParser(String encoded) {
        kind = 15;
        target = Parcel.obtain();
        byte[] bytes = Base64.decode(encoded, 0);
        ((Parcel) target).unmarshall(bytes, 0, bytes.length);
        ((Parcel) target).setDataPosition(0);
    }
}
