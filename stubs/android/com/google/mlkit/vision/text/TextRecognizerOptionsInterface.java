// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package com.google.mlkit.vision.text;

/** Options of a text recognizer: which script it reads. */
public interface TextRecognizerOptionsInterface {
    /** Tesseract languages that read the script, e.g. "spa". */
    String getLanguages();
}
