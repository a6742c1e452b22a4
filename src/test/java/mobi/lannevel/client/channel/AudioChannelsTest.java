package mobi.lannevel.client.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.events.EventBus;
import mobi.lannevel.client.events.dataevents.DataHolder;
import mobi.lannevel.client.events.dataevents.DataSink;
import mobi.lannevel.client.events.dataevents.ShortDataEvent;
import mobi.lannevel.client.events.linkevents.LinkEvent;
import mobi.lannevel.client.events.linkevents.LinkListener;
import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.client.userexperience.UserExperienceStateMachine;

/**
 * Audio recorded on the record channel goes to the host as Opus; the same packets sent back on
 * the playback channel come out as PCM. Runs in the sandbox that loads the native libraries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AudioChannelsTest {
    private static final int FRAMES = 6;

    private final BlockingQueue<short[]> played = new ArrayBlockingQueue<>(16);
    private final BlockingQueue<RecordChannel> recording = new ArrayBlockingQueue<>(1);
    private LoopbackHost.Peer recorder;
    private final DataSink player = (DataHolder data, long time) -> played.add(data.getSamples());
    private final LinkListener streamer = new LinkListener() {
        @Override
        public void onOpened(RecordChannel channel, int millis, int format, long channels, long rate, boolean encoded) {
            recording.add(channel);
        }

        @Override
        public void onClosed() {
        }
    };

    @Before
    public void setUp() throws Exception {
        LoopbackHost.setAppContext();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        EventBus.instance.subscribe(ShortDataEvent.class, player);
        EventBus.instance.subscribe(LinkEvent.class, streamer);
    }

    @After
    public void tearDown() {
        EventBus.instance.unsubscribe(ShortDataEvent.class, player);
        EventBus.instance.unsubscribe(LinkEvent.class, streamer);
    }

    // Interleaved stereo 1 kHz tone, frame number n of the stream.
    private static short[] tone(int fs, int frameSize, int n) {
        short[] pcm = new short[frameSize * 2];
        for (int i = 0; i < frameSize; i++) {
            short s = (short) (8000 * Math.sin(2 * Math.PI * 1000 * (n * frameSize + i) / fs));
            pcm[2 * i] = s;
            pcm[2 * i + 1] = s;
        }
        return pcm;
    }

    private static double rms(short[] pcm) {
        double sum = 0;
        for (short s : pcm) {
            sum += (double) s * s;
        }
        return Math.sqrt(sum / pcm.length);
    }

    private static int zeroCrossings(short[] pcm) {
        int n = 0;
        for (int i = 2; i < pcm.length; i += 2) {
            if ((pcm[i - 2] < 0) != (pcm[i] < 0)) {
                n++;
            }
        }
        return n;
    }

    private static byte[] start(int rate) {
        // channels, format, frequency
        return LoopbackHost.le(10).putInt(2).putShort((short) 1).putInt(rate).array();
    }

    /**
     * Records FRAMES frames in the mode the host's record caps lead to; returns the packets sent. A frame size
     * of 0 leaves the sending to the recording service.
     */
    private ArrayList<byte[]> record(LoopbackHost host, Session session, int caps, int rate, int frameSize, int mode)
            throws Exception {
        RecordChannel record = new RecordChannel((byte) 0);
        session.addChannel(record);
        LoopbackHost.Peer peer = recorder = host.accept();
        peer.link(caps);
        peer.send(101, start(rate));
        ByteBuffer recordMode = peer.receive(102);
        assertEquals(mode, recordMode.getShort(4));
        peer.receive(103);
        assertTrue(record == recording.poll(10, TimeUnit.SECONDS));

        ArrayList<byte[]> packets = new ArrayList<>();
        for (int n = 0; n < FRAMES; n++) {
            if (frameSize > 0) {
                record.sendPcmAudio(tone(rate, frameSize, n), frameSize);
            }
            ByteBuffer data = peer.receive(101);
            byte[] packet = new byte[data.remaining() - 4];
            data.position(4);
            data.get(packet);
            packets.add(packet);
        }
        return packets;
    }

    /** Plays the packets back in the given mode; returns the playback host peer. */
    private LoopbackHost.Peer play(LoopbackHost host, Session session, ArrayList<byte[]> packets, int rate, int mode)
            throws Exception {
        session.addChannel(new PlaybackChannel((byte) 0));
        LoopbackHost.Peer peer = host.accept();
        peer.link(0);
        peer.send(102, LoopbackHost.le(6).putInt(0).putShort((short) mode).array());
        peer.send(103, LoopbackHost.le(14).putInt(2).putShort((short) 1).putInt(rate).putInt(0).array());
        for (byte[] packet : packets) {
            peer.send(101, LoopbackHost.le(4 + packet.length).putInt(1).put(packet).array());
        }
        return peer;
    }

    private void assertPlaysBackAsRecorded(int rate, int frameSize) throws InterruptedException {
        short[] out = null;
        for (int n = 0; n < FRAMES; n++) {
            out = played.poll(10, TimeUnit.SECONDS);
        }
        short[] in = tone(rate, frameSize, FRAMES - 1);
        assertEquals(in.length, out.length);
        double ratio = rms(out) / rms(in);
        assertTrue("level " + ratio, ratio > 0.5 && ratio < 2);
        assertEquals(zeroCrossings(in), zeroCrossings(out), 2);
    }

    @Test
    public void opusRecordedAudioPlaysBack() throws Exception {
        try (LoopbackHost host = new LoopbackHost()) {
            Session session = host.session("ticket");
            session.putBoolStat("opus-encode", true);
            // host takes Opus (record cap 2): 10 ms frames at 48 kHz, as playback decodes them
            ArrayList<byte[]> packets = record(host, session, 1 << 2, 48000, 480, 3);
            play(host, session, packets, 48000, 3);
            assertPlaysBackAsRecorded(48000, 480);
        }
    }

    @Test
    public void opusCustomRecordedAudioPlaysBack() throws Exception {
        try (LoopbackHost host = new LoopbackHost()) {
            Session session = host.session("ticket");
            // host takes only Opus custom (record cap 5): 256-sample frames
            ArrayList<byte[]> packets = record(host, session, 1 << 5, 24000, 256, 4);
            for (byte[] packet : packets) {
                assertEquals(47, packet.length);
            }
            play(host, session, packets, 24000, 4);
            assertPlaysBackAsRecorded(24000, 256);
        }
    }

    @Test
    public void opusCustomMicrophoneTonePlaysBack() throws Exception {
        // the recording service as CommService makes it for the signed-in account; the microphone hears the tone
        AceAccountManager.initialize(RuntimeEnvironment.getApplication());
        DCClientApplication.setInitialized(true);
        Informant.initialize(RuntimeEnvironment.getApplication());
        UserExperienceStateMachine.initialize();
        AceAccountManager.getInstance().selectAccount("alice");
        DCClientApplication.getAccountPrefs("alice").edit().putBoolean("save-audio-wav", true).commit();
        Constructor<?> make = Class.forName("mobi.lannevel.client.service.RecordAudioStreamer").getDeclaredConstructor(Context.class);
        make.setAccessible(true);
        Object service = make.newInstance(RuntimeEnvironment.getApplication());
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            int n;

            @Override
            public int readInShortArray(short[] pcm, int offset, int size, boolean blocking) {
                LockSupport.parkNanos(size * 500_000_000L / 24000);
                System.arraycopy(tone(24000, size / 2, n++), 0, pcm, offset, size);
                return size;
            }
        });
        try (LoopbackHost host = new LoopbackHost()) {
            Session session = host.session("ticket");
            ArrayList<byte[]> packets = record(host, session, 1 << 5, 24000, 0, 4);
            play(host, session, packets, 24000, 4);
            assertPlaysBackAsRecorded(24000, 256);
            recorder.send(102, new byte[0]);
        }
        // the recording the setting saves, its header written when the host stopped it, holds the microphone's two channels
        File[] saved = new File(Environment.getExternalStorageDirectory(), "droidcloudfolder").listFiles();
        byte[] header = new byte[44];
        for (int i = 0; i < 500 && header[0] != 'R'; i++) {
            Thread.sleep(20);
            try (RandomAccessFile wav = new RandomAccessFile(saved[0], "r")) {
                wav.readFully(header);
            }
        }
        Method release = service.getClass().getDeclaredMethod("release");
        release.setAccessible(true);
        release.invoke(service);
        assertEquals(1, saved.length);
        assertEquals("RIFF", new String(header, 0, 4, "US-ASCII"));
        assertEquals(2, header[22]);
    }

    @Test
    public void opusCustomRateTheDecoderRefusesIsDroppedAndTheChannelLives() throws Exception {
        try (LoopbackHost host = new LoopbackHost()) {
            Session session = host.session("ticket");
            ArrayList<byte[]> packets = new ArrayList<>();
            packets.add(new byte[47]);
            LoopbackHost.Peer peer = play(host, session, packets, 48000, 4);

            peer.send(4, LoopbackHost.le(12).putInt(9).putLong(1).array());
            assertEquals(9, peer.receive(3).getInt());
            assertEquals(null, played.poll());
        }
    }
}
