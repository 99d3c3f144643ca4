/*
 * Converts AircraftDetailsExtraResponseObj to and from an encoded form as an eleven-field
 * structure. The static block builds one shared descriptor that lists the field names in index
 * order 0 to 10, and childSerializers, deserialize and serialize all use that same numbering, so
 * the four must change together. Deserialize pulls field indices from the decoder until it gets
 * -1, keeps each value in a local, and records which fields arrived in a bit mask that it hands to
 * the constructor. Serialize writes every field in index order and then closes the structure.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AircraftDetailsExtraResponseObjSerializer implements q19 {
    /**
     * Single shared instance, created in the static block before the descriptor that is given it.
     */
    public static final AircraftDetailsExtraResponseObjSerializer INSTANCE;
    @NotNull
    private static final fag descriptor;

    static {
        AircraftDetailsExtraResponseObjSerializer serializer = new AircraftDetailsExtraResponseObjSerializer();
        INSTANCE = serializer;
        // The 11 equals the number of names registered below, one for each index from 0 to 10.
        i8e pluginDescriptor = new i8e("ru.obletro.i_flights.api.response.AircraftDetailsExtraResponseObj", serializer, 11);
        pluginDescriptor.k("hexIcao", false);
        pluginDescriptor.k("numSeats", false);
        pluginDescriptor.k("numEngines", false);
        pluginDescriptor.k("built", false);
        pluginDescriptor.k("photo", false);
        pluginDescriptor.k("author", false);
        pluginDescriptor.k("airline", false);
        pluginDescriptor.k("registrations", false);
        pluginDescriptor.k("flightsRef", false);
        pluginDescriptor.k("flightsCount", false);
        pluginDescriptor.k("singleFlight", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final gqa[] childSerializers() {
        // Slot 7 of the response class's $childSerializers array supplies the registrations
        // serializer, and no other slot is read anywhere in this class.
        l1b[] lazySerializers = AircraftDetailsExtraResponseObj.$childSerializers;
        xih stringSerializer = xih.a;
        gqa hexIcaoSerializer = je4.q(stringSerializer);
        xda intSerializer = xda.a;
        // Array position equals field index, and every entry except airline at position 6 is
        // wrapped by je4.q.
        return new gqa[]{hexIcaoSerializer, je4.q(intSerializer), je4.q(intSerializer), je4.q(LocalDateSerializer.INSTANCE), je4.q(stringSerializer), je4.q(stringSerializer), CommonBriefAirlineSerializer.INSTANCE, je4.q(((gqa) lazySerializers[7].getValue())), je4.q(stringSerializer), je4.q(intSerializer), je4.q(SingleFlightSerializer.INSTANCE)};
    }

    @Override
    public final fag getDescriptor() {
        return AircraftDetailsExtraResponseObjSerializer.descriptor;
    }

    @Override
    public final Object deserialize(hs4 decoder) {
        // Every decode below uses this compositeDecoder and the same descriptor, and the structure
        // is closed with o only after the loop ends.
        ds3 compositeDecoder = decoder.b(AircraftDetailsExtraResponseObjSerializer.descriptor);
        l1b[] lazySerializers = AircraftDetailsExtraResponseObj.$childSerializers;
        String hexIcao = null;
        Integer numSeats = null;
        SingleFlight singleFlight = null;
        String flightsRef = null;
        Integer flightsCount = null;
        LocalDate built = null;
        String photo = null;
        String author = null;
        CommonBriefAirline airline = null;
        List registrations = null;
        Integer numEngines = null;
        // Bit n is set when field n is read, so an input holding only hexIcao and airline gives 1
        // | 0x40 = 0x41, and every field that was never read stays null.
        int mask = 0;
        boolean reading = true;
        while(reading) {
            // h returns the next field index to decode, or -1 when the structure has no more
            // fields.
            int index = compositeDecoder.h(AircraftDetailsExtraResponseObjSerializer.descriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // The current value is passed as the last argument, so if an index repeats,
                    // that decode receives the value read earlier.
                    hexIcao = (String)compositeDecoder.w(AircraftDetailsExtraResponseObjSerializer.descriptor, 0, xih.a, hexIcao);
                    mask |= 1;
                    break;
                }
                case 1: {
                    numSeats = (Integer)compositeDecoder.w(AircraftDetailsExtraResponseObjSerializer.descriptor, 1, xda.a, numSeats);
                    mask |= 2;
                    break;
                }
                case 2: {
                    numEngines = (Integer)compositeDecoder.w(AircraftDetailsExtraResponseObjSerializer.descriptor, 2, xda.a, numEngines);
                    mask |= 4;
                    break;
                }
                case 3: {
                    built = (LocalDate)compositeDecoder.w(AircraftDetailsExtraResponseObjSerializer.descriptor, 3, LocalDateSerializer.INSTANCE, built);
                    mask |= 8;
                    break;
                }
                case 4: {
                    photo = (String)compositeDecoder.w(AircraftDetailsExtraResponseObjSerializer.descriptor, 4, xih.a, photo);
                    mask |= 16;
                    break;
                }
                case 5: {
                    author = (String)compositeDecoder.w(AircraftDetailsExtraResponseObjSerializer.descriptor, 5, xih.a, author);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    // Airline is the one field read with q and its plain serializer instead of w,
                    // which matches its unwrapped entry in childSerializers and the m call in
                    // serialize.
                    airline = (CommonBriefAirline)compositeDecoder.q(AircraftDetailsExtraResponseObjSerializer.descriptor, 6, CommonBriefAirlineSerializer.INSTANCE, airline);
                    mask |= 0x40;
                    break;
                }
                case 7: {
                    registrations = (List)compositeDecoder.w(AircraftDetailsExtraResponseObjSerializer.descriptor, 7, ((gqa)lazySerializers[7].getValue()), registrations);
                    mask |= 0x80;
                    break;
                }
                case 8: {
                    flightsRef = (String)compositeDecoder.w(AircraftDetailsExtraResponseObjSerializer.descriptor, 8, xih.a, flightsRef);
                    mask |= 0x100;
                    break;
                }
                case 9: {
                    flightsCount = (Integer)compositeDecoder.w(AircraftDetailsExtraResponseObjSerializer.descriptor, 9, xda.a, flightsCount);
                    mask |= 0x200;
                    break;
                }
                case 10: {
                    singleFlight = (SingleFlight)compositeDecoder.w(AircraftDetailsExtraResponseObjSerializer.descriptor, 10, SingleFlightSerializer.INSTANCE, singleFlight);
                    mask |= 0x400;
                    break;
                }
                // Any index other than -1 or 0 to 10 stops the decode with UnknownFieldException
                // carrying that index.
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.o(AircraftDetailsExtraResponseObjSerializer.descriptor);
        // The mask is passed ahead of the eleven values, which follow in field index order.
        return new AircraftDetailsExtraResponseObj(mask, hexIcao, numSeats, numEngines, built, photo, author, airline, registrations, flightsRef, flightsCount, singleFlight);
    }

    @Override
    public final void serialize(c16 encoder, Object value) {
        AircraftDetailsExtraResponseObj response = (AircraftDetailsExtraResponseObj)value;
        es3 compositeEncoder = encoder.b(AircraftDetailsExtraResponseObjSerializer.descriptor);
        l1b[] lazySerializers = AircraftDetailsExtraResponseObj.$childSerializers;
        // Fields are written unconditionally in index order, null values included, each with the
        // same serializer used to read it.
        compositeEncoder.z(AircraftDetailsExtraResponseObjSerializer.descriptor, 0, xih.a, response.hexIcao);
        compositeEncoder.z(AircraftDetailsExtraResponseObjSerializer.descriptor, 1, xda.a, response.numSeats);
        compositeEncoder.z(AircraftDetailsExtraResponseObjSerializer.descriptor, 2, xda.a, response.numEngines);
        compositeEncoder.z(AircraftDetailsExtraResponseObjSerializer.descriptor, 3, LocalDateSerializer.INSTANCE, response.built);
        compositeEncoder.z(AircraftDetailsExtraResponseObjSerializer.descriptor, 4, xih.a, response.photo);
        compositeEncoder.z(AircraftDetailsExtraResponseObjSerializer.descriptor, 5, xih.a, response.author);
        // Airline is written with m and its plain serializer, the only field here not written with
        // z.
        compositeEncoder.m(AircraftDetailsExtraResponseObjSerializer.descriptor, 6, CommonBriefAirlineSerializer.INSTANCE, response.airline);
        compositeEncoder.z(AircraftDetailsExtraResponseObjSerializer.descriptor, 7, ((gqa)lazySerializers[7].getValue()), response.registrations);
        compositeEncoder.z(AircraftDetailsExtraResponseObjSerializer.descriptor, 8, xih.a, response.flightsRef);
        compositeEncoder.z(AircraftDetailsExtraResponseObjSerializer.descriptor, 9, xda.a, response.flightsCount);
        compositeEncoder.z(AircraftDetailsExtraResponseObjSerializer.descriptor, 10, SingleFlightSerializer.INSTANCE, response.singleFlight);
        // Ends the structure opened by encoder.b, so it must come after the last field write.
        compositeEncoder.e();
    }
}
