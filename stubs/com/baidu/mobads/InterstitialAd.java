/*
 * Stand-in for the full-screen ad of Baidu's mobile ads SDK, an ad service that is not rebuilt
 * here: it fetches nothing and shows the stand-in banner's block in a plain dialog.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

public class InterstitialAd {
    private final String adPlaceId;
    private InterstitialAdListener listener;
    private boolean ready;

    public InterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ready at once; a failure for an empty ad place id.
     */
    public void loadAd() {
        if (TextUtils.isEmpty(adPlaceId)) {
            listener.onAdFailed("empty ad place id");
            return;
        }
        ready = true;
        listener.onAdReady();
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * Shows the ad once, in a dialog over the activity; dismissed when the dialog closes.
     */
    public void showAd(Activity activity) {
        ready = false;
        AdView adView = new AdView(activity, adPlaceId);
        adView.setOnClickListener(v -> listener.onAdClick(this));
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(adView);
        dialog.setOnDismissListener(d -> listener.onAdDismissed());
        dialog.show();
        listener.onAdPresent();
    }
}
