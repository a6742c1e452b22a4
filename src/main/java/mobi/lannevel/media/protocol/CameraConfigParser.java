package mobi.lannevel.media.protocol;

final class CameraConfigParser extends com.google.a.c {
	@Override
	public Object b(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
		return new CameraConfig(input, extensionRegistry);
	}
}
