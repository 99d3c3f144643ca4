/*
 * Implements a zero-argument function whose result is chosen by a case number fixed at
 * construction, so one class can stand in for many small suppliers. Most cases build or return
 * serializers for flight, calendar and query types. Others return defaults such as a color scheme,
 * an empty list, a new ProvidedState or Unit, and case 2 always throws. Case 28 looks up
 * getThreadSession on SQLiteDatabase by reflection. The default case takes a Method from
 * ReflectionCache.threadSessionMethod and looks up beginTransaction on its return type.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchSupplier implements Function0 {

    /**
     * Picks the branch in invoke(). Values 0 to 28 have their own cases; any other value,
     * including a negative one, goes to the default branch.
     */
    public final int caseId;

    public SwitchSupplier(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Stays null unless a reflective lookup below succeeds, so case 28 and the default case
        // return null on any failure.
        Method method = null;
        switch (this.caseId) {
            case 0:
                return ColorSchemeDefaults.colorScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 1:
                // reading the field makes sure the holder class is initialized
                StaticLocal local = ColorSchemeDefaults.local;
                return Boolean.TRUE;
            case 2:
                // runtimeError is called first. The throw that follows makes sure this case never
                // returns normally, even if runtimeError itself returns.
                ComposeErrors.runtimeError("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 3:
                return DefaultEmptyList.INSTANCE;
            case 4:
                return new ProvidedState();
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                // This companion read and the ones in later cases serve the same purpose as the
                // read in case 1; the local is never used. Here both the key and the value use
                // TextSerializer.
                FlightDatesCompanion companion = FlightDates.Companion;
                return new KeyValueSerializer(TextSerializer.INSTANCE, TextSerializer.INSTANCE);
            case 8:
                CalendarEventsKeyCompanion companion2 = CalendarEventsKey.Companion;
                // Same shape as case 7, but values use NumberSerializer instead of TextSerializer.
                return new KeyValueSerializer(TextSerializer.INSTANCE, NumberSerializer.INSTANCE);
            case 9:
                CalendarEventsKeyCompanion companion3 = CalendarEventsKey.Companion;
                return new ElementListSerializer(TextSerializer.INSTANCE);
            case 10:
                FlightSerializersCompanion companion4 = FlightSerializers.Companion;
                // Cases 10, 19 and 22 all return this seat type companion serializer. Case 13
                // instead builds a NamedValueSerializer straight from the enum values.
                return FlightBookingSeatType.Companion.serializer();
            case 11:
                FlightSerializersCompanion companion5 = FlightSerializers.Companion;
                // values() returns a new array in declaration order, which is handed to the
                // serializer together with the type name.
                FlightBookingSeatClass[] enumArrValues = FlightBookingSeatClass.values();
                return new NamedValueSerializer("ru.obletro.domain.flights.FlightBookingSeatClass", enumArrValues);
            case 12:
                FlightSerializersCompanion companion6 = FlightSerializers.Companion;
                FlightBookingPurpose[] enumArrValues2 = FlightBookingPurpose.values();
                return new NamedValueSerializer("ru.obletro.domain.flights.FlightBookingPurpose", enumArrValues2);
            case 13:
                FlightBookingSeatType[] enumArrValues3 = FlightBookingSeatType.values();
                return new NamedValueSerializer("ru.obletro.domain.flights.FlightBookingSeatType", enumArrValues3);
            case 14:
                FlightSegmentCompanion segmentCompanion = FlightSegment.Companion;
                // Cases 14, 15 and 16 each wrap a different element serializer in
                // WrappingSerializer: UuidType, UuidValueSerializer and LongValueSerializer.
                return new WrappingSerializer(UuidType.INSTANCE);
            case 15:
                FlightSegmentCompanion segmentCompanion2 = FlightSegment.Companion;
                return new WrappingSerializer(UuidValueSerializer.INSTANCE);
            case 16:
                FlightRecordCompanion companion7 = FlightRecord.Companion;
                return new WrappingSerializer(LongValueSerializer.INSTANCE);
            case 17:
                FlightTimelineStateCompanion timelineCompanion = FlightTimelineState.Companion;
                ClassReferenceFactory factory = ClassReferences.factory;
                // The subclasses and serializers arrays line up by position, 11 entries each in
                // the same order. A new subtype has to go into both arrays at the same index.
                ClassReference baseClass = factory.classOf(FlightTimelineState.class);
                ClassReference[] subclasses = {factory.classOf(FlightTimelineState.Boarding.class), factory.classOf(FlightTimelineState.Cancelled.class),
                        factory.classOf(FlightTimelineState.CheckIn.class), factory.classOf(FlightTimelineState.Departure.class),
                        factory.classOf(FlightTimelineState.Diverted.class), factory.classOf(FlightTimelineState.GateChanged.class),
                        factory.classOf(FlightTimelineState.InFlight.class), factory.classOf(FlightTimelineState.Landed.class),
                        factory.classOf(FlightTimelineState.Scheduled.class), factory.classOf(FlightTimelineState.Taxiing.class),
                        factory.classOf(FlightTimelineState.Unknown.class)};
                // Cancelled and Unknown are single objects, so each gets a NamedValueSerializer
                // over its INSTANCE with no annotations instead of a dedicated serializer. Cases
                // 20 and 24 build the same two serializers on their own.
                NamedValueSerializer cancelledSerializer = new NamedValueSerializer("ru.obletro.domain.flights.FlightTimelineState.Cancelled", FlightTimelineState.Cancelled.INSTANCE, new Annotation[0]);
                NamedValueSerializer unknownSerializer = new NamedValueSerializer("ru.obletro.domain.flights.FlightTimelineState.Unknown", FlightTimelineState.Unknown.INSTANCE, new Annotation[0]);
                ValueSerializer[] serializers = {BoardingSerializer.INSTANCE, cancelledSerializer, CheckInSerializer.INSTANCE, DepartureSerializer.INSTANCE,
                        DivertedSerializer.INSTANCE, GateChangedSerializer.INSTANCE, InFlightSerializer.INSTANCE, LandedSerializer.INSTANCE,
                        ScheduledSerializer.INSTANCE, TaxiingSerializer.INSTANCE, unknownSerializer};
                return new SealedTypeSerializer("ru.obletro.domain.flights.FlightTimelineState", baseClass, subclasses, serializers, new Annotation[0]);
            case 18:
                BoardingCompanion companion8 = FlightTimelineState.Boarding.Companion;
                // Cases 18, 21 and 23 all return the CheckInRules companion serializer; only the
                // companion read before it differs.
                return FlightTimelineState.CheckInRules.Companion.serializer();
            case 19:
                BoardingCompanion companion9 = FlightTimelineState.Boarding.Companion;
                return FlightBookingSeatType.Companion.serializer();
            case 20:
                return new NamedValueSerializer("ru.obletro.domain.flights.FlightTimelineState.Cancelled", FlightTimelineState.Cancelled.INSTANCE, new Annotation[0]);
            case 21:
                CheckInCompanion companion10 = FlightTimelineState.CheckIn.Companion;
                return FlightTimelineState.CheckInRules.Companion.serializer();
            case 22:
                DepartureCompanion companion11 = FlightTimelineState.Departure.Companion;
                return FlightBookingSeatType.Companion.serializer();
            case 23:
                ScheduledCompanion companion12 = FlightTimelineState.Scheduled.Companion;
                return FlightTimelineState.CheckInRules.Companion.serializer();
            case 24:
                return new NamedValueSerializer("ru.obletro.domain.flights.FlightTimelineState.Unknown", FlightTimelineState.Unknown.INSTANCE, new Annotation[0]);
            case 25:
                FlightCompanion companion13 = Flight.Companion;
                // Wraps the FlightTimelineState companion serializer in a WrappingSerializer.
                return new WrappingSerializer(FlightTimelineState.Companion.serializer());
            case 26:
                QueryNodeCompanion companion14 = QueryNode.Companion;
                return new WrappingSerializer(QueryNodeDataSerializer.INSTANCE);
            case 27:
                QueryNodeCompanion companion15 = QueryNode.Companion;
                // Returns the QueryStatistic companion serializer directly, without the
                // WrappingSerializer that case 26 uses.
                return QueryStatistic.Companion.serializer();
            case 28:
                try {
                    // Looks up getThreadSession with no parameter types and makes it callable
                    // through reflection. Any Throwable, such as NoSuchMethodException, leaves
                    // method null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable unused) {
                }
                return method;
            default:
                try {
                    // Casts the cached value to Method. A null value skips the lookup, so this
                    // branch also returns null.
                    Method method2 = (Method) ((LazyValue) ReflectionCache.threadSessionMethod).getValue();
                    if (method2 != null) {
                        Class<?> returnType = method2.getReturnType();
                        if (returnType != null) {
                            // Searches the return type for beginTransaction with parameters (int,
                            // SQLiteTransactionListener, int, CancellationSignal). If that method
                            // is absent, the catch leaves method null.
                            method = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable unused2) {
                }
                return method;
        }
    }
}
