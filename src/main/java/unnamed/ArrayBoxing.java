/*
 * Converts primitive arrays of each numeric and boolean kind into arrays of their wrapper type,
 * copying element by element, and exposes a key string resolved once when the class loads.
 */
package unnamed;

public abstract class ArrayBoxing {

    /**
     * Resolved once during static initialization, and getDataKey returns this same value.
     */
    public static final String dataKey = StringKeys.resolve("Data");

    public static final Boolean[] boxBooleans(boolean[] b) {
        // The output has the input's length, so an empty input gives an empty array, and a null
        // input throws NullPointerException at b.length.
        Boolean[] array = new Boolean[b.length];
        for (int j = 0; j < array.length; j++) {
            array[j] = b[j];
        }
        return array;
    }

    public static final Byte[] boxBytes(byte[] b) {
        Byte[] array = new Byte[b.length];
        for (int j = 0; j < array.length; j++) {
            array[j] = b[j];
        }
        return array;
    }

    public static final Double[] boxDoubles(double[] b) {
        Double[] array = new Double[b.length];
        for (int j = 0; j < array.length; j++) {
            array[j] = b[j];
        }
        return array;
    }

    public static final Float[] boxFloats(float[] b) {
        Float[] array = new Float[b.length];
        for (int j = 0; j < array.length; j++) {
            array[j] = b[j];
        }
        return array;
    }

    public static final Integer[] boxIntegers(int[] b) {
        Integer[] array = new Integer[b.length];
        for (int j = 0; j < array.length; j++) {
            array[j] = b[j];
        }
        return array;
    }

    public static final Long[] boxLongs(long[] b) {
        Long[] array = new Long[b.length];
        for (int j = 0; j < array.length; j++) {
            array[j] = b[j];
        }
        return array;
    }

    public static final String getDataKey() {
        return dataKey;
    }
}
