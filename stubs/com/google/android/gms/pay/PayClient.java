package com.google.android.gms.pay;

import com.google.android.gms.tasks.Task;

/** Stand-in for Google Pay's client (see {@link Pay}): the availability request that the app makes. */
public interface PayClient {

    Task<Integer> getPayApiAvailabilityStatus(int requestType);

    /** The kinds of request whose availability can be asked. */
    final class RequestType {
        public static final int SAVE_PASSES = 1;

        private RequestType() {
        }
    }
}
