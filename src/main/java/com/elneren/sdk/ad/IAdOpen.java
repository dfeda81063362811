package com.elneren.sdk.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

/**
 * sdk广告展示接口
 *
 */
public interface IAdOpen {
    /**
     * 初始化广告sdk
     * 
     * @param context         上下文
     * @param baiduAdvertId   百度的appid
     * @param baiduAdvertKey  百度的key
     * @param sdkInitListener 初始化监听
     */
    void init(Context context,String baiduAdvertId,String baiduAdvertKey, SdkInitListener sdkInitListener);

    /**
     * 展示默认大小广告
     * 
     * @param activity        上下文
     * @param adId            广告ID
     * @param adLayout        在哪个的下面展示
     * @param adListener      广告监听
     */
    void loadAd(Activity activity, String adId, LinearLayout adLayout, AdListener adListener); 


    /**
     * 加载全屏广告
     *
     * @param activity        上下文
     * @param adId            广告位
     * @param adListener      广告监听
     */
    void loadFullAd(Activity activity, String adId, AdListener adListener);

    /**
     * 展示已加载的全屏广告
     * 
     * @param activity          上下文
     * @return 是否展示
     */
    boolean showFullAd(Activity activity);

    /**
     * 获取native广告对应的版本
     * 
     * @param context 上下文
     * @return 版本号
     */
    int getVersionCode(Context context);

    /**
     * No contract is documented here. Implementations decide what is checked against the given
     * Context, next to getVersionCode.
     */
    void checkVersion(Context context);
}
