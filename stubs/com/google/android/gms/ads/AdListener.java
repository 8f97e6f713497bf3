/*
 * Stand-in for Google Mobile Ads (an ad service that is not here): what an ad reports to its
 * screen.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
