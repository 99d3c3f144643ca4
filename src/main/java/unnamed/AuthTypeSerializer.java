/*
 * Builds the polymorphic serializer for the sealed AuthType hierarchy by pairing each of its four
 * subclasses with the serializer for that subclass.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;

public final class AuthTypeSerializer {

  public static final AuthTypeSerializer INSTANCE = new AuthTypeSerializer();

  @NotNull
  public final Serializer serializer() {
    ReflectionFactory factory = Reflection.factory;
    // The subclass array and the serializer array are matched by position, so Apple, Email, Google
    // and None must stay in the same order in both. None gets an ObjectSerializer built around its
    // shared INSTANCE.
    return new SealedClassSerializer(
        "ru.obletro.domain.user.UserFullInfo.AuthType",
        factory.getOrCreateKotlinClass(UserFullInfo.AuthType.class),
        new TypeDescriptor[] {
          factory.getOrCreateKotlinClass(UserFullInfo.AuthType.Apple.class),
          factory.getOrCreateKotlinClass(UserFullInfo.AuthType.Email.class),
          factory.getOrCreateKotlinClass(UserFullInfo.AuthType.Google.class),
          factory.getOrCreateKotlinClass(UserFullInfo.AuthType.None.class)
        },
        new Serializer[] {
          AppleAuthTypeSerializer.INSTANCE, EmailAuthTypeSerializer.INSTANCE, GoogleAuthTypeSerializer.INSTANCE, new ObjectSerializer("ru.obletro.domain.user.UserFullInfo.AuthType.None", UserFullInfo.AuthType.None.INSTANCE, new Annotation[0])
        },
        new Annotation[0]
    );
  }
}
