/*
 * LinkSource that only holds the AppsFlyerLinkGenerator it was built with.
 */
package unnamed;

public final class ContentWrapper2 implements LinkSource {
   public final AppsFlyerLinkGenerator generator;

   public ContentWrapper2(AppsFlyerLinkGenerator generator) {
      this.generator = generator;
   }
}
