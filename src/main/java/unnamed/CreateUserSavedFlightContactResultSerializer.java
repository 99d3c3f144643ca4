/*
 * Builds a polymorphic serializer for the sealed ConfigValue type with two subclasses, TextValue
 * and DataFlag, each matched by position to TelegramResultSerializer and DataFlagSerializer. Each
 * call to serializer() creates a new SealedClassSerializer.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;

public final class CreateUserSavedFlightContactResultSerializer {
    public static final CreateUserSavedFlightContactResultSerializer INSTANCE = new CreateUserSavedFlightContactResultSerializer();

    @NotNull
    public final KSerializer serializer() {
        KClassFactory kClassFactory = ReflectionTypeFactory.factory;
        final TypeDescriptor descriptor = kClassFactory.describe(ConfigValue.class);

        // The subclass array and the serializer array must stay in the same order, because entries
        // pair by index.
        return new SealedClassSerializer("ru.obletro.i_user.use_case.CreateUserSavedFlightContactUseCase.Result", descriptor, new TypeDescriptor[]{
                kClassFactory.describe(ConfigValue.TextValue.class),
                kClassFactory.describe(ConfigValue.DataFlag.class)
        }, new KSerializer[]{
                TelegramResultSerializer.INSTANCE,
                DataFlagSerializer.INSTANCE
        }, new Annotation[0]);
    }
}
