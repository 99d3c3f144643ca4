/*
 * Converts a flight's subscription info to and from kotlinx.serialization's structured form. It
 * has four elements: a nullable notification level, a live-updates flag, nullable edit rules and a
 * nullable trip binding. The notification level's serializer comes from the childSerializers array
 * of LazyValue on SubscriptionInfo; the other elements use fixed singleton serializers.
 * childSerializers, deserialize and serialize all use the same descriptor and element indices, so
 * any element added to one must be added to all of them at the same position.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionInfoSerializer implements ClassSerializer {
    public static final SubscriptionInfoSerializer INSTANCE = new SubscriptionInfoSerializer();

    @Override
    public final Serializer[] childSerializers() {
        // getValue returns the serializer held at index 0 of the array, which is then wrapped as
        // nullable.
        Serializer levelSerializer = BaseHandle.nullable((Serializer) FlightDetailsInfo.SubscriptionInfo.childSerializers[0].getValue());
        Serializer editRulesSerializer = BaseHandle.nullable(EditRulesSerializer.INSTANCE);
        Serializer tripSerializer = BaseHandle.nullable(TripBindingSerializer.INSTANCE);
        return new Serializer[]{levelSerializer, BooleanSerializer.INSTANCE, editRulesSerializer, tripSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // reading serves as a loop flag. mask gets bit 1, 2, 4 or 8 for elements 0 to 3; for
        // example, a payload with only liveUpdatesEnabled and tripBinding gives 10.
        int reading = 1, mask = 0;
        boolean liveUpdatesEnabled = false;
        AlertSettings.AlertLevel notificationLevel = null;
        EditRules editRules = null;
        TripBinding tripBinding = null;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The array is read once before the loop and reused each time element 0 is decoded.
        LazyValue[] lazySerializers = FlightDetailsInfo.SubscriptionInfo.childSerializers;
        while (reading != 0) {
            // An index of -1 ends the loop; any index above 3 fails with UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // The level decoded so far is passed back as the previous value for this
                    // element.
                    notificationLevel = (AlertSettings.AlertLevel) composite.decodeNullableSerializableElement(descriptor, 0, (Serializer) lazySerializers[0].getValue(), notificationLevel);
                    mask |= 1;
                    break;
                case 1:
                    liveUpdatesEnabled = composite.decodeBooleanElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    editRules = (EditRules) composite.decodeNullableSerializableElement(descriptor, 2, EditRulesSerializer.INSTANCE, editRules);
                    mask |= 4;
                    break;
                case 3:
                    tripBinding = (TripBinding) composite.decodeNullableSerializableElement(descriptor, 3, TripBindingSerializer.INSTANCE, tripBinding);
                    mask |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The object is constructed only after endStructure, with the mask passed alongside the
        // four decoded values.
        composite.endStructure(descriptor);
        return new FlightDetailsInfo.SubscriptionInfo(mask, notificationLevel, liveUpdatesEnabled, editRules, tripBinding);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object object) {
        FlightDetailsInfo.SubscriptionInfo subInfo = (FlightDetailsInfo.SubscriptionInfo) object;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Elements are written in index order, matching the descriptor, and element 0 uses the
        // same serializer from the array that decoding uses.
        composite.encodeNullableSerializableElement(descriptor, 0, (Serializer) FlightDetailsInfo.SubscriptionInfo.childSerializers[0].getValue(), subInfo.notificationLevel);
        composite.encodeBooleanElement(descriptor, 1, subInfo.liveUpdatesEnabled);
        composite.encodeNullableSerializableElement(descriptor, 2, EditRulesSerializer.INSTANCE, subInfo.editRules);
        composite.encodeNullableSerializableElement(descriptor, 3, TripBindingSerializer.INSTANCE, subInfo.tripBinding);
        composite.e();
    }

    @NotNull
    private static final SerialDescriptor descriptor;
    static {
        // This is built in the static block after INSTANCE is assigned, because the descriptor
        // takes INSTANCE as its owning serializer; the element names are added in index order.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.flight.FlightDetailsInfo.SubscriptionInfo", INSTANCE, 4);
        generated.addElement("notificationLevel", false);
        generated.addElement("liveUpdatesEnabled", false);
        generated.addElement("editRules", false);
        generated.addElement("tripBinding", false);
        descriptor = generated;
    }

}
