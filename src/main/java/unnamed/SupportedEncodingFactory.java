/*
 * Creates kc3 instances for a fixed set of supported encodings, passing along the stored source
 * provider and settings. create checks the encoding against the set before building anything. An
 * encoding outside the set is rejected with IllegalArgumentException, whose message names both the
 * encoding and the whole set.
 */
package unnamed;

import java.util.Set;

public final class SupportedEncodingFactory
  implements ggi {
  public final Set supportedEncodings;
  public final mt1 sourceProvider;
  public final igi settings;

  public SupportedEncodingFactory(Set set,
                                  mt1 location,
                                  igi settings) {
    this.supportedEncodings = set;
    this.sourceProvider = location;
    this.settings = settings;
  }

  /**
   * Creates a new instance if the given encoding is supported.
   *
   * @throws IllegalArgumentException if the given encoding is not
   *                                  supported.
   */
  public final kc3 create(String str,
                                  h16 encoding,
                                  eei encodingOptions) {
    Set set = this.supportedEncodings;
    // Membership uses Set.contains, so the set's own equality rules decide whether an h16 matches.
    if (set.contains(encoding)) {
      return new kc3(this.sourceProvider, str,
                                                encoding,
                                                encodingOptions,
                                                this.settings);
    }
    // The exception is thrown only after the membership check fails; no kc3 is built in that case.
    throw new IllegalArgumentException(String.format("%s is not " +
                                                       "supported byt " +
                                                       "this factory" +
                                                       ". Supported " +
                                                       "encodings are" +
                                                       ": %s.",
                                       encoding, set));
  }
}
