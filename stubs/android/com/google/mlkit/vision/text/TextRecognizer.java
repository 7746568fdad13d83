// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;

public interface TextRecognizer extends Closeable {
    /** Recognises the image's text off the calling thread. */
    Task<Text> process(InputImage image);

    @Override
    void close();
}
