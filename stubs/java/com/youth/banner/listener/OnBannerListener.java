package com.youth.banner.listener;

/**
 * Stand-in for Banner 1.4 (not served here): told the position of a tapped image.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
