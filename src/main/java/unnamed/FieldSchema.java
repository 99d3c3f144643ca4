/*
 * Read-only contract that supplies what callers need to type, check and format a single field.
 */
package unnamed;

import java.util.Map;

public interface FieldSchema {
    FieldValidator getValidator();
    KeyPath getFormatter();
    Map getAttributes();
    FieldType getType();
}
