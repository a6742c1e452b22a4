package mobi.lannevel.client.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = DisplayChannelTest.NamedMediaCodec.class)
public class DisplayChannelTest {

    /** The device's codec as created by type reports its name, which Robolectric's leaves out. */
    @Implements(MediaCodec.class)
    public static class NamedMediaCodec extends ShadowMediaCodec {
        @Implementation
        protected String getCanonicalName() {
            return "OMX.google.h264.decoder";
        }
    }

    @Test
    public void primarySurfaceCreateStartsTheDecoderAtItsSize() throws Exception {
        // the device's H.264 decoder
        CodecProfileLevel level = new CodecProfileLevel();
        level.profile = CodecProfileLevel.AVCProfileHigh;
        level.level = CodecProfileLevel.AVCLevel41;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("OMX.google.h264.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
                        .setProfileLevels(new CodecProfileLevel[] {level})
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build())
                .build());
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(65536, 0, (in, out) -> { }));

        BlockingQueue<Object[]> surfaces = new ArrayBlockingQueue<>(4);
        try (LoopbackHost host = new LoopbackHost()) {
            DisplayChannel display = new DisplayChannel((byte) 0);
            display.addSurfaceListener(new SurfaceListener() {
                @Override
                public void onSurfaceAvailable(int width, int height, SurfaceTexture surface) {
                    surfaces.add(new Object[] {width, height, surface});
                }

                @Override
                public void onSurfaceDestroyed(SurfaceTexture surface) {
                }

                @Override
                public void onDormantChanged(boolean dormant) {
                }
            });
            host.session("ticket").addChannel(display);
            LoopbackHost.Peer peer = host.accept();
            peer.link(0);
            ByteBuffer init = peer.receive(101);
            assertEquals(1, init.get(init.limit() - 1));

            // a secondary surface is not shown; the primary one is
            peer.send(314, LoopbackHost.le(20).putInt(1).putInt(320).putInt(240).putInt(32).putInt(0).array());
            peer.send(314, LoopbackHost.le(20).putInt(0).putInt(1280).putInt(720).putInt(32).putInt(1).array());

            Object[] surface = surfaces.poll(10, TimeUnit.SECONDS);
            assertEquals(1280, surface[0]);
            assertEquals(720, surface[1]);
            assertNotNull(surface[2]);
            assertNotNull(display.decoder);
        }
    }
}
