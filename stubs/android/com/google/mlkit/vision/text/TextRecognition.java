// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition), which no registry here serves.
// Only the members the app calls; written from the app's callers. Recognition hands on to the
// Tesseract OCR command line (Debian packages tesseract-ocr and tesseract-ocr-spa), whose TSV output
// gives the text blocks and their boxes.
package com.google.mlkit.vision.text;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class TextRecognition {
    private static final ExecutorService OCR = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "text-recognition");
        t.setDaemon(true);
        return t;
    });

    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TesseractRecognizer(options.getLanguages());
    }

    private static final class TesseractRecognizer implements TextRecognizer {
        private final String languages;

        TesseractRecognizer(String languages) {
            this.languages = languages;
        }

        @Override
        public Task<Text> process(InputImage image) {
            // ML Kit recognises on the device. Here the work goes to the shared pool of two daemon
            // threads, so at most two Tesseract runs go at once, and the task fails with an
            // IOException when Tesseract runs past 60 seconds or exits non-zero.
            return Tasks.call(OCR, () -> recognize(image));
        }

        @Override
        public void close() {
        }

        private Text recognize(InputImage image) throws IOException, InterruptedException {
            File pgm = File.createTempFile("ocr", ".pgm");
            try {
                try (OutputStream out = Files.newOutputStream(pgm.toPath())) {
                    out.write(("P5\n" + image.getWidth() + " " + image.getHeight() + "\n255\n")
                            .getBytes(StandardCharsets.US_ASCII));
                    out.write(image.getLuminance());
                }
                ProcessBuilder pb = new ProcessBuilder(System.getProperty("mlkit.tesseract.path", "tesseract"),
                        pgm.getPath(), "stdout", "-l", languages, "tsv");
                pb.redirectError(ProcessBuilder.Redirect.DISCARD);
                Process p = pb.start();
                List<String> rows = new ArrayList<>();
                try (BufferedReader r = new BufferedReader(
                        new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                    for (String line; (line = r.readLine()) != null; ) rows.add(line);
                }
                if (!p.waitFor(60, TimeUnit.SECONDS)) {
                    p.destroyForcibly();
                    throw new IOException("tesseract timed out");
                }
                if (p.exitValue() != 0) throw new IOException("tesseract failed: exit " + p.exitValue());
                return parseTsv(rows);
            } finally {
                pgm.delete();
            }
        }
    }

    /** Builds blocks from Tesseract's TSV rows: words (level 5) joined into lines, lines into blocks. */
    static Text parseTsv(List<String> rows) {
        Map<Integer, Rect> boxes = new LinkedHashMap<>();
        Map<Integer, Map<String, StringBuilder>> lines = new LinkedHashMap<>();
        for (String row : rows) {
            String[] c = row.split("\t", -1);
            if (c.length < 12 || !c[0].matches("\\d+")) continue;
            int level = Integer.parseInt(c[0]);
            int block = Integer.parseInt(c[2]);
            int left = Integer.parseInt(c[6]), top = Integer.parseInt(c[7]);
            int w = Integer.parseInt(c[8]), h = Integer.parseInt(c[9]);
            if (level == 2) {
                boxes.put(block, new Rect(left, top, left + w, top + h));
            } else if (level == 5) {
                String word = c[11].trim();
                if (word.isEmpty()) continue;
                StringBuilder line = lines.computeIfAbsent(block, k -> new LinkedHashMap<>())
                        .computeIfAbsent(c[3] + "." + c[4], k -> new StringBuilder());
                if (line.length() > 0) line.append(' ');
                line.append(word);
            }
        }
        List<Text.TextBlock> blocks = new ArrayList<>();
        StringBuilder all = new StringBuilder();
        for (Map.Entry<Integer, Map<String, StringBuilder>> e : lines.entrySet()) {
            String text = String.join("\n", e.getValue().values());
            blocks.add(new Text.TextBlock(text, boxes.get(e.getKey())));
            if (all.length() > 0) all.append('\n');
            all.append(text);
        }
        return new Text(all.toString(), blocks);
    }
}
