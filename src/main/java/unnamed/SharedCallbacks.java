/*
 * Callback object keyed by codecKind, together with static helpers for platform APIs. The static
 * helpers only cast objects to platform types, read or write Configuration.colorMode, or return
 * predefined AccessibilityAction constants. As a codec factory, an instance returns a one-element
 * ChunkReader array chosen by codecKind. As a flow transformer, it returns the input unchanged. As
 * the Mapbox geofencing consent callback, it logs a warning when setting consent fails.
 */
package unnamed;

import android.content.res.Configuration;
import android.media.AudioFocusRequest;
import android.media.AudioProfile;
import android.util.CloseGuard;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.autofill.AutofillValue;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil$DecoderQueryException;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.geofencing.GeofencingError;
import com.mapbox.common.geofencing.GeofencingUtilsUserConsentResponseCallback;
import com.mapbox.maps.MapboxLogger;

import java.util.List;

public final class SharedCallbacks implements CodecFactory, GeofencingUtilsUserConsentResponseCallback, FlowTransformer {

    /**
     * Picks the reader that createCodecs builds; only 3, 4 and 18 have readers of their own.
     */
    public final int codecKind;
    /**
     * The shared instances use kinds 0, 1 and 2, so all three take the default branch of
     * createCodecs and produce a DefaultChunkReader.
     */
    public static final SharedCallbacks CODEC_A = new SharedCallbacks(0);
    public static final SharedCallbacks CODEC_B = new SharedCallbacks(1);
    public static final SharedCallbacks CODEC_C = new SharedCallbacks(2);

    public SharedCallbacks(int kind) {
        this.codecKind = kind;
    }

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    /**
     * This cast helper and the similar ones below throw ClassCastException when obj has another
     * type, and pass null through.
     */
    public static AudioFocusRequest asAudioFocusRequest(Object obj) {
        return (AudioFocusRequest) obj;
    }

    public static AudioProfile asAudioProfile(Object obj) {
        return (AudioProfile) obj;
    }

    public static CloseGuard asCloseGuard(Object obj) {
        return (CloseGuard) obj;
    }

    /**
     * This action getter and the similar ones below return the platform's predefined constant
     * without creating a new action.
     */
    public static AccessibilityNodeInfo.AccessibilityAction pageUpAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
    }

    public static AutofillValue asAutofillValue(Object obj) {
        return (AutofillValue) obj;
    }

    public static OnBackInvokedCallback asOnBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static OnBackInvokedDispatcher asOnBackInvokedDispatcher(Object obj) {
        return (OnBackInvokedDispatcher) obj;
    }

    /**
     * Changes the passed configuration in place; no copy is made.
     */
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pressAndHoldAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
    }

    public static AccessibilityNodeInfo.AccessibilityAction moveWindowAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW;
    }

    public static AccessibilityNodeInfo.AccessibilityAction showTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction hideTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction imeEnterAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
    }

    public static AccessibilityNodeInfo.AccessibilityAction dragStartAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START;
    }

    public static AccessibilityNodeInfo.AccessibilityAction dragDropAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction dragCancelAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL;
    }

    public static AccessibilityNodeInfo.AccessibilityAction showTextSuggestionsAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageDownAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageLeftAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageRightAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
    }

    /**
     * Delegates directly to CodecUtil and lets its DecoderQueryException propagate.
     */
    public List getDecoderInfos(String str, boolean z, boolean z2) throws MediaCodecUtil$DecoderQueryException {
        return CodecUtil.getDecoderInfos(str, z, z2);
    }

    @Override
    public ChunkReader[] createCodecs() {
        // Each call allocates a new reader and a new array, so readers are not shared between
        // calls.
        switch (this.codecKind) {

            case 3:
                return new ChunkReader[]{new Ac3Extractor()};
            case 4:
                return new ChunkReader[]{new AudioExtractor()};
            case 18:
                return new ChunkReader[]{new RawChunkReader()};

            default:
                return new ChunkReader[]{new DefaultChunkReader()};

        }
    }

    @Override
    public FlowTransformable transform(FlowTransformable flow) {
        // Identity transform: the same flow object is returned.
        return flow;
    }

    public void noop() {
    }

    @Override
    public void run(Expected expected) {
        // With no error nothing is logged; otherwise the error type goes into a warning under the
        // GeofencingConsent tag.
        GeofencingError error = (GeofencingError) expected.getError();
        if (error != null) {
            MapboxLogger.logW("GeofencingConsent", "Unable to set user consent: " + error.getType());
        }
    }

}
