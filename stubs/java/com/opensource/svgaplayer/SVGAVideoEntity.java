// Stand-in for SVGAPlayer (com.opensource.svgaplayer): a parsed movie. This stand-in reads only
// the movie's parameters (view box, frame rate, frame count), not its sprites.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final float mWidth;
    private final float mHeight;
    private final int mFps;
    private final int mFrames;

    SVGAVideoEntity(float width, float height, int fps, int frames) {
        mWidth = width;
        mHeight = height;
        mFps = fps > 0 ? fps : 20;
        mFrames = frames > 0 ? frames : mFps * 2;
    }

    public float getVideoWidth() {
        return mWidth;
    }

    public float getVideoHeight() {
        return mHeight;
    }

    public int getFPS() {
        return mFps;
    }

    public int getFrames() {
        return mFrames;
    }
}
