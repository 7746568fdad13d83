// Stand-in for the video-call SDK's com.jaltatia.mobilevideo.api.AVDialActivity (not served by any
// registry): the actions of an audio/video dial screen, whose call-type picker reports its choice
// through onItemSelected.
package com.jaltatia.mobilevideo.api;

import android.view.View;
import android.widget.AdapterView;

public interface AVDialActivity {
    void dialVideo(View view);

    void dialOneWayVideo(View view);

    void dialAudio(View view);

    void logout(View view);

    void onItemSelected(AdapterView<?> parent, View view, int pos, long id);
}
