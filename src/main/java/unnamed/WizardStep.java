/*
 * Four ordered wizard steps, with Initial as the default, plus a factory.
 */
package unnamed;

public enum WizardStep {
    Initial,
    Volume,
    Destinations,
    Time;

    public static final WizardStepFactory FACTORY = new WizardStepFactory(0);
    public static final WizardStep DEFAULT = Initial;
}
