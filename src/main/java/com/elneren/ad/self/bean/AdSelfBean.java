/*
 * Serializable record of public fields: a width and height, two int kinds and four strings, with
 * no logic of its own.
 */
package com.elneren.ad.self.bean;

import java.io.Serializable;

public class AdSelfBean implements Serializable{
    /**
     * VIDEO/IMG and FULL/BANNER share the values 0 and 1, so a stored value alone does not show
     * which pair it came from.
     */
    public static final int VIDEO=0;
    public static final int IMG=1;
    public static final int FULL=0;
    public static final int BANNER=1;
    public int width;
    public int height;
    public String contentUrl;
    public String xuid;
    public int type;
    public int adType;
    public String url;
    public String realUid;
}
