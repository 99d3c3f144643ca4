/*
 * Empty marker interface carrying only the Play services ShowFirstParty annotation.
 */
package unnamed;

import com.google.android.gms.common.internal.ShowFirstParty;

@ShowFirstParty
public interface FirstPartyMarker {
}
