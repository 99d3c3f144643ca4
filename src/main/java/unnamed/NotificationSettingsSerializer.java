/*
 * Serializes NotificationSettings as a structure with one required element, notificationType,
 * whose serializer comes from index 0 of the class's lazy serializers array. serialize writes that
 * single element between beginStructure and endStructure. deserialize reads element indices until
 * the decoder reports the end and then rebuilds the object.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class NotificationSettingsSerializer
implements ClassSerializer {
    public static final NotificationSettingsSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    public final Serializer[] childSerializers() {
        return new Serializer[]{(Serializer)((QuickActionsInfo.Action.NotificationSettings)null).serializers[0].getValue()};
    }

    public final void serialize(ValueEncoder valueEncoder, Object object) {
        object = (QuickActionsInfo.Action.NotificationSettings)object;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = valueEncoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (Serializer)((QuickActionsInfo.Action.NotificationSettings)null).serializers[0].getValue(), (Object)((QuickActionsInfo.Action.NotificationSettings)object).notificationType);
        compositeEncoder.endStructure(serialDescriptor);
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue[] arrlazyValue = ((QuickActionsInfo.Action.NotificationSettings)null).serializers;
        AlertSettings.AlertLevel alertLevel = null;
        int n = 0;
        int n2 = 1;
        // Loops until decodeElementIndex returns -1; index 0 reads the alert level and any other
        // index throws UnknownFieldException.
        while (n2 != 0) {
            int n3 = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (n3 == -1) {
                n2 = 0;
                continue;
            }
            if (n3 != 0) throw new UnknownFieldException(n3);
            // The previous value is passed in, so if index 0 repeats, the element serializer sees
            // what was already decoded.
            alertLevel = (AlertSettings.AlertLevel)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (Serializer)arrlazyValue[0].getValue(), (Object)alertLevel);
            // n is a presence mask: it becomes 1 once notificationType has been read and stays 0
            // otherwise, so an empty structure yields NotificationSettings(0, null).
            n = 1;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new QuickActionsInfo.Action.NotificationSettings(n, alertLevel);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        NotificationSettingsSerializer notificationSettingsSerializer;
        INSTANCE = notificationSettingsSerializer = new NotificationSettingsSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.QuickActionsInfo.Action.NotificationSettings", notificationSettingsSerializer, 1);
        // false marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("notificationType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
