/*
 * Stand-in for the obfuscated copy of the protobuf-lite 2.5.0 runtime that the app was built with:
 * same obfuscated names, handing on to com.google.protobuf:protobuf-java:2.5.0.
 */
package com.google.a;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;

/** AbstractParser: subclasses override b(f, i), which is parsePartialFrom. */
public abstract class c extends AbstractParser implements w {
    public abstract Object b(f input, i extensionRegistry) throws n;

    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return b(new f(input), null);
    }

    @Override
    public Object b(InputStream input) throws n {
        return b(new f(CodedInputStream.newInstance(input)), null);
    }

    @Override
    public Object b(d data) throws n {
        return b(new f(data.b.newCodedInput()), null);
    }

    @Override
    public Object b(f input) throws n {
        return b(input, null);
    }
}
