/*
 * Function0 whose invoke returns a value chosen by the constant variant passed to the constructor.
 * Most variants return kotlinx.serialization serializers for flight, profile and paywall types.
 * Others return Unit, a Boolean, a Float, a main-looper Handler or a FlowBuilder value. Each
 * Companion.getClass() line only reads that static field, which forces the owning class to
 * initialise, and discards the result.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory9 implements Function0 {
    public final int variant;

    public ProviderFactory9(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 to 28 are matched explicitly. Any other value, negative ones included, falls
        // to the default branch.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                float f = Defaults.FLOAT_VALUE;
                return Boolean.TRUE;
            case 2:
                // Each call creates a new Handler bound to the main looper.
                return new Handler(Looper.getMainLooper());
            case 3:
                PaywallRequest.Companion.getClass();
                return ((PaywallRequest.Action) null).Companion.serializer();
            case 4:
                SerializerProviderCompanion.Companion.getClass();
                return new NullableSerializer(BaseSerializer.INSTANCE);
            case 5:
                return FlowBuilder.just(Boolean.FALSE);
            case 6:
                FlightDetailsBaggageInfo.Companion.getClass();
                KClass baggageClass = ReflectionTypeFactory.factory.getType(FlightDetailsBaggageInfo.class);
                KClass[] kClassArr = {ReflectionTypeFactory.factory.getType(FlightDetailsBaggageInfo.Available.class), ReflectionTypeFactory.factory.getType(FlightDetailsBaggageInfo.None.class)};
                ObjectSerializer noneSerializer = new ObjectSerializer("ru.obletro.domain.flights.FlightDetailsBaggageInfo.None", FlightDetailsBaggageInfo.None.INSTANCE, new Annotation[0]);
                // The subclass and serializer arrays are paired by position: Available uses
                // FlightDetailsBaggageSerializer and None uses the object serializer built just
                // above.
                return new SealedClassSerializer("ru.obletro.domain.flights.FlightDetailsBaggageInfo", baggageClass, kClassArr, new Serializer[]{FlightDetailsBaggageSerializer.INSTANCE, noneSerializer}, new Annotation[0]);
            case 7:
                // Builds a new object serializer on every call instead of reusing the one from
                // variant 6.
                return new ObjectSerializer("ru.obletro.domain.flights.FlightDetailsBaggageInfo.None", FlightDetailsBaggageInfo.None.INSTANCE, new Annotation[0]);
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                float value = FloatConstants.VALUE;
                // Variant 10 always returns the boxed value 1.0.
                return Float.valueOf(1.0f);
            case 11:
                FlightDetailsInfo.Companion.getClass();
                return FlightDetailsBaggageInfo.Companion.serializer();
            case 12:
                FlightDetailsInfo.Companion.getClass();
                return ((FlightSerialMeta.Meta) null).Companion.serializer();
            case 13:
                FlightDetailsInfo.Companion.getClass();
                return ParcelableObjectType.Companion.serializer();
            case 14:
                FlightDetailsInfo.Companion.getClass();
                return FlightLastUpdateType.Companion.serializer();
            case 15:
                FlightDetailsInfo.AirlineDetailsInfo.Companion.getClass();
                return new NullableSerializer(AllianceNameSerializer.INSTANCE);
            case 16:
                FlightDetailsInfo.AirlineDetailsInfo.Companion.getClass();
                return new NullableSerializer(AirlineTipInfoSerializer.INSTANCE);
            case 17:
                FlightDetailsInfo.BookingInfo.Companion.getClass();
                return TravelDocs.Companion.serializer();
            case 18:
                FlightDetailsInfo.ServicesInfo.Companion.getClass();
                return new NullableSerializer(DelayPredictInfo.Companion.serializer());
            case 19:
                FlightDetailsInfo.SubscriptionInfo.Companion.getClass();
                return AlertSettings.AlertLevel.Companion.serializer();
            case 20:
                ItemsContainer.Companion.getClass();
                return new NullableSerializer(FlightPositionPointSerializer.INSTANCE);
            case 21:
                FlightDetailsPreview.Companion.getClass();
                return FlightStatus.Companion.serializer();
            case 22:
                FlightDetailsPreview.Companion.getClass();
                return new NullableSerializer(PlaceholderSerializer.INSTANCE);
            case 23:
                FlightShareContact.Companion.getClass();
                return new NullableSerializer(FlightShareContactObjSerializer.INSTANCE);
            case 24:
                FlightShareContact.Contact.Companion.getClass();
                return ((UserSavedFlightContactsInfo.Channel) null).Companion.serializer();
            case 25:
                FlightLastUpdateType.Hidden hidden = FlightLastUpdateType.Hidden.INSTANCE;
                return new ObjectSerializer("ru.obletro.domain.flights.FlightLastUpdateType.Hidden", hidden, new Annotation[0]);
            case 26:
                FlightLastUpdateType.Never never = FlightLastUpdateType.Never.INSTANCE;
                return new ObjectSerializer("ru.obletro.domain.flights.FlightLastUpdateType.Never", never, new Annotation[0]);
            case 27:
                FlightPositionPointInfo.Companion.getClass();
                return new NullableSerializer(FlightPositionPointInfoSerializer.INSTANCE);
            case 28:
                SerializerProvider21.Companion.getClass();
                // Variant 28 returns the same status serializer as variant 21.
                return FlightStatus.Companion.serializer();
            default:
                SerializerProvider21.Companion.getClass();
                // The default returns the same kind of nullable placeholder serializer as variant
                // 22.
                return new NullableSerializer(PlaceholderSerializer.INSTANCE);
        }
    }
}
