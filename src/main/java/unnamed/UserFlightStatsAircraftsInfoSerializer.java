/*
 * kotlinx.serialization serializer for UserFlightFullStatsAircraftsInfo with fourteen elements.
 * The static descriptor fixes each element's index, childSerializers supplies one serializer per
 * index in that order, and serialize and deserialize address elements by those indices. Elements 0
 * to 9 are always written, and the last four only when a check passes. Decoding takes elements in
 * whatever order the decoder yields them and records which arrived in a bit mask passed to the
 * constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

import unnamed.UserFlightFullStatsAircraftsInfo.TopModelsInfo;
import unnamed.UserFlightFullStatsAircraftsInfo.UserFlightFullStatsAircraftModelInfo;

public final class UserFlightStatsAircraftsInfoSerializer implements GeneratedSerializer {
    /**
     * The static block refers to this instance; it is already set there because static
     * initialisers run in textual order.
     */
    public static final UserFlightStatsAircraftsInfoSerializer INSTANCE = new UserFlightStatsAircraftsInfoSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The addElement calls below must stay in index order, because each call's position is the
        // index used everywhere else in this class.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "ru.obletro.domain.user.UserFlightFullStatsAircraftsInfo",
                INSTANCE, 14);
        serialDesc.addElement("topByAge", false);
        serialDesc.addElement("topByFlightTime", false);
        serialDesc.addElement("topByDistance", false);
        serialDesc.addElement("topModel", false);
        serialDesc.addElement("models", false);
        serialDesc.addElement("topVisitedModels", false);
        serialDesc.addElement("hasMoreModels", false);
        serialDesc.addElement("aircrafts", false);
        serialDesc.addElement("topVisitedAircrafts", false);
        serialDesc.addElement("hasMoreAircrafts", false);
        // The true flag marks this and the next three elements as optional, so input may omit
        // them; the first ten are required.
        serialDesc.addElement("totalModelsCount", true);
        serialDesc.addElement("totalAircraftsCount", true);
        serialDesc.addElement("hasModels", true);
        serialDesc.addElement("hasAircrafts", true);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializers for indices 4, 5, 7 and 8 come from the class's lazy array, so they
        // are created on first use.
        Lazy[] lazySerializers = UserFlightFullStatsAircraftsInfo.childSerializers;
        TopModelsInfoSerializer topModelsSer = TopModelsInfoSerializer.INSTANCE;

        // Entry i must be the serializer for element i: the three top-model entries and topModel
        // are nullable, entries 6, 9, 12 and 13 are booleans, and 10 and 11 are ints.
        return new KSerializer[]{
                BaseHandle.nullable(topModelsSer),
                BaseHandle.nullable(topModelsSer),
                BaseHandle.nullable(topModelsSer),
                BaseHandle.nullable(UserFlightFullStatsAircraftModelInfoSerializer.INSTANCE),
                (KSerializer) lazySerializers[4].getValue(),
                (KSerializer) lazySerializers[5].getValue(),
                BooleanSerializer.INSTANCE,
                (KSerializer) lazySerializers[7].getValue(),
                (KSerializer) lazySerializers[8].getValue(),
                BooleanSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserFlightFullStatsAircraftsInfo infoObj = (UserFlightFullStatsAircraftsInfo) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] lazySerializers = UserFlightFullStatsAircraftsInfo.childSerializers;
        TopModelsInfoSerializer topModelsSer = TopModelsInfoSerializer.INSTANCE;

        TopModelsInfo topByAge = infoObj.topByAge;
        boolean hasAircrafts = infoObj.hasAircrafts;
        boolean hasModels = infoObj.hasModels;
        int aircraftsCount = infoObj.aircraftsCount;
        int modelsCount = infoObj.modelsCount;
        // Elements 0 to 9 are written in index order; nullable ones go through the nullable
        // variant, so a null field is still encoded.
        composite.encodeNullableSerializableElement(desc, 0, topModelsSer, topByAge);
        composite.encodeNullableSerializableElement(desc, 1, topModelsSer, infoObj.topByFlightTime);
        composite.encodeNullableSerializableElement(desc, 2, topModelsSer, infoObj.topByDistance);
        composite.encodeNullableSerializableElement(desc, 3, UserFlightFullStatsAircraftModelInfoSerializer.INSTANCE, infoObj.topModel);
        KSerializer modelsSer = (KSerializer) lazySerializers[4].getValue();
        List models = infoObj.models;
        composite.encodeSerializableElement(desc, 4, modelsSer, models);
        composite.encodeSerializableElement(desc, 5, (KSerializer) lazySerializers[5].getValue(), infoObj.topVisitedModels);
        composite.encodeBooleanElement(desc, 6, infoObj.hasMoreModels);
        KSerializer aircraftsSer = (KSerializer) lazySerializers[7].getValue();
        List aircrafts = infoObj.aircrafts;
        composite.encodeSerializableElement(desc, 7, aircraftsSer, aircrafts);
        composite.encodeSerializableElement(desc, 8, (KSerializer) lazySerializers[8].getValue(), infoObj.topVisitedAircrafts);
        composite.encodeBooleanElement(desc, 9, infoObj.hasMoreAircrafts);

        // Each optional element is written only when B() returns true or its stored value differs
        // from what the lists imply. With three models and modelsCount 3 this one is skipped
        // unless B() is true; with modelsCount 5 it is written.
        if (composite.B() || modelsCount != models.size()) {
            composite.u(10, modelsCount, desc);
        }

        if (composite.B() || aircraftsCount != aircrafts.size()) {
            composite.u(11, aircraftsCount, desc);
        }

        // hasModels is checked against !models.isEmpty(): true with a non-empty list, or false
        // with an empty one, is skipped, and a mismatch is always written.
        if (composite.B() || hasModels != (!models.isEmpty())) {
            composite.encodeBooleanElement(desc, 12, hasModels);
        }

        if (composite.B() || hasAircrafts != (!aircrafts.isEmpty())) {
            composite.encodeBooleanElement(desc, 13, hasAircrafts);
        }

        composite.e();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] lazySerializers = UserFlightFullStatsAircraftsInfo.childSerializers;
        // Each local starts at null, 0 or false and keeps that value if its element never arrives;
        // these are what the constructor receives for absent elements.
        TopModelsInfo topByAge = null;
        TopModelsInfo topByFlightTime = null;
        TopModelsInfo topByDistance = null;
        UserFlightFullStatsAircraftModelInfo topModel = null;
        List models = null;
        List topVisitedModels = null;
        List aircrafts = null;
        List topVisitedAircrafts = null;
        // flags gets bit 1 << index for each element read, e.g. 1024 for index 10; with only
        // indices 0 to 9 present it ends at 1023, and with all fourteen at 16383.
        int flags = 0, totalModelsCount = 0, totalAircraftsCount = 0;
        boolean hasMoreModels = false, hasMoreAircrafts = false, hasModels = false, hasAircrafts = false;
        boolean decode = true;

        while (decode) {
            // A return of -1 means no elements remain and ends the loop.
            int index = composite.decodeElementIndex(desc);

            switch (index) {
                case -1:
                    decode = false;
                    break;
                case 0:
                    // The current value is passed back as the previous one, so if an index is
                    // decoded twice, the decoder receives what was read first.
                    topByAge = (TopModelsInfo) composite.decodeNullableSerializableElement(
                            desc, 0, TopModelsInfoSerializer.INSTANCE, topByAge);
                    flags |= 1;
                    break;
                case 1:
                    topByFlightTime = (TopModelsInfo) composite.decodeNullableSerializableElement(
                            desc, 1, TopModelsInfoSerializer.INSTANCE, topByFlightTime);
                    flags |= 2;
                    break;
                case 2:
                    topByDistance = (TopModelsInfo) composite.decodeNullableSerializableElement(
                            desc, 2, TopModelsInfoSerializer.INSTANCE, topByDistance);
                    flags |= 4;
                    break;
                case 3:
                    topModel = (UserFlightFullStatsAircraftModelInfo) composite.decodeNullableSerializableElement(
                            desc, 3, UserFlightFullStatsAircraftModelInfoSerializer.INSTANCE, topModel);
                    flags |= 8;
                    break;
                case 4:
                    models = (List) composite.decodeSerializableElement(desc, 4, (KSerializer) lazySerializers[4].getValue(), models);
                    flags |= 16;
                    break;
                case 5:
                    topVisitedModels = (List) composite.decodeSerializableElement(desc, 5, (KSerializer) lazySerializers[5].getValue(), topVisitedModels);
                    flags |= 32;
                    break;
                case 6:
                    hasMoreModels = composite.decodeBooleanElement(desc, 6);
                    flags |= 64;
                    break;
                case 7:
                    aircrafts = (List) composite.decodeSerializableElement(desc, 7, (KSerializer) lazySerializers[7].getValue(), aircrafts);
                    flags |= 128;
                    break;
                case 8:
                    topVisitedAircrafts = (List) composite.decodeSerializableElement(desc, 8, (KSerializer) lazySerializers[8].getValue(), topVisitedAircrafts);
                    flags |= 256;
                    break;
                case 9:
                    hasMoreAircrafts = composite.decodeBooleanElement(desc, 9);
                    flags |= 512;
                    break;
                case 10:
                    totalModelsCount = composite.decodeIntElement(desc, 10);
                    flags |= 1024;
                    break;
                case 11:
                    totalAircraftsCount = composite.decodeIntElement(desc, 11);
                    flags |= 2048;
                    break;
                case 12:
                    hasModels = composite.decodeBooleanElement(desc, 12);
                    flags |= 4096;
                    break;
                case 13:
                    hasAircrafts = composite.decodeBooleanElement(desc, 13);
                    flags |= 8192;
                    break;
                default:
                    // Any index outside 0 to 13 aborts decoding with UnknownFieldException
                    // carrying that index.
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure runs only after the loop has consumed every element, and before the object
        // is built.
        composite.endStructure(desc);
        // The presence mask comes first, then the fields in element-index order; changing either
        // order breaks the mapping.
        return new UserFlightFullStatsAircraftsInfo(
                flags, topByAge, topByFlightTime,
                topByDistance, topModel,
                models, topVisitedModels, hasMoreModels,
                aircrafts, topVisitedAircrafts, hasMoreAircrafts,
                totalModelsCount, totalAircraftsCount,
                hasModels, hasAircrafts);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the single static descriptor, the same instance the encode and decode paths use.
        return descriptor;
    }
}
