/*
 * Lazily builds one shared LiteHttp client and uses it to download files asynchronously. The
 * client is set up with network detection, byte statistics, a fixed user agent and 10-second
 * connect and read timeouts. getInstance must run before downloadFile, because downloadFile reads
 * the static client that only the constructor sets.
 */
package com.elneren.ad.self.http;

import android.content.Context;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.FileRequest;

import java.io.File;

public class HttpClientManager {
    /**
     * Static, so the client is shared across the class rather than tied to the singleton; it stays
     * null until the constructor first runs.
     */
    protected static LiteHttp liteHttp;
    public static volatile HttpClientManager instance;
    private HttpClientManager(Context context){

        // 首次创建LiteHttp客户端，已存在时重新配置
        if (liteHttp == null) {
            HttpConfig config = new HttpConfig(context)
                    .setDebugged(true) // log输出开关
                    .setDetectNetwork(true) // 请求之前检测网络
                    .setDoStatistics(true) // 统计发送、接收字节总数
                    .setUserAgent("Mozilla/5.0 (...)") // 设置UA
                    .setTimeOut(10 * 1000, 10 * 1000); // 超时：连接/读取
            liteHttp = LiteHttp.newApacheHttpClient(config);
        } else {
            // Reached only when the client already exists; the same settings are applied to its
            // config instead of building a second client.
            liteHttp.getConfig()
                    .setDebugged(true) // log输出开关
                    .setDetectNetwork(true) // 请求之前检测网络
                    .setDoStatistics(true) // 统计发送、接收字节总数
                    .setUserAgent("Mozilla/5.0 (...)") // 设置UA
                    .setTimeOut(10 * 1000, 10 * 1000); // 超时：连接/读取
        }
    }


    public static HttpClientManager getInstance(Context context) {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each building an instance; volatile makes the finished instance
                // visible to other threads.
                if (instance == null) {
                    instance = new HttpClientManager(context);
                }
            }
        }
        return instance;
    }


    public static void downloadFile(String url,String destPath,HttpListener<File> httpListener){
        // The request runs asynchronously, so the downloaded file or the failure reaches the
        // listener, not the caller.
        liteHttp.executeAsync(new FileRequest(url,destPath).setHttpListener(httpListener));
    }
}
