/*
 * Serializer for UnsubscribeFromFlightResponseObj with three elements: timeline, viewerRelation
 * and editRules. Both serialize and deserialize use one descriptor, built once in the static
 * block. Element indexes 0 to 2 must line up across that descriptor, childSerializers and both
 * methods.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UnsubscribeFromFlightResponseSerializer implements q19 {
    @NotNull
    private static final fag descriptor;
    public static final UnsubscribeFromFlightResponseSerializer INSTANCE = new UnsubscribeFromFlightResponseSerializer();

    static {
        i8e pluginGeneratedSerialDescriptor = new i8e("ru.obletro.i_notifications.api.response.UnsubscribeFromFlightResponseObj", INSTANCE, 3);
        // timeline is registered with false and the other two with true. This matches serialize,
        // which passes timeline unconditionally.
        pluginGeneratedSerialDescriptor.k("timeline", false);
        pluginGeneratedSerialDescriptor.k("viewerRelation", true);
        pluginGeneratedSerialDescriptor.k("editRules", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final fag getDescriptor() {
        return descriptor;
    }

    @Override
    public final gqa[] childSerializers() {
        // Array order must match the element indexes: timeline, then viewerRelation, then
        // editRules.
        return new gqa[]{je4.q(FlightDetailsTimelineObjSerializer.INSTANCE), je4.q(xih.a), je4.q(EditRulesResponseSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(c16 encoder, Object obj) {
        UnsubscribeFromFlightResponseObj unsubscribeFromFlightResponseObj = (UnsubscribeFromFlightResponseObj) obj;
        fag serialDescriptor = descriptor;
        es3 c = encoder.b(serialDescriptor);
        c.z(serialDescriptor, 0, FlightDetailsTimelineObjSerializer.INSTANCE, unsubscribeFromFlightResponseObj.timeline);
        // viewerRelation and editRules are skipped when null unless c.B() returns true.
        if (c.B() || unsubscribeFromFlightResponseObj.viewerRelation != null) {
            c.z(serialDescriptor, 1, xih.a, unsubscribeFromFlightResponseObj.viewerRelation);
        }
        if (c.B() || unsubscribeFromFlightResponseObj.editRules != null) {
            c.z(serialDescriptor, 2, EditRulesResponseSerializer.INSTANCE, unsubscribeFromFlightResponseObj.editRules);
        }
        c.e();
    }

    @Override
    public final Object deserialize(hs4 decoder) {
        fag serialDescriptor = descriptor;
        ds3 c = decoder.b(serialDescriptor);
        FlightDetailsTimelineObj flightDetailsTimelineObj = null;
        int i = 0;
        String str = null;
        EditRules2 editRules = null;
        // Reads elements in whatever index order the decoder reports until it returns -1. Each
        // index seen sets one bit in i: index 0 sets 1, 1 sets 2 and 2 sets 4. A payload holding
        // only timeline and editRules therefore ends with i = 5.
        int decoding = 1;
        while (decoding != 0) {
            int h = c.h(serialDescriptor);
            if (h == -1) {
                decoding = 0;
            } else if (h == 0) {
                flightDetailsTimelineObj = (FlightDetailsTimelineObj) c.w(serialDescriptor, 0, FlightDetailsTimelineObjSerializer.INSTANCE, flightDetailsTimelineObj);
                i |= 1;
            } else if (h != 1) {
                if (h == 2) {
                    editRules = (EditRules2) c.w(serialDescriptor, 2, EditRulesResponseSerializer.INSTANCE, editRules);
                    i |= 4;
                } else {
                    // Any index outside 0 to 2 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(h);
                }
            } else {
                str = (String) c.w(serialDescriptor, 1, xih.a, str);
                i |= 2;
            }
        }
        c.o(serialDescriptor);
        // The constructor receives the bitmask along with the values, so it knows which elements
        // appeared. Elements never seen stay null.
        return new UnsubscribeFromFlightResponseObj(i, flightDetailsTimelineObj, str, editRules);
    }
}
