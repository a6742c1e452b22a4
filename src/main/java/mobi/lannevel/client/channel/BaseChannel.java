/*
 * Implements the shared life cycle of a protocol channel: connect() starts an RX thread
 * (RxRunnable) that opens the socket, starts a TX thread (TxRunnable), runs performHandshake and
 * then calls receiveMessage in a loop until the volatile closing flag is set. Outgoing messages
 * are encoded into the socket's shared buffer under sendLock, and the TX thread is woken through
 * channelSocket.signal(). closeLock keeps the closing flag consistent with sends and handshake
 * steps, and stateLock keeps close() from clearing fields while a handshake runs. Subclasses
 * supply getChannelType and may override dispatchMessage for types the base does not handle.
 */
package mobi.lannevel.client.channel;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Formatter;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;

import mobi.lannevel.client.events.EventBus;
import mobi.lannevel.client.events.channelstate.ChannelStateEvent;
import mobi.lannevel.client.events.channelstate.State;
import mobi.lannevel.client.io.BufferPool;
import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChannelSocket;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.client.io.QueueWatcher;
import mobi.lannevel.client.message.AckMessage;
import mobi.lannevel.client.message.BigIntLongMessage;
import mobi.lannevel.client.message.Callback;
import mobi.lannevel.client.message.ChannelRegistry;
import mobi.lannevel.client.message.EmptyMessage;
import mobi.lannevel.client.message.ExtendedLongMessage;
import mobi.lannevel.client.message.HelloMessage;
import mobi.lannevel.client.message.PingIntervalMessage;
import mobi.lannevel.client.message.PingIntervalReply;
import mobi.lannevel.client.message.PingMessage;
import mobi.lannevel.client.message.PongMessage;
import mobi.lannevel.client.message.PooledMessage;
import mobi.lannevel.client.protocol.SpiceLinkMessage;
import mobi.lannevel.client.protocol.SpiceLinkReply;
import mobi.lannevel.logging.BitArray;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.logging.RunningStats;

public abstract class BaseChannel {
    /**
     * Id given to connect and passed by the RX thread to ChannelSocketManager.openChannel.
     */
    int channelId;
    /**
     * The socket's write buffer, assigned by RxRunnable before the TX thread starts; every write
     * to it happens under sendLock, and close() sets it to null.
     */
    ChunkedBuffer outgoing;
    /**
     * The socket's writeLock, assigned by RxRunnable; it is null before the socket is open and
     * after close(), so nothing may be sent before the RX thread has opened the socket.
     */
    Object sendLock;
    protected Thread rxThread;
    protected Thread txThread;
    protected TxRunnable txTask;
    protected RxRunnable rxTask;
    protected ChannelSocket channelSocket;
    String host;
    /**
     * Android thread priority applied by both the RX and TX threads when they start, so it must be
     * set before connect.
     */
    protected int priority = 0;
    /**
     * Set only after a successful handshake; RxRunnable posts the CLOSED event only when it is
     * true.
     */
    boolean opened = false;
    /**
     * Chooses AckMessage headers over ExtendedLongMessage headers in both directions; recomputed
     * from common capability 3 during the handshake.
     */
    protected boolean useNewFormat = true;
    protected long pingInterval;
    /**
     * Serial stamped on the next outgoing ExtendedLongMessage; it advances for every created
     * message in either format.
     */
    protected long nextSerial = 1;
    /**
     * Count of received top-level messages, starting at 1, used as lastSerialOut in the AckMessage
     * format.
     */
    protected long serial = 1;
    protected String name = "?";
    /**
     * Messages still to receive before decrementPing sends a type-2 message; 0 leaves it switched
     * off.
     */
    protected long pingCounter;
    protected long lastSerialOut;
    protected int connectionFlags;
    RunningStats rxStats;
    RunningStats txStats;
    /**
     * Volatile because the RX and TX threads read and set it without a lock; close() sets it under
     * closeLock so it cannot change in the middle of sendMessage or a handshake check.
     */
    volatile boolean closing = false;
    /**
     * Held for the whole handshake and while close() clears fields, so a handshake never sees them
     * cleared halfway.
     */
    private Lock stateLock = new ReentrantLock();
    private Lock closeLock = new ReentrantLock();
    /**
     * Capability bits this side advertises: performHandshake sends rxQueue as the link header's
     * authCaps and txQueue as its commonCaps.
     */
    protected BitArray rxQueue = new BitArray();
    protected BitArray txQueue = new BitArray();
    /**
     * Replaced by the lists from the server's link reply during the handshake; until then they are
     * the empty sets made in the constructor.
     */
    protected BitArray peerCaps;
    protected BitArray commonCaps;
    protected byte type;
    protected Session connectionInfo;

