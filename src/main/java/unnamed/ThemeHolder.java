/*
 * Holds one shared kt3, defaultStyle, built from DiRegistrationLambda(8).
 */
package unnamed;

public abstract class ThemeHolder {


    public static final kt3 defaultStyle = new kt3(new DiRegistrationLambda(8));

}
