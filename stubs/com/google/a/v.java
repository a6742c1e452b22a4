/*
 * Stand-in for the obfuscated copy of the protobuf-lite 2.5.0 runtime that the app was built with:
 * same obfuscated names, handing on to com.google.protobuf:protobuf-java:2.5.0.
 */
package com.google.a;

import com.google.protobuf.MessageLiteOrBuilder;

/** MessageLiteOrBuilder. */
public interface v extends MessageLiteOrBuilder {
}
