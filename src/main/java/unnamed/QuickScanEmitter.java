/*
 * Flow collector that turns each emitted value into an event sent to the controller, with the
 * variant fixed at construction deciding how the value is read. Variant 0 reads a Boolean for a
 * Camera event, 1 a ScanPayload for Initial, 2 a list of Uris for Results, and any other variant a
 * Boolean that is logged and sent as Barcodes. Each call returns Unit directly, without
 * suspending.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class QuickScanEmitter implements FlowCollector8 {
    public final int variant;
    public final BaseController controller;

    public QuickScanEmitter(BaseController BaseController2, int i) {
        this.variant = i;
        this.controller = BaseController2;
    }

    @Override // unnamed.FlowCollector8
    public final Object emit(Object t, Continuation continuation) {
        BaseController BaseController2 = this.controller;
        // The cast in each branch must match what the collected flow emits, or emit fails with
        // ClassCastException.
        switch (this.variant) {
            case 0:
                boolean z = ((Boolean) t).booleanValue();
                BaseController2.sendEvent(new Camera(z));
                return Unit.INSTANCE;
            case 1:
                ScanPayload payload = (ScanPayload) t;
                BaseController2.sendEvent(new Initial(payload));
                return Unit.INSTANCE;
            case 2:
                // Only the first Uri is used; an empty list gives Results a null Uri.
                BaseController2.sendEvent(new Results((Uri) CollectionsKt.firstOrNull((List) t)));
                return Unit.INSTANCE;
            default:
                boolean imageTaken = ((Boolean) t).booleanValue();
                Object logger = Logger2.INSTANCE;
                Logger2.debug("QuickScanVm. OnCameraImageResult. imageTaken=" + imageTaken);
                BaseController2.sendEvent(new Barcodes(imageTaken));
                return Unit.INSTANCE;
        }
    }
}
