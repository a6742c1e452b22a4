/*
 * Stand-in for the obfuscated copy of the protobuf-lite 2.5.0 runtime that the app was built with:
 * same obfuscated names, handing on to com.google.protobuf:protobuf-java:2.5.0.
 */
package com.google.a;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

/** GeneratedMessageLite.Builder: each builder adds create(), mergeFrom(X), build() and its setters. */
public abstract class k extends GeneratedMessageLite.Builder {
    @Override
    public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
        throw new UnsupportedOperationException();
    }

    @Override
    public GeneratedMessageLite getDefaultInstanceForType() {
        throw new UnsupportedOperationException();
    }

    @Override
    public AbstractMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        throw new UnsupportedOperationException();
    }

    @Override
    public MessageLite build() {
        throw new UnsupportedOperationException();
    }

    @Override
    public MessageLite buildPartial() {
        return build();
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public k clone() {
        throw new UnsupportedOperationException();
    }
}
