/*
 * Holds a message with two optional sub-messages, a MediaItemHolder header and a MediaFlag body,
 * and converts it to and from the protocol buffer wire format. The stream constructor reads fields
 * 1 and 2 and records their presence in bitField0. d() caches the encoded size, and a(output)
 * writes each present field after calling d(). e() always reports the message as complete.
 * Builders are PolicyMessageBuilder instances from newBuilder and toBuilder.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public final class MessageEnvelope extends
    com.google.a.j implements MediaSourceOrBuilder
{

    // Use MessageEnvelope.newBuilder() to construct.
    MessageEnvelope(final com.google.a.k builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }
    private MessageEnvelope(final boolean noInit) {
        // Skips initFields; only the default instance is built this way, and the static block
        // fills its fields.
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    private static final MessageEnvelope defaultInstance =
        new MessageEnvelope(true);

    static {
        // Must follow the defaultInstance assignment, since static initializers run in textual
        // order.
        MessageEnvelope.defaultInstance.initFields();
    }

    public static MessageEnvelope getDefaultInstance() {
        return MessageEnvelope.defaultInstance;
    }

    // Reads the fields of a serialized message from the stream.
    MessageEnvelope(final com.google.a.f input,
        final com.google.a.i extensionRegistry) throws com.google.a.n
    {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Both fields start as their types' default instances, so getHeader and getBody do not
        // return null after parsing.
        this.initFields();
        try {
            boolean done = false;
            while (!done) {
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited; tag 0 ends the
                // input.
                final int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        MediaItemHolderBuilder subBuilder = null;
                        // A repeated header is merged into the one already read rather than
                        // substituted for it; the presence bit set by the first occurrence is what
                        // triggers the merge.
                        if ((this.bitField0 & 0x00000001) == 0x00000001) {
                            subBuilder = this.header.toBuilder();
                        }
                        this.header = (MediaItemHolder)input.a(
                            MediaItemHolder.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.header);
                            this.header = subBuilder.buildPartial();
                        }
                        this.bitField0 |= 0x00000001;
                        break;
                    }
                    case 18: {
                        MediaFlagBuilder subBuilder = null;
                        // The body follows the same rule: a second body record in the stream is
                        // merged over the first through MediaFlagBuilder.
                        if ((this.bitField0 & 0x00000002) == 0x00000002) {
                            subBuilder = this.body.toBuilder();
                        }
                        this.body = (MediaFlag)input.a(
                            MediaFlag.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.body);
                            this.body = subBuilder.buildPartial();
                        }
                        this.bitField0 |= 0x00000002;
                        break;
                    }
                    default:
                        // Unknown tags are passed to the inherited handler; a false result from it
                        // stops the loop.
                        if (!this.a(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (final com.google.a.n e) {
            throw e.a(this);
        } catch (final IOException e) {
            throw new com.google.a.n(e.getMessage()).a(this);
        } finally {
            // There are no repeated fields here, so unlike the list-bearing messages nothing needs
            // wrapping before c() runs.
            this.c();
        }
    }

    /**
     * Bit 0x1 marks a header read from input, and bit 0x2 marks a body.
     */
    int bitField0;
    MediaItemHolder header;

    public boolean hasHeader() {
        return (this.bitField0 & 0x00000001) == 0x00000001;
    }

    public MediaItemHolder getHeader() {
        return header;
    }

    MediaFlag body;
    public boolean hasBody() {
        return (this.bitField0 & 0x00000002) == 0x00000002;
    }

    public MediaFlag getBody() {
        return this.body;
    }

    private void initFields() {
        this.header = MediaItemHolder.getDefaultInstance();
        this.body = MediaFlag.getDefaultInstance();
    }

    private byte memoizedIsInitialized;

    @Override
    public final boolean e() {
        // No field is checked here, so the first call stores 1 and every call returns true.
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void a(final com.google.a.g output) throws IOException {
        // Fills the cached size before writing; fields go out in field-number order, header then
        // body, and an absent field is skipped entirely.
        this.d();
        if ((this.bitField0 & 0x00000001) == 0x00000001) {
            output.a(1, this.header);
        }

        if ((this.bitField0 & 0x00000002) == 0x00000002) {
            output.a(2, this.body);
        }
    }

    private int memoizedSerializedSize;

    @Override
    public int d() {
        // Cached after the first computation, with -1 meaning not yet computed. Only fields whose
        // presence bit is set contribute, matching what a(output) writes, so a message with
        // neither field has size 0.
        final int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            int size0 = 0;
            if ((this.bitField0 & 0x00000001) == 0x00000001) {
                size0 += com.google.a.g.b(1, this.header);
            }

            if ((this.bitField0 & 0x00000002) == 0x00000002) {
                size0 += com.google.a.g.b(2, this.body);
            }

            this.memoizedSerializedSize = size0;
            return size0;
        }
    }

    public static com.google.a.w PARSER = new MessageEnvelopeParser();
    public static PolicyMessageBuilder newBuilder() {
        return PolicyMessageBuilder.create();
    }

    public static PolicyMessageBuilder newBuilder(
        final MessageEnvelope prototype)
    {
        // Copies this message into a new builder by merging prototype into an empty one.
        return MessageEnvelope.newBuilder().mergeFrom(prototype);
    }

    public PolicyMessageBuilder toBuilder() {
        return MessageEnvelope.newBuilder(this);
    }
}
