/*
 * Mutable wrapper around one String whose public value field any holder can reassign.
 */
package com.elneren.ad.self.holder;

public final class StringHolder {
    public String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
