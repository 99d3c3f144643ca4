/*
 * Builds a sealed-class serializer for the calendar badge type. It pairs CalendarCategory, used as
 * the base class, with nine subclasses drawn from Season and TimeOfDay, each matched by array
 * position to its own serializer, and passes no annotations. Each call to serializer() builds a
 * new SealedClassSerializer, since nothing is cached and the class holds no other state.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;

public final class UserStatsCalendarBadgeTypeSerializer {
    public static final UserStatsCalendarBadgeTypeSerializer INSTANCE = new UserStatsCalendarBadgeTypeSerializer();

    @NotNull
    public final Serializer serializer() {
        KClassFactory factory = ReflectionTypeFactory.factory;
        // This string is passed as the serial name of the sealed serializer.
        String hexString = "ru.obletro.domain.user.UserStatsCalendarInfo.BadgeType";
        KClass clazz = factory.typeOf(UserStatsCalendarInfo.CalendarCategory.class);
        // Must stay in step with serializerArr, index by index. Index 0, Autumn, pairs with
        // AutumnBadgeSerializer.instance, and index 5, Day, pairs with
        // TimeOfTheDayDaySerializer.INSTANCE. A new subclass needs an entry at the same position
        // in both arrays.
        KClass[] clsArr = new KClass[]{factory.typeOf(UserStatsCalendarInfo.CalendarCategory.Season.Autumn.class), factory.typeOf(UserStatsCalendarInfo.CalendarCategory.Season.EqualSeason.class), factory.typeOf(UserStatsCalendarInfo.CalendarCategory.Season.Spring.class), factory.typeOf(UserStatsCalendarInfo.CalendarCategory.Season.Summer.class), factory.typeOf(UserStatsCalendarInfo.CalendarCategory.Season.Winter.class), factory.typeOf(UserStatsCalendarInfo.CalendarCategory.TimeOfDay.Day.class), factory.typeOf(UserStatsCalendarInfo.CalendarCategory.TimeOfDay.EqualTimeOfDay.class), factory.typeOf(UserStatsCalendarInfo.CalendarCategory.TimeOfDay.Morning.class), factory.typeOf(UserStatsCalendarInfo.CalendarCategory.TimeOfDay.Night.class)};
        Serializer[] serializerArr = new Serializer[]{AutumnBadgeSerializer.instance, SeasonEqualBadgeSerializer.INSTANCE, BadgeTypeSpringSerializer.INSTANCE, SeasonSummerBadgeTypeSerializer.instance, SeasonWinterBadgeSerializer.INSTANCE, TimeOfTheDayDaySerializer.INSTANCE, EqualTimeOfDayBadgeSerializer.INSTANCE, TimeOfTheDayMorningSerializer.INSTANCE, TimeOfTheDayNightSerializer.INSTANCE};
        // No class annotations are passed, so the array is empty.
        Annotation[] annotationArr = new Annotation[0];
        return new SealedClassSerializer(hexString, clazz, clsArr, serializerArr, annotationArr);
    }

    public UserStatsCalendarBadgeTypeSerializer() { }
}
