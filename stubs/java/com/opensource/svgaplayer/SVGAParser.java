// Stand-in for SVGAPlayer (com.opensource.svgaplayer): loads a movie from the assets or a URL on
// a background thread and reports it on the main thread. It reads the movie's parameters
// (view box, fps, frames) from SVGA 2 (zlib-packed protobuf) or SVGA 1 (zip with movie.spec)
// files; other content still completes with default parameters, since this stand-in plays no
// sprites. A source that cannot be read reports onError().
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Fetches a URL's bytes; the default one uses HttpURLConnection on a new thread. */
    public static class FileDownloader {
        public Function0<Unit> resume(final URL url, final Function1<? super InputStream, Unit> complete,
                                      final Function1<? super Exception, Unit> failure) {
            final boolean[] cancelled = {false};
            new Thread(new Runnable() {
                @Override
                public void run() {
                    HttpURLConnection connection = null;
                    try {
                        connection = (HttpURLConnection) url.openConnection();
                        connection.setConnectTimeout(20000);
                        connection.setReadTimeout(20000);
                        try (InputStream in = connection.getInputStream()) {
                            if (!cancelled[0]) {
                                complete.invoke(in);
                            }
                        }
                    } catch (Exception e) {
                        if (!cancelled[0]) {
                            failure.invoke(e);
                        }
                    } finally {
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                }
            }, "SVGAParser-download").start();
            return new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    cancelled[0] = true;
                    return Unit.INSTANCE;
                }
            };
        }
    }

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private FileDownloader mFileDownloader = new FileDownloader();

    public SVGAParser(Context context) {
        mContext = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public FileDownloader getFileDownloader() {
        return mFileDownloader;
    }

    public void setFileDownloader(FileDownloader fileDownloader) {
        mFileDownloader = fileDownloader == null ? new FileDownloader() : fileDownloader;
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        if (mContext == null) {
            notifyError(callback);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = mContext.getAssets().open(name)) {
                    notifyComplete(parse(readAll(in)), callback);
                } catch (Exception e) {
                    notifyError(callback);
                }
            }
        }, "SVGAParser-assets").start();
    }

    public void decodeFromURL(URL url, final ParseCompletion callback) {
        // Each call here downloads the URL again, whereas the library caches downloaded movies and
        // reuses them for later calls with the same URL.
        mFileDownloader.resume(url, new Function1<InputStream, Unit>() {
            @Override
            public Unit invoke(InputStream in) {
                try {
                    notifyComplete(parse(readAll(in)), callback);
                } catch (Exception e) {
                    notifyError(callback);
                }
                return Unit.INSTANCE;
            }
        }, new Function1<Exception, Unit>() {
            @Override
            public Unit invoke(Exception e) {
                notifyError(callback);
                return Unit.INSTANCE;
            }
        });
    }

    private void notifyComplete(final SVGAVideoEntity entity, final ParseCompletion callback) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onComplete(entity);
                }
            }
        });
    }

    private void notifyError(final ParseCompletion callback) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static SVGAVideoEntity parse(byte[] bytes) {
        try {
            if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K') {
                SVGAVideoEntity entity = parseZip(bytes);
                if (entity != null) {
                    return entity;
                }
            } else if (bytes.length > 2 && (bytes[0] & 0xff) == 0x78) {
                Inflater inflater = new Inflater();
                inflater.setInput(bytes);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                while (!inflater.finished()) {
                    int n = inflater.inflate(buffer);
                    if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                        break;
                    }
                    out.write(buffer, 0, n);
                }
                inflater.end();
                SVGAVideoEntity entity = parseMovieEntity(out.toByteArray());
                if (entity != null) {
                    return entity;
                }
            }
        } catch (Exception ignored) {
            // unknown layout: defaults below
        }
        // Bytes that fail to parse still complete here, with a default entity, whereas the library
        // reports a parse failure to the callback's onError().
        return new SVGAVideoEntity(0, 0, 0, 0);
    }

    /** SVGA 1: a zip holding movie.spec (JSON) or movie.binary (protobuf). */
    private static SVGAVideoEntity parseZip(byte[] bytes) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (entry.getName().endsWith("movie.binary")) {
                    return parseMovieEntity(readAll(zip));
                }
                if (entry.getName().endsWith("movie.spec")) {
                    JSONObject movie = new JSONObject(new String(readAll(zip), "UTF-8")).optJSONObject("movie");
                    if (movie == null) {
                        return null;
                    }
                    JSONObject viewBox = movie.optJSONObject("viewBox");
                    return new SVGAVideoEntity(
                            viewBox == null ? 0 : (float) viewBox.optDouble("width", 0),
                            viewBox == null ? 0 : (float) viewBox.optDouble("height", 0),
                            movie.optInt("fps", 0), movie.optInt("frames", 0));
                }
            }
        } catch (org.json.JSONException e) {
            return null;
        }
        return null;
    }

    /** MovieEntity field 2 is MovieParams: viewBoxWidth(1, float), viewBoxHeight(2, float), fps(3), frames(4). */
    private static SVGAVideoEntity parseMovieEntity(byte[] data) {
        ProtoReader movie = new ProtoReader(data, 0, data.length);
        while (movie.next()) {
            if (movie.field == 2 && movie.wireType == 2) {
                ProtoReader params = new ProtoReader(data, movie.valueStart, movie.valueEnd);
                float width = 0;
                float height = 0;
                int fps = 0;
                int frames = 0;
                while (params.next()) {
                    if (params.field == 1 && params.wireType == 5) width = Float.intBitsToFloat((int) params.value);
                    else if (params.field == 2 && params.wireType == 5) height = Float.intBitsToFloat((int) params.value);
                    else if (params.field == 3 && params.wireType == 0) fps = (int) params.value;
                    else if (params.field == 4 && params.wireType == 0) frames = (int) params.value;
                }
                return new SVGAVideoEntity(width, height, fps, frames);
            }
        }
        return null;
    }

    /** Minimal protobuf field walker. */
    private static final class ProtoReader {
        private final byte[] data;
        private int pos;
        private final int end;
        int field;
        int wireType;
        long value;
        int valueStart;
        int valueEnd;

        ProtoReader(byte[] data, int start, int end) {
            this.data = data;
            this.pos = start;
            this.end = end;
        }

        boolean next() {
            if (pos >= end) {
                return false;
            }
            long key = varint();
            field = (int) (key >>> 3);
            wireType = (int) (key & 7);
            switch (wireType) {
                case 0:
                    value = varint();
                    break;
                case 1:
                    value = fixed(8);
                    break;
                case 2:
                    int length = (int) varint();
                    valueStart = pos;
                    valueEnd = pos + length;
                    if (length < 0 || valueEnd > end) {
                        throw new IllegalStateException("bad length");
                    }
                    pos = valueEnd;
                    break;
                case 5:
                    value = fixed(4);
                    break;
                default:
                    throw new IllegalStateException("wire type " + wireType);
            }
            return true;
        }

        private long varint() {
            long result = 0;
            int shift = 0;
            while (pos < end) {
                byte b = data[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
                shift += 7;
            }
            throw new IllegalStateException("truncated varint");
        }

        private long fixed(int bytes) {
            if (pos + bytes > end) {
                throw new IllegalStateException("truncated");
            }
            long result = 0;
            for (int i = 0; i < bytes; i++) {
                result |= (long) (data[pos++] & 0xff) << (8 * i);
            }
            return result;
        }
    }
}
