/*
 * Decodes one named or numeric HTML character reference into its text. Named references use a
 * table loaded once from a classpath resource when the class initializes. Input that is not a
 * recognised reference comes back unchanged.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public abstract class HtmlEntities {
   public static final HashMap entities;

   static {
      // The table is read from the commonmark entities resource; an IOException while reading
      // fails class initialisation with IllegalStateException.
      Object object = HtmlEntities.class.getResourceAsStream("/org/commonmark/internal/util/entities.txt");
      HashMap hashMap = new HashMap();
      Charset utf8Charset = StandardCharsets.UTF_8;
      try {
         try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader((InputStream) object, utf8Charset))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
               // Blank lines are skipped, and every other line is split at its first '=' into a
               // name and its replacement text.
               if (line.length() == 0)
                  continue;
               int n = line.indexOf("=");
               hashMap.put(line.substring(0, n), line.substring(n + 1));
            }
         }
      } catch (IOException iOException) {
         throw new IllegalStateException("Failed reading data for HTML named character references", iOException);
      }
      // Added after the file is read, so it replaces any entry named NewLine.
      hashMap.put("NewLine", "\n");

      entities = hashMap;
   }

   public static String unescape(String string) {
      // Only text that starts with '&' and ends with ';' is treated as a reference, so "&amp"
      // without the semicolon is returned as is.
      if (string.startsWith("&") && string.endsWith(";")) {
         String string2 = ResourceAndStringUtils.substringTrimEnd(1, string, 1);
         // A leading '#' marks a numeric reference; anything else is looked up by name.
         if (string2.startsWith("#")) {
            String string3 = string2.substring(1);
            // Decimal by default, hex after x or X. Both "&#65;" and "&#x41;" give "A".
            int n = 10;
            if (string3.startsWith("x") || string3.startsWith("X")) {
               string3 = string3.substring(1);
               n = 16;
            }
            try {
               // Malformed digits such as "&#x;" throw NumberFormatException, which is a subclass
               // of the IllegalArgumentException caught below.
               int n2 = Integer.parseInt(string3, n);
               if (n2 != 0) {
                  return new String(Character.toChars(n2));
               }
            } catch (IllegalArgumentException illegalArgumentException) {
               // invalid or zero code points fall through to the replacement character
            }
            return "\uFFFD";
         } else {
            String string4 = (String) HtmlEntities.entities.get(string2);
            // Unknown names fall through, and the original text is returned.
            if (string4 != null) {
               return string4;
            }
         }
      }
      return string;
   }
}
