/*
 * Read-side interface of DeviceConfig, declaring nothing beyond com.google.a.v.
 */
package com.velraria.input;

public interface DeviceConfigOrBuilder extends
    com.google.a.v {
}
