/*
 * Declares a single callback method, onNetworkCall, for network-call notifications.
 */
package com.alnelio.app_data;

public interface NetworkCallListener {
    void onNetworkCall();
}
