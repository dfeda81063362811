/*
 * Stand-in for LiteHttp's FileRequest, which no registry serves: a URL to download to a path.
 */
package com.litesuits.http.request;

import com.litesuits.http.listener.HttpListener;

import java.io.File;

public class FileRequest {
    private final String url;
    private final String savePath;
    private HttpListener<File> httpListener;

    public FileRequest(String url, String savePath) {
        this.url = url;
        this.savePath = savePath;
    }

    public FileRequest setHttpListener(HttpListener<File> httpListener) {
        this.httpListener = httpListener;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getSavePath() {
        return savePath;
    }

    public HttpListener<File> getHttpListener() {
        return httpListener;
    }
}