    /**
     * Only has an effect if called before the handshake writes the link header.
     */
    protected void enqueueRx(int bit) {
        this.rxQueue.set(bit);
    }

    public void onConnected() {
    }

    public String getChannelName() {
        return ChannelRegistry.channelName(getChannelType());
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getName2() {
        return this.name;
    }

    public RunningStats getRxStats() {
        return this.rxStats;
    }

    public RunningStats getTxStats() {
        return this.txStats;
    }

    public BaseChannel(byte type) {
        // Bit 3 is advertised in the common list; performHandshake turns on useNewFormat only if
        // the server's common list also has it.
        this.txQueue.set(3);
        this.peerCaps = new BitArray();
        this.commonCaps = new BitArray();
        this.type = type;
    }

    public final boolean isPeerSupported(int cap) {
        return this.peerCaps == null ? false : this.peerCaps.get(cap);
    }

    public final boolean isCommonSupported(int cap) {
        return this.commonCaps.get(cap);
    }

    public abstract byte getChannelType();

    /**
     * Stores the connection parameters and starts the RX thread, which does all socket work; it
     * returns at once without waiting for the handshake.
     */
    public void connect(Session connectionInfo, String host, int id, int connectionFlags) {
        this.host = host;
        this.channelId = id;
        this.connectionInfo = connectionInfo;
        this.connectionFlags = connectionFlags;
        // For example, a channel whose getChannelType() and type field are both 13 gets the name
        // "<channel name>-13:13", the key that close() later passes to QueueWatcher.remove.
        this.name = getChannelName() + "-" + ((int) getChannelType()) + ":" + ((int) this.type);
        // Inactive sessions advertise common bit 7, and sendAuthentication sends them the
        // length-prefixed form.
        if (!this.connectionInfo.isActive()) {
            this.txQueue.set(7);
        }
        this.rxTask = new RxRunnable(this);
        this.rxThread = new Thread(this.rxTask, getChannelName());
        this.rxThread.start();
    }

    /**
     * Writes the secret from connectionInfo.getType() in one of two forms chosen by isActive();
     * returns false only when the RSA step throws.
     */
    private boolean sendAuthentication(SpiceLinkReply reply) {
        byte[] localOut;
        if (this.connectionInfo.isActive()) {
            // Null-terminated secret, encrypted with the server's public key
            if (this.connectionInfo.getType() == null) {
                localOut = new byte[]{(byte) 0};
            } else {
                String cleartext = this.connectionInfo.getType();
                int len = cleartext.length();
                // The extra byte stays 0 and ends the string: "abc" becomes 'a','b','c',0 before
                // encryption.
                localOut = new byte[(len + 1)];
                try {
                    System.arraycopy(cleartext.getBytes("US-ASCII"), 0, localOut, 0, len);
                } catch (UnsupportedEncodingException e) {
                    localOut = new byte[]{(byte) 0};
                }
            }
            try {
                KeyFactory factory = KeyFactory.getInstance("RSA");
                // The server key comes X.509-encoded in the link reply, and the whole
                // null-terminated secret is encrypted as one OAEP block, so it must fit the key's
                // size limit or doFinal throws.
                X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(reply.serverPubKey);
                RSAPublicKey publicKey = (RSAPublicKey) factory.generatePublic(publicKeySpec);
                Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding");
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                localOut = cipher.doFinal(localOut);
                sendBytes(localOut);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            // Length-prefixed secret
            String out = this.connectionInfo.getType();
            try {
                localOut = out == null ? new byte[0] : out.getBytes("US-ASCII");
            } catch (UnsupportedEncodingException e) {
                localOut = new byte[1];
            }
            // The length goes out as an int before the bytes, so "abc" becomes the int 3 and then
            // three bytes; sendAckWindow does not signal, so the signal in sendBytes wakes the TX
            // thread once for both.
            sendAckWindow(localOut.length);
            sendBytes(localOut);
        }
        return true;
    }

    private int getDefaultFlags() {
        return 0;
    }

    /**
     * Called once per received top-level message, and a list of sub-messages counts as one; with
     * pingInterval 3, every third message sends a type-2 EmptyMessage and restarts the count,
     * while a counter of 0 stays 0.
     */
    private void decrementPing() {
        if (this.pingCounter > 0 && --this.pingCounter == 0) {
            sendMessage(2, new EmptyMessage());
            this.pingCounter = this.pingInterval;
        }
    }

    /**
     * Runs on the RX thread once the socket is open: sends the link header, checks the server's
     * reply, authenticates and reads the link result, and returns true only if the channel was
     * opened. Seeing closing between blocking steps returns false without an event; other failures
     * post a ChannelStateEvent, except IOExceptions from the later reads, which propagate to
     * RxRunnable.
     */
    boolean performHandshake() throws IOException {
        if (this.stateLock == null || this.closeLock == null) {
            return false;
        }
        HelloMessage hello = new HelloMessage();
        SpiceLinkMessage header = new SpiceLinkMessage();
        try {
            this.stateLock.lock();
            boolean z;
            try {
                // closing is read under closeLock so the check cannot interleave with close()
                // setting it.
                this.closeLock.lock();
                z = this.closing;
            } finally {
                this.closeLock.unlock();
            }
            if (z) {
                return false;
            }
            header.connectionId = this.connectionFlags;
            header.minorVersion = this.type;
            header.majorVersion = getChannelType();
            header.authCaps = this.rxQueue;
            header.commonCaps = this.txQueue;
            header.authCapsCount = this.rxQueue.size();
            header.commonCapsCount = this.txQueue.size();
            // The link header is encoded under sendLock like any other message, so it cannot
            // interleave with other writers of outgoing.
            synchronized (this.sendLock) {
                hello.encodeTo(this.outgoing);
                header.write(hello, this.outgoing);
                if (hello.isEmpty()) {
                    hello.writeFlags(this.outgoing);
                }
                hello.writeHeader(this.outgoing);
            }
            try {
                this.closeLock.lock();
                z = this.closing;
            } finally {
                this.closeLock.unlock();
            }
            if (z) {
                return false;
            }
            // Wakes the TX thread to send what was encoded; the read below then waits for the
            // server's reply.
            this.channelSocket.signal();
            ByteReader response;
            try {
                // Reads a fixed-size reply header whose length comes from hello.getFlags(); an
                // IOException here is reported as a connect error, not as an I/O error.
                response = this.channelSocket.readPacket(hello.getFlags());
            } catch (IOException e) {
                EventBus.instance.post(new ChannelStateEvent(this, State.SPICE_CHANNEL_ERROR_CONNECT));
                DebugLog.debugWithThrowable("Channel", e, "Got an IOException trying to establish the connection (possible proxy?): %s (%s)", e.getMessage(), Thread.currentThread().getName());
                return false;
            }
            hello.parse(response);
            // Accept only protocol version 2.2 with the expected magic
            if (hello.versionMajor == 2L && hello.versionMinor == 2L && hello.magic == 1363428690L) {
                // The reply header's offset gives the size of the rest of the reply, which is read
                // as one packet.
                ByteReader helloData = this.channelSocket.readPacket((int) hello.getOffset());
                SpiceLinkReply reply = new SpiceLinkReply();
                reply.read(hello, helloData);
                this.peerCaps = reply.authCaps;
                this.commonCaps = reply.commonCaps;
                // From here on both directions use AckMessage headers only if the server also
                // lists common bit 3.
                this.useNewFormat = isCommonSupported(3);
                BufferPool.getInstance().release(response);
                BufferPool.getInstance().release(helloData);
                try {
                    this.closeLock.lock();
                    z = this.closing;
                } finally {
                    this.closeLock.unlock();
                }
                if (z) {
                    return false;
                }
                if (!sendAuthentication(reply)) {
                    ChannelStateEvent event = new ChannelStateEvent(this, State.SPICE_CHANNEL_ERROR_AUTH);
                    event.setState(7);
                    EventBus.instance.post(event);
                    return false;
                }
                reply.authCaps = null;
                reply.commonCaps = null;
                try {
                    this.closeLock.lock();
                    z = this.closing;
                } finally {
                    this.closeLock.unlock();
                }
                if (z) {
                    return false;
                }
                // The server answers the authentication with a 4-byte unsigned result: 0 means
                // success, and any other value is posted as the state of an auth error.
                ByteReader result = this.channelSocket.readPacket(4);
                long error = result.readUnsignedInt();
                BufferPool.getInstance().release(result);
                if (error != 0) {
                    DebugLog.debug("BaseChannel", "Link Error from the server: " + error);
                    EventBus.instance.post(new ChannelStateEvent(this, State.SPICE_CHANNEL_ERROR_AUTH).withState((int) error));
                    return false;
                }
                try {
                    // onConnected, the OPENED event and opened are handled under closeLock, so
                    // close() cannot set closing between the check and the event.
                    this.closeLock.lock();
                    if (this.closing) {
                        return false;
                    }
                    onConnected();
                    EventBus.instance.post(new ChannelStateEvent(this, State.SPICE_CHANNEL_OPENED));
                    this.opened = true;
                } finally {
                    this.closeLock.unlock();
                }
                return true;
            }
            // Version or magic mismatch: the reply header buffer is released and a link error with
            // state 6 is posted.
            BufferPool.getInstance().release(response);
            ChannelStateEvent event2 = new ChannelStateEvent(this, State.SPICE_CHANNEL_ERROR_LINK);
            event2.setState(6);
            EventBus.instance.post(event2);
            return false;
        } finally {
            this.stateLock.unlock();
        }
    }

    protected void onClose2() {
        DebugLog.debug("BaseChannel", "onClose() channel %s", getChannelName());
    }

    /**
     * Sets closing before closing the socket, so a thread that then fails on the socket sees the
     * flag and treats the failure as shutdown.
     */
    private void closeInternal() {
        this.closing = true;
        if (this.channelSocket != null) {
            try {
                this.channelSocket.close();
            } catch (IOException e) {
                DebugLog.debug("Channel", "closeInternal got exception closing the mChannelSocket: %s", e.getLocalizedMessage());
            }
        }
    }

    public final void close() {
        try {
            this.closeLock.lock();
            closeInternal();
        } finally {
            this.closeLock.unlock();
        }
        // A thread joining itself would only wait out the full timeout, so the join is skipped
        // when close() runs on the RX thread.
        if (!(this.rxThread == null || this.rxThread.getId() == Thread.currentThread().getId())) {
                try {
                    DebugLog.debug("BaseChannel", "Waiting on RX thread %s", this.rxThread.getName());
                    // A BLOCKED RX thread has its stack logged before the wait, to show what it is
                    // stuck on.
                    if (this.rxThread.getState() == Thread.State.BLOCKED) {
                        Throwable t = new Throwable();
                        t.setStackTrace(this.rxThread.getStackTrace());
                        DebugLog.debugWithThrowable("BaseChannel", t, "Thread is blocked", new Object[0]);
                    }
                    this.rxThread.join(10000);
                    DebugLog.debug("BaseChannel", "Finished waiting on RX thread %s", this.rxThread.getName());
                    // Still running after 10 seconds, so the stacks of all threads are logged.
                    if (this.rxThread.getState() != Thread.State.TERMINATED) {
                        dumpThreads();
                    }
                    this.rxThread = null;
                } catch (InterruptedException e) {
                    DebugLog.debug("Channel", "Interrupted Close of RX thread!");
                }
        }
        // Wakes the TX thread from await() so its loop sees closing and ends before the join
        // below.
        if (this.channelSocket != null) {
            this.channelSocket.signal();
        }
        if (this.txThread != null) {
            try {
                DebugLog.debug("BaseChannel", "Waiting on TX thread %s", this.txThread.getName());
                this.txThread.join(10000);
                DebugLog.debug("BaseChannel", "Finished waiting on TX thread %s", this.txThread.getName());
                this.txThread = null;
            } catch (InterruptedException e) {
                DebugLog.debug("Channel", "Interrupted Close of TX thread!");
            }
        }
        QueueWatcher.remove(this.name);
        // Fields are cleared under stateLock only after both threads were joined or timed out, so
        // a handshake still holding stateLock finishes first; later sendMessage calls are dropped
        // by the closing check.
        this.stateLock.lock();
        try {
            this.outgoing = null;
            this.connectionInfo = null;
            this.sendLock = null;
            this.txQueue = null;
            this.rxQueue = null;
            this.commonCaps = null;
            this.peerCaps = null;
            this.channelSocket = null;
        } finally {
            this.stateLock.unlock();
        }
    }

    /**
     * Formats the id, name, state and stack frames of every live thread into a single debug log
     * entry.
     */
    private void dumpThreads() {
        Map<Thread, StackTraceElement[]> map = Thread.getAllStackTraces();
        Formatter fmt = new Formatter(new StringBuilder());
        for (Thread t : map.keySet()) {
            fmt.format("Thread id:%d, name:%s, state:%s\n", new Object[]{Long.valueOf(t.getId()), t.getName(), t.getState().toString()});
            for (StackTraceElement stackElt : (StackTraceElement[]) map.get(t)) {
                fmt.format("\t%s.%s() at %d\n", new Object[]{stackElt.getClassName(), stackElt.getMethodName(), Integer.valueOf(stackElt.getLineNumber())});
            }
        }
        fmt.flush();
        DebugLog.debug("Channel", "Thread Dump: (%d threads)\n%s", new Object[]{Integer.valueOf(map.size()), fmt.out().toString()});
    }

    /**
     * Reads one message and dispatches it: first a header whose type depends on useNewFormat, then
     * a body whose length is the header's offset. The body may instead hold a list of
     * sub-messages, each decoded with its own header. It returns early without dispatching once
     * closing is seen after a read.
     */
    final void receiveMessage() throws IOException {
        PooledMessage message = null;
        BufferPool pool = BufferPool.getInstance();
        mobi.lannevel.client.message.Session msg = this.useNewFormat ? new AckMessage() : new ExtendedLongMessage();
        ByteReader msgReader = null;
        ByteReader header = null;
        try {
            header = this.channelSocket.readPacket(msg.getFlags());
            if (this.closing) {
                return;
            }
            msg.decodeFrom(header);
            int bodySize = (int) msg.getOffset();
            msgReader = this.channelSocket.readPacket(bodySize);
            if (this.closing) {
                return;
            }
            int start = msgReader.position2();
            // A body holds a sub-message list when getSize() is 8, or when an ExtendedLongMessage
            // header has a non-zero extra field, which then gives the list's offset; otherwise the
            // list starts at offset 0.
            if (msg.getSize() == 8 || msg instanceof ExtendedLongMessage && ((ExtendedLongMessage) msg).extra != 0) {
                // The body holds a list of sub-messages, each located by an offset from the body start
                long listOffset = msg instanceof ExtendedLongMessage ? ((ExtendedLongMessage) msg).extra : 0;
                // The list needs 4 bytes for its count, so with bodySize 40 the list offset may be
                // 0 to 36.
                if (listOffset < 0 || listOffset > (long) bodySize - 4) {
                    throw new IOException("Sub-message list offset out of range: " + listOffset);
                }
                msgReader.setPosition((int) listOffset + start);
                int count = msgReader.readInt();
                // Each entry is a 4-byte offset, so count may not exceed the remaining bytes
                // divided by 4: with bodySize 40 and listOffset 0, at most (40 - 0 - 4) / 4 = 9
                // entries.
                if (count < 0 || count > ((long) bodySize - listOffset - 4) / 4) {
                    throw new IOException("Sub-message count out of range: " + count);
                }
                for (int index = 0; index < count; index++) {
                    int offset = msgReader.readInt();
                    if (offset < 0 || offset > bodySize) {
                        throw new IOException("Sub-message offset out of range: " + offset);
                    }
                    // The position after this entry is saved so the next offset is read from the
                    // list even though the sub-message moved the reader.
                    int next = msgReader.position2();
                    msgReader.setPosition(offset + start);
                    // Sub-messages always use the AckMessage header, whatever useNewFormat says.
                    AckMessage subHeader = new AckMessage();
                    subHeader.parse(msgReader);
                    message = ChannelRegistry.factoryFor(getChannelType()).create(subHeader);
                    if (message instanceof Callback) {
                        ((Callback) message).onResult(getDefaultFlags());
                    }
                    message.attach(msgReader);
                    message.read(subHeader, msgReader);
                    // ChannelBase.dispatchMessage gets the first chance; only if it returns false
                    // does this channel's dispatchMessage, which subclasses may override, see the
                    // message.
                    if (!ChannelBase.dispatchMessage(this, subHeader, message)) {
                        dispatchMessage(subHeader, message);
                    }
                    msgReader.setPosition(next);
                }
                // The whole list counts as one received message for pinging and serials.
                decrementPing();
                this.lastSerialOut = this.useNewFormat ? this.serial : ((ExtendedLongMessage) msg).value;
                this.serial++;
                return;
            }
            message = ChannelRegistry.factoryFor(getChannelType()).create(msg);
            if (message instanceof Callback) {
                ((Callback) message).onResult(getDefaultFlags());
            }
            message.attach(msgReader);
            message.read(msg, msgReader);
            if (!ChannelBase.dispatchMessage(this, msg, message)) {
                dispatchMessage(msg, message);
            }
            decrementPing();
            // In the ExtendedLongMessage format the server's own serial is kept; in the AckMessage
            // format the local count is used instead.
            this.lastSerialOut = this.useNewFormat ? this.serial : ((ExtendedLongMessage) msg).value;
            this.serial++;
        } finally {
            if (header != null) {
                pool.release(header);
            }
            // Once message.attach has run, the body reader is released through message.release();
            // the pool takes it back directly only when no message was created.
            if (message != null) {
                message.release();
            } else if (msgReader != null) {
                pool.release(msgReader);
            }
        }
    }

    /**
     * Encodes a header into outgoing for the current format and must be called under sendLock;
     * nextSerial advances in both formats, though only ExtendedLongMessage carries it.
     */
    private mobi.lannevel.client.message.Session createMessage(int messageType, PooledMessage message) {
        mobi.lannevel.client.message.Session msg;
        if (this.useNewFormat) {
            msg = new AckMessage(messageType, message);
            msg.encodeTo(this.outgoing);
        } else {
            msg = new ExtendedLongMessage(messageType, message, this.nextSerial);
            msg.encodeTo(this.outgoing);
        }
        this.nextSerial++;
        return msg;
    }

    /**
     * Can be called from any thread, including the RX thread while dispatching; a message sent
     * after closing begins is logged and dropped.
     */
    public void sendMessage(int messageType, PooledMessage message) {
        try {
            this.closeLock.lock();
            if (this.closing) {
                DebugLog.warnWithThrowable("Channel", new Throwable().fillInStackTrace(), "Attempt to send a message on this channel after it has started closing. Message ignored");
                return;
            }
            synchronized (this.sendLock) {
                mobi.lannevel.client.message.Session msg = createMessage(messageType, message);
                // Uses the same encodeTo, write, writeFlags-if-empty, writeHeader order as the
                // link header in performHandshake.
                message.write(msg, this.outgoing);
                if (msg.isEmpty()) {
                    msg.writeFlags(this.outgoing);
                }
                msg.writeHeader(this.outgoing);
            }
            this.channelSocket.signal();
        } finally {
            this.closeLock.unlock();
        }
    }

    /**
     * Writes a bare int into outgoing with no message header and without waking the TX thread.
     */
    private void sendAckWindow(int size) {
        synchronized (this.sendLock) {
            this.outgoing.writeInt(size);
        }
    }

    private void sendBytes(byte[] data) {
        synchronized (this.sendLock) {
            this.outgoing.write(data);
        }
        this.channelSocket.signal();
    }

    /**
     * Handles the base types by the header's getSize() value: 1, 2, 5 and 7 are accepted and
     * ignored; 3 sets the ping interval and replies with type 1, echoing the id; 4 answers with a
     * type-3 pong, echoing timestamp and id; 6 marks the channel closing. Any other value returns
     * false so an overriding subclass can handle it.
     */
    protected boolean dispatchMessage(mobi.lannevel.client.message.Session msg, PooledMessage message) {
        switch (msg.getSize()) {
            case 1:
            case 2:
            case 5:
            case 7:
                break;
            case 3:
                onPingInterval((PingIntervalMessage) message);
                PingIntervalReply pong = new PingIntervalReply();
                pong.id = ((PingIntervalMessage) message).id;
                sendMessage(1, pong);
                break;
            case 4:
                replyPing((PingMessage) message);
                break;
            case 6:
                onShutdown((BigIntLongMessage) message);
                break;
            default:
                return false;
        }
        return true;
    }

    private void onShutdown(BigIntLongMessage message) {
        // Only sets closing: the RX loop ends after this message, and the socket stays open until
        // close() shuts it.
        this.closing = true;
    }

    private void replyPing(PingMessage ping) {
        PongMessage pong = new PongMessage();
        pong.timestamp = ping.timestamp;
        pong.id = ping.id;
        sendMessage(3, pong);
    }

    private void onPingInterval(PingIntervalMessage message) {
        // Restarts the count, so the next type-2 message goes out after that many received
        // messages.
        this.pingInterval = message.interval;
        this.pingCounter = this.pingInterval;
    }
}
