/*
 * Loads an asset file as UTF-8 text through the Context's AssetManager, turning any read failure
 * into an empty string.
 */
package com.quanelin.myframe.utils.io;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers.
 */
public class FileUtil {

    /**
     * The text (UTF-8) of an asset file, or "" when it cannot be read.
     */
    public static String readAssets(String fileName, Context context) {
        // try-with-resources closes the stream on both the normal and the IOException path.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies in 4096-byte chunks until read returns -1; decoding happens only after all
            // bytes are collected, so a multi-byte character split across two chunks still decodes
            // whole.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing asset and an empty one both give "", so callers cannot tell them apart.
            return "";
        }
    }
}
