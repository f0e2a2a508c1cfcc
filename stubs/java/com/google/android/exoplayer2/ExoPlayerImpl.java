// Stand-in for ExoPlayer (com.google.android.exoplayer2): a player that plays nothing on screen
// but loads its media item like the real one. prepare() goes to BUFFERING and opens the URI
// (http(s), file, content or asset) on a loader thread; the first data makes it READY, a stall of
// over two seconds while READY goes back to BUFFERING, the end of the data makes it ENDED and a
// failure reports onPlayerError and goes to IDLE. Loading pauses while the load control has
// enough buffered (media time taken as the time data kept flowing). Bytes loaded feed the
// bandwidth meter. All events arrive on the application looper.
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.ListenerSet;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class ExoPlayerImpl implements ExoPlayer {
    private static final long STALL_MS = 2000;

    private final Context context;
    private final BandwidthMeter bandwidthMeter;
    private final LoadControl loadControl;
    private final Handler handler;
    private final ListenerSet<Player.Listener> listeners;
    private final DefaultAnalyticsCollector analyticsCollector;

    private MediaItem mediaItem;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private boolean isLoading;
    private boolean released;
    private boolean rebuffering;
    private Loader loader;
    private long lastDataTimeMs;
    private boolean firstFrameRendered;

    private final Runnable stallCheck = new Runnable() {
        @Override
        public void run() {
            if (loader == null) {
                return;
            }
            // Rebuffering is judged by two seconds without data while the load control still wants
            // more, not, as in ExoPlayer, by the renderers running out of buffered media.
            if (playbackState == STATE_READY && realtimeMs() - lastDataTimeMs > STALL_MS
                    && loader.wantsData()) {
                rebuffering = true;
                setPlaybackState(STATE_BUFFERING);
            }
            handler.postDelayed(this, 500);
        }
    };

    ExoPlayerImpl(Context context, BandwidthMeter bandwidthMeter, LoadControl loadControl, Looper looper) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.bandwidthMeter = bandwidthMeter;
        this.loadControl = loadControl;
        this.handler = new Handler(looper);
        this.listeners = new ListenerSet<>(looper);
        this.analyticsCollector = new DefaultAnalyticsCollector(looper);
        listeners.add(analyticsCollector);
        bandwidthMeter.addEventListener(handler, analyticsCollector);
    }

    @Override
    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsCollector.addListener(listener);
    }

    @Override
    public void removeAnalyticsListener(AnalyticsListener listener) {
        analyticsCollector.removeListener(listener);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        if (released) {
            return; // a released player ignores its calls, as the real one drops them
        }
        this.mediaItem = mediaItem;
        if (playbackState != STATE_IDLE) {
            // A new item replaces the one loading: start over from its beginning.
            restartLoading();
        }
    }

    @Override
    public void clearMediaItems() {
        if (released) {
            return; // a released player ignores its calls, as the real one drops them
        }
        mediaItem = null;
        stopLoading();
        if (playbackState != STATE_IDLE) {
            setPlaybackState(STATE_ENDED);
        }
    }

    @Override
    public void prepare() {
        if (released) {
            return; // a released player ignores its calls, as the real one drops them
        }
        if (playbackState != STATE_IDLE) {
            return;
        }
        if (mediaItem == null || mediaItem.localConfiguration == null) {
            setPlaybackState(STATE_ENDED);
            return;
        }
        restartLoading();
    }

    @Override
    public void seekToDefaultPosition() {
        if (released) {
            return; // a released player ignores its calls, as the real one drops them
        }
        if (playbackState != STATE_IDLE && mediaItem != null) {
            restartLoading();
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released) {
            return; // a released player ignores its calls, as the real one drops them
        }
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        this.playWhenReady = playWhenReady;
        if (loader != null) {
            loader.setPlaying(isPlayingState());
        }
        listeners.sendEvent(l -> l.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST));
        notifyIsPlaying(wasPlaying);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public boolean isPlaying() {
        return isPlayingState();
    }

    private boolean isPlayingState() {
        return playWhenReady && playbackState == STATE_READY;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public void stop() {
        if (released) {
            return;
        }
        stopLoading();
        setPlaybackState(STATE_IDLE);
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        stopLoading();
        bandwidthMeter.removeEventListener(analyticsCollector);
        analyticsCollector.release();
        listeners.release();
        handler.removeCallbacksAndMessages(null);
        playbackState = STATE_IDLE;
        released = true;
    }

    @Override
    public void clearAuxEffectInfo() {
        // No auxiliary effect is ever attached to this player, so there is nothing to detach.
        if (released) {
            return; // a released player ignores its calls, as the real one drops them
        }
    }

    private void restartLoading() {
        stopLoading();
        rebuffering = false;
        firstFrameRendered = false;
        setPlaybackState(STATE_BUFFERING);
        Uri uri = mediaItem.localConfiguration.uri;
        loader = new Loader(uri);
        loader.setPlaying(isPlayingState());
        setLoading(true);
        loader.start();
        handler.postDelayed(stallCheck, 500);
    }

    private void stopLoading() {
        handler.removeCallbacks(stallCheck);
        if (loader != null) {
            loader.cancel();
            loader = null;
        }
        setLoading(false);
    }

    private void setLoading(boolean loading) {
        if (isLoading != loading) {
            isLoading = loading;
            listeners.sendEvent(l -> l.onIsLoadingChanged(loading));
        }
    }

    private void setPlaybackState(int state) {
        if (playbackState == state) {
            return;
        }
        boolean wasPlaying = isPlaying();
        playbackState = state;
        if (loader != null) {
            loader.setPlaying(isPlayingState());
        }
        listeners.sendEvent(l -> l.onPlaybackStateChanged(state));
        notifyIsPlaying(wasPlaying);
    }

    private void notifyIsPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            listeners.sendEvent(l -> l.onIsPlayingChanged(playing));
        }
    }

    // Called on the application looper by the loader.

    private void onLoaderData(Loader source) {
        if (source != loader) {
            return;
        }
        lastDataTimeMs = realtimeMs();
        // The bytes are never parsed, so any readable stream can become READY; ExoPlayer instead
        // fails with a parsing error on data it cannot extract.
        if (playbackState == STATE_BUFFERING && loadControl.shouldStartPlayback(source.bufferedMs(), rebuffering)) {
            setPlaybackState(STATE_READY);
            if (!firstFrameRendered) {
                firstFrameRendered = true;
                // Sent on the first READY after loading starts although nothing is drawn;
                // ExoPlayer reports it only when its video renderer draws a first frame to an
                // output surface.
                listeners.sendEvent(Player.Listener::onRenderedFirstFrame);
            }
        }
    }

    private void onLoaderEnded(Loader source) {
        if (source != loader) {
            return;
        }
        loader = null;
        handler.removeCallbacks(stallCheck);
        setLoading(false);
        if (playbackState == STATE_BUFFERING) {
            // Everything is loaded: it could be played before the end is reported.
            setPlaybackState(STATE_READY);
        }
        // ENDED follows the end of the data even if nothing was played or playWhenReady is false;
        // ExoPlayer reports it only when playback reaches the end of the media.
        setPlaybackState(STATE_ENDED);
    }

    private void onLoaderError(Loader source, PlaybackException error) {
        if (source != loader) {
            return;
        }
        loader = null;
        handler.removeCallbacks(stallCheck);
        setLoading(false);
        listeners.sendEvent(l -> l.onPlayerError(error));
        setPlaybackState(STATE_IDLE);
    }

    /** Reads the media on its own thread, pausing while the load control has enough buffered. */
    private final class Loader extends Thread {
        private final Uri uri;
        private volatile boolean cancelled;
        private volatile HttpURLConnection connection;
        private volatile InputStream input;
        private final Object lock = new Object();
        private boolean playing;
        private long firstDataMs = -1;
        private long lastArrivalMs = -1;
        private long receivedMs;
        private long playedMs;
        private long playingSinceMs = -1;

        Loader(Uri uri) {
            super("ExoPlayerImpl-loader");
            this.uri = uri;
            setDaemon(true);
        }

        void setPlaying(boolean playing) {
            synchronized (lock) {
                long now = realtimeMs();
                if (this.playing && playingSinceMs >= 0) {
                    playedMs += now - playingSinceMs;
                }
                this.playing = playing;
                playingSinceMs = playing ? now : -1;
                lock.notifyAll();
            }
        }

        /** Media received (the time data kept flowing, gaps over STALL_MS left out) less media played. */
        long bufferedMs() {
            synchronized (lock) {
                if (firstDataMs < 0) {
                    return 0;
                }
                long now = realtimeMs();
                long played = playedMs + (playing && playingSinceMs >= 0 ? now - playingSinceMs : 0);
                return Math.max(0, receivedMs - played);
            }
        }

        private void onArrival() {
            synchronized (lock) {
                long now = realtimeMs();
                if (firstDataMs < 0) {
                    firstDataMs = now;
                } else if (now - lastArrivalMs < STALL_MS) {
                    // Buffered media is counted as the wall-clock time between arrivals, with gaps
                    // of STALL_MS or more left out, not as the media duration that ExoPlayer reads
                    // from the stream.
                    receivedMs += now - lastArrivalMs;
                }
                lastArrivalMs = now;
            }
        }

        boolean wantsData() {
            return loadControl.shouldContinueLoading(bufferedMs());
        }

        void cancel() {
            cancelled = true;
            interrupt();
            synchronized (lock) {
                lock.notifyAll();
            }
            closeQuietly();
        }

        @Override
        public void run() {
            boolean transferStarted = false;
            try {
                input = open();
                // Local files and assets feed the bandwidth meter too, while ExoPlayer's default
                // bandwidth meter counts only network transfers.
                bandwidthMeter.onTransferStart();
                transferStarted = true;
                byte[] buffer = new byte[32 * 1024];
                while (!cancelled) {
                    synchronized (lock) {
                        while (!cancelled && firstDataMs >= 0 && !wantsData()) {
                            lock.wait(200);
                        }
                    }
                    if (cancelled) {
                        break;
                    }
                    int n = input.read(buffer);
                    if (n == -1) {
                        post(() -> onLoaderEnded(this));
                        break;
                    }
                    if (n > 0) {
                        onArrival();
                        bandwidthMeter.onBytesTransferred(n);
                        post(() -> onLoaderData(this));
                    }
                }
            } catch (InterruptedException e) {
                // cancelled
            } catch (IOException | RuntimeException e) {
                if (!cancelled) {
                    final PlaybackException error = toPlaybackException(e);
                    post(() -> onLoaderError(this, error));
                }
            } finally {
                if (transferStarted) {
                    bandwidthMeter.onTransferEnd();
                }
                closeQuietly();
            }
        }

        private void post(Runnable runnable) {
            if (!cancelled) {
                handler.post(runnable);
            }
        }

        private InputStream open() throws IOException {
            String scheme = uri.getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                HttpURLConnection c = (HttpURLConnection) new URL(uri.toString()).openConnection();
                c.setConnectTimeout(8000);
                c.setReadTimeout(8000);
                c.setInstanceFollowRedirects(true);
                connection = c;
                int code = c.getResponseCode();
                if (code < 200 || code > 299) {
                    throw new HttpStatusException(code);
                }
                return c.getInputStream();
            }
            if ("asset".equalsIgnoreCase(scheme)) {
                String path = uri.getPath() == null ? "" : uri.getPath();
                return context.getAssets().open(path.startsWith("/") ? path.substring(1) : path);
            }
            if (scheme == null || "file".equalsIgnoreCase(scheme) || "content".equalsIgnoreCase(scheme)
                    || "android.resource".equalsIgnoreCase(scheme)) {
                Uri target = scheme == null ? Uri.fromFile(new java.io.File(uri.toString())) : uri;
                InputStream in = context.getContentResolver().openInputStream(target);
                if (in == null) {
                    throw new FileNotFoundException(uri.toString());
                }
                return in;
            }
            // Schemes such as data or rawresource, which ExoPlayer's default data source reads,
            // end here in an IOException that is reported as an unspecified IO error.
            throw new IOException("unsupported scheme: " + scheme);
        }

        private void closeQuietly() {
            InputStream in = input;
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            HttpURLConnection c = connection;
            if (c != null) {
                c.disconnect();
            }
        }
    }

    private static final class HttpStatusException extends IOException {
        HttpStatusException(int code) {
            super("HTTP status " + code);
        }
    }

    /** Wall-clock time for the loading arithmetic: media arrives in real time. */
    private static long realtimeMs() {
        return System.nanoTime() / 1_000_000;
    }

    private static PlaybackException toPlaybackException(Exception e) {
        int code;
        if (e instanceof HttpStatusException) {
            code = PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS;
        } else if (e instanceof FileNotFoundException) {
            code = PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND;
        } else if (e instanceof java.net.ConnectException || e instanceof java.net.UnknownHostException
                || e instanceof java.net.SocketTimeoutException) {
            // A socket timeout counts as a failed connection here; ExoPlayer gives it its own
            // connection timeout code.
            code = PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED;
        } else if (e instanceof IOException) {
            code = PlaybackException.ERROR_CODE_IO_UNSPECIFIED;
        } else {
            code = PlaybackException.ERROR_CODE_UNSPECIFIED;
        }
        // ExoPlayer reports source errors as an ExoPlaybackException of source type, not as a
        // plain PlaybackException.
        return new PlaybackException("Source error", e, code);
    }
}
