/*
 * Callback pair reporting whether SDK initialization finished or failed.
 */
package com.elneren.sdk.ad;

public interface SdkInitListener {
    void initFinish();

    void initError();
}
