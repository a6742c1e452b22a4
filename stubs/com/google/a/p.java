/*
 * Stand-in for the obfuscated copy of the protobuf-lite 2.5.0 runtime that the app was built with:
 * same obfuscated names, handing on to com.google.protobuf:protobuf-java:2.5.0.
 */
package com.google.a;

import com.google.protobuf.LazyStringList;

/** LazyStringList; a(d) is add(ByteString), c(int) getByteString. */
public interface p extends LazyStringList {
    void a(d value);

    d c(int index);
}
