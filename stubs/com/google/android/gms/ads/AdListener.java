// Stand-in for the ad service's AdListener, which this build can't fetch: it shows no ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
