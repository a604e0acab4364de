// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
// No ad is ever served, as on a device with no network; the real SDK can replace this folder.
package com.google.android.gms.ads;

/** A banner's size in dp. */
public class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
