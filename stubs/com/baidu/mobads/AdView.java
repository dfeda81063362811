/*
 * Stand-in for the banner of Baidu's mobile ads SDK, an ad service that is not rebuilt here: it
 * fetches nothing and shows one solid block with the word "AD".
 */
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import org.json.JSONObject;

public class AdView extends TextView {
    private static String appSid;
    private static String appSec;
    private final String adPlaceId;

    public AdView(Context context, String adPlaceId) {
        super(context);
        this.adPlaceId = adPlaceId;
        setText("AD");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
    }

    public static void setAppSid(Context context, String sid) {
        appSid = sid;
    }

    public static void setAppSec(Context context, String sec) {
        appSec = sec;
    }

    /**
     * Reports ready and shown at once, and a click when clicked; a failure for an empty ad place
     * id.
     */
    public void setListener(final AdViewListener listener) {
        if (TextUtils.isEmpty(adPlaceId)) {
            listener.onAdFailed("empty ad place id");
            return;
        }
        setOnClickListener(v -> listener.onAdClick(new JSONObject()));
        listener.onAdReady(this);
        listener.onAdShow(new JSONObject());
    }
}
