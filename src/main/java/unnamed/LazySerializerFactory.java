/*
 * Returns one of a fixed set of serializers, chosen by the mode given to the constructor. Most
 * branches wrap an element serializer in NullableSerializer. Some return a companion's serializer
 * directly, and two build an EnumSerializer from enum values. Any mode not listed, including
 * negative values and values above 28, falls through to the default branch. The NullableSerializer
 * and EnumSerializer branches create a new object on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazySerializerFactory implements Function0 {
    public final int mode;

    public LazySerializerFactory(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Each case reads a companion field into an unused local; reading a static field
                // forces its class to be initialized before the serializer is returned.
                ProviderHolderCompanion companion = ProviderHolder.Companion;
                // Modes 0 and 10 both give a nullable FlightResponseObjSerializer, reached through
                // different companions.
                return new NullableSerializer(FlightResponseObjSerializer.INSTANCE);
            }
            case 1: {
                ProviderHolderCompanion companion = ProviderHolder.Companion;
                return new NullableSerializer(UserTripConnectionSerializer.INSTANCE);
            }
            case 2: {
                ProviderHolderCompanion companion = ProviderHolder.Companion;
                return new NullableSerializer(ProviderEntrySerializer.INSTANCE);
            }
            case 3: {
                FriendInfoHolderCompanion companion = FriendInfoHolder.Companion;
                return new NullableSerializer(FriendInfoSerializer.INSTANCE);
            }
            case 4: {
                AirportResponseCompanion companion = AirportResponse.Companion;
                return new NullableSerializer(ImageItemSpecSerializer.INSTANCE);
            }
            case 5: {
                AirportResponseCompanion companion = AirportResponse.Companion;
                return new NullableSerializer(AirportTipResponseSerializer.INSTANCE);
            }
            case 6: {
                AirportTipHolderCompanion companion = AirportTipHolder.Companion;
                return new NullableSerializer(AirportTipItemSerializer.INSTANCE);
            }
            case 7: {
                ConnectionResponseCompanion companion = ConnectionResponse.Companion;
                return new NullableSerializer(ConnectionResponseSerializer.INSTANCE);
            }
            case 8: {
                PointSerializerHolder companion = ConnectionResponse.PointTableObj.Companion;
                return new NullableSerializer(PointTableSerializer.INSTANCE);
            }
            case 9: {
                TravelDocumentHolderCompanion companion = TravelDocumentHolder.Companion;
                return new NullableSerializer(TravelDocumentResponseSerializer.INSTANCE);
            }
            case 10: {
                FlightHolderCompanion companion = FlightHolder.Companion;
                return new NullableSerializer(FlightResponseObjSerializer.INSTANCE);
            }
            case 11: {
                NoteEntryCompanion companion = NoteHolder.Entry.Companion;
                // Modes 11, 21 and 23 all give a nullable string serializer.
                return new NullableSerializer(StringSerializer.INSTANCE);
            }
            case 12: {
                TimelineItemCompanion companion = TimelineItem.Companion;
                return new NullableSerializer(TimelineEntrySerializer.INSTANCE);
            }
            case 13: {
                TimelineItemCompanion companion = TimelineItem.Companion;
                return new NullableSerializer(TimelineGroupSerializer.INSTANCE);
            }
            case 14: {
                TimelineEntryCompanion companion = TimelineItem.Entry.Companion;
                // Modes 14, 15 and 20 return the same ItemType.Value companion serializer
                // directly, without a NullableSerializer wrapper.
                return ItemType.Value.Companion.serializer();
            }
            case 15: {
                TimelineGroupCompanion companion = TimelineItem.Group.Companion;
                return ItemType.Value.Companion.serializer();
            }
            case 16: {
                FriendListHolderCompanion companion = FriendListHolder.Companion;
                // Modes 16 to 19 follow the same pattern of reading a companion and wrapping an
                // element serializer.
                return new NullableSerializer(FriendResponseSerializer.INSTANCE);
            }
            case 17: {
                SearchHistoryHolderCompanion companion = SearchHistoryHolder.Companion;
                return new NullableSerializer(FlightsSearchHistoryResponseSerializer.INSTANCE);
            }
            case 18: {
                EmailImportHolderCompanion companion = EmailImportHolder.Companion;
                return new NullableSerializer(EmailImportStatusResponseSerializer.INSTANCE);
            }
            case 19: {
                ContactHolderCompanion companion = ContactHolder.Companion;
                return new NullableSerializer(ContactResponseObjSerializer.INSTANCE);
            }
            case 20: {
                ContactItemCompanion companion = ContactHolder.Item.Companion;
                return ItemType.Value.Companion.serializer();
            }
            case 21: {
                SegmentCompanion companion = FlightGroup.Section.Segment.Companion;
                return new NullableSerializer(StringSerializer.INSTANCE);
            }
            case 22: {
                SegmentCompanion companion = FlightGroup.Section.Segment.Companion;
                return new NullableSerializer(FlightResponseSerializer.INSTANCE);
            }
            case 23: {
                LegCompanion companion = FlightGroup.Section.Leg.Companion;
                return new NullableSerializer(StringSerializer.INSTANCE);
            }
            case 24: {
                ImportCalendarInfoCompanion companion = ImportCalendarInfo.Companion;
                // Modes 24 to 26 also return companion serializers directly, without a nullable
                // wrapper.
                return ProviderGroup.Value.Companion.serializer();
            }
            case 25: {
                ImportCalendarInfoCompanion companion = ImportCalendarInfo.Companion;
                return ImportCalendarInfo.Purpose.Companion.serializer();
            }
            case 26: {
                ImportCalendarInfoCompanion companion = ImportCalendarInfo.Companion;
                return ImportCalendarInfo.Status.Companion.serializer();
            }
            case 27: {
                // Modes 27 and 28 skip the companion read and build an EnumSerializer from a
                // serial name and the values() array, which lists constants in declaration order.
                ImportCalendarInfo.Purpose[] purposes = ImportCalendarInfo.Purpose.values();
                return new EnumSerializer("ru.obletro.domain.calendar.ImportCalendarInfo.Purpose", purposes);
            }
            case 28: {
                ImportCalendarInfo.Status[] statuses = ImportCalendarInfo.Status.values();
                return new EnumSerializer("ru.obletro.domain.calendar.ImportCalendarInfo.Status", statuses);
            }
            default: {
                // The default branch also covers every mode from 29 upward and every negative
                // mode.
                ItemListHolderCompanion companion = ItemListHolder.Companion;
                return new NullableSerializer(ItemListEntrySerializer.INSTANCE);
            }
        }
    }
}
