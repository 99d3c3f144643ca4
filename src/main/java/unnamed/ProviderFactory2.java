/*
 * Function0 whose invoke result is chosen by the kind set at construction. Results include
 * serializers for flight, banner, theme, id-list and nullable value types, new helper objects, a
 * random int, fixed values, null, or an exception. Kinds 0 to 28 have their own branches, and any
 * other value, negative ones included, falls to the default branch. The second constructor fixes
 * kind at 11.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.obletro.database.tables.db.AppDatabase_Impl;

public final class ProviderFactory2 implements Function0 {
    /**
     * Selects the branch of invoke; it is final, so it is set once in a constructor.
     */
    public final int kind;

    public ProviderFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The bound is Integer.MAX_VALUE minus 65535, so a draw below the bound keeps the
                // sum in int range: the largest result is 65536 + 2,147,418,111 = 2,147,483,647,
                // and the smallest is 65536.
                return 65536 + RandomSource.DEFAULT.nextInt(2_147_418_112);
            case 1:
                // Kind 1 never returns a value: each call throws IllegalStateException.
                throw new IllegalStateException("LocalAdaptiveWindowInfo not provided");
            case 2: {
                ParentModelCompanion companion = ParentModel.Companion;
                return ChildModels.Item.Companion.serializer();
            }
            case 3: {
                GlassPriceHolder glassPrice = FlightStatus.Companion;
                ClassRefFactory factory = ClassRefs.FACTORY;
                KClassWrapper baseClass = factory.classOf(FlightStatus.class);
                // The subclass and serializer arrays are matched by position in the order
                // Cancelled, Detailed, EnRoute, Landed, Scheduled, Unknown.
                // IosNativeIntegration.INSTANCE sits at the Detailed slot, and each of the other
                // five slots holds a one-object EnumSerializer.
                KClassWrapper[] subclasses = {factory.classOf(FlightStatus.Cancelled.class), factory.classOf(FlightStatus.Detailed.class),
                        factory.classOf(FlightStatus.EnRoute.class), factory.classOf(FlightStatus.Landed.class),
                        factory.classOf(FlightStatus.Scheduled.class), factory.classOf(FlightStatus.Unknown.class)};
                EnumSerializer cancelled = new EnumSerializer("ru.obletro.domain.flights.AirportFlightStatus.Cancelled", FlightStatus.Cancelled.INSTANCE, new Annotation[0]);
                EnumSerializer enRoute = new EnumSerializer("ru.obletro.domain.flights.AirportFlightStatus.EnRoute", FlightStatus.EnRoute.INSTANCE, new Annotation[0]);
                EnumSerializer landed = new EnumSerializer("ru.obletro.domain.flights.AirportFlightStatus.Landed", FlightStatus.Landed.INSTANCE, new Annotation[0]);
                EnumSerializer scheduled = new EnumSerializer("ru.obletro.domain.flights.AirportFlightStatus.Scheduled", FlightStatus.Scheduled.INSTANCE, new Annotation[0]);
                EnumSerializer unknown = new EnumSerializer("ru.obletro.domain.flights.AirportFlightStatus.Unknown", FlightStatus.Unknown.INSTANCE, new Annotation[0]);
                Serializer[] serializers = {cancelled, IosNativeIntegration.INSTANCE, enRoute, landed, scheduled, unknown};
                return new SealedClassSerializer(
                        "ru.obletro.domain.flights.AirportFlightStatus",
                        baseClass,
                        subclasses,
                        serializers,
                        new Annotation[0]
                );
            }
            // Kinds 4 to 8 each build a new single-object EnumSerializer with the same serial name
            // and instance as the matching one inside kind 3.
            case 4:
                return new EnumSerializer("ru.obletro.domain.flights.AirportFlightStatus.Cancelled", FlightStatus.Cancelled.INSTANCE, new Annotation[0]);
            case 5:
                return new EnumSerializer("ru.obletro.domain.flights.AirportFlightStatus.EnRoute", FlightStatus.EnRoute.INSTANCE, new Annotation[0]);
            case 6:
                return new EnumSerializer("ru.obletro.domain.flights.AirportFlightStatus.Landed", FlightStatus.Landed.INSTANCE, new Annotation[0]);
            case 7:
                return new EnumSerializer("ru.obletro.domain.flights.AirportFlightStatus.Scheduled", FlightStatus.Scheduled.INSTANCE, new Annotation[0]);
            case 8:
                return new EnumSerializer("ru.obletro.domain.flights.AirportFlightStatus.Unknown", FlightStatus.Unknown.INSTANCE, new Annotation[0]);
            case 9: {
                ResponseSerializerHolder5 companion = AppBannersResponse.Companion;
                return new NullableSerializer(AppBannersItemSerializer.INSTANCE);
            }
            case 10:
                return Unit.INSTANCE;
            case 11:
                return new DatabaseInitializer();
            case 12:
                // Each call builds a new state from Boolean.FALSE.
                return FlowBuilder.createState(Boolean.FALSE);
            case 13:
                return new ModeController();
            case 14:
                return new InitialState();
            case 15: {
                LongListHolderCompanion companion = LongListHolder.Companion;
                return new ListSerializer(LongSerializer.INSTANCE);
            }
            case 16: {
                // Each call wraps a new, empty LinkedHashMap, which iterates in insertion order.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                return new HeaderMap(linkedHashMap);
            }
            case 17: {
                AppUiThemeSettingsCompanion companion = AppUiThemeSettings.Companion;
                return new EnumSerializer("ru.obletro.domain.AppUiTheme", AppUiTheme.values());
            }
            case 18: {
                List list = PresetValues.LIST;
                // Kind 18 returns the fixed boxed int 225.
                return 225;
            }
            case 19: {
                Serializer32Holder companion = FlightInfo.Companion;
                return FlightStatus.Companion.serializer();
            }
            case 20: {
                Serializer32Holder companion = FlightInfo.Companion;
                return new NullableSerializer(FlightDetailSerializer.INSTANCE);
            }
            case 21: {
                Serializer32Holder companion = FlightInfo.Companion;
                return new EnumSerializer("ru.obletro.domain.flights.flight.ViewerRelation", ViewerRelation.values());
            }
            case 22: {
                StaticLocal local = StaticLocals.LOCAL;
                // Kinds 22, 23 and 25 each return null.
                return null;
            }
            case 23: {
                DynamicLocal local = DynamicLocals.LOCAL;
                return null;
            }
            case 24:
                // Each call gives a new IntCounter starting from 0.
                return new IntCounter(0);
            case 25: {
                DynamicLocal local = SecondaryDynamicLocals.LOCAL;
                return null;
            }
            case 26: {
                NullableValuesCompanion companion = NullableValues.Companion;
                // Kinds 26 and 28 both return a newly wrapped nullable string serializer. Kind 27
                // and the default branch both return a nullable long serializer.
                return new NullableSerializer(StringSerializer.INSTANCE);
            }
            case 27: {
                NullableValuesCompanion companion = NullableValues.Companion;
                return new NullableSerializer(LongSerializer.INSTANCE);
            }
            case 28: {
                OptionalValuesCompanion companion = OptionalValues.Companion;
                return new NullableSerializer(StringSerializer.INSTANCE);
            }
            // Reached for every kind without its own case, such as 29 or -1.
            default: {
                OptionalValuesCompanion companion = OptionalValues.Companion;
                return new NullableSerializer(LongSerializer.INSTANCE);
            }
        }
    }

    /**
     * Sets kind to 11, so invoke returns a new DatabaseInitializer on each call; the database
     * argument is not kept.
     */
    public ProviderFactory2(AppDatabase_Impl impl) {
        kind = 11;
    }
}
