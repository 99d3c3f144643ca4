/*
 * Holds a SettingsProvider reference inside an AbstractFlowOperator subtype, with no logic of its
 * own.
 */
package unnamed;

public final class ModelState extends AbstractFlowOperator {

    public final SettingsProvider model;

    public ModelState(SettingsProvider model) {
        this.model = model;
    }
}
