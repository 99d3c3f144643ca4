/*
 * Wraps a resource dictionary, with an optional parent store, and looks up items first by category
 * and then by name. It exposes the dictionary as its PDF object.
 */
package unnamed;

import java.util.HashMap;

public final class ThemeResourceProvider implements PdfObjectHolder {

    public final ValueStore parent;
    public final ItemData resourceDictionary;
    public final HashMap cache;

    /**
     * Starts with a new, empty ItemData and no parent.
     */
    public ThemeResourceProvider() {
        cache = new HashMap();
        resourceDictionary = new ItemData();
        parent = null;
    }

    public ThemeResourceProvider(ItemData resourceDictionary) {
        cache = new HashMap();
        // Only this constructor rejects a null dictionary.
        if (resourceDictionary == null) {
            throw new IllegalArgumentException("resourceDictionary is null");
        }
        this.resourceDictionary = resourceDictionary;
        parent = null;
    }

    /**
     * The parent is stored, but neither lookup here consults it.
     */
    public ThemeResourceProvider(ItemData resourceDictionary, ValueStore parent) {
        cache = new HashMap();
        this.resourceDictionary = resourceDictionary;
        this.parent = parent;
    }

    /**
     * Returns null when the category has no sub-dictionary; otherwise returns getItem's result for
     * the name.
     */
    public final BooleanBase findResource(SemanticKey category, SemanticKey name) {
        ItemData dictionary = this.resourceDictionary.getDictionary(category);
        if (dictionary == null) {
            return null;
        }
        return dictionary.getItem(name);
    }

    public final OptionalResource findOptionalResource(SemanticKey category, SemanticKey name) {
        ItemData dictionary = this.resourceDictionary.getDictionary(category);
        if (dictionary != null) {
            // Uses getDirectItem rather than getItem. A missing category, a missing name and a
            // value of another type all give null.
            BooleanBase value = dictionary.getDirectItem(name);
            return value instanceof OptionalResource ? (OptionalResource) value : null;
        }
        return null;
    }

    @Override
    public final BooleanBase getPdfObject() {
        return this.resourceDictionary;
    }
}
