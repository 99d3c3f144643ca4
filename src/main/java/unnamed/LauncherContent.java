/*
 * Composable body for the launcher activity. On each composition it measures the window width,
 * classifies the window as tablet or phone, and follows the route emitted by the host's flow. It
 * remembers the window info, two launched effects and a state holder. It then provides the image
 * store, the responsive state and the settings as composition locals around LauncherScreenContent.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.launcher.LauncherActivity;

public final class LauncherContent implements Function2 {
    public final ImageRequestStore host;
    public final LauncherActivity activity;
    public final Bundle savedInstanceState;
    public final HeaderMap navigationState;
    public final LauncherCallbacks callbacks;

    public LauncherContent(ImageRequestStore host, LauncherActivity activity, Bundle bundle, HeaderMap headerMap, LauncherCallbacks launcherScreenCallbacks) {
        this.host = host;
        this.activity = activity;
        this.savedInstanceState = bundle;
        this.navigationState = headerMap;
        this.callbacks = launcherScreenCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is the change-flags integer supplied by the composer; its low bits
        // decide whether this call may be skipped.
        int intValue = (Integer) obj2;
        int stableFlags = LauncherActivity.stableFlags;
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(z, i)) {
            composerImpl.startReplaceGroup(-1316164302);
            // The window size keeps the width in its upper 32 bits, so shifting right by 32 yields
            // the width in pixels; for example, a high half of 1080 gives 1080, which is then
            // converted to dp with the current density.
            float width = ((DensityConversions) composerImpl.consume(LocalDensity.current)).pxIntToDp((int) (((PackedSize) (WindowInfo) composerImpl.consume(LocalDensity.windowSize)).getPackedValue() >> 32));
            composerImpl.endGroup(false);
            // Widths at or above LayoutDimensions.maxHeight count as tablet, and anything narrower
            // is treated as phone.
            boolean isTablet = FloatWrapper.compareFloat(width, LayoutDimensions.maxHeight) >= 0;
            boolean changed = composerImpl.changed(isTablet);
            Object rememberedValue = composerImpl.rememberedValue();
            PoolMarker empty = SharedPool.POOL;
            // Each remember block reads the next slot in turn, so these blocks must run in the
            // same sequence every time; a value is rebuilt when its key changed or when the slot
            // still holds the shared empty marker.
            if (changed || rememberedValue == empty) {
                rememberedValue = new AdaptiveWindowInfo(isTablet ? WindowType.Tablet : WindowType.Phone);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            AdaptiveWindowInfo adaptiveWindowInfo = (AdaptiveWindowInfo) rememberedValue;
            ImageRequestStore host = this.host;
            RouteNode routeNode = (RouteNode) FlowBuilder.collectAsState(host.flow, composer, 0).getValue();
            Boolean valueOf = isTablet;
            LauncherActivity activity = this.activity;
            boolean changed2 = composerImpl.changedInstance(activity) | composerImpl.changed(isTablet);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new LauncherEffect(activity, isTablet, null, 4);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // Keyed on the tablet flag, so the LauncherEffect restarts when the window class
            // flips; the route effect below restarts whenever a new route node is collected.
            InstrumentationUtils.LaunchedEffect(composer, valueOf, (Function2) rememberedValue2);
            boolean changed3 = composerImpl.changedInstance(activity) | composerImpl.changedInstance(routeNode);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new MultiSuspendLambda(activity, routeNode, null, 4);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            InstrumentationUtils.LaunchedEffect(composer, routeNode, (Function2) rememberedValue3);
            ProvidedValue provideStore = ImageLocals.INSTANCE.provideStore(host);
            StateProvider stateProvider = ResponsiveLayoutHelpers.Provider;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == empty) {
                // Created once with no key, so the same holder survives recompositions and feeds
                // the responsive state provider.
                rememberedValue4 = new LazyStateHolder();
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            ParcelWriter.provideCompositionLocals(new ProvidedValue[]{provideStore, stateProvider.computeState((LazyStateHolder) rememberedValue4), LocalSettings.INSTANCE.provideSettings(adaptiveWindowInfo)}, ComposableLambdas.composableLambda(1857215475, new LauncherScreenContent(activity, this.savedInstanceState, this.navigationState, this.callbacks, isTablet), composer), composer, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
