/*
 * Collects int-keyed entries of four value types in pairs of parallel arrays, with one key array
 * and one value array per type and a separate count for each pair. Each add method grows both
 * arrays of its pair together when full. It then writes the key and the value at the same index,
 * so slot i of a key array belongs to slot i of its value array.
 */
package unnamed;

import java.util.Arrays;

public final class ParallelArrayBuilder {

    public int boolCount;
    public int floatCount;
    public int intCount;
    public int[] intKeys;
    public int[] intValues;
    public int[] intForFloat;
    public float[] floatValues;
    public int[] intForString;
    public String[] stringValues;
    public int stringCount;
    public int[] intForBool;
    public boolean[] boolValues;

    public final void addInt(int key, int value) {
        int count = this.intCount;
        // Only the key array's length is checked, so both arrays of a pair must start with the
        // same nonzero length. A zero length would double to zero and the write below would fail.
        // Example: with capacity 4 and count 4, both arrays grow to 8 and the entry goes to index
        // 4.
        if (count >= this.intKeys.length) {
            int[] oldKeys = this.intKeys;
            this.intKeys = Arrays.copyOf(oldKeys, oldKeys.length * 2);
            int[] oldValues = this.intValues;
            this.intValues = Arrays.copyOf(oldValues, oldValues.length * 2);
        }
        int[] keys = this.intKeys;
        int index = this.intCount;
        keys[index] = key;
        this.intCount = index + 1;
        this.intValues[index] = value;
    }

    /**
     * Unlike the other add methods, this one takes the value before the key.
     */
    public final void addFloat(float value, int key) {
        int count = this.floatCount;
        if (count >= this.intForFloat.length) {
            int[] oldKeys = this.intForFloat;
            this.intForFloat = Arrays.copyOf(oldKeys, oldKeys.length * 2);
            float[] oldValues = this.floatValues;
            this.floatValues = Arrays.copyOf(oldValues, oldValues.length * 2);
        }
        int[] keys = this.intForFloat;
        int index = this.floatCount;
        keys[index] = key;
        this.floatCount = index + 1;
        this.floatValues[index] = value;
    }

    public final void addString(int key, String value) {
        int count = this.stringCount;
        if (count >= this.intForString.length) {
            int[] oldKeys = this.intForString;
            this.intForString = Arrays.copyOf(oldKeys, oldKeys.length * 2);
            String[] oldValues = this.stringValues;
            this.stringValues = Arrays.copyOf(oldValues, oldValues.length * 2);
        }
        int[] keys = this.intForString;
        int index = this.stringCount;
        keys[index] = key;
        this.stringCount = index + 1;
        this.stringValues[index] = value;
    }

    public final void addBoolean(int key, boolean value) {
        int count = this.boolCount;
        if (count >= this.intForBool.length) {
            int[] oldKeys = this.intForBool;
            this.intForBool = Arrays.copyOf(oldKeys, oldKeys.length * 2);
            boolean[] oldValues = this.boolValues;
            this.boolValues = Arrays.copyOf(oldValues, oldValues.length * 2);
        }
        int[] keys = this.intForBool;
        int index = this.boolCount;
        keys[index] = key;
        this.boolCount = index + 1;
        this.boolValues[index] = value;
    }
}
