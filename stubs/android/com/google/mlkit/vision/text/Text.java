// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package com.google.mlkit.vision.text;

import android.graphics.Rect;

import java.util.Collections;
import java.util.List;

/** Recognised text: blocks of lines, each block with its box in the image. */
public class Text {
    private final String text;
    private final List<TextBlock> textBlocks;

    public Text(String text, List<TextBlock> textBlocks) {
        this.text = text;
        this.textBlocks = Collections.unmodifiableList(textBlocks);
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static class TextBlock {
        private final String text;
        private final Rect boundingBox;

        public TextBlock(String text, Rect boundingBox) {
            this.text = text;
            this.boundingBox = boundingBox;
        }

        /** The block's lines, joined by "\n". */
        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }

        @Override
        public String toString() {
            return "TextBlock[" + boundingBox + "] " + text;
        }
    }
}
