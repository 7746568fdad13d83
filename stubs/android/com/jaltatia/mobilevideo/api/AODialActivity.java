// Stand-in for the video-call SDK's com.jaltatia.mobilevideo.api.AODialActivity (not served by any
// registry): the actions of an audio-only dial screen.
package com.jaltatia.mobilevideo.api;

import android.view.View;

public interface AODialActivity {
    void dialAudioOnly(View view);

    void logout(View view);
}
