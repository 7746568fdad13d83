// Stand-in for the video-call SDK's com.jaltatia.mobilevideo.impl.AVDialActivityImpl (not served by
// any registry): the audio/video dial screen. Same session and checks as the audio-only screen, with
// two-way video, one-way video (only the callee's picture) and audio calls.
package com.jaltatia.mobilevideo.impl;

public abstract class AVDialActivityImpl extends AODialActivityImpl {

    protected void dialVideo(String number, String uui) {
        startCall(number, uui, MODE_VIDEO);
    }

    protected void dialOneWayVideo(String number, String uui) {
        startCall(number, uui, MODE_ONE_WAY_VIDEO);
    }

    protected void dialAudio(String number, String uui) {
        startCall(number, uui, MODE_AUDIO);
    }
}
