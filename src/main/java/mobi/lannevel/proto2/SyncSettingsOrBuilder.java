package mobi.lannevel.proto2;

public interface SyncSettingsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
