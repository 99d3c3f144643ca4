/*
 * Wraps a reflected Field and describes it as a getter signature: the getter name built from the
 * field name, then "()", then the field type's descriptor.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldDescriptor extends MemberDescriptor {

    public final Field getField() {
        return field;
    }

    public final Field field;

    public FieldDescriptor(Field field) {
        this.field = field;
    }

    @Override
    public final String describe() {
        Field field = this.field;
        return JvmAbiNames.getterName(field.getName()) + "()" + TypeDescriptors.descriptorOf(field.getType());
    }

}
