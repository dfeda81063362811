/*
 * Stand-in for LiteHttp's HttpListener, which no registry serves: a caller overrides the
 * callbacks it needs. They run on the request's background thread.
 */
package com.litesuits.http.listener;

public abstract class HttpListener<Data> {
    public void onSuccess(Data data) {
    }

    public void onFailure(Exception e) {
    }
}
