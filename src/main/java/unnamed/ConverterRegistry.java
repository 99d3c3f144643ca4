/*
 * Builds one static map from Kotlin class references to serializer instances at class load. It
 * covers String, the primitives and their arrays, several unsigned and value types, Unit and Void.
 * Every key comes from ReflectionAccess.factory, and every entry goes into a MapBuilder whose
 * built result is published as CLASS_CONVERTERS. Each of the last seven types is added inside its
 * own try block. A NoClassDefFoundError for one of those classes therefore drops only that entry,
 * and the remaining registrations still run.
 */
package unnamed;

import kotlin.Unit;

public abstract class ConverterRegistry {

    public static final MapBuilder CLASS_CONVERTERS;

    static {
        final MapBuilder mapBuilder = new MapBuilder();

        // All keys in the map are created through this one factory.
        final ReflectionTypeFactory classFactory = ReflectionAccess.factory;

        mapBuilder.put(classFactory.kotlinClassOf(String.class), StringSerializer.INSTANCE);

        mapBuilder.put(classFactory.kotlinClassOf(char.class), CharSerializer.INSTANCE);
        mapBuilder.put(classFactory.kotlinClassOf(char[].class), CharArraySerializer.INSTANCE);

        mapBuilder.put(classFactory.kotlinClassOf(double.class), DoubleSerializer.INSTANCE);
        mapBuilder.put(classFactory.kotlinClassOf(double[].class), DoubleArraySerializer.INSTANCE);

        mapBuilder.put(classFactory.kotlinClassOf(float.class), FloatSerializer.INSTANCE);
        mapBuilder.put(classFactory.kotlinClassOf(float[].class), FloatArraySerializer.INSTANCE);

        mapBuilder.put(classFactory.kotlinClassOf(long.class), LongSerializer.INSTANCE);
        mapBuilder.put(classFactory.kotlinClassOf(long[].class), LongArraySerializer.INSTANCE);

        mapBuilder.put(classFactory.kotlinClassOf(UnsignedLong.class), UnsignedLongSerializer.INSTANCE);

        mapBuilder.put(classFactory.kotlinClassOf(int.class), IntSerializer.INSTANCE);
        mapBuilder.put(classFactory.kotlinClassOf(int[].class), IntArraySerializer.INSTANCE);
        mapBuilder.put(classFactory.kotlinClassOf(UIntValue.class), UIntValueSerializer.INSTANCE);

        mapBuilder.put(classFactory.kotlinClassOf(short.class), ShortSerializer.INSTANCE);
        mapBuilder.put(classFactory.kotlinClassOf(short[].class), ShortArraySerializer.INSTANCE);
        mapBuilder.put(classFactory.kotlinClassOf(UnsignedShort.class), UnsignedShortSerializer.INSTANCE);

        mapBuilder.put(classFactory.kotlinClassOf(byte.class), ByteSerializer.INSTANCE);
        mapBuilder.put(classFactory.kotlinClassOf(byte[].class), ByteArraySerializer2.INSTANCE);
        mapBuilder.put(classFactory.kotlinClassOf(ULongValue.class), ByteArraySerializer.instance);

        mapBuilder.put(classFactory.kotlinClassOf(boolean.class), BooleanSerializer.INSTANCE);
        mapBuilder.put(classFactory.kotlinClassOf(boolean[].class), BooleanArrayAdapter.DEFAULT);

        mapBuilder.put(classFactory.kotlinClassOf(Unit.class), UnitSerializer.INSTANCE);
        mapBuilder.put(classFactory.kotlinClassOf(Void.class), NothingSerializer.INSTANCE);

        // These types are registered only when their classes can be loaded at runtime.
        try {
            // This throw is never taken. It lets the catch clause name the checked
            // ClassNotFoundException, which Java otherwise rejects when the try body cannot throw
            // it. Only NoClassDefFoundError can actually arise here.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // If Dispatchers2 cannot be loaded, the error is swallowed and the map simply has no
            // key for it.
            mapBuilder.put(classFactory.kotlinClassOf(Dispatchers2.class), Dispatchers2Serializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            mapBuilder.put(classFactory.kotlinClassOf(LongArrayValue.class), LongArrayValueSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            mapBuilder.put(classFactory.kotlinClassOf(UIntArrayCollection.class), IntArraySerializer2.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            mapBuilder.put(classFactory.kotlinClassOf(UnsignedShortArray.class), UnsignedShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            mapBuilder.put(classFactory.kotlinClassOf(UnsignedByteArray.class), UnsignedByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            mapBuilder.put(classFactory.kotlinClassOf(Uuid.class), UuidSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            mapBuilder.put(classFactory.kotlinClassOf(InstantValue.class), InstantSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }

        // The map is built only after every put has run, so a class that failed to load just
        // leaves the map one entry shorter.
        CLASS_CONVERTERS = mapBuilder.build();
    }
}
