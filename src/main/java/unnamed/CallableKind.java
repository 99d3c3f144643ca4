/*
 * Enumerates three callable kinds: functions, properties and fields declared in Java classes.
 */
package unnamed;

public enum CallableKind {
    FUNCTION,
    PROPERTY,
    FIELD_IN_JAVA_CLASS;
}
