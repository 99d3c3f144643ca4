/*
 * Eagerly created singleton that supplies a serializer for a sealed type with two subtypes, Known
 * and Unknown. Each serializer() call builds a new SealedClassSerializer in which the subtype at
 * position i pairs with the serializer at position i. Unknown gets an object serializer built
 * around its single Unknown.INSTANCE.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;

public final class BusiestDayOfWeekSerializers {

    public static final BusiestDayOfWeekSerializers INSTANCE;

    static {
        BusiestDayOfWeekSerializers inst = new BusiestDayOfWeekSerializers();
        INSTANCE = inst;
    }

    @NotNull
    public final Serializer serializer() {
        TypeFactory factory = ReflectionTypeFactory.factory;
        return new SealedClassSerializer("ru.obletro.domain.user.UserStatsBusiestDayOfWeek", factory.typeOf(UserStatsBusiestDayOfWeek.class), new TypeDescriptor[]{factory.typeOf(UserStatsBusiestDayOfWeek.Known.class), factory.typeOf(UserStatsBusiestDayOfWeek.Unknown.class)}, new Serializer[]{UserStatsBusiestDayOfWeekKnownSerializer.INSTANCE, new ObjectSerializer("ru.obletro.domain.user.UserStatsBusiestDayOfWeek.Unknown", UserStatsBusiestDayOfWeek.Unknown.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
