/*
 * Stand-in for the obfuscated copy of the protobuf-lite 2.5.0 runtime that the app was built with:
 * same obfuscated names, handing on to com.google.protobuf:protobuf-java:2.5.0.
 */
package com.google.a;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

import java.io.IOException;

/** CodedInputStream, wrapped: the real one is final. */
public final class f {
    final CodedInputStream s;

    f(CodedInputStream s) {
        this.s = s;
    }

    public int a() throws IOException { return s.readTag(); }

    public Object a(Parser parser, i extensionRegistry) throws IOException {
        return s.readMessage(parser, ExtensionRegistryLite.getEmptyRegistry());
    }

    public double c() throws IOException { return s.readDouble(); }

    public float d() throws IOException { return s.readFloat(); }

    public long e() throws IOException { return s.readInt64(); }

    public int f() throws IOException { return s.readInt32(); }

    public boolean g() throws IOException { return s.readBool(); }

    public d h() throws IOException { return new d(s.readBytes()); }

    public int i() throws IOException { return s.readUInt32(); }

    public int j() throws IOException { return s.readEnum(); }

    public int k() throws IOException { return s.readSInt32(); }

    public int l() throws IOException { return s.readRawVarint32(); }

    public int d(int byteLimit) throws IOException { return s.pushLimit(byteLimit); }

    public void e(int oldLimit) { s.popLimit(oldLimit); }

    public int p() { return s.getBytesUntilLimit(); }
}
