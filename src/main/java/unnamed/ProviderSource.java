/*
 * SourceBase extension that also exposes a HelperInterface through getHelper.
 */
package unnamed;

public interface ProviderSource extends SourceBase {

    HelperInterface getHelper();
}
