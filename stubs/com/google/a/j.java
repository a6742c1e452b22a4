/*
 * Stand-in for the obfuscated copy of the protobuf-lite 2.5.0 runtime that the app was built with:
 * same obfuscated names, handing on to com.google.protobuf:protobuf-java:2.5.0.
 */
package com.google.a;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

/** GeneratedMessageLite: a(g) is writeTo, d() getSerializedSize, e() isInitialized. */
public abstract class j extends GeneratedMessageLite implements t {
    protected j() {
    }

    protected j(k builder) {
    }

    public abstract void a(g output) throws IOException;

    public abstract int d();

    public abstract boolean e();

    /** parseUnknownField: a message without extensions skips the field. */
    protected boolean a(f input, i extensionRegistry, int tag) throws IOException {
        return input.s.skipField(tag);
    }

    /** makeExtensionsImmutable: nothing to do without extensions. */
    protected void c() {
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        a(new g(output));
    }

    @Override
    public int getSerializedSize() {
        return d();
    }

    @Override
    public boolean isInitialized() {
        return e();
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        throw new UnsupportedOperationException();
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        throw new UnsupportedOperationException();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        throw new UnsupportedOperationException();
    }
}
