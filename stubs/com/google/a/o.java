/*
 * Stand-in for the obfuscated copy of the protobuf-lite 2.5.0 runtime that the app was built with:
 * same obfuscated names, handing on to com.google.protobuf:protobuf-java:2.5.0.
 */
package com.google.a;

import com.google.protobuf.LazyStringArrayList;

/** LazyStringArrayList; a is EMPTY. */
public class o extends LazyStringArrayList implements p {
    public static final p a = new ad(new o());

    @Override
    public void a(d value) {
        add(value.b);
    }

    @Override
    public d c(int index) {
        return new d(getByteString(index));
    }
}
