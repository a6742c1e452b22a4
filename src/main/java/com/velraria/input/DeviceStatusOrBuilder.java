/*
 * Read-side interface of DeviceStatus, declaring nothing beyond com.google.a.v.
 */
package com.velraria.input;

public interface DeviceStatusOrBuilder extends
    com.google.a.v {
}
