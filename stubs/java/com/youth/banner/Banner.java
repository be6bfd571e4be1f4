package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Banner 1.4 (not served here): shows one image at a time, loaded through the given
 * ImageLoader, with its title below; turns every delayTime while auto-play is on and reports a
 * tap with the shown position.
 */
public class Banner extends FrameLayout {
    private final List<ImageView> imageViews = new ArrayList<>();
    private final TextView titleView;
    private List<?> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int delayTime = 2000;
    private boolean autoPlay = true;
    private int current;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!imageViews.isEmpty()) {
                show((current + 1) % imageViews.size());
            }
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(0x88000000);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        addView(titleView, params);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnBannerClick(current);
                }
            }
        });
    }

    /**
     * Ignored here, whereas in the library the style picks which indicator and title views are
     * drawn.
     */
    public void setBannerStyle(int bannerStyle) {
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        this.images = images;
    }

    /**
     * Ignored here, whereas the library sets a page-turn transformer on its pager; pages here just
     * switch visibility.
     */
    public void setBannerAnimation(int transformer) {
    }

    public void setBannerTitles(List<String> titles) {
        this.titles = titles;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Ignored here because no indicator is drawn, whereas the library places its indicator by this
     * gravity.
     */
    public Banner setIndicatorGravity(int gravity) {
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Makes one view per image through the loader and shows the first.
     */
    public Banner start() {
        for (ImageView imageView : imageViews) {
            removeView(imageView);
        }
        imageViews.clear();
        for (Object path : images) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            imageLoader.displayImage(getContext(), path, imageView);
            imageViews.add(imageView);
        }
        show(0);
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        removeCallbacks(turn);
        if (autoPlay) {
            postDelayed(turn, delayTime);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(turn);
    }

    private void show(int position) {
        current = position;
        for (int i = 0; i < imageViews.size(); i++) {
            imageViews.get(i).setVisibility(i == position ? VISIBLE : INVISIBLE);
        }
        titleView.setText(position < titles.size() ? titles.get(position) : "");
    }
}
