/*
 * Static helpers over the WebView support-library boundary interfaces. Each of the two
 * registration methods first checks a rok feature flag and throws rok.a() if it is not set.
 * Otherwise it gets the provider for the given WebView from sok.a and forwards the call, with the
 * origin rules converted to a String array. getLoadedPackageInfo reads the loaded WebView package
 * through reflection.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.Set;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebViewFeatureHelper {
   public static final int featureFlag;

   static {
      featureFlag = 0;
      Uri.parse("*");
      Uri.parse("");
   }

   public static void addDocumentStartScript(WebView webView, String script, Set allowedOriginRules) {
      if (rok.d.b()) {
         ScriptHandlerBoundaryInterface handler = (ScriptHandlerBoundaryInterface)CoroutineIntrinsics.createProxy(
            ScriptHandlerBoundaryInterface.class,
            sok.a.createWebView(webView).addDocumentStartJavaScript(script, (String[])allowedOriginRules.toArray(new String[0]))
         );
      } else {
         throw rok.a();
      }
   }

   public static void addWebMessageListener(WebView webView, String name, Set allowedOriginRules, Callback22 listener) {
      if (rok.c.b()) {
         WebViewProviderBoundaryInterface provider = sok.a.createWebView(webView);
         String[] rules = (String[])allowedOriginRules.toArray(new String[0]);
         // The listener is wrapped in a MultiTypeAdapter and then a jd2 before it reaches the
         // provider.
         MultiTypeAdapter adapter = new MultiTypeAdapter(listener, 0);
         provider.addWebMessageListener(name, rules, new jd2(adapter, 0));
      } else {
         throw rok.a();
      }
   }

   /**
    * Calls the static getLoadedPackageInfo of android.webkit.WebViewFactory by reflection with no
    * arguments; lookup or invocation failures surface as the declared checked exceptions.
    */
   public static PackageInfo getLoadedPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      return (PackageInfo)Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke((Object)null, (Object[])null);
   }
}
