/*
 * Wraps a key-value bundle reached through data() with typed setters and getters. Each raw string
 * key becomes a PropertyKeys, and scalars or arrays become PDF-style values such as PdfArray,
 * CosFloat or PdfString. Every setter reads the current value, writes the new one, then passes old
 * and new to onChanged, so a listener sees both sides of each change. Getters look values up by
 * the same raw key and differ in how they handle a missing key or a value of another type: some
 * return null or a fallback, while the ones that cast throw when the stored type differs.
 */
package unnamed;

public abstract class AbstractBundleAccessor extends BaseAccessor {

    /**
     * Marks a float as not set. getFloat returns -1.0f for a missing key, and getFloatOrArray
     * treats a fallback of -1.0f as no fallback and returns null instead.
     */
    protected static final float UNSET_FLOAT = -1.0f;

    public AbstractBundleAccessor() {
    }
    public AbstractBundleAccessor(ItemData bundle) {
        super(bundle);
    }

    /**
     * Stores each string as a PropertyKeys element, the form that getStringArray and
     * getStringOrArray read back; setStringObjectArray stores PdfString elements instead.
     */
    public void setStringArray(String rawKey, String[] values) {
        // Read before putValue so that onChanged receives the value being replaced, which is null
        // if the key was absent.
        final ItemValue oldValue = data().lookup(rawKey);

        PdfArray pdfValue = new PdfArray();
        for (String item : values) {
            pdfValue.add(PropertyKeys.keyOf(item));
        }
        data().putValue(PropertyKeys.keyOf(rawKey), pdfValue);

        onChanged(oldValue, data().lookup(rawKey));
    }
    public void setFloatArray(String rawKey, float[] values) {
        PdfArray pdfArray = new PdfArray();
        for (float value : values) {
            pdfArray.add(new CosFloat(value));
        }
        ItemValue oldValue = data().lookup(rawKey);
        data().putValue(PropertyKeys.keyOf(rawKey), pdfArray);
        onChanged(oldValue, data().lookup(rawKey));
    }

    public void setStringObjectArray(String name, String[] values) {
        ItemValue oldValue = data().lookup(name);
        PdfArray pdfValue = new PdfArray();
        for (String item : values) {
            pdfValue.add(new PdfString(item));
        }
        data().putValue(PropertyKeys.keyOf(name), pdfValue);
        onChanged(oldValue, data().lookup(name));
    }

    /**
     * The holder itself is stored, and onChanged gets its source field as the new value, or null
     * when value is null.
     */
    public void setArrayHolder(String rawKey, SourceWrapper11 value) {
        ItemValue oldValue = data().lookup(rawKey);
        data().putObject(PropertyKeys.keyOf(rawKey), value);
        onChanged(oldValue, value == null ? null : value.source);
    }

    public void setQuadHolder(String rawKey, SlotSet value) {
        ItemValue oldValue = data().lookup(rawKey);
        data().putObject(PropertyKeys.keyOf(rawKey), value);
        // Same pattern as setArrayHolder, except that the new value reported is the holder's
        // getPdfObject().
        onChanged(oldValue, value == null ? null : value.getPdfObject());
    }
    public void setInt(String rawKey, int value) {
        ItemValue oldValue = data().lookup(rawKey);
        data().putInt(PropertyKeys.keyOf(rawKey), value);
        onChanged(oldValue, data().lookup(rawKey));
    }
    public void setString(String rawKey, String value) {
        ItemValue oldValue = data().lookup(rawKey);
        data().putString(PropertyKeys.keyOf(rawKey), value);
        onChanged(oldValue, data().lookup(rawKey));
    }
    public void setFloat(String rawKey, float value) {
        ItemValue oldValue = data().lookup(rawKey);
        data().putFloat(PropertyKeys.keyOf(rawKey), value);
        onChanged(oldValue, data().lookup(rawKey));
    }
    public void setIntValue(String rawKey, int value) {
        ItemValue oldValue = data().lookup(rawKey);
        data().putInt(PropertyKeys.keyOf(rawKey), value);
        onChanged(oldValue, data().lookup(rawKey));
    }

    public void setStringValue(String rawKey, String value) {
        ItemValue oldValue = data().lookup(rawKey);
        data().putStringValue(PropertyKeys.keyOf(rawKey), value);
        onChanged(oldValue, data().lookup(rawKey));
    }

    /**
     * Returns null when the key is missing or holds a non-array. Every element must be a
     * PropertyKeys, since each one is cast without a check.
     */
    public String[] getStringArray(String rawKey) {
        ItemValue itemValue = data().lookup(rawKey);
        if (itemValue instanceof PdfArray) {
            PdfArray pdfArray = (PdfArray) itemValue;
            String[] strings = new String[pdfArray.items.size()];
            for (int i = 0; i < pdfArray.items.size(); i++) {
                strings[i] = ((PropertyKeys) pdfArray.at(i)).value;
            }
            return strings;
        }
        return null;
    }

