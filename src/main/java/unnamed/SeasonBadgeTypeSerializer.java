/*
 * Builds a sealed-class serializer for the season badge type, pairing each of its five subclasses
 * with its own serializer.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;

public final class SeasonBadgeTypeSerializer {

    public static final SeasonBadgeTypeSerializer INSTANCE;

    static {
        INSTANCE = new SeasonBadgeTypeSerializer();
    }

    @NotNull
    public final KSerializer serializer() {
        ReflectionFactory typeUtils = Reflection.factory;
        // The subclass array and the serializer array are matched by position, so Autumn pairs
        // with the first serializer and Winter with the fifth; reordering one array without the
        // other mismatches them. A new sealed serializer is built on every call, and the
        // annotation array is empty.
        return new SealedClassSerializer("ru.obletro.domain.user.UserStatsCalendarInfo.BadgeType.Season", typeUtils.getOrCreateKotlinClass(UserStatsCalendarInfo.BadgeType.Season.class), new KClass[]{typeUtils.getOrCreateKotlinClass(UserStatsCalendarInfo.BadgeType.Season.Autumn.class), typeUtils.getOrCreateKotlinClass(UserStatsCalendarInfo.BadgeType.Season.EqualSeason.class), typeUtils.getOrCreateKotlinClass(UserStatsCalendarInfo.BadgeType.Season.Spring.class), typeUtils.getOrCreateKotlinClass(UserStatsCalendarInfo.BadgeType.Season.Summer.class), typeUtils.getOrCreateKotlinClass(UserStatsCalendarInfo.BadgeType.Season.Winter.class)}, new KSerializer[]{AutumnBadgeSerializer.instance, SeasonEqualBadgeSerializer.INSTANCE, BadgeTypeSpringSerializer.INSTANCE, SeasonSummerBadgeTypeSerializer.instance, SeasonWinterBadgeTypeSerializer.INSTANCE}, new Annotation[0]);
    }
}
