// Stand-in for com.zplesac.connectionbuddy.models.ConnectivityEvent (ConnectionBuddy, not served by
// Maven Central): what a ConnectivityChangeListener receives. The app reads getState().getValue().
package com.zplesac.connectionbuddy.models;

public class ConnectivityEvent {

    private final ConnectivityState state;

    public ConnectivityEvent(ConnectivityState state) {
        this.state = state;
    }

    public ConnectivityState getState() {
        return state;
    }

    @Override
    public String toString() {
        return "ConnectivityEvent{" + state + "}";
    }
}
