// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

/** Latin script; read with Tesseract's Spanish data (system property mlkit.tesseract.lang overrides). */
public final class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }

    @Override
    public String getLanguages() {
        return System.getProperty("mlkit.tesseract.lang", "spa");
    }
}
