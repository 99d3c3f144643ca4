/*
 * Named property backed by the wrapped item data, exposing a name, value, formatted value and
 * hidden flag. Each setter compares the stored value with the new one and tells the owner about a
 * real change before writing. An owner reading the item inside onPropertyChanged therefore still
 * sees the old value.
 */
package unnamed;

public class PropertyItem
        extends ItemWrapper
{

    private final ItemOwner owner;

    /**
     * Null-safe comparison: null to null is unchanged, null to anything else is a change, and
     * otherwise equals decides.
     */
    private boolean isChanged(Object oldValue, Object newValue)
    {
        if (oldValue == null)
            return newValue != null;
        return !oldValue.equals(newValue);
    }

    private void notifyIfChanged(Object oldValue, Object newValue)
    {
        if (isChanged(oldValue, newValue))
            owner.onPropertyChanged(this);
    }

    public String getFormattedValue()
    {
        return getData().getString(SemanticKey.FORMATTED_VALUE);
    }

    public String getName()
    {
        return getData().getNameString(SemanticKey.NAME);
    }

    public ItemValue getValue()
    {
        return getData().getObject(SemanticKey.VALUE);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // Exact class check, so a subclass instance never equals a plain PropertyItem, even with
        // the same data and owner.
        if (getClass() != obj.getClass())
            return false;
        PropertyItem propertyitem = (PropertyItem) obj;
        if (owner == null)
        {
            if (propertyitem.owner != null)
                return false;
        }
        else if (!owner.equals(propertyitem.owner))
            return false;
        return true;
    }

    public boolean isHidden()
    {
        return getData().getBoolean(SemanticKey.HIDDEN, false);
    }

    @Override
    public int hashCode()
    {
        // Combines the wrapper hash times 31 with the owner hash, which is 0 for a null owner.
        int i = super.hashCode() * 31;
        int j;
        if (owner == null)
            j = 0;
        else
            j = owner.hashCode();
        return i + j;
    }

    public void setFormattedValue(String s)
    {
        notifyIfChanged(getFormattedValue(), s);
        getData().setString(SemanticKey.FORMATTED_VALUE, s);
    }

    public void setHidden(boolean flag)
    {
        // isHidden is boxed to Boolean for the comparison, so only a flip from false to true, or
        // back, notifies the owner.
        notifyIfChanged(isHidden(), flag);
        // Stores the shared BooleanValue constants rather than a raw boolean.
        getData().setItem(SemanticKey.HIDDEN, flag ? BooleanValue.TRUE : BooleanValue.FALSE);
    }

    public void setName(String s)
    {
        notifyIfChanged(getName(), s);
        getData().setNameString(SemanticKey.NAME, s);
    }

    public void setValue(ItemValue itemvalue)
    {
        notifyIfChanged(getValue(), itemvalue);
        getData().setItem(SemanticKey.VALUE, itemvalue);
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("Name=").append(getName()).append(", Value=").append(getValue()).append(", FormattedValue=").append(getFormattedValue()).append(", Hidden=").append(isHidden()).toString();
    }

    public PropertyItem(ItemData itemdata, ItemOwner itemowner)
    {
        super(itemdata);
        owner = itemowner;
    }

    public PropertyItem(ItemOwner owner) {
        this.owner = owner;
    }
}
