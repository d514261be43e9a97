/*
 * Tracks the device's connectivity as one of three int codes and passes changes to registered
 * listeners. The constructor, each connectivity broadcast and each listener registration re-read
 * the system ConnectivityManager and store the result in the shared state field. A broadcast then
 * hands that state to every listener, while a newly added listener first gets the current state
 * through onInitNetworkState.
 */
package com.selmelin.student.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络状态监听器
 *
 */
public class NetworkReceiver extends BroadcastReceiver {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_MOBILE = 1;
    public static final int NETWORK_WIFI = 2;


    private Context context;

    private ConnectivityManager manager;

    private List<OnNetworkChangeListener> listeners = new ArrayList<>();

    /**
     * Starts at -1; when a network is available but neither type is connected or connecting, the
     * field keeps its previous value, because NetworkState only assigns MOBILE or WIFI.
     */
    private int state = -1;

    public NetworkReceiver(Context context) {
        this.context = context;
        if (NetworkAvailable()) {
            NetworkState();
        } else {
            state = NETWORK_NONE;
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast's context replaces the stored one, so later ConnectivityManager lookups go
        // through it.
        this.context = context;
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            if (NetworkAvailable()) {
                NetworkState();
            } else {
                state = NETWORK_NONE;
            }
            for (OnNetworkChangeListener listener : listeners) {
                listener.onNetworkChange(state);
            }
        }
    }

    public void addNetworkListener(OnNetworkChangeListener listener) {
        if (NetworkAvailable()) {
            NetworkState();
        } else {
            state = NETWORK_NONE;
        }
        if (listener != null) {
            // The current state is reported before the listener joins the list, so it gets no
            // separate onNetworkChange for it.
            listener.onInitNetworkState(state);
            listeners.add(listener);
        }
    }

    public void removeNetworkListener(OnNetworkChangeListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public void removeAllNetworkListener() {
        listeners.clear();
    }

    public int getState() {
        return state;
    }


    private boolean NetworkAvailable() {
        try {
            // The manager is kept in a field because NetworkState reads it, which is why
            // NetworkState is only called after this returns true.
            manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo info = manager.getActiveNetworkInfo();
                // Availability alone decides here; NetworkState then looks at the actual
                // connection state.
                return info != null && info.isAvailable();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    private void NetworkState() {
        // Indices 0 and 1 are ConnectivityManager's TYPE_MOBILE and TYPE_WIFI; wifi is checked
        // last, so when both are connected the state ends as NETWORK_WIFI.
        if (manager.getNetworkInfo(0) != null) {
            NetworkInfo.State state = manager.getNetworkInfo(0).getState();
            if (state == NetworkInfo.State.CONNECTED
                    || state == NetworkInfo.State.CONNECTING) {
                this.state = NETWORK_MOBILE;
            }
        }
        if (manager.getNetworkInfo(1) != null) {

            NetworkInfo.State state = manager.getNetworkInfo(1).getState();
            if (state == NetworkInfo.State.CONNECTED
                    || state == NetworkInfo.State.CONNECTING) {
                this.state = NETWORK_WIFI;
            }
        }

    }


    public interface OnNetworkChangeListener {
        void onInitNetworkState(int state);

        void onNetworkChange(int state);
    }
}
