/*
 * Supplies the kotlinx SealedClassSerializer for the UnitOfTime hierarchy used as a stats item
 * type.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;

public final class StatsItemTypeSerializerHolder {

    public static final StatsItemTypeSerializerHolder INSTANCE;

    @NotNull
    public final KSerializer serializer() {
        // Builds a new serializer on each call. The subclass array and the serializer array are
        // paired by index: Month2 with StatsItemTypeMonthSerializer, Week with WeekTypeSerializer,
        // Year2 with YearTypeSerializer. Reordering one array without the other would pair a class
        // with the wrong serializer.
        return new SealedClassSerializer("ru.obletro.domain.user.UserStatsCalendarInfo.SectionInfo.StatsItem.Type", DiPlatform.factory.kClassOf(UserStatsCalendarInfo.SectionInfo.StatsItem.UnitOfTime.class), new TypeKey[]{DiPlatform.factory.kClassOf(UserStatsCalendarInfo.SectionInfo.StatsItem.UnitOfTime.Month2.class), DiPlatform.factory.kClassOf(UserStatsCalendarInfo.SectionInfo.StatsItem.UnitOfTime.Week.class), DiPlatform.factory.kClassOf(UserStatsCalendarInfo.SectionInfo.StatsItem.UnitOfTime.Year2.class)}, new KSerializer[]{StatsItemTypeMonthSerializer.INSTANCE, WeekTypeSerializer.INSTANCE, YearTypeSerializer.INSTANCE}, new Annotation[0]);
    }

    static {
        INSTANCE = new StatsItemTypeSerializerHolder();
    }
}
