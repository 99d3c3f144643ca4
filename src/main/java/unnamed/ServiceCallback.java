/*
 * Binder interface through which a remote service pushes results back: data holders, details,
 * events, notices posted and cleared, loaded records, request outcomes and status updates. Each
 * method carries one kind of payload.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

public interface ServiceCallback extends IInterface {
    void onDataHolderReceived(DataHolder dataHolder);

    void onDetailsReceived(DetailsPayload detailsPayload);

    void onEventReceived(EventPayload eventPayload);

    void onNoticeCleared(MeshNode meshNode);

    void onNoticeReceived(MeshNode meshNode);

    void onRecordsLoaded(ArrayList arrayList);

    void onRequestCompleted(RequestPayload requestPayload, ResponsePayload responsePayload);

    void onRequestResult(RequestPayload requestPayload);

    void onStatusReceived(EntityUpdate entityUpdate);

    void onStatusUpdated(StatusNotice statusNotice);

    void onUpdateReceived(UpdatePayload updatePayload);
}
