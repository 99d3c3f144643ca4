/*
 * Renders protobuf-style messages as indented text by reflection. printMessage gathers the set,
 * has and get methods declared on a message's class, walks the getters in name order and sends
 * each field value to printField. printField writes one name and value per line and recurses for
 * list elements, map entries and nested messages, adding two to the indent for each nested level.
 * Unknown fields are printed last, under their field numbers. appendIndent supplies leading spaces
 * from a shared 80-space buffer, and each printed field starts with a newline in the caller's
 * StringBuilder.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatter {

    /**
     * Shared buffer of 80 spaces, filled once in the static block; appendIndent copies from it in
     * chunks instead of appending spaces one at a time.
     */
    public static final char[] SPACES = new char[80];
    static {
        Arrays.fill(SPACES,' ');
    }

    /** Outputs a textual representation of the given field value.
     *
     * @param output the output to generate
     * @param indent indentation
     * @param name the field name (camel case is converted to lower case with underscores)
     * @param value the object value of the field
     */
    public static void printField(final StringBuilder output, final int indent, final String name, final Object value) {
        // A list prints one line per element, each under the same name. An empty list prints
        // nothing, and nested lists are flattened into the same sequence.
        if (value instanceof List<?>) {
            for (Object object : (List<?>)value) {
                printField(output, indent, name, object);
            }
        } else if (value instanceof Map<?,?>) {
            // Each map entry is printed by the Map.Entry branch below, which gives a block with
            // key and value lines under the map's name.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                printField(output, indent, name, entry);
            }
        } else {

            // convert field to lower-case + underscore on caps
            String printname = name;
            // The empty-name check keeps charAt(0) from throwing. For example, FooBar prints as
            // foo_bar, and URL prints as u_r_l because every capital letter gets its own
            // underscore.
            if (!printname.isEmpty()) {
                final StringBuilder printnamebuilder = new StringBuilder();
                printnamebuilder.append(Character.toLowerCase(name.charAt(0)));
                for (int i=1; i<name.length(); ++i) {
                    final char ch = name.charAt(i);
                    if (Character.isUpperCase(ch)) {
                        printnamebuilder.append("_");
                    }
                    printnamebuilder.append(Character.toLowerCase(ch));
                }
                printname = printnamebuilder.toString();
            }

            output.append('\n');
            appendIndent(indent,output);
            output.append(printname);
            if (value instanceof String) {
                output.append(": \"");
                final String valuestr = (String)value;
                // Strings are encoded with Encodings.CHARSET and go through the same byte escaping
                // as ByteString values, inside double quotes.
                output.append(AppUtils.escapeBytes(new ByteStringWrapper(valuestr.getBytes(Encodings.CHARSET))));
                output.append('"');
            } else if (value instanceof ByteString) {
                output.append(": \"");
                output.append(AppUtils.escapeBytes((ByteString)value));
                output.append('"');
            } else if (value instanceof Message) {
                output.append(" {");
                // Nested messages print their fields two spaces deeper, and the closing brace goes
                // on its own line at the outer indent.
                printMessage((Message)value, output, indent+2);
                output.append("\n");
                appendIndent(indent,output);
                output.append("}");
            } else if (value instanceof Map.Entry<?,?>) {
                output.append(" {");
                final Map.Entry<?,?> e = (Map.Entry<?,?>)value;
                printField(output, indent+2, "key", e.getKey());
                printField(output, indent+2, "value", e.getValue());
                output.append("\n");
                appendIndent(indent,output);
                output.append("}");
            } else {
                // Any other value, numbers and enums included, is written in its string form after
                // a colon; a null value prints as null.
                output.append(": ").append(value);
            }
        }
    }

    /** Appends the given number of spaces.
     *
     * @param indent indentation
     * @param output the output to generate
     */
    public static void appendIndent(final int indent, final StringBuilder output) {
        // Indents wider than the buffer are written in several chunks, so 170 gives 80, 80 and
        // then 10 spaces. An indent of zero or less writes nothing.
        int remain = indent;
        while (remain > 0) {
            final int spaces = Math.min(remain, SPACES.length);
            output.append(SPACES,0,spaces);
            remain -= spaces;
        }
    }

    /** Outputs a textual representation of the fields of <code>message</code> to <code>output</code>.
     * @param message message to be processed
     * @param output the output to generate
     * @param indent indentation
     */
    public static void printMessage(final Message message, final StringBuilder output, final int indent) {
        // Collect the setters, has-methods and getters declared on this message
        final Set<String> setMethodSet = new HashSet<String>();
        final Map<String,Method> hasMethodSet = new HashMap<String,Method>();
        // A TreeMap keeps getters sorted by method name, so fields print in alphabetical order of
        // their getter names rather than in declaration order.
        final Map<String,Method> getMethodSet = new TreeMap<String,Method>();
        // Only methods declared on the message's own class are seen, not inherited ones. Setters
        // are kept by name whatever their visibility or parameters, while has and get methods must
        // be public and take no arguments.
        for (Method m : message.getClass().getDeclaredMethods() ) {
            if (!Modifier.isStatic(m.getModifiers()) && m.getName().length() >= 3) {
                if (m.getName().startsWith("set")) {
                    setMethodSet.add(m.getName());
                } else if (Modifier.isPublic(m.getModifiers()) && m.getParameterTypes().length == 0) {
                    if (m.getName().startsWith("has")) {
                        hasMethodSet.put(m.getName(), m);
                    } else if (m.getName().startsWith("get")) {
                        getMethodSet.put(m.getName(), m);
                    }
                }
            }
        }

        // Output fields first
        for (Map.Entry<String,Method> e : getMethodSet.entrySet()) {
            final String name = e.getKey().substring(3);
            // For list fields, a getTagsList that returns List prints each element under tags,
            // with the List suffix dropped. Names ending in OrBuilderList, and a bare getList, are
            // left to the later checks.
            if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
                final Method getMethod = e.getValue();
                if ( getMethod != null && getMethod.getReturnType().equals(List.class)) {
                    printField(output, indent, name.substring(0, name.length() - 4), Message.invokeGetter(getMethod,message));
                    continue;
                }
            }
            // Map fields work the same way, but deprecated or non-public map getters fall through
            // to the setter check below.
            if (name.endsWith("Map") && !name.equals("Map")) {
                final Method getMethod = e.getValue();
                if ( getMethod != null && getMethod.getReturnType().equals(Map.class)) {
                    if(!getMethod.isAnnotationPresent(Deprecated.class) &&
                            Modifier.isPublic(getMethod.getModifiers())) {
                        printField(output, indent, name.substring(0, name.length() - 3), Message.invokeGetter(getMethod,message));
                        continue;
                    }
                }
            }
            // Other getters count as fields only if a matching setter exists. A getter ending in
            // Bytes is skipped when the plain getter also exists, so getNameBytes does not repeat
            // getName.
            if (setMethodSet.contains("set" + name) && !(name.endsWith("Bytes") && getMethodSet.containsKey("get" + name.substring(0, name.length() - 5)))) {
                final Method getMethod = e.getValue();
                final Method hasMethod = hasMethodSet.get("has" + name);
                if (getMethod != null) {
                    final Object value = Message.invokeGetter(getMethod,message);
                    if (hasMethod == null) {
                        // without a has-method, default values are skipped
                        if (value instanceof Boolean && ((Boolean) value) == false) continue;
                        if (value instanceof Integer && ((Integer) value) == 0) continue;
                        // Raw bits are compared, so 0.0 is skipped, while -0.0 has nonzero bits
                        // and is printed.
                        if (value instanceof Float && Float.floatToRawIntBits  ((Float ) value) == 0 ) continue;
                        if (value instanceof Double && Double.doubleToRawLongBits((Double) value) == 0L) continue;
                        if (value instanceof String && value.equals("")) continue;
                        if (value instanceof ByteString && value.equals(ByteString.EMPTY)) continue;
                        if (value instanceof ProtoMessage &&
                                value == (Message) ((Message) (ProtoMessage) value).invokeMethod(6,null)) continue;
                        if (value instanceof Enum<?> && ((Enum<?>)value).ordinal() == 0) continue;
                    } else {
                        // When a has-method exists, its result alone decides: a field that is set
                        // prints even if it holds a default value, and an unset one is skipped.
                        if (!((Boolean) Message.invokeGetter(hasMethod,message))) continue;
                    }
                    printField(output, indent, name, value);
                }
            }
        }

        // Output unknown fields
        final UnknownFieldSet unknownFields = message.unknownFields;
        // unknownFields may be null; when present, the first count entries of tags and values are
        // paired by index.
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.count; i++) {
                // Shifting the tag right by three drops its wire-type bits and leaves the field
                // number, so tag 82 gives field 10, printed under the name 10.
                final int field = unknownFields.tags[i] >>> 3;
                printField(output, indent, String.valueOf(field), unknownFields.values[i]);
            }
        }
    }
}
