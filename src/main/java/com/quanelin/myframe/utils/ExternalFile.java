package com.quanelin.myframe.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

/**
 * The device id the tourist login sends, kept in a file of the shared storage so that it
 * outlives a reinstall of the app: made once, then read back.
 */
public class ExternalFile {
    private static final String NAME = ".device_id";

    /** The id lives in shared storage, not in the app's own files, so no context is kept. */
    public ExternalFile(Context context) {
    }

    /** The stored device id, made and stored on first use; empty when the storage can't be used. */
    public String retrieveFile() {
        File file = new File(Environment.getExternalStorageDirectory(), NAME);
        try {
            if (file.isFile()) {
                String id = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
                if (!id.isEmpty()) {
                    return id;
                }
            }
            String id = UUID.randomUUID().toString().replace("-", "");
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                return "";
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(id.getBytes(StandardCharsets.UTF_8));
            }
            return id;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
