/*
 * Read-side interface of DeviceReport, declaring nothing beyond com.google.a.v.
 */
package com.velraria.input;

public interface DeviceReportOrBuilder extends
    com.google.a.v {
}
