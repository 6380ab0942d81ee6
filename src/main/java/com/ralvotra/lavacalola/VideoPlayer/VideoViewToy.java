package com.ralvotra.lavacalola.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that keeps the video's aspect ratio inside the space its parent offers, once
 * setVideoSize is given positive sizes.
 */
public class VideoViewToy extends VideoView {
        private int mVideoWidth;
        private int mVideoHeight;

        public VideoViewToy(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public VideoViewToy(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        public VideoViewToy(Context context) {
            super(context);
        }
    /**
     * Zero or negative values leave onMeasure using the plain measure-spec size; a requestLayout
     * is needed for a new size to take effect.
     */
    public void setVideoSize(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
    }

        /**
         * Cross-multiplying compares aspect ratios without division. For example, a 1920x1080
         * video in a 1000x1000 view gives 1920000 > 1080000, so height becomes 1000*1080/1920 =
         * 562, truncated by integer division.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // 1. Default width for the measure spec
            int measuredWidth = getDefaultSize(mVideoWidth, widthMeasureSpec);
            // 2. Default height for the measure spec
            int measuredHeight = getDefaultSize(mVideoHeight, heightMeasureSpec);
            // If there's a video with valid height and width
            if (mVideoWidth > 0 && mVideoHeight > 0) {

                // If the video is wider than the view
                if(mVideoWidth * measuredHeight > measuredWidth * mVideoHeight){
                    // Set measuredHeight to width view * height video / width video
                    measuredHeight = measuredWidth * mVideoHeight / mVideoWidth;
                } else if(mVideoWidth * measuredHeight < measuredWidth * mVideoHeight){ // If the view is wider than the video
                    // Set measuredWidth to height view * width video / height video
                    measuredWidth = measuredHeight * mVideoWidth / mVideoHeight;
                }
            }
            // Set the width and height
            setMeasuredDimension(measuredWidth, measuredHeight);
        }

}
