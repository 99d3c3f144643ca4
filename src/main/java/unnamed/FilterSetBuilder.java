/*
 * Holds a name and two maps, and copies them into a new SourceType on demand, with one build
 * method for each SourceType variant from 0 to 5. The constructor's variant argument changes
 * nothing, because every branch, including default, sets the same name and two fresh empty maps.
 * Each build call creates a separate SourceType and copies the builder's current entries into it
 * with putAll. Repeated builds therefore give independent objects that start with the same
 * entries.
 */
package unnamed;

import java.util.HashMap;

public final class FilterSetBuilder {
    public final String name;
    /**
     * Raw HashMap, so key and value types are not checked; its entries go into each built object's
     * values map.
     */
    public final HashMap valueMap;
    /**
     * Raw HashMap whose entries go into each built object's flags map.
     */
    public final HashMap flagMap;

    /**
     * All cases leave the fields in the same state, so any int is accepted, including values
     * outside 1 to 5.
     */
    public FilterSetBuilder(String name, int variant) {
        switch (variant) {
            case 1: {
                this.name = name;
                this.valueMap = new HashMap();
                this.flagMap = new HashMap();
                return;
            }
            case 2: {
                this.name = name;
                this.valueMap = new HashMap();
                this.flagMap = new HashMap();
                return;
            }
            case 3: {
                this.name = name;
                this.valueMap = new HashMap();
                this.flagMap = new HashMap();
                return;
            }
            case 4: {
                this.name = name;
                this.valueMap = new HashMap();
                this.flagMap = new HashMap();
                return;
            }
            case 5: {
                this.name = name;
                this.valueMap = new HashMap();
                this.flagMap = new HashMap();
                return;
            }
            default: {
                this.name = name;
                this.valueMap = new HashMap();
                this.flagMap = new HashMap();
            }
        }
    }

    public SourceType buildVariant0() {
        SourceType sourceType = new SourceType(this.name, 0);
        // putAll overwrites any entry already present under the same key in the target map.
        sourceType.getValues().putAll(this.valueMap);
        sourceType.getFlags().putAll(this.flagMap);
        return sourceType;
    }

    public SourceType buildVariant1() {
        SourceType sourceType = new SourceType(this.name, 1);
        sourceType.getValues().putAll(this.valueMap);
        sourceType.getFlags().putAll(this.flagMap);
        return sourceType;
    }

    public SourceType buildVariant2() {
        SourceType sourceType = new SourceType(this.name, 2);
        sourceType.getValues().putAll(this.valueMap);
        sourceType.getFlags().putAll(this.flagMap);
        return sourceType;
    }

    public SourceType buildVariant3() {
        SourceType sourceType = new SourceType(this.name, 3);
        sourceType.getValues().putAll(this.valueMap);
        sourceType.getFlags().putAll(this.flagMap);
        return sourceType;
    }

    public SourceType buildVariant4() {
        SourceType sourceType = new SourceType(this.name, 4);
        sourceType.getValues().putAll(this.valueMap);
        sourceType.getFlags().putAll(this.flagMap);
        return sourceType;
    }

    public SourceType buildVariant5() {
        SourceType sourceType = new SourceType(this.name, 5);
        sourceType.getValues().putAll(this.valueMap);
        sourceType.getFlags().putAll(this.flagMap);
        return sourceType;
    }
}
