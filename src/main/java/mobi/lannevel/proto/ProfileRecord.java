/*
 * Carries three optional string fields, title (1), subtitle (2) and note (3), with presence
 * tracked in bitField0 bits 1, 2 and 4. Each field holds either a String or a com.google.a.d and
 * switches between the two as it is read. The String getters convert from com.google.a.d and cache
 * the String only when f() allows it. The Bytes getters convert from String and always cache the
 * converted form. Writing and sizing go through the Bytes getters, so serializing leaves set
 * fields in the com.google.a.d form. e() always accepts.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public final class ProfileRecord extends

    com.google.a.j implements ProfileRecordOrBuilder {
    /**
     * RecordWrapper passes this to input.a(...) to read its field 1.
     */
    public static com.google.a.w PARSER = new ProfileRecordParser();
    private static final ProfileRecord DEFAULT_INSTANCE;
    static {
        // Shared instance whose three fields are "" and whose presence bits are clear.
        // RecordWrapper uses it as its default record.
        DEFAULT_INSTANCE = new ProfileRecord(true);
        DEFAULT_INSTANCE.initFields();
    }


    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;


    ProfileRecord(com.google.a.k builder) {
        super(builder);
    }

    private ProfileRecord(boolean noInit) {
    }

    public static ProfileRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    ProfileRecord(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                // Tags 10, 18 and 26 are (n << 3) | 2 for fields 1, 2 and 3, all length-delimited.
                // Tag 0 ends the input, and any other tag goes to a(...).
                int tag = input.a();
                switch (tag) {
                    case 0:
                    done = true;
                    break;
                    default:
                        if (!a(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    break;
                    case 10:
                        // Marks the field present before reading it. The raw value from input.h()
                        // is stored without converting it to a String.
                        bitField0 |= 1;
                            title = input.h();
                    break;
                    case 18:
                        bitField0 |= 2;
                            // A repeated tag simply overwrites the earlier value, so the last
                            // occurrence in the stream wins.
                            this.subtitle = input.h();
                    break;
                    case 26:
                        bitField0 |= 4;
                            note = input.h();
                    break;
                }
            }
        } 
        catch (com.google.a.n e) {
              throw e.a(this);
        } 
        catch (IOException e) {
              throw new com.google.a.n(e.getMessage()).a(this);
        } 
        finally {
            c();
        }
    }


    /**
     * Bits 1, 2 and 4 mark title, subtitle and note as set. With all three present it is 7.
     */
    int bitField0;



    // optional string title = 1;
    Object title;

    public boolean hasTitle() {
      return ((bitField0 & 1) == 1);
    }
    /**
     * A String is returned directly. Otherwise the value is decoded with e(), and the decoded
     * String replaces the field only when f() returns true. When f() returns false, every call
     * decodes again.
     */
    public String getTitle() {
        Object ref = title;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.a.d bs = 
                (com.google.a.d) ref;
            String s = bs.e();
            if (bs.f()) {
                title = s;
            }
            return s;
        }

    }
    /**
     * The reverse of getTitle(): a String is converted with com.google.a.d.a and the result
     * replaces the field. As a result, alternating calls to the two getters keep swapping the
     * stored form.
     */
    public com.google.a.d getTitleBytes() {
        Object ref = title;
        if (ref instanceof String) {
            com.google.a.d b =
                com.google.a.d.a((String) ref);

            title = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }

  }

    // optional string subtitle = 2;
    Object subtitle;

    public boolean hasSubtitle() {
      return ((bitField0 & 2) == 2);
    }
    /**
     * Same lazy conversion as getTitle(), applied to field 2.
     */
    public String getSubtitle() {
        Object ref = subtitle;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.a.d bs = 
                (com.google.a.d) ref;
            String s = bs.e();
            if (bs.f()) {
                subtitle = s;
            }
            return s;
        }

    }
    /**
     * Same conversion and replacement as getTitleBytes(), for subtitle.
     */
    public com.google.a.d getSubtitleBytes() {
        Object ref = subtitle;
        if (ref instanceof String) {
            com.google.a.d b =
                com.google.a.d.a((String) ref);

            subtitle = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }

  }

    // optional string note = 3;
    Object note;

    public boolean hasNote() {
      return ((bitField0 & 4) == 4);
    }
    /**
     * Same lazy conversion as getTitle(), applied to field 3.
     */
    public String getNote() {
        Object ref = note;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.a.d bs = 
                (com.google.a.d) ref;
            String s = bs.e();
            if (bs.f()) {
                note = s;
            }
            return s;
        }

    }
    /**
     * Same conversion and replacement as getTitleBytes(), for note.
     */
    public com.google.a.d getNoteBytes() {
        Object ref = note;
        if (ref instanceof String) {
            com.google.a.d b =
                com.google.a.d.a((String) ref);

            note = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }

  }

    private void initFields() {
        // Each string starts as "", so getters on an unset field return "" rather than null.
        title = "";
        subtitle = "";
        note = "";
    }

   @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }

    }

   @Override
    public void a(com.google.a.g output)
        throws IOException {
        // Fills the cached size first. Each set field is then written in field order from its
        // Bytes getter, which may replace the stored String.
        d();
        if (((bitField0 & 1) == 1)) {
            output.a(1, getTitleBytes());
        }
        if (((bitField0 & 2) == 2)) {
            output.a(2, getSubtitleBytes());
        }
        if (((bitField0 & 4) == 4)) {
            output.a(3, getNoteBytes());
        }

    }


    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0 & 1) == 1)) {
            size += com.google.a.g
                .b(1, getTitleBytes());
        }
        if (((bitField0 & 2) == 2)) {
            size += com.google.a.g
                .b(2, getSubtitleBytes());
        }
        if (((bitField0 & 4) == 4)) {
            size += com.google.a.g
                .b(3, getNoteBytes());
        }

        memoizedSerializedSize = size;
        return size;
    }



    /**
     * The builder type is PageHeaderBuilder. newBuilderFrom passes the prototype to a fresh one
     * through a(...).
     */
    public static PageHeaderBuilder newBuilder() {
        return PageHeaderBuilder.create();
    }
    public static PageHeaderBuilder newBuilderFrom(ProfileRecord prototype) {
        return newBuilder().a(prototype);
    }
    public PageHeaderBuilder toBuilder() { return newBuilderFrom(this); }



}
