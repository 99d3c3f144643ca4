/*
 * One Function1 class serves many call sites, and type picks how the incoming value is cast and
 * wrapped before it reaches callback. Most cases cast the value to a String, Long, Boolean,
 * Integer or domain type, wrap it in an event or holder object specific to the case, call
 * callback, and return Unit whatever callback returns. Case 22 differs: it passes the
 * ZonedDateTime to callback unwrapped and returns the String result wrapped in a NoDelay.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueWrapperFunction implements Function1 {

    public final int type;
    public final Function1 callback;

    public ValueWrapperFunction(int type, Function1 callback) {
        // type is fixed at construction and must match the runtime type of every value passed in,
        // because each case casts without a check and a mismatch throws ClassCastException.
        this.type = type;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            // Cases 0 and 2 build the same TextValue wrapper from the string.
            case 0:
                String it = (String) value;
                this.callback.invoke(new TextValue(it));
                return Unit.INSTANCE;
            case 1:
                MotionDataProfiler it2 = (MotionDataProfiler) value;
                this.callback.invoke(new ProfilerEvent(it2));
                return Unit.INSTANCE;
            case 2:
                String it3 = (String) value;
                this.callback.invoke(new TextValue(it3));
                return Unit.INSTANCE;
            // Cases 3, 4, 7, 10, 11, 20, 25, 26 and 27 each wrap the string in their own holder
            // type.
            case 3:
                String it4 = (String) value;
                this.callback.invoke(new QueryText(it4));
                return Unit.INSTANCE;
            case 4:
                String it5 = (String) value;
                this.callback.invoke(new TokenKey(it5));
                return Unit.INSTANCE;
            // Cases 5 and 8 both use FlaggedText and differ only in the flag, which is false here
            // and true in case 8.
            case 5:
                String it6 = (String) value;
                this.callback.invoke(new FlaggedText(it6, false));
                return Unit.INSTANCE;
            // Cases 6 and 9 both use NamedFlag, with false here and true in case 9.
            case 6:
                String it7 = (String) value;
                this.callback.invoke(new NamedFlag(it7, false));
                return Unit.INSTANCE;
            case 7:
                String it8 = (String) value;
                this.callback.invoke(new InputText(it8));
                return Unit.INSTANCE;
            case 8:
                String it9 = (String) value;
                this.callback.invoke(new FlaggedText(it9, true));
                return Unit.INSTANCE;
            case 9:
                String it10 = (String) value;
                this.callback.invoke(new NamedFlag(it10, true));
                return Unit.INSTANCE;
            case 10:
                String it11 = (String) value;
                this.callback.invoke(new StringHolder7(it11));
                return Unit.INSTANCE;
            case 11:
                String it12 = (String) value;
                this.callback.invoke(new SubmitText(it12));
                return Unit.INSTANCE;
            // The Long is unboxed, so a null value throws NullPointerException before callback is
            // reached; cases 13 and 14 do the same.
            case 12:
                long longValue = (Long) value;
                this.callback.invoke(new LongId(longValue));
                return Unit.INSTANCE;
            case 13:
                long longValue2 = (Long) value;
                this.callback.invoke(new IdEvent(longValue2));
                return Unit.INSTANCE;
            case 14:
                long longValue3 = (Long) value;
                this.callback.invoke(new SelectionId(longValue3));
                return Unit.INSTANCE;
            case 15:
                // The Boolean is unboxed, so a null value throws before callback runs.
                boolean booleanValue = (Boolean) value;
                this.callback.invoke(new BooleanOption2(booleanValue));
                return Unit.INSTANCE;
            case 16:
                SettlementKind it13 = (SettlementKind) value;
                this.callback.invoke(new ThemeWrapper(it13));
                return Unit.INSTANCE;
            case 17:
                // Cases 17 and 19 take the same AirportItem type but wrap it differently:
                // ListenerAdapter here and AirportItemEvent in case 19.
                AirportFullInfo.AirportItem it14 = (AirportFullInfo.AirportItem) value;
                this.callback.invoke(new ListenerAdapter(it14));
                return Unit.INSTANCE;
            case 18:
                // The Integer is unboxed and wrapped in a CodeHolder.
                int intValue = (Integer) value;
                final CodeHolder wrapper = new CodeHolder(intValue);
                this.callback.invoke(wrapper);
                return Unit.INSTANCE;
            case 19:
                AirportFullInfo.AirportItem it15 = (AirportFullInfo.AirportItem) value;
                this.callback.invoke(new AirportItemEvent(it15));
                return Unit.INSTANCE;
            case 20:
                String it16 = (String) value;
                this.callback.invoke(new StringHolder10(it16));
                return Unit.INSTANCE;
            case 21:
                // The throwable is handed to callback inside an ErrorEvent and is not rethrown.
                Throwable it17 = (Throwable) value;
                this.callback.invoke(new ErrorEvent(it17));
                return Unit.INSTANCE;
            case 22:
                ZonedDateTime it18 = (ZonedDateTime) value;
                // callback must return a String here, because its result is cast and wrapped in
                // the NoDelay that this case returns.
                return new NoDelay((String) this.callback.invoke(it18));
            case 23:
                StoreItem it19 = (StoreItem) value;
                this.callback.invoke(new StoreHolder4(it19));
                return Unit.INSTANCE;
            case 24:
                OptionSet.Option it20 = (OptionSet.Option) value;
                this.callback.invoke(new OptionEvent(it20));
                return Unit.INSTANCE;
            case 25:
                String it21 = (String) value;
                this.callback.invoke(new NamedValue2(it21));
                return Unit.INSTANCE;
            case 26:
                String it22 = (String) value;
                final LabelHolder wrapper2 = new LabelHolder(it22);
                this.callback.invoke(wrapper2);
                return Unit.INSTANCE;
            case 27:
                String it23 = (String) value;
                this.callback.invoke(new EntryText(it23));
                return Unit.INSTANCE;
            // Case 28 and the default branch both send a ToggleEvent, so every type from 28 up
            // behaves the same.
            case 28:
                boolean booleanValue2 = (Boolean) value;
                this.callback.invoke(new ToggleEvent(booleanValue2));
                return Unit.INSTANCE;
            default:
                boolean booleanValue3 = (Boolean) value;
                this.callback.invoke(new ToggleEvent(booleanValue3));
                return Unit.INSTANCE;
        }
    }
}
