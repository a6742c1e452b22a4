/*
 * Stand-in for the obfuscated copy of the protobuf-lite 2.5.0 runtime that the app was built with:
 * same obfuscated names, handing on to com.google.protobuf:protobuf-java:2.5.0.
 */
package com.google.a;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

import java.io.IOException;

/** CodedOutputStream, wrapped: the real one is final. */
public final class g {
    final CodedOutputStream s;

    g(CodedOutputStream s) {
        this.s = s;
    }

    public void a(int field, MessageLite value) throws IOException { s.writeMessage(field, value); }

    public void a(int field, boolean value) throws IOException { s.writeBool(field, value); }

    public void a(int field, d value) throws IOException { s.writeBytes(field, value.b); }

    public void a(int field, double value) throws IOException { s.writeDouble(field, value); }

    public void a(int field, float value) throws IOException { s.writeFloat(field, value); }

    public void a(int field, int value) throws IOException { s.writeInt32(field, value); }

    public void a(int field, long value) throws IOException { s.writeInt64(field, value); }

    public void a(long value) throws IOException { s.writeInt64NoTag(value); }

    public void b(int field, int value) throws IOException { s.writeUInt32(field, value); }

    public void c(int field, int value) throws IOException { s.writeEnum(field, value); }

    public void d(int field, int value) throws IOException { s.writeSInt32(field, value); }

    public void k(int value) throws IOException { s.writeRawVarint32(value); }

    public static int b(int field, MessageLite value) { return CodedOutputStream.computeMessageSize(field, value); }

    public static int b(int field, boolean value) { return CodedOutputStream.computeBoolSize(field, value); }

    public static int b(int field, d value) { return CodedOutputStream.computeBytesSize(field, value.b); }

    public static int b(int field, double value) { return CodedOutputStream.computeDoubleSize(field, value); }

    public static int b(int field, float value) { return CodedOutputStream.computeFloatSize(field, value); }

    public static int b(int field, long value) { return CodedOutputStream.computeInt64Size(field, value); }

    public static int b(long value) { return CodedOutputStream.computeInt64SizeNoTag(value); }

    public static int b(d value) { return CodedOutputStream.computeBytesSizeNoTag(value.b); }

    public static int e(int value) { return CodedOutputStream.computeInt32SizeNoTag(value); }

    public static int e(int field, int value) { return CodedOutputStream.computeInt32Size(field, value); }

    public static int f(int field, int value) { return CodedOutputStream.computeUInt32Size(field, value); }

    public static int g(int field, int value) { return CodedOutputStream.computeEnumSize(field, value); }

    public static int h(int field, int value) { return CodedOutputStream.computeSInt32Size(field, value); }
}
