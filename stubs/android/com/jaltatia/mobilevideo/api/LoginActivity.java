// Stand-in for the video-call SDK's com.jaltatia.mobilevideo.api.LoginActivity (not served by any
// registry): the screen action that opens a session with the calling service.
package com.jaltatia.mobilevideo.api;

import android.view.View;

public interface LoginActivity {
    void login(View view);
}
