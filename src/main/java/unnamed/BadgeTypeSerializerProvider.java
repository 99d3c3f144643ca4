/*
 * Builds a new serializer for the sealed time-of-day badge type on each call, registering its four
 * subclasses with their serializers under the type's serial name.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;

public final class BadgeTypeSerializerProvider {
   public static final BadgeTypeSerializerProvider INSTANCE = new BadgeTypeSerializerProvider();

   @NotNull
   public final Serializer serializer() {
      KClassFactory provider = DiPlatform.factory;
      TypeDescriptor baseClass = provider.classOf(UserStatsCalendarInfo.BadgeType.TimeOfTheDay.class);
      // Subclasses and serializers are paired by position, so a new subclass needs an entry at the
      // same place in both arrays.
      TypeDescriptor[] subclasses = new TypeDescriptor[]{provider.classOf(UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Day.class), provider.classOf(UserStatsCalendarInfo.BadgeType.TimeOfTheDay.EqualTimeOfDay.class), provider.classOf(UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Morning.class), provider.classOf(UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Night.class)};
      Serializer[] subclassSerializers = new Serializer[]{TimeOfTheDayDaySerializer.INSTANCE, TimeOfTheDayEqualTimeOfDaySerializer.INSTANCE, TimeOfTheDayMorningSerializer.INSTANCE, TimeOfTheDayNightSerializer.INSTANCE};
      // The base type carries no class annotations.
      Annotation[] classAnnotations = new Annotation[0];
      return new SealedClassSerializer("ru.obletro.domain.user.UserStatsCalendarInfo.BadgeType.TimeOfTheDay", baseClass, subclasses, subclassSerializers, classAnnotations);
   }
}
