/*
 * Stand-in for the obfuscated copy of the protobuf-lite 2.5.0 runtime that the app was built with:
 * same obfuscated names, handing on to com.google.protobuf:protobuf-java:2.5.0.
 */
package com.google.a;

import com.google.protobuf.ByteString;

/** ByteString, wrapped: the real one can't be subclassed. */
public final class d {
    public static final d a = new d(ByteString.EMPTY);

    final ByteString b;

    d(ByteString b) {
        this.b = b;
    }

    public static d a(String text) {
        return new d(ByteString.copyFromUtf8(text));
    }

    public static d a(byte[] bytes) {
        return new d(ByteString.copyFrom(bytes));
    }

    public String e() {
        return b.toStringUtf8();
    }

    public boolean f() {
        return b.isValidUtf8();
    }

    public byte[] toByteArray() {
        return b.toByteArray();
    }
}
