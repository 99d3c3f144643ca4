/*
 * Controller built on BaseController, starting from a foldable map view state made from the
 * default map state, plus an Alignment buffer of 14.
 */
package unnamed;

import kotlin.Unit;

public final class UnitSuspendHandler extends BaseController {
    public final Alignment buffer;


    @Override
    public final Object process(Continuation continuation, Object obj) {
        // Any success value in obj is discarded, and Unit is returned once the failure check
        // passes.
        ResultChecks.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public UnitSuspendHandler(FlightDetailsState map, PolypaletteProvider polypaletteProvider, FoldableMapStoreWrapper store) {
        super(new FoldableMapViewState(MultiPurposeHelper.defaultMapState(), true), map, store);
        this.buffer = new Alignment(14);
    }
}
