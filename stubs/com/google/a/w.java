/*
 * Stand-in for the obfuscated copy of the protobuf-lite 2.5.0 runtime that the app was built with:
 * same obfuscated names, handing on to com.google.protobuf:protobuf-java:2.5.0.
 */
package com.google.a;

import com.google.protobuf.Parser;

import java.io.InputStream;

/** Parser: b(...) is parseFrom. */
public interface w extends Parser {
    Object b(InputStream input) throws n;

    Object b(d data) throws n;

    Object b(f input) throws n;
}
