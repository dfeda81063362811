/*
 * Stand-in for LiteHttp's HttpConfig, which no registry serves: keeps the settings that
 * HttpClientManager gives.
 */
package com.litesuits.http;

import android.content.Context;

public class HttpConfig {
    /**
     * Only userAgent and the two timeouts reach requests in this stub; the three flags change
     * nothing, unlike LiteHttp, which acts on them.
     */
    protected boolean debugged;
    protected boolean detectNetwork;
    protected boolean doStatistics;
    protected String userAgent;
    protected int connectTimeout;
    protected int socketTimeout;

    public HttpConfig(Context context) {
    }

    public HttpConfig setDebugged(boolean debugged) {
        this.debugged = debugged;
        return this;
    }

    public HttpConfig setDetectNetwork(boolean detectNetwork) {
        this.detectNetwork = detectNetwork;
        return this;
    }

    public HttpConfig setDoStatistics(boolean doStatistics) {
        this.doStatistics = doStatistics;
        return this;
    }

    public HttpConfig setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public HttpConfig setTimeOut(int connectTimeout, int socketTimeout) {
        this.connectTimeout = connectTimeout;
        this.socketTimeout = socketTimeout;
        return this;
    }
}
