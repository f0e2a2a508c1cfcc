/*
 * Downloads a URL into the shared Download folder on a new thread. It streams the body through an
 * 8 KB buffer and posts progress, success or failure to the main looper through one Handler.
 * Progress is a whole percentage, posted only when it changes, followed by a final 100 just before
 * onSuccess. Any exception from the request, a non-2xx status, the folder or the write deletes the
 * partial file and posts onFailure instead. download is static, so it works without the Service
 * being started or bound.
 */
package com.quanelin.myframe.updata;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the app update into CommonConstants.DOWNLOAD_PATH, reporting the progress in percent.
 * download() works on its own thread and calls back on the main thread.
 */
public class UpdateService extends Service {

    /**
     * All three methods are called on the main thread.
     */
    public interface UpdateCallback {
        void onProgress(int progress);

        void onSuccess();

        void onFailure();
    }

    /**
     * Fetches url into DOWNLOAD_PATH + fileName. The request goes straight to url (not through
     * the app's API client, which sends everything to the app's server).
     */
    public static void download(final String url, final String fileName, final UpdateCallback callback) {
        // Bound to the main looper whatever thread calls download, so the callbacks reach the UI
        // thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(CommonConstants.DOWNLOAD_PATH + fileName);
                try {
                    Request request = new Request.Builder().url(url).build();
                    // try-with-resources closes the response, and with it the body, both on
                    // success and on a throw.
                    try (Response response = new OkHttpClient().newCall(request).execute()) {
                        ResponseBody body = response.body();
                        // A status outside 200-299 or a missing body becomes an IOException, so it
                        // ends in the catch like any other failure.
                        if (!response.isSuccessful() || body == null) {
                            throw new java.io.IOException("download failed: " + response.code());
                        }
                        File dir = file.getParentFile();
                        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                            throw new java.io.IOException("can't create " + dir);
                        }
                        // contentLength is -1 when the server sends no length; then total > 0
                        // fails and progress stays 0 until the final 100.
                        long total = body.contentLength();
                        long done = 0;
                        int reported = -1;
                        byte[] buffer = new byte[8192];
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                done += n;
                                // With total 2,000,000, done 20,000 gives 1; long arithmetic keeps
                                // done * 100 from overflowing.
                                int progress = total > 0 ? (int) (done * 100 / total) : 0;
                                if (progress != reported) {
                                    reported = progress;
                                    final int value = progress;
                                    // progress changes on every pass, so the lambda captures the
                                    // final copy value.
                                    main.post(() -> callback.onProgress(value));
                                }
                            }
                        }
                    }
                    // Posted after the streams have closed, so the file is complete when onSuccess
                    // runs.
                    main.post(() -> {
                        callback.onProgress(100);
                        callback.onSuccess();
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // The result of delete is ignored, which also covers a file that was never
                    // created.
                    file.delete();
                    main.post(callback::onFailure);
                }
            }
        }).start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
