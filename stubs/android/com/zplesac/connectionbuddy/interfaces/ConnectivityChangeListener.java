// Stand-in for com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener (ConnectionBuddy,
// not served by Maven Central): the callback a registered screen receives.
package com.zplesac.connectionbuddy.interfaces;

import com.zplesac.connectionbuddy.models.ConnectivityEvent;

public interface ConnectivityChangeListener {
    void onConnectionChange(ConnectivityEvent event);
}
