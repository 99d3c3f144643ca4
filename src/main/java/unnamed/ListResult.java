/*
 * Deprecated Play services Result that exposes a list of ResultItem.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Result;

import java.util.List;

@Deprecated
public interface ListResult extends Result {
    @NonNull
    List<ResultItem> getItems();
}
