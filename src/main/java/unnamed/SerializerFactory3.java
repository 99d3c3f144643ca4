/*
 * Function0 that returns one of many values, chosen by the kind fixed at construction. The values
 * include serializers (nullable wrappers, enum serializers and companion-provided ones), Unit,
 * null, new state holders and float constants. Most cases first read a companion or holder field
 * and then build or fetch the value. Kinds not listed explicitly, including negatives, fall
 * through to the default case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SerializerFactory3 implements Function0 {

    public final int kind;

    public SerializerFactory3(int input) {

        this.kind = input;
    }

    @Override
    public final Object invoke() {

        // kind never changes, so an instance always takes the same branch. For example, new
        // SerializerFactory3(7).invoke() returns a nullable long serializer.
        switch (this.kind) {
            case 0:
                // Reading a static field loads and initializes that class first. Beyond that, the
                // local variable plays no part in the result.
                TypeCompanion companion = TypeHolder.Companion;
                return new NullableSerializer(IntSerializer.INSTANCE);
            case 1:
                SerializerCompanion8 companionSite = ReviewDto.Companion;
                return new NullableSerializer(StringSerializer.INSTANCE);
            case 2:
                SerializerCompanion8 companionSite2 = ReviewDto.Companion;
                return new NullableSerializer(StringSerializer.INSTANCE);
            case 3:
                WidgetCompanion companion2 = WidgetSpec.Companion;
                return new NullableSerializer(StringSerializer.INSTANCE);
            case 4:
                CompensationFlightInfoCompanion companion3 = CompensationFlightInfo.Companion;
                return new NullableSerializer(CompensationFlightInfoSerializer2.INSTANCE);
            case 5:
                // Reading Companion through a null-typed expression is a static field access, so
                // it does not throw.
                FlightInfoCompanion companion4 = ((CompensationFlightInfo.FlightInfo) null).Companion;
                ReviewStatus[] statuses = ReviewStatus.values();
                // Enum serializer over all ReviewStatus values, in declaration order, under the
                // given serial name.
                return new EnumSerializer("ru.obletro.domain.user.CompensationFlightInfo.FlightInfo.Type", statuses);
            case 6:
                FlightInfoCompanion companion5 = ((CompensationFlightInfo.FlightInfo) null).Companion;
                return ((CompensationFlightInfo.FlightTrigger) null).Companion.serializer();
            case 7:
                DateCompanion companion6 = DateHolder.Companion;
                return new NullableSerializer(LongSerializer.INSTANCE);
            case 8:
                KindCompanion companion7 = KindHolder.Companion;
                return new NullableSerializer(CompensationFlightObjSerializer.INSTANCE);
            case 9:
                KindCompanion companion8 = KindHolder.Companion;
                return new NullableSerializer(CompensationFlightObjSerializer.INSTANCE);
            case 10:
                // Cases 10 to 12 each return Unit.
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                // Case 13 only reads ClientHolder.client and then returns null.
                LazyStateProvider instance = ClientHolder.client;
                return null;
            case 14:
                SerializerCompanion37 companion9 = SerializerHolder37.Companion;
                return new NullableSerializer(FlightSerializer3.INSTANCE);
            case 15:
                ClientCompanion companion10 = ClientHolder2.Companion;
                return new NullableSerializer(LongSerializer.INSTANCE);
            case 16:
                CompanionSerializer3 companion11 = CompanionHolder3.Companion;
                ConnectionClientType[] clientTypes = ConnectionClientType.values();
                return new EnumSerializer("ru.obletro.domain.connections.ConnectionClientType", clientTypes);
            case 17:
                ConnectionCompanion companion12 = ConnectionHolder.Companion;
                ConnectionClientType[] clientTypes2 = ConnectionClientType.values();
                return new EnumSerializer("ru.obletro.domain.connections.ConnectionClientType", clientTypes2);
            case 18:
                PayloadSerializerHolder companion14 = PayloadHolder.Companion;
                return new NullableSerializer(PayloadSerializer3.INSTANCE);
            case 19:
                PayloadSerializerHolder companion15 = PayloadHolder.Companion;
                return new NullableSerializer(PayloadSerializer4.INSTANCE);
            case 20:
                ConfigCompanion companion16 = ConfigHolder.Companion;
                return ((UserSavedFlightContactsInfo.Channel) null).Companion.serializer();
            case 21:
                ConfigSerializerHolder3 companion17 = ItemSummary.Companion;
                return ((UserSavedFlightContactsInfo.Channel) null).Companion.serializer();
            case 22:
                // Cases 22 and 23 create new state holders: one around a new FlowTransformable,
                // and one starting at false.
                return FlowBuilder.createState(new FlowTransformable(null, 0L, 7));
            case 23:
                return FlowBuilder.createState(Boolean.FALSE);
            case 24:
                // Cases 24 and 25 return the float constants 0 and 1.
                return Float.valueOf(0.0f);
            case 25:
                return Float.valueOf(1.0f);
            case 26:
                DelayPredictCompanion companion18 = DelayPredict.Companion;
                return DelayPredict.DelayState.Companion.serializer();
            case 27:
                ReasonCompanion companion19 = ((DelayPredict.Reason) null).Companion;
                // The enum serializer covers every ReasonCode value, in declaration order.
                ReasonCode[] reasonCodes = ReasonCode.values();
                return new EnumSerializer("ru.obletro.domain.flights.DelayPredict.ReasonCode", reasonCodes);
            case 28:
                ItemList4Companion companion20 = ItemList4.Companion;
                return new NullableSerializer(LongSerializer.INSTANCE);
            // Any kind not listed above, such as 29 or -1, lands here.
            default:
                PayloadSerializerHolder2 companion21 = PayloadHolder2.Companion;
                return new NullableSerializer(LongSerializer.INSTANCE);
        }
    }
}
