/*
 * Stand-in for LiteHttp's client, which no registry serves: runs each FileRequest on a
 * background thread over HttpURLConnection.
 */
package com.litesuits.http;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.FileRequest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class LiteHttp {
    private final HttpConfig config;

    private LiteHttp(HttpConfig config) {
        this.config = config;
    }

    public static LiteHttp newApacheHttpClient(HttpConfig config) {
        return new LiteHttp(config);
    }

    public HttpConfig getConfig() {
        return config;
    }

    /**
     * Calls onSuccess with the downloaded file, or onFailure for an error status or I/O error.
     */
    public void executeAsync(final FileRequest request) {
        new Thread(() -> {
            HttpListener<File> listener = request.getHttpListener();
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                connection.setRequestProperty("User-Agent", config.userAgent);
                connection.setConnectTimeout(config.connectTimeout);
                connection.setReadTimeout(config.socketTimeout);
                File file = new File(request.getSavePath());
                // getInputStream throws for an error status, so no file is written then.
                try (InputStream inputStream = connection.getInputStream()) {
                    Files.copy(inputStream, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                listener.onSuccess(file);
            } catch (IOException e) {
                listener.onFailure(e);
            }
        }).start();
    }
}
