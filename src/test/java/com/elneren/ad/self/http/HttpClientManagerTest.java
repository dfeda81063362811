/*
 * Tests HttpClientManager.downloadFile against a local HttpServer. One served path must yield a
 * file holding the served bytes, and a path the server does not serve must yield a failure. The
 * download helper turns the callback into a blocking result through a CompletableFuture.
 * getInstance(context) runs before the first download.
 */
package com.elneren.ad.self.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.litesuits.http.listener.HttpListener;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HttpClientManagerTest {

    /** The File on success, the cause on failure. */
    private static Object download(HttpServer server, String path, File dest) throws Exception {
        // Completed by whichever callback fires, possibly on another thread, so the helper returns
        // either a File or an Exception and the test checks which one it got.
        CompletableFuture<Object> result = new CompletableFuture<>();
        HttpClientManager.downloadFile("http://127.0.0.1:" + server.getAddress().getPort() + path, dest.getPath(),
                new HttpListener<File>() {
                    @Override
                    public void onSuccess(File file) {
                        result.complete(file);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        result.complete(e);
                    }
                });
        // If neither callback fires within 10 seconds, get throws TimeoutException, which fails
        // the test instead of letting it hang.
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void downloadFileWritesServedBytesOrFails() throws Exception {
        byte[] body = "ad bytes".getBytes();
        // Port 0 lets the system pick a free port, which download reads back through
        // getAddress().getPort(); a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ad.jar", exchange -> {
            // A fixed content length equal to the body size; close then ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The returned instance is discarded; the call only has to happen before downloadFile.
            HttpClientManager.getInstance(context);
            File dest = new File(context.getFilesDir(), "ad.jar");
            // File.equals compares paths, so the success callback must hand back a File with the
            // same path as dest.
            assertEquals(dest, download(server, "/ad.jar", dest));
            assertEquals("ad bytes", new String(Files.readAllBytes(dest.toPath())));

            // No context is registered for /missing, so HttpServer answers 404, which must arrive
            // through onFailure rather than as a file.
            assertTrue(download(server, "/missing", new File(context.getFilesDir(), "missing")) instanceof Exception);
        } finally {
            // Stops at once with no grace delay, even when an assertion has failed.
            server.stop(0);
        }
    }
}
