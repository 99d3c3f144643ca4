/*
 * Creates ComposeKey wrappers for the preset content lambdas when the class loads, exposing two of
 * them as the shared primaryStyle and secondaryStyle keys.
 */
package unnamed;

public abstract class PresetStyles {

    public static final ComposeKey primaryStyle;
    public static final ComposeKey secondaryStyle;

    static {
        new ComposeKey(-485960082, PresetStyleContent.first, false);
        new ComposeKey(-2060339086, PresetStyleContent.fourth, false);
        new ComposeKey(986695798, PresetStyleContent.fifth, false);
        new ComposeKey(-2010590066, PresetStyleContent.sixth, false);
        // Each key pairs a fixed integer with a content lambda, and every key here passes false as
        // the third argument.
        primaryStyle = new ComposeKey(-965542083, PresetLabelContent.primaryLabel, false);
        secondaryStyle = new ComposeKey(1817354464, PresetStyleContent.seventh, false);
        new ComposeKey(748815233, PresetStyleContent.eighth, false);
        new ComposeKey(1982541957, PresetStyleContent.ninth, false);
        new ComposeKey(-586675319, PresetStyleContent.tenth, false);
        new ComposeKey(-1124935263, PresetStyleContent.second, false);
        new ComposeKey(-1237411497, PresetStyleContent.third, false);
        new ComposeKey(1952888208, PresetLabelContent.secondaryLabel, false);
    }
}
