/*
 * Enumerates the supported mail providers, Google and Outlook, and holds one shared factory
 * object.
 */
package unnamed;

public enum MailProvider {
    Google,
    Outlook;

    public static final BaseEncoder factory = new BaseEncoder(19);
}
