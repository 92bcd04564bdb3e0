/*
 * Callback pair for connectivity changes, each reporting a boolean flag.
 */
package com.galnero.callback;

public interface InternetConnectionCallback {
    void onInternetConnected(boolean isConnectionWorking);
    void onInternetDisconnected(boolean isConnectionAvailable);
}
