/*
 * Stand-in for the obfuscated copy of the protobuf-lite 2.5.0 runtime that the app was built with:
 * same obfuscated names, handing on to com.google.protobuf:protobuf-java:2.5.0.
 */
package com.google.a;

import com.google.protobuf.UnmodifiableLazyStringList;

/** UnmodifiableLazyStringList. */
public class ad extends UnmodifiableLazyStringList implements p {
    public ad(p list) {
        super(list);
    }

    @Override
    public void a(d value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public d c(int index) {
        return new d(getByteString(index));
    }
}
