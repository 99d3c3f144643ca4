/*
 * Holds one static Android Account constant, created once at class load.
 */
package unnamed;

import android.accounts.Account;

public abstract class SharedAccount {
    public static final Account ACCOUNT = new Account("shared", "mobstore");
}
