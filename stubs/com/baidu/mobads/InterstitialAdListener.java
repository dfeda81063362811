/*
 * Stand-in for the full-screen ad listener of Baidu's mobile ads SDK, an ad service that is not
 * rebuilt here.
 */
package com.baidu.mobads;

public interface InterstitialAdListener {
    void onAdReady();

    void onAdPresent();

    void onAdClick(InterstitialAd interstitialAd);

    void onAdDismissed();

    void onAdFailed(String reason);
}
