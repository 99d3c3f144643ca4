/*
 * Renders a protobuf-lite message as indented text by reflecting over its generated accessors.
 * debugString writes a "# " header and the prefix, then appendMessageFields pairs getters with
 * setters and has-methods, decides which fields are present, and passes each one to appendField.
 * appendField flattens lists and maps into repeated entries, turns camelCase names into
 * snake_case, and recurses into nested messages two spaces deeper. Padding comes from the shared
 * SPACES array through appendIndent. Unknown fields come last and are named by field number.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class ProtoTextDumper {
    /**
     * A shared padding source. appendIndent copies from it in chunks, so indents wider than 80
     * still work.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(ProtoTextDumper.SPACES, ' ');
    }

    /**
     * The result has no trailing newline. Each field starts on its own line because appendField
     * writes the newline before the field.
     */
    public static String debugString(GeneratedMessageLite proto, String prefix) {
        StringBuilder buffer = new StringBuilder();
        buffer.append("# ");
        buffer.append(prefix);
        ProtoTextDumper.appendMessageFields(proto, buffer, 0);
        return buffer.toString();
    }

    /**
     * A list or map value is expanded so that each element or entry prints under the same field
     * name at the same indent.
     */
    public static void appendField(StringBuilder output, int indent, String field, Object value) {
        if (value instanceof List) {
            for (Object child : (List<?>)value) {
                ProtoTextDumper.appendField(output, indent, field, child);
            }
        } else if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>)value).entrySet()) {
                // Each entry comes back here as a Map.Entry and is printed as a block with key and
                // value children.
                ProtoTextDumper.appendField(output, indent, field, entry);
            }
        } else {
            output.append('\n');
            ProtoTextDumper.appendIndent(indent, output);

            // Converts camelCase to snake_case by putting an underscore before each uppercase
            // letter after the first. Example: "PhoneNumber" becomes "phone_number" and "ID"
            // becomes "i_d". Numeric names from unknown fields stay unchanged.
            String fieldName = field;
            if (!fieldName.isEmpty()) {
                StringBuilder nameBuilder = new StringBuilder();
                nameBuilder.append(Character.toLowerCase(fieldName.charAt(0)));
                for (int k = 1; k < fieldName.length(); ++k) {
                    char c = fieldName.charAt(k);
                    if (Character.isUpperCase(c)) {
                        nameBuilder.append("_");
                    }
                    nameBuilder.append(Character.toLowerCase(c));
                }
                fieldName = nameBuilder.toString();
            }
            output.append(fieldName);

            // Strings are encoded with ProtoInternal.CHARSET and escaped as bytes, so they print
            // the same way ByteString values do.
            if (value instanceof String) {
                output.append(": \"");
                String stringValue = (String) value;
                ByteString byteString = stringValue.isEmpty() ? ByteString.EMPTY : new LiteralByteString(stringValue.getBytes(ProtoInternal.CHARSET));
                output.append(ComposeHelpers5.escapeBytes(byteString));
                output.append('\"');
            } else if (value instanceof ByteString) {
                output.append(": \"");
                output.append(ComposeHelpers5.escapeBytes((ByteString) value));
                output.append('\"');
            } else if (value instanceof GeneratedMessageLite) {
                output.append(" {");
                ProtoTextDumper.appendMessageFields((GeneratedMessageLite) value, output, indent + 2);
                output.append("\n");
                ProtoTextDumper.appendIndent(indent, output);
                output.append("}");
            } else if (value instanceof Map.Entry) {
                int np = indent + 2;
                output.append(" {");
                ProtoTextDumper.appendField(output, np, "key", ((Map.Entry) value).getKey());
                ProtoTextDumper.appendField(output, np, "value", ((Map.Entry) value).getValue());
                output.append("\n");
                ProtoTextDumper.appendIndent(indent, output);
                output.append("}");
            } else {
                output.append(": ");
                output.append(value);
            }
        }
    }

    /**
     * Zero or negative indents append nothing. Example: an indent of 100 appends 80 spaces, then
     * 20.
     */
    public static void appendIndent(int indent, StringBuilder output) {
        char[] spaces = SPACES;
        while (indent > 0) {
            int amountToAppend = Math.min(indent, spaces.length);
            output.append(spaces, 0, amountToAppend);
            indent -= amountToAppend;
        }
    }

    /**
     * Getters go into a TreeMap, so fields print in alphabetical getter-name order. The has-method
     * and setter maps are used only to look names up.
     */
    public static void appendMessageFields(GeneratedMessageLite proto, StringBuilder buffer, int indentLevel) {
        HashSet<String> staticDefaults = new HashSet<>();
        HashMap<String, Method> hasMethodCache = new HashMap<>();
        TreeMap<String, Method> getterMethods = new TreeMap<>();

        for (Method method : proto.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    // Setters only mark which scalar or message getters to print. List and map
                    // getters are matched first and need no setter.
                    staticDefaults.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hasMethodCache.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getterMethods.put(method.getName(), method);
                    }
                }
            }
        }

        for (Map.Entry<String, Method> getterEntry : getterMethods.entrySet()) {
            String baseFieldName = getterEntry.getKey().substring(3);
            // A getXList getter that returns List prints each element as field x. Example:
            // getTagsList prints every element as "tags". OrBuilderList getters and a bare getList
            // skip this branch.
            if (baseFieldName.endsWith("List") && !baseFieldName.endsWith("OrBuilderList") && !baseFieldName.equals("List")) {
                Method getter = getterEntry.getValue();
                if (getter != null && getter.getReturnType().equals(List.class)) {
                    ProtoTextDumper.appendField(buffer, indentLevel, baseFieldName.substring(0, baseFieldName.length() - "List".length()), GeneratedMessageLite.invokeAccessor(getter, proto));
                    continue;
                }
            }
            if (baseFieldName.endsWith("Map") && !baseFieldName.equals("Map")) {
                Method getter = getterEntry.getValue();
                // A map getter prints only when it returns Map, is public and carries no
                // Deprecated annotation.
                if (getter != null && getter.getReturnType().equals(Map.class) && !getter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
                    ProtoTextDumper.appendField(buffer, indentLevel, baseFieldName.substring(0, baseFieldName.length() - "Map".length()), GeneratedMessageLite.invokeAccessor(getter, proto));
                    continue;
                }
            }
            // Only getters that have a matching setX reach this branch.
            if (staticDefaults.contains("set" + baseFieldName)) {
                // getXBytes is skipped when getX also exists, so a string field is not printed a
                // second time as bytes.
                if (!baseFieldName.endsWith("Bytes") || !getterMethods.containsKey("get" + baseFieldName.substring(0, baseFieldName.length() - "Bytes".length()))) {
                    Method getter = getterEntry.getValue();
                    Method hasMethod = hasMethodCache.get("has" + baseFieldName);
                    if (getter != null) {
                        boolean hasValue;
                        Object result = GeneratedMessageLite.invokeAccessor(getter, proto);
                        // With no has-method, a field counts as present only if its value differs
                        // from the default: false, 0, a zero bit pattern, an empty string or empty
                        // bytes, the default message instance, or the first enum constant. Types
                        // not listed here, such as Long, always count as present.
                        if (hasMethod == null) {
                            if (result instanceof Boolean) {
                                hasValue = (Boolean) result;
                            } else if (result instanceof Integer) {
                                hasValue = ((Integer) result) != 0;
                            } else if (result instanceof Float) {
                                // Because raw bits are compared, -0.0 counts as set while 0.0 does
                                // not.
                                hasValue = Float.floatToRawIntBits((Float) result) != 0;
                            } else if (result instanceof Double) {
                                hasValue = Double.doubleToRawLongBits((Double) result) != 0L;
                            } else if (result instanceof String) {
                                hasValue = !result.equals("");
                            } else if (result instanceof ByteString) {
                                hasValue = !result.equals(ByteString.EMPTY);
                            } else if (result instanceof ProtoMessage6) {
                                // a nested message counts as set unless it is the default instance
                                hasValue = result != (GeneratedMessageLite) ((GeneratedMessageLite) result).dispatch(6);
                            } else if (result instanceof Enum) {
                                hasValue = ((Enum<?>) result).ordinal() != 0;
                            } else {
                                hasValue = true;
                            }
                        } else {
                            // When a has-method exists it decides presence alone, so a value
                            // explicitly set to its default still prints.
                            hasValue = (Boolean) GeneratedMessageLite.invokeAccessor(hasMethod, proto);
                        }
                        if (hasValue) {
                            ProtoTextDumper.appendField(buffer, indentLevel, baseFieldName, result);
                        }
                    }
                }
            }
        }

        // Unknown fields print last, named by field number. tag >>> 3 drops the three wire-type
        // bits; for example, tag 42 gives field 5.
        UnknownFieldSet unknownFields = proto.unknownFields;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.count; ++i) {
                ProtoTextDumper.appendField(buffer, indentLevel, String.valueOf(unknownFields.tags[i] >>> 3), unknownFields.values[i]);
            }
        }
    }
}
