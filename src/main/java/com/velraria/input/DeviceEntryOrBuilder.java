/*
 * Read-side interface of DeviceEntry, declaring nothing beyond com.google.a.v.
 */
package com.velraria.input;

public interface DeviceEntryOrBuilder extends
    com.google.a.v {
}
