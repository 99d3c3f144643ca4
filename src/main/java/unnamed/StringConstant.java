/*
 * Constant wrapping a string value: evaluate returns the built-in string type from the
 * descriptor's built-ins, and toString puts the value between double quotes.
 */
package unnamed;

public final class StringConstant extends ConstantValue
{
    @Override
    public final RefinedMemberScope evaluate(ClassDescriptor module)
    {
        return module.getBuiltIns().getStringType();
    }

    @Override
    public final String toString()
    {
        return ResourceAndStringUtils.appendStringChar(new StringBuilder().append('\"'), (String) this.value, '\"');
    }

    public StringConstant(String value)
    {
        super(value);
    }

    public StringConstant(Object value)
    {
        super(value);
    }
}
