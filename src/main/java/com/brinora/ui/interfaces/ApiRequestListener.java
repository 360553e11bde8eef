package com.brinora.ui.interfaces;

import retrofit2.Response;

/**
 * Receives the outcome of a request queued by RetrofitConnect.AddToEnqueue, on the main thread,
 * with the request id it was queued under.
 */
public interface ApiRequestListener {
    void onReceiveResult(int requestCode, Response<?> response);

    void onReceiveError(int requestCode, String error);
}
