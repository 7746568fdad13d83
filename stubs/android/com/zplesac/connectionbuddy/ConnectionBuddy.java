// Stand-in for com.zplesac.connectionbuddy.ConnectionBuddy (ConnectionBuddy network-state library,
// not served by Maven Central). Calls: getInstance(), init(ConnectionBuddyConfiguration),
// registerForConnectivityEvents(Object, ConnectivityChangeListener) and
// unregisterFromConnectivityEvents(Object).
//
// A registered listener is told the current state at once, then each change of it: one
// BroadcastReceiver for ConnectivityManager.CONNECTIVITY_ACTION (registered while anyone listens)
// reads the active network from ConnectivityManager and reports CONNECTED or DISCONNECTED on the
// main thread, only when the state differs from the one that listener last got.
package com.zplesac.connectionbuddy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;
import com.zplesac.connectionbuddy.models.ConnectivityState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConnectionBuddy {

    private static ConnectionBuddy instance;

    private ConnectionBuddyConfiguration configuration;
    private final Map<Object, Registration> registrations = new LinkedHashMap<>();
    private BroadcastReceiver receiver;

    private static final class Registration {
        final ConnectivityChangeListener listener;
        ConnectivityState lastState;

        Registration(ConnectivityChangeListener listener) {
            this.listener = listener;
        }
    }

    private ConnectionBuddy() {
    }

    public static synchronized ConnectionBuddy getInstance() {
        if (instance == null) {
            instance = new ConnectionBuddy();
        }
        return instance;
    }

    public void init(ConnectionBuddyConfiguration configuration) {
        this.configuration = configuration;
    }

    private ConnectionBuddyConfiguration getConfiguration() {
        if (configuration == null) {
            throw new IllegalStateException("ConnectionBuddy is not initialized: call init(configuration) first");
        }
        return configuration;
    }

    /** Registers (or replaces) the listener kept under the given owner and reports the current state. */
    public void registerForConnectivityEvents(Object owner, ConnectivityChangeListener listener) {
        Context context = getConfiguration().getContext();
        Registration registration = new Registration(listener);
        registrations.put(owner, registration);
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context ctx, Intent intent) {
                    notifyListeners(getCurrentState(ctx));
                }
            };
            ContextCompat.registerReceiver(context, receiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        deliver(registration, getCurrentState(context));
    }

    public void unregisterFromConnectivityEvents(Object owner) {
        registrations.remove(owner);
        if (registrations.isEmpty() && receiver != null) {
            try {
                getConfiguration().getContext().unregisterReceiver(receiver);
            } catch (IllegalArgumentException alreadyGone) {
                // The receiver was not registered any more; nothing to undo.
            }
            receiver = null;
        }
    }

    /** The state of the active network now. */
    private static ConnectivityState getCurrentState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? ConnectivityState.CONNECTED : ConnectivityState.DISCONNECTED;
    }

    private void notifyListeners(ConnectivityState state) {
        List<Registration> current = new ArrayList<>(registrations.values());
        for (Registration registration : current) {
            deliver(registration, state);
        }
    }

    private static void deliver(Registration registration, ConnectivityState state) {
        if (registration.lastState != state) {
            registration.lastState = state;
            registration.listener.onConnectionChange(new ConnectivityEvent(state));
        }
    }
}
