// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
// No ad is ever served, as on a device with no network; the real SDK can replace this folder.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
