/*
 * Static bridges to Android platform APIs; most forward a single call, and a few carry logic of
 * their own. updateTextPlacement reads the display cutout through the view's root insets, finds
 * the horizontal gaps between cutout rectangles and writes a TextPlacement (offset, width and
 * alignment in dp) into a mutable state. OfflineContent remembers that state, hands it to a layout
 * callback and draws an offline banner positioned by whatever placement the state holds. Other
 * helpers read a cutout reflectively, build a network request from capability and transport lists,
 * add text-classification menu items and create classifier sessions.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.text.style.TypefaceSpan;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewStructure;
import android.view.WindowInsets;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.norraren.android.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class PlatformUtils {
    /**
     * The cutout getters need a non-null cutout, such as one from getDisplayCutout after its null
     * check.
     */
    public static int getSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static void setFirstBaselineToTopHeight(TextView view, int size) {
        view.setFirstBaselineToTopHeight(size);
    }

    public static void setMaxTextLength(ViewStructure s, int max) {
        s.setMaxTextLength(max);
    }

    public static void setOutlineAmbientShadowColor(View view, int color) {
        view.setOutlineAmbientShadowColor(color);
    }

    public static void setOutlineSpotShadowColor(View view, int color) {
        view.setOutlineSpotShadowColor(color);
    }

    public static final void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }

    /**
     * Always passes semantic action 0; callers cannot choose another value.
     */
    public static void setSemanticAction(Notification.Action.Builder builder) {
        builder.setSemanticAction(0);
    }

    public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration v) {
        return v.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    /**
     * Fires the action's PendingIntent: from API 34 through PlatformCompat.sendPendingIntent, and
     * below that directly. Any throwable, including the checked PendingIntent.CanceledException,
     * leaves unchecked and undeclared through sneakyThrow.
     */
    public static void sendRemoteAction(RemoteAction action) {
        try {
            PendingIntent actionIntent = action.getActionIntent();

            if (Build.VERSION.SDK_INT >= 34) {
                PlatformCompat.sendPendingIntent(actionIntent);
            } else {
                actionIntent.send();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only ends this path for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns Unit so it fits a Kotlin function type. A width of 0 or no cutout gives full-width
     * centered text, and below API 28 the cutout is never read. Otherwise free ranges are built in
     * pixels, one range is picked, and only then is it converted to dp through density.
     */
    public static Unit updateTextPlacement(View view, PixelDensity density, MutableValue placementState) {
        int measuredWidth = view.getWidth();
        int sdkInt = Build.VERSION.SDK_INT;

        if (sdkInt >= Build.VERSION_CODES.P) {
            // getRootWindowInsets returns null while the view is detached, which leads to the
            // full-width branch.
            WindowInsets insets = view.getRootWindowInsets();
            TextPlacement placement = null;
            DisplayCutout cutout;

            if (insets != null) {
                cutout = insets.getDisplayCutout();
            } else {
                cutout = null;
            }

            if (cutout != null && measuredWidth > 0) {
                Iterable cutoutRects = cutout.getBoundingRects();
                ArrayList globalRegions = new ArrayList(CollectionSizes.sizeOrDefault(cutoutRects, 10));

                for (Rect rect : (Iterable<Rect>) cutoutRects) {
                    // Only the horizontal extent of each cutout matters; its top and bottom are
                    // dropped.
                    globalRegions.add(new CutoutRegion(rect.left, rect.right, rect.width()));
                }

                List sorted = CollectionsKt.sortedWith(globalRegions, new ComparatorFactory(12));
                Object logger = DebugLog.INSTANCE;
                DebugLog.log("regions=" + CollectionsKt.S(sorted, null, null, null, null, 63));

                List ranges;

                if (sorted.isEmpty()) {
                    // With no rectangles there is one range spanning the whole width, for example
                    // (0, 1080, 1080).
                    ranges = Collections.singletonList(new PlacementRange(0, measuredWidth, measuredWidth));
                } else {
                    ArrayList mutableList = new ArrayList();
                    ranges = mutableList;
                    // The gap steps below pair each entry with the next one in this order, so this
                    // ordering decides which rectangles bound each range.
                    List fixedBoundaryCutouts = CollectionsKt.sortedWith(sorted, new ComparatorFactory(13));

                    // A range from 0 up to that cutout's left edge is added only when the edge is
                    // above 0.
                    if (((CutoutRegion) CollectionsKt.N(fixedBoundaryCutouts)).left > 0) {
                        mutableList.add(new PlacementRange(0, ((CutoutRegion) CollectionsKt.N(fixedBoundaryCutouts)).left, ((CutoutRegion) CollectionsKt.N(fixedBoundaryCutouts)).left));
                    }

                    int lastIndex = fixedBoundaryCutouts.size() - 1;

                    // index is bumped inside the body, so region is entry i and nextLeft belongs
                    // to entry i+1. The loop stops before the final entry, which has no successor.
                    for (int index = 0; index < lastIndex; ) {
                        CutoutRegion region = (CutoutRegion) fixedBoundaryCutouts.get(index++);
                        int nextLeft = ((CutoutRegion) fixedBoundaryCutouts.get(index)).left;
                        int regionRight = region.right;
                        int gap = nextLeft - regionRight;

                        // Touching or overlapping neighbours give a gap of 0 or less and add no
                        // range. For example, a cutout ending at 300 and the next starting at 350
                        // give (300, 350, 50).
                        if (gap > 0) {
                            mutableList.add(new PlacementRange(regionRight, nextLeft, gap));
                        }
                    }

                    // The trailing range runs from this right edge to the view width and is added
                    // only while the edge lies inside the view.
                    int lastRight = ((CutoutRegion) CollectionsKt.U(fixedBoundaryCutouts)).right;

                    if (lastRight < measuredWidth) {
                        mutableList.add(new PlacementRange(lastRight, measuredWidth, measuredWidth - lastRight));
                    }
                }

                ArrayList filteredRanges = new ArrayList();
                Iterator rangeIterator = ranges.iterator();

                while (rangeIterator.hasNext()) {
                    Object element = rangeIterator.next();

                    // Keeps ranges at least 100 wide; lengths here are still in pixels, not dp.
                    if (((PlacementRange) element).length >= 100) {
                        filteredRanges.add(element);
                    }
                }

                rangeIterator = filteredRanges.iterator();

                // Among wide enough ranges, the one starting furthest right wins
                PlacementRange placementRange;
                if (!rangeIterator.hasNext()) {
                    placementRange = null;
                } else {
                    placementRange = (PlacementRange) rangeIterator.next();

                    if (rangeIterator.hasNext()) {
                        int rightmostStart = placementRange.start;

                        // The strict < keeps the earlier range when two starts are equal.
                        do {
                            Object nextRange = rangeIterator.next();
                            int nextStart = ((PlacementRange) nextRange).start;
                            if (rightmostStart < nextStart) {
                                placementRange = (PlacementRange) nextRange;
                                rightmostStart = nextStart;
                            }
                        } while (rangeIterator.hasNext());
                    }
                }

                // If no range reached 100 px, fall back to the widest range overall, taking the
                // first on ties. Example: width 1080 with a cutout at 40..1000 gives (0,40,40) and
                // (1000,1080,80), and the 80-wide range is chosen.
                if (placementRange == null) {
                    rangeIterator = ranges.iterator();

                    if (!rangeIterator.hasNext()) {
                        // ranges can be empty, for example when one cutout covers 0..width, which
                        // leaves the placement null.
                        placementRange = null;
                    } else {
                        placementRange = (PlacementRange) rangeIterator.next();
                        if (rangeIterator.hasNext()) {
                            int widestGlobalRange = placementRange.length;

                            do {
                                Object nextGlobalRange = rangeIterator.next();
                                int nextGlobalWidth = ((PlacementRange) nextGlobalRange).length;
                                if (widestGlobalRange < nextGlobalWidth) {
                                    placementRange = (PlacementRange) nextGlobalRange;
                                    widestGlobalRange = nextGlobalWidth;
                                }
                            } while (rangeIterator.hasNext());
                        }
                    }
                }

                if (placementRange != null) {
                    int start = placementRange.start;
                    float offset = density.pxIntToDp(start);
                    float width = density.pxIntToDp(placementRange.length);
                    // Example: width 1080 and one cutout at 500..580. Ranges (0,500,500) and
                    // (580,1080,500) both pass, the later start 580 wins, and 580 > 540 makes it
                    // Right. A range ending before 540 is Left, and one that covers 540 is Center.
                    int center = measuredWidth / 2;
                    TextAlignment alignment;

                    if (start > center) {
                        alignment = TextAlignment.Right;
                    } else {
                        alignment = placementRange.end < center ? TextAlignment.Left : TextAlignment.Center;
                    }

                    placement = new TextPlacement(offset, width, alignment);
                }

                // null is written as well, so an earlier placement is cleared when no range is
                // found.
                placementState.setValue(placement);
                logger = DebugLog.INSTANCE;
                DebugLog.log("Text placement: " + (TextPlacement) placementState.getValue());
            } else {
                // With the cutout missing or a width of 0, the text spans the full width,
                // centered.
                float offset = 0;
                float width = density.pxIntToDp(measuredWidth);
                TextAlignment alignment = TextAlignment.Center;
                placementState.setValue(new TextPlacement(offset, width, alignment));
            }
        } else {
            // Before API 28 there is no cutout API, so the text spans the full width.
            float width = density.pxIntToDp(measuredWidth);
            TextAlignment alignment = TextAlignment.Center;
            placementState.setValue(new TextPlacement(0, width, alignment));
        }

        return Unit.INSTANCE;
    }

    /**
     * Draws a full-width box of the theme's banner height. Once a placement is known, it also
     * draws a pill row with a no-wifi icon and the offline string, positioned by that placement.
     * changed carries the composer's change flags, and the restart scope re-runs this function
     * with the same flags.
     */
    public static final void OfflineContent(UiComposer composer, int changed) {
        BoxAlignment bannerAlignment = CommonDefinitions.alignmentPrimary;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1991604867);
        // When neither the flags nor the composer require work, the whole body is skipped through
        // skipToGroupEnd.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
            PixelDensity density = (PixelDensity) composerImpl.consume(CompositionLocals.localDensity);
            WeakHashMap insetsHolders = WindowInsetsHolders.holders;
            float bannerHeight = ThemeDimens.resolve(AppTheme.current(composerImpl).bannerSize, composerImpl).getHeight();
            Object remembered = composerImpl.rememberedValue();
            EmptySlot empty = ComposerConstants.EMPTY;
            // The first composition stores a null-valued state, so only the empty box shows until
            // the callback writes a placement.
            if (remembered == empty) {
                remembered = RuntimeOps.mutableStateOf(null);
                composerImpl.updateRememberedValue(remembered);
            }

            ValueHolder placementState = (MutableValue) remembered;
            // Remembered slots are read in a fixed order on each pass. The callback is rebuilt
            // only when view or density changes, so observeLayout keeps the same function
            // otherwise.
            boolean inputsChanged = composerImpl.changedInstance(view) | composerImpl.changed(density);
            Object callback = composerImpl.rememberedValue();

            if (inputsChanged || callback == empty) {
                // Receives the same state object that is read below to place the banner.
                callback = new ViewCallbacks(view, density, placementState, 7);
                composerImpl.updateRememberedValue(callback);
            }

            ViewEffects.observeLayout(view, (Function1) callback, composerImpl);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier boxModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifier, 1.0F), bannerHeight);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(CommonDefinitions.boxAlignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap locals = composerImpl.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = UiNodeCompanion.constructor;
            // Reuses the existing node on recomposition and creates one only while inserting. This
            // start is matched by the end(true) that closes the box.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            RuntimeOps.setNodeProperty(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeCompanion.setLocals;
            RuntimeOps.setNodeProperty(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeCompanion.setKeyHash;
            RuntimeOps.setNodeProperty(composerImpl, keyHashValue, setKeyHash);
            NodeApplier applyKeyHash = UiNodeCompanion.applyKeyHash;
            RuntimeOps.applyKeyHash(composerImpl, applyKeyHash);
            NodeSetter setModifier = UiNodeCompanion.setModifier;
            RuntimeOps.setNodeProperty(composerImpl, materialized, setModifier);
            TextPlacement placement = (TextPlacement) placementState.getValue();
            // Two replace groups with distinct keys keep the slot layout different for the empty
            // and filled branches.
            if (placement == null) {
                composerImpl.startReplaceGroup(-2127074718);
                composerImpl.end(false);
            } else {
                TextAlignment textAlignment = placement.alignment;
                composerImpl.startReplaceGroup(-2127074717);
                // Centered text needs no shift; Left and Right are moved by placement.offset
                // through ModifierExtensions.padding.
                UiModifier offsetModifier = textAlignment == TextAlignment.Center ? modifier : ModifierExtensions.padding(placement.offset, 0.0F, 2, modifier);
                ((ThemeTokens) ModifierExtensions.themeTokens(composerImpl)).getClass();
                UiModifier backgroundModifier = BackgroundModifiers.background(SizeModifiers.constrainWidth(offsetModifier, ThemeTokens.bannerMaxWidth), ColorTokens.current(composerImpl).surface().value(), ShapeTokens.pill);
                // Ordinals 0 and 1 keep alignmentPrimary, 2 switches to alignmentSecondary, and
                // any other value throws.
                int ordinal = textAlignment.ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    bannerAlignment = CommonDefinitions.alignmentSecondary;
                }

                UiModifier alignedModifier = BoxScopeImpl.INSTANCE.align(backgroundModifier, bannerAlignment);
                ThemeDimens.spacing(composerImpl).getClass();
                float horizontalPadding = Spacing.horizontal;
                ThemeDimens.spacing(composerImpl).getClass();
                UiModifier paddedModifier = PaddingModifiers.padding(alignedModifier, horizontalPadding, Spacing.vertical);
                VerticalAlignment verticalAlignment = CommonDefinitions.rowVerticalAlignment;
                RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, verticalAlignment, composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalsMap rowLocals = composerImpl.currentLocals();
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composerImpl, paddedModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }

                RuntimeOps.setNodeProperty(composerImpl, rowPolicy, setMeasurePolicy);
                RuntimeOps.setNodeProperty(composerImpl, rowLocals, setLocals);
                CompositeKeyOps.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                RuntimeOps.setNodeProperty(composerImpl, rowMaterialized, setModifier);
                UiModifier iconModifier = androidx.compose.foundation.layout.b.n(modifier, 18);
                IconPainter painter = PainterLoader.load(R.drawable.ic_svg_no_wifi, 6, composerImpl);
                long tint = ContentColors.iconTint(composerImpl);
                IconImage.draw(painter, null, iconModifier, null, null, 0.0F, new TintFilter(5, tint), composerImpl, 440, 56);
                ThemeDimens.spacing(composerImpl).getClass();
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.r(modifier, Spacing.iconGap));
                TextComposable.text(StringResources.get(composerImpl, R.string.common_offline), null, ContentColors.textColor(composerImpl), null, 0L, null, 0L, null, null, 0L, 2, false,
                        1, 0, null, TypographyAccess.current(composerImpl).label, composerImpl, 0, 24960, 110586);
                // Closes the row node and then the replace group; the box node closes after the
                // branch.
                composerImpl.end(true);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets a restarter holding changed, so this function can be re-run on its
        // own.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new OfflineContentRestarter(changed));
        }
    }

    /**
     * Reads the cutout through hidden platform classes. It builds an android.view.DisplayInfo, has
     * the display fill it through its declared getDisplayInfo, then reads the displayCutout field.
     * Returns null when that field holds no DisplayCutout or when one of the six listed reflection
     * exceptions occurs; that exception is logged under DisplayCutoutLoggingCompanion.TAG. Any
     * other exception is rethrown.
     */
    public static final DisplayCutout getDisplayCutout(Display display) throws ClassNotFoundException, IllegalAccessException,
            InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        try {
            Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor();
            constructor.setAccessible(true);
            Object displayInfo = constructor.newInstance();
            Method getDisplayInfo = display.getClass().getDeclaredMethod("getDisplayInfo", displayInfo.getClass());
            getDisplayInfo.setAccessible(true);
            getDisplayInfo.invoke(display, displayInfo);
            Field cutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
            cutoutField.setAccessible(true);
            Object displayCutout = cutoutField.get(displayInfo);
            if (displayCutout instanceof DisplayCutout) {
                return (DisplayCutout) displayCutout;
            }
            return null;
        } catch (Exception expected) {
            if (!(expected instanceof ClassNotFoundException)
                    && !(expected instanceof NoSuchMethodException)
                    && !(expected instanceof NoSuchFieldException)
                    && !(expected instanceof IllegalAccessException)
                    && !(expected instanceof InvocationTargetException)
                    && !(expected instanceof InstantiationException)) {
                // Anything else, such as a SecurityException from setAccessible, propagates
                // unchanged.
                throw expected;
            }
            DisplayCutoutLogging.Companion.getClass();
            io.sentry.android.core.w0.m(DisplayCutoutLoggingCompanion.TAG, expected);
            return null;
        }
    }

    /**
     * Adds one text-assist menu item at order. A negative index builds it from the
     * classification's own label and icon. Index 0 makes the action at position 0 the primary
     * item, with the textAssist id, always shown and with its icon. Higher indices add secondary
     * items with id 0 and show-as-action 0, with an icon only when the action asks for one. An
     * index past getActions().size() throws IndexOutOfBoundsException.
     */
    public static void addTextAssistMenuItem(
        Menu menu, int order, Context context, TextClassification textClassification, int index) {
        int showAlways = 2;
        if (index < 0) {
            MenuItem classificationItem = menu.add(android.R.id.textAssist, android.R.id.textAssist, order, textClassification.getLabel());
            classificationItem.setShowAsAction(2);
            classificationItem.setIcon(textClassification.getIcon());
            // Clicks go to ClassificationClickListener with the context and classification; this
            // branch returns before any action is read.
            classificationItem.setOnMenuItemClickListener(new ClassificationClickListener(1, context, textClassification));
            return;
        }

        boolean isPrimaryAction = index == 0;

        RemoteAction action = (RemoteAction) textClassification.getActions().get(index);
        MenuItem menuItem = menu.add(android.R.id.textAssist, isPrimaryAction ? android.R.id.textAssist : 0, order, action.getTitle());
        menuItem.setShowAsAction(isPrimaryAction ? showAlways : 0);

        if (isPrimaryAction || action.shouldShowIcon()) {
            // loadDrawable needs the context to resolve resource-based icons.
            menuItem.setIcon(action.getIcon().loadDrawable(context));
        }

        menuItem.setOnMenuItemClickListener(new RemoteActionClickListener(action));
    }

    public static final void clearPrimaryClip(ClipboardManager manager) {
        manager.clearPrimaryClip();
    }

    /**
     * Typeface.create with a weight needs API 28; weight replaces the base's weight and italic
     * sets the slant.
     */
    public static Typeface createTypeface(Typeface base, int weight, boolean italic) {
        return Typeface.create(base, weight, italic);
    }

    /**
     * Messages from this handler are asynchronous and are not held back by synchronization
     * barriers.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Bitmap createBitmap(Picture p) {
        return Bitmap.createBitmap(p);
    }

    /**
     * Builds a request that holds the required capabilities, the given transports, and none of the
     * first three DEFAULT_CAPABILITIES entries unless required lists them. Rejected capabilities
     * are skipped and logged, while transport errors are not caught.
     */
    public static WorkNetworkRequest buildNetworkRequest(int[] required, int[] transports) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();

        for (int capability : required) {
            try {
                builder.addCapability(capability);
            } catch (IllegalArgumentException mx) {
                WorkLogger log = WorkLogger.get();
                String networkRequestTag = WorkNetworkRequest.TAG;
                String tag = WorkNetworkRequest.TAG;
                String text = Primitives.concat("Ignoring adding capability '", capability, '\'');
                if (log.minLevel <= 5) {
                    io.sentry.android.core.w0.n(tag, text, mx);
                }
            }
        }

        int[] defaultCapabilities = NetworkDefaults.DEFAULT_CAPABILITIES;
        // Reads exactly three entries, so DEFAULT_CAPABILITIES must hold at least three. Each
        // entry not found in required is removed, so the builder's defaults do not add those three
        // unasked.
        for (int i = 0; i < 3; i++) {
            int defaultCapability = defaultCapabilities[i];
            if (ArrayUtils.indexOf(required, defaultCapability) < 0) {
                try {
                    builder.removeCapability(defaultCapability);
                } catch (IllegalArgumentException mx) {
                    WorkLogger log = WorkLogger.get();
                    String networkRequestTag = WorkNetworkRequest.TAG;
                    String tag = WorkNetworkRequest.TAG;
                    String text = Primitives.concat("Ignoring removing default capability '", defaultCapability, '\'');
                    if (log.minLevel <= 5) {
                        io.sentry.android.core.w0.n(tag, text, mx);
                    }
                }
            }
        }

        for (int transport : transports) {
            // An invalid transport is not caught here; the IllegalArgumentException from
            // addTransportType reaches the caller.
            builder.addTransportType(transport);
        }

        NetworkRequest request = builder.build();
        return new WorkNetworkRequest(request);
    }

    /**
     * Opens a classification session tagged with this package and a widget type: ordinal 0 gives
     * "edittext", 1 gives "textview", and anything else throws NoWhenBranchMatchedException.
     */
    public static TextClassifier createTextClassifier(Context context, TextRoleType type) {
        TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);

        int ordinal = type.ordinal();
        String widgetType;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }

            widgetType = "textview";
        } else {
            widgetType = "edittext";
        }

        String packageName = context.getPackageName();
        return systemService.createTextClassificationSession(
            new TextClassificationContext.Builder(packageName, widgetType).build());
    }

    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }

    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    /**
     * The icon helpers take Object and cast it to Icon, so a non-Icon argument throws
     * ClassCastException. getResId and getResPackage also expect a resource-backed icon.
     */
    public static int getIconResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static String getIconResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static int getScaledHoverSlop(ViewConfiguration viewConfig) {
        return viewConfig.getScaledHoverSlop();
    }

    public static PrecomputedText.Params getTextMetricsParams(AppTextView textView) {
        return textView.getTextMetricsParams();
    }

    public static int getIconType(Object icon) {
        return ((Icon) icon).getType();
    }

    /**
     * Expects a URI-backed icon.
     */
    public static Uri getIconUri(Object icon) {
        return ((Icon) icon).getUri();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static boolean hasCapability(NetworkRequest request, int capability) {
        return request.hasCapability(capability);
    }

    public static boolean hasTransport(NetworkRequest request, int transportType) {
        return request.hasTransport(transportType);
    }

    /**
     * Clears any explicit pivot so the view's pivot returns to its default centre.
     */
    public static void resetPivot(View view) {
        view.resetPivot();
    }

    public static int getSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked. The caller's T is inferred as
        // RuntimeException, and the original throwable leaves unchanged.
        throw (T) thrown;
    }
}
