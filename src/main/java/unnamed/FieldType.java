/*
 * Lists the kinds a field can have, each paired with a default value. ENUM and MESSAGE carry null,
 * so code that reads value for those two kinds must handle null.
 */
package unnamed;

import java.io.Serializable;

public enum FieldType {
    INT((Serializable) 0),
    LONG((Serializable) 0L),
    FLOAT((Serializable) Float.valueOf(0.0f)),
    DOUBLE((Serializable) Double.valueOf(0.0d)),
    BOOLEAN((Serializable) Boolean.FALSE),
    STRING(""),
    BYTE_STRING((Serializable) ByteStrings.EMPTY),
    ENUM((Serializable) null),
    MESSAGE((Serializable) null);

    public final Object value;

    FieldType(Serializable defaultValue) {
        this.value = defaultValue;
    }
}
