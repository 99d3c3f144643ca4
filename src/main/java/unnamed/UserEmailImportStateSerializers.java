/*
 * Builds the polymorphic serializer for UserEmailImportStatusInfo.State from its four subclasses
 * and one serializer per subclass, so that a sealed-class serializer can choose by runtime type.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;

public final class UserEmailImportStateSerializers {

  public static final UserEmailImportStateSerializers instance = new UserEmailImportStateSerializers();

  @NotNull
  public final Serializer serializer() {
    TypeDescriptor originClass = ReflectionTypeFactory.factory.kotlinClass(UserEmailImportStatusInfo.State.class);
    TypeDescriptor[] subclasses = {ReflectionTypeFactory.factory.kotlinClass(UserEmailImportStatusInfo.State.Done.class), ReflectionTypeFactory.factory.kotlinClass(UserEmailImportStatusInfo.State.Failed.class), ReflectionTypeFactory.factory.kotlinClass(UserEmailImportStatusInfo.State.InProgress.class), ReflectionTypeFactory.factory.kotlinClass(UserEmailImportStatusInfo.State.None.class)};
    // The class array and the serializer array are matched by position, so Done, Failed,
    // InProgress and None must appear in the same order in both. The last two are singleton
    // objects, each wrapped in an ObjectSerializer.
    Serializer[] entryClassSerializers = {DoneStateSerializer.instance, FailedStateSerializer.instance, new ObjectSerializer("ru.obletro.domain.user.UserEmailImportStatusInfo.State.InProgress", UserEmailImportStatusInfo.State.InProgress.INSTANCE, new Annotation[0]), new ObjectSerializer("ru.obletro.domain.user.UserEmailImportStatusInfo.State.None", UserEmailImportStatusInfo.State.None.INSTANCE, new Annotation[0])};
    Annotation[] classAnnotations = new Annotation[0];
    return new SealedClassSerializer("ru.obletro.domain.user.UserEmailImportStatusInfo.State", originClass, subclasses, entryClassSerializers, classAnnotations);
  }
}
