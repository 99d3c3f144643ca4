/*
 * Composable drawing helpers for flight card elements. Each function opens a group with a fixed
 * key and folds whether its arguments changed into a dirty mask. It then either draws or skips
 * through Z() when nothing changed. Finally it registers a restart lambda so the same call can be
 * replayed on recomposition. drawLabeledLink picks the light or dark airline image and passes it
 * to drawScaledImage. drawScaledImage caches an image loader, a pixel size and a bitmap state in
 * the composer, and loads the bitmap in a keyed effect.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.jvm.functions.Function2;

public abstract class CardComponents2 {
    public static final float iconSize = 22;
    public static final float iconSpacing = 4;

    public static final void drawBadge(FlightsToggle flightsToggle, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.i0(1284557193);
        // Bit 4 marks the argument as changed and bit 2 as unchanged; e.g. an unchanged argument
        // with i = 0 gives dirty = 2, so (dirty & 3) == 2 and the call may take the skipping else
        // branch.
        int dirty = (composerImpl.g(flightsToggle) ? 4 : 2) | i;
        if(composerImpl.W(dirty & 1, (dirty & 3) != 2)) {
            Source2.ProvideTheme(null, 0, 1, ComposableLambdas.rememberLambda(-640442899, new LambdaComposable(flightsToggle, 22), composerImpl), composerImpl, 3072, 3);
        }
        else {
            composerImpl.Z();
        }
        RecomposeScope recomposeScope = composerImpl.u();
        if(recomposeScope != null) {
            // Stores a lambda holding the same arguments, so the scope can rerun this function on
            // its own.
            recomposeScope.d = new ToggleRestartLambda(flightsToggle, i, 3);
        }
    }

    public static final void drawDivider(DividerState dividerState, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.i0(-6245337);
        int dirty = (composerImpl.g(dividerState) ? 4 : 2) | i;
        if(composerImpl.W(dirty & 1, (dirty & 3) != 2)) {
            Source2.ProvideTheme(ComposeUtils3.clipToDefaultBase(ModifierRoot.INSTANCE), 0, 1, ComposableLambdas.rememberLambda(-272606325, new WidgetContentLambda2(dividerState, 1), composerImpl), composerImpl, 3072, 2);
        }
        else {
            composerImpl.Z();
        }
        RecomposeScope recomposeScope = composerImpl.u();
        if(recomposeScope != null) {
            recomposeScope.d = new DividerRestartLambda(dividerState, i, 1);
        }
    }

    public static final void drawLabeledLink(AirlineImageState airlineImageState, boolean z, Composer composer, final int i) {
        String darkSquare = airlineImageState.darkSquare;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.i0(1998538474);
        // The 0x10 bit is always set, so the z argument counts as unchanged and only the image
        // state decides whether to skip.
        int dirty = (composerImpl.g(airlineImageState) ? 4 : 2) | i | 0x10;
        if(composerImpl.W(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.b0();
            // In this branch z keeps the caller's value instead of being recomputed from the
            // configuration.
            if((i & 1) != 0 && !composerImpl.E()) {
                composerImpl.Z();
            }
            else if((((Context)composerImpl.k(CompositionLocals.localContext)).getResources().getConfiguration().uiMode & 0x30) == 32) {
                z = true;
            }
            else {
                z = false;
            }
            composerImpl.r();
            String square = airlineImageState.square;
            // In dark mode the dark image is shown and the regular one is passed along as the alternate.
            String imageUrl = z && darkSquare != null ? darkSquare : square;
            // If darkSquare is null, the regular square is used with no alternate, even in dark
            // mode.
            String alternateUrl = !z || darkSquare == null ? null : square;
            ComposeKey bitmapContent = ComposableSingletons4.bitmapContent;
            // Sizes the image at iconSize, which drawScaledImage multiplies by the display
            // density.
            CardComponents2.drawScaledImage(imageUrl, CardComponents2.iconSize, alternateUrl, bitmapContent, composerImpl, 3120, 0);
        }
        else {
            composerImpl.Z();
        }
        RecomposeScope recomposeScope = composerImpl.u();
        if(recomposeScope != null) {
            recomposeScope.d = new AirlineImageRestartLambda(airlineImageState, z, i, 4);
        }
    }

    public static final void drawScaledImage(String s, float f, String s1, ComposeKey composeKey, Composer composer, int i, int i1) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.i0(-1505021037);
        int dirty = i | (composerImpl.g(s) ? 4 : 2);
        // The size slot is only compared when the caller has not already supplied its state in i.
        if((i & 0x30) == 0) {
            dirty |= (composerImpl.d(f) ? 0x20 : 16);
        }
        int alternateDefault = i1 & 4;
        String s2;
        // Bit 4 of i1 means the alternate url was omitted; 0x180 marks that slot so it never
        // forces a redraw, and s2 becomes null below.
        if(alternateDefault != 0) {
            dirty |= 0x180;
            s2 = s1;
        }
        else {
            s2 = s1;
            dirty |= (composerImpl.g(s1) ? 0x100 : 0x80);
        }
        boolean z = false;
        String s3;
        if(composerImpl.W(dirty & 1, (dirty & 0x493) != 1170)) {
            if(alternateDefault != 0) {
                s2 = null;
            }
            Context context = (Context)composerImpl.k(CompositionLocals.localContext);
            boolean contextChanged = composerImpl.g(context);
            Object loaderValue = composerImpl.T();
            // The loader is rebuilt only when the context changes or no value has been stored yet.
            if(contextChanged || loaderValue == ComposeEmptyKey.POOL) {
                loaderValue = new AvatarImageLoader(context);
                composerImpl.r0(loaderValue);
            }
            AvatarImageLoader avatarImageLoader = (AvatarImageLoader)loaderValue;
            boolean sizeChanged = (dirty & 0x70) == 32 | composerImpl.g(context);
            Object sizeValue = composerImpl.T();
            if(sizeChanged || sizeValue == ComposeEmptyKey.POOL) {
                // Converts f to pixels and truncates; e.g. density 2.75 and f = 22 give 60.5,
                // stored as 60.
                sizeValue = (int)(context.getResources().getDisplayMetrics().density * f);
                composerImpl.r0(sizeValue);
            }
            int size = ((Number)sizeValue).intValue();
            int urlBits = dirty & 0xe;
            int alternateBits = dirty & 0x380;
            int urlsChanged = (urlBits == 4 ? 1 : 0) | (alternateBits == 256 ? 1 : 0);
            Object stateValue = composerImpl.T();
            // A new empty state is created whenever either url changes, so a bitmap loaded for the
            // old urls is not shown for the new ones.
            if(urlsChanged != 0 || stateValue == ComposeEmptyKey.POOL) {
                stateValue = FlowBuilder.mutableStateOf(null);
                composerImpl.r0(stateValue);
            }
            ValueSetter bitmapState = (ValueSetter)stateValue;
            Integer sizeKey = size;
            // The effect lambda is recreated whenever a url, the state, the loader or the size has
            // changed.
            boolean effectChanged = urlBits == 4 | (composerImpl.g(bitmapState) | composerImpl.i(avatarImageLoader)) | composerImpl.e(size) | (alternateBits == 256 ? true : z);
            Object effectValue = composerImpl.T();
            ValueSetter effectState;
            if(!effectChanged && effectValue != ComposeEmptyKey.POOL) {
                s3 = s2;
                effectState = bitmapState;
            }
            else {
                s3 = s2;
                effectState = bitmapState;
                LoadBitmapEffect effect = new LoadBitmapEffect(avatarImageLoader, s, size, s3, effectState, null);
                composerImpl.r0(effect);
                effectValue = effect;
            }
            // Loads the bitmap for the current urls and size, then renders whatever is loaded so far.
            InstrumentationUtils.launchedEffect(s, s3, sizeKey, (Function2)effectValue, composerImpl);
            // The content lambda receives the bitmap loaded so far, which is null until the effect
            // sets it.
            composeKey.invoke((Bitmap)effectState.getValue(), composerImpl, Integer.valueOf(48));
        }
        else {
            composerImpl.Z();
            s3 = s2;
        }
        RecomposeScope recomposeScope = composerImpl.u();
        if(recomposeScope != null) {
            recomposeScope.d = new ContentLambda20(s, f, s3, composeKey, i, i1);
        }
    }
}
