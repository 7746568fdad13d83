// Stand-in for the video-call SDK's in-call screen com.jaltatia.mobilevideo.VideoLlamadaActivity
// (not served by any registry): the audio in-call screen for video calls. Two-way video needs the
// camera; one-way video only shows the callee's picture.
package com.jaltatia.mobilevideo;

import android.Manifest;

import com.jaltatia.mobilevideo.impl.AODialActivityImpl;

public class VideoLlamadaActivity extends AudioLlamadaActivity {

    @Override
    protected String title(String mode) {
        if (AODialActivityImpl.MODE_ONE_WAY_VIDEO.equals(mode)) {
            return "Videollamada en un sentido";
        }
        return AODialActivityImpl.MODE_AUDIO.equals(mode) ? "Llamada de audio" : "Videollamada";
    }

    @Override
    protected String mediaStatus(String mode) {
        if (!AODialActivityImpl.MODE_VIDEO.equals(mode)) {
            return super.mediaStatus(mode);
        }
        return super.mediaStatus(mode) + "\n" + (granted(Manifest.permission.CAMERA)
                ? "Cámara activa"
                : "Sin permiso de cámara: el asesor no podrá verte");
    }
}
