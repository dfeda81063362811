/*
 * Implements IAdOpen on top of Baidu's mobile ads SDK. init stores the app id and key through
 * static AdView calls. loadAd puts a banner into the caller's layout, and loadFullAd builds and
 * loads a full-screen ad held in a field that showFullAd later shows, so loadFullAd must come
 * first. All SDK callbacks are translated into AdListener calls. checkVersion compares the app's
 * version code with the one recorded in a private file, and copies the bundled ad jar from assets
 * again when the two differ.
 */
package com.elneren.sdk.ad.open;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.elneren.sdk.ad.AdListener;
import com.elneren.sdk.ad.IAdOpen;
import com.elneren.sdk.ad.SdkInitListener;
import com.elneren.sdk.ad.open.utils.AssetsFileUtils;

import org.json.JSONObject;

/**
 * sdk广告展示接口的实现，广告来自百度移动广告sdk
 *
 */
public class AdOpen implements IAdOpen {
    /**
     * assets中自带的广告jar，复制到私有目录时同名
     */
    public static final String AD_JAR_NAME = "ad.jar";

    /**
     * 私有目录中记录广告jar版本号的文件
     */
    public static final String VERSION_FILE_NAME = "ad_version";

    /**
     * 百度只给出失败原因，没有错误码
     */
    public static final int ERROR_CODE_BAIDU = -1;

    /**
     * Set only by loadFullAd, and replaced on each call, so only the latest full-screen ad can be
     * shown; it stays null until the first load.
     */
    private InterstitialAd interstitialAd;

    @Override
    public void init(Context context, String baiduAdvertId, String baiduAdvertKey, SdkInitListener sdkInitListener) {
        // TextUtils.isEmpty treats null as empty, so a null or empty id reports initError and
        // never reaches AdView. The key is not checked, so an empty key still ends in initFinish.
        if (TextUtils.isEmpty(baiduAdvertId)) {
            sdkInitListener.initError();
            return;
        }
        // Both are static calls that take no view, so they set app-wide values once; initFinish is
        // reported right after, without waiting on any callback.
        AdView.setAppSid(context, baiduAdvertId);
        AdView.setAppSec(context, baiduAdvertKey);
        sdkInitListener.initFinish();
    }

    @Override
    public void loadAd(Activity activity, String adId, LinearLayout adLayout, final AdListener adListener) {
        // A new banner is created and added on every call, so calling twice with the same layout
        // leaves two banners in it.
        AdView adView = new AdView(activity, adId);
        adLayout.addView(adView);
        // A shown banner maps to onAdOpened, a click maps to onAdLeftApplication, and a failure
        // maps to ERROR_CODE_BAIDU together with the SDK's reason text.
        adView.setListener(new AdViewListener() {
            @Override
            public void onAdReady(AdView adView) {
                adListener.onAdLoaded();
            }

            @Override
            public void onAdShow(JSONObject info) {
                adListener.onAdOpened();
            }

            @Override
            public void onAdClick(JSONObject info) {
                adListener.onAdLeftApplication();
            }

            @Override
            public void onAdFailed(String reason) {
                adListener.onAdFailedToLoad(ERROR_CODE_BAIDU, reason);
            }

            @Override
            public void onAdClose(JSONObject info) {
                adListener.onAdClosed();
            }
        });
    }

    @Override
    public void loadFullAd(Activity activity, String adId, final AdListener adListener) {
        interstitialAd = new InterstitialAd(activity, adId);
        // The listener is attached before loadAd, so any ready or failed callback raised during
        // loading reaches adListener.
        interstitialAd.setListener(new InterstitialAdListener() {
            @Override
            public void onAdReady() {
                adListener.onAdLoaded();
            }

            @Override
            public void onAdPresent() {
                adListener.onAdOpened();
            }

            @Override
            public void onAdClick(InterstitialAd interstitialAd) {
                adListener.onAdLeftApplication();
            }

            @Override
            public void onAdDismissed() {
                adListener.onAdClosed();
            }

            @Override
            public void onAdFailed(String reason) {
                adListener.onAdFailedToLoad(ERROR_CODE_BAIDU, reason);
            }
        });
        interstitialAd.loadAd();
    }

    @Override
    public boolean showFullAd(Activity activity) {
        // Returns false without showing anything when no ad was ever loaded, or when the last load
        // is not ready, for example because it failed; the caller can try again after onAdLoaded.
        if (interstitialAd == null || !interstitialAd.isAdReady()) {
            return false;
        }
        interstitialAd.showAd(activity);
        return true;
    }

    @Override
    public int getVersionCode(Context context) {
        try {
            // Reads the versionCode of the app's own package; flag 0 asks for no extra package
            // data.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to 0, which checkVersion then compares as the string "0".
            return 0;
        }
    }

    /**
     * 版本号变化时，把assets中的广告jar复制到私有目录，成功后记录新版本号
     *
     * @param context 上下文
     */
    @Override
    public void checkVersion(Context context) {
        // Example: version code 12 becomes "12". If the recorded file holds "11", the jar is
        // copied, and "12" is written only if the copy returns true, so a failed copy is tried
        // again on the next call. When the versions match, && skips the copy.
        String versionCode = String.valueOf(getVersionCode(context));
        if (!versionCode.equals(AssetsFileUtils.readPrivateFile(context, VERSION_FILE_NAME))
                && AssetsFileUtils.copyAssertJarToFile(context, AD_JAR_NAME, AD_JAR_NAME)) {
            AssetsFileUtils.writeBytesToFile(context, versionCode.getBytes(), VERSION_FILE_NAME);
        }
    }
}
