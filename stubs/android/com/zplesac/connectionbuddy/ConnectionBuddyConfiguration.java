// Stand-in for com.zplesac.connectionbuddy.ConnectionBuddyConfiguration (ConnectionBuddy, not served
// by Maven Central): built once in MyApplication with new Builder(context).build(); it holds the
// application context ConnectionBuddy watches the network with.
package com.zplesac.connectionbuddy;

import android.content.Context;

public class ConnectionBuddyConfiguration {

    private final Context context;

    private ConnectionBuddyConfiguration(Builder builder) {
        this.context = builder.context;
    }

    public Context getContext() {
        return context;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public ConnectionBuddyConfiguration build() {
            return new ConnectionBuddyConfiguration(this);
        }
    }
}
