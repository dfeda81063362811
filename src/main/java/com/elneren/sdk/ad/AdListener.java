package com.elneren.sdk.ad;

/**
 * 广告的事件预监听
 *
 */
public interface AdListener {
    /**
     * 广告加载完成
     */
    void onAdLoaded();

    /**
     * 广告获取失败
     *
     * @param errorCode  当前广告产生的错误码
     * @param errorMsg   当前广告错误信息
     */
    void onAdFailedToLoad(final int errorCode, final String errorMsg);

    /**
     * 广告被打开（仅仅是广告界面被打开），开发者如果想屏蔽点击事件，请在此回调中使用removeFromSuperView广告的View
     */
    void onAdOpened();

    /**
     * 广告界面被点击，广告界面被关闭时调用该回调
     */
    void onAdClosed();

    /**
     * 广告界面被点击 出现离开应用的动作时，该回调会被调用，比如弹出系统浏览器
     */
    void onAdLeftApplication();
}
