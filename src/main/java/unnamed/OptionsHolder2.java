/*
 * Holds three fixed name lists built once when the class loads; the class is abstract and has no
 * instance members.
 */
package unnamed;

public abstract class OptionsHolder2 {
    public static final NameList SHORT_OPTIONS = NameList.of(new String[]{"s", "a"});

    public static final NameList SIDE_OPTIONS = NameList.of(new String[]{"s", "e", "o", "r"});

    public static final NameList FIELD_OPTIONS = NameList.of(new String[]{"fc", "sc", "sw", "t", "o"});
}
