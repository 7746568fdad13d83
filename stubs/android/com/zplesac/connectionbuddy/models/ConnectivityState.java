// Stand-in for com.zplesac.connectionbuddy.models.ConnectivityState (ConnectionBuddy, not served by
// Maven Central): the state carried by a ConnectivityEvent. The app compares getValue() with 1
// (connected).
package com.zplesac.connectionbuddy.models;

public enum ConnectivityState {
    CONNECTED(1),
    DISCONNECTED(0);

    private final int value;

    ConnectivityState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