    public SourceWrapper11 getArrayHolder(String rawKey) {
        // The cast throws ClassCastException if the key holds a non-array; a missing key gives
        // null.
        PdfArray pdfValue = (PdfArray) data().lookup(rawKey);
        if (pdfValue != null) {
            return new SourceWrapper11(pdfValue);
        }
        return null;
    }
    /**
     * Picks the wrapper from the array length. A 3-element array gives a SourceWrapper11, a
     * 4-element array gives a SlotSet, and any other length or a missing key gives null; a
     * non-array value fails the cast.
     */
    public Object getMixedValue(String rawKey) {
        PdfArray pdfValue = (PdfArray) data().lookup(rawKey);
        if (pdfValue != null) {
            int size = pdfValue.items.size();
            if (size == 3) {
                return new SourceWrapper11(pdfValue);
            }
            if (size == 4) {
                return new SlotSet(pdfValue);
            }
            return null;
        }
        return null;
    }
    public int getInt(String rawKey, int fallback) {
        ItemData bundle = data();
        PropertyKeys key = PropertyKeys.keyOf(rawKey);
        // The null second argument goes straight to getIntValue, and fallback is returned when the
        // key yields no int.
        return bundle.getIntValue(key, null, fallback);
    }

    public String getString(String rawKey) {
        ItemData bundle = data();
        PropertyKeys key = PropertyKeys.keyOf(rawKey);
        return bundle.getStringValue(key);
    }
    public String getStringOrDefault(String rawKey, String fallback) {
        ItemData bundle = data();
        PropertyKeys key = PropertyKeys.keyOf(rawKey);
        String s = bundle.getStringValue(key);
        if (s == null) {
            return fallback;
        }
        return s;
    }
    /**
     * An array value becomes a String[] of the same length in which non-key elements stay null. A
     * single key value returns its name, and anything else, including a missing key, returns
     * fallback.
     */
    public Object getStringOrArray(String rawKey, String fallback) {
        ItemValue itemValue = data().lookup(rawKey);
        if (itemValue instanceof PdfArray) {
            PdfArray pdfValue = (PdfArray) itemValue;
            String[] strings = new String[pdfValue.items.size()];
            for (int i = 0; i < pdfValue.items.size(); i++) {
                ItemValue element = pdfValue.at(i);
                if (element instanceof PropertyKeys) {
                    strings[i] = ((PropertyKeys) element).value;
                }
            }
            return strings;
        }
        return itemValue instanceof PropertyKeys ? ((PropertyKeys) itemValue).value : fallback;
    }
    public float getFloat(String rawKey) {
        ItemData bundle = data();
        PropertyKeys key = PropertyKeys.keyOf(rawKey);
        // Uses -1.0f, the same value as UNSET_FLOAT, as the result for a missing key.
        return bundle.getFloatValue(key, -1.0f);
    }
    public float getFloatOrDefault(String rawKey, float fallback) {
        ItemData bundle = data();
        PropertyKeys key = PropertyKeys.keyOf(rawKey);
        return bundle.getFloatValue(key, fallback);
    }
    /**
     * An array becomes a float[] in which non-number elements stay 0.0f. For a scalar, a number is
     * returned boxed; otherwise a fallback of -1.0f gives null, and any other fallback, for
     * example 2.5f, is returned boxed.
     */
    public Object getFloatOrArray(String rawKey, float fallback) {
        ItemValue itemValue = data().lookup(rawKey);
        if (itemValue instanceof PdfArray) {
            PdfArray pdfValue = (PdfArray) itemValue;
            float[] dArray = new float[pdfValue.items.size()];
            for (int i = 0; i < pdfValue.items.size(); i++) {
                ItemValue node = pdfValue.at(i);
                if (node instanceof PdfNumber) {
                    dArray[i] = ((PdfNumber) node).floatValue();
                }
            }
            return dArray;
        }
        return itemValue instanceof PdfNumber ? Float.valueOf(((PdfNumber) itemValue).floatValue()) : fallback == -1.0f ? null : Float.valueOf(fallback);
    }
    /**
     * Numbers are tested before key names, so a numeric value comes back as a Float and a key as
     * its string; any other type or a missing key yields fallback.
     */
    public Object getValueOrDefault(String rawKey, String fallback) {
        ItemValue node = data().lookup(rawKey);
        if (node instanceof PdfNumber) {
            return Float.valueOf(((PdfNumber) node).floatValue());
        }
        return node instanceof PropertyKeys ? ((PropertyKeys) node).value : fallback;
    }
    public String getRawString(String rawKey) {
        ItemData bundle = data();
        PropertyKeys key = PropertyKeys.keyOf(rawKey);
        return bundle.getRawStringValue(key);
    }
    /**
     * True for any stored value, including arrays and holders, because only whether the lookup
     * result is null is tested.
     */
    public boolean hasKey(String key) {
        if (data().lookup(key) != null) {
            return true;
        }
        return false;
    }
}
