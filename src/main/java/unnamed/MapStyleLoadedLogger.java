/*
 * Coroutine lambda that logs map style loading events for a StyleHolderX at debug level under the
 * "MapStyleNode" tag. stage picks the message: 0 for style data, 1 for sources, and any other
 * value for sprites. invoke builds a fresh instance through create, which stores the
 * StyleDataLoaded event in data, then runs invokeSuspend on that instance. invokeSuspend reads
 * data, logs it and returns Unit at once without suspending.
 */
package unnamed;

import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.StyleDataLoaded;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapStyleLoadedLogger extends arh implements Function2 {
    /**
     * Set only by create; invokeSuspend reads it, so calls must go through invoke or create first.
     */
    public Object data;
    /**
     * Copied unchanged into every instance that create makes, so one lambda always logs the same
     * kind of event.
     */
    public final int stage;
    public final StyleHolderX owner;

    public MapStyleLoadedLogger(StyleHolderX styleHolderX, d84 continuation, int stage) {
        // Arity 2 matches Function2: the event and the continuation.
        super(2, continuation);
        this.stage = stage;
        this.owner = styleHolderX;
    }

    @Override
    public final d84 create(Object value, d84 continuation) {
        // The branches differ only in stage, so any stage other than 0 or 1 becomes 2 in the new
        // instance.
        switch (stage) {
            case 0:
                MapStyleLoadedLogger mapStyleLoadedLogger = new MapStyleLoadedLogger(owner, continuation, 0);
                mapStyleLoadedLogger.data = value;
                return mapStyleLoadedLogger;
            case 1:
                MapStyleLoadedLogger mapStyleLoadedLogger2 = new MapStyleLoadedLogger(owner, continuation, 1);
                mapStyleLoadedLogger2.data = value;
                return mapStyleLoadedLogger2;
            default:
                MapStyleLoadedLogger mapStyleLoadedLogger3 = new MapStyleLoadedLogger(owner, continuation, 2);
                mapStyleLoadedLogger3.data = value;
                return mapStyleLoadedLogger3;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int stage = this.stage;
        // The first argument must be a StyleDataLoaded; other types fail the cast with a
        // ClassCastException.
        StyleDataLoaded styleDataLoaded = (StyleDataLoaded) value;
        d84 continuation = (d84) completion;
        switch (stage) {
            case 0:
                return ((MapStyleLoadedLogger) create(styleDataLoaded, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MapStyleLoadedLogger) create(styleDataLoaded, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MapStyleLoadedLogger) create(styleDataLoaded, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int stage = this.stage;
        StyleHolderX styleHolderX = this.owner;
        switch (stage) {
            case 0:
                wa4 coroutineSingletons = wa4.COROUTINE_SUSPENDED;
                // The resume result is checked before the event is logged; its value is otherwise
                // unused.
                ResultUtils.checkResult(result);
                StyleDataLoaded styleDataLoaded = (StyleDataLoaded) this.data;
                MapboxLogger.logD("MapStyleNode", styleHolderX + " - styleDataLoaded: " + styleDataLoaded);
                return Unit.INSTANCE;
            case 1:
                wa4 coroutineSingletons2 = wa4.COROUTINE_SUSPENDED;
                ResultUtils.checkResult(result);
                StyleDataLoaded styleDataLoaded2 = (StyleDataLoaded) this.data;
                MapboxLogger.logD("MapStyleNode", styleHolderX + " - styleSourcesLoaded: " + styleDataLoaded2);
                return Unit.INSTANCE;
            default:
                wa4 coroutineSingletons3 = wa4.COROUTINE_SUSPENDED;
                ResultUtils.checkResult(result);
                StyleDataLoaded styleDataLoaded3 = (StyleDataLoaded) this.data;
                MapboxLogger.logD("MapStyleNode", styleHolderX + " - styleSpritesLoaded: " + styleDataLoaded3);
                return Unit.INSTANCE;
        }
    }
}
