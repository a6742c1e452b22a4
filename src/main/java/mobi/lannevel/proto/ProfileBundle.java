/*
 * Pairs two optional embedded messages, a PageData profile as field 1 and an ItemList2 as field 2.
 * bitField0 records which of them were actually set. Parsing fills each field from the stream; if
 * a field appears more than once, the earlier value is combined with the new one through a
 * builder. Getters return the type's default instance when a field is absent, while the has
 * methods report presence. e() requires a profile whose own e() passes. a(output) and d() write
 * and measure only the fields marked present, and d() caches its total.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public final class ProfileBundle extends

    com.google.a.j implements ProfileBundleOrBuilder {
    /**
     * Passed by other messages to input.a(...) when they read an embedded ProfileBundle.
     */
    public static com.google.a.w PARSER = new ProfileBundleParser();
    private static final ProfileBundle DEFAULT_INSTANCE;
    static {
        // Shared instance whose fields are the PageData and ItemList2 default instances and whose
        // presence bits are all clear.
        DEFAULT_INSTANCE = new ProfileBundle(true);
        DEFAULT_INSTANCE.initFields();
    }


    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;


    ProfileBundle(com.google.a.k builder) {
        super(builder);
    }

    private ProfileBundle(boolean noInit) {
    }

    public static ProfileBundle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    ProfileBundle(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                // Tag 10 is (1 << 3) | 2 and tag 18 is (2 << 3) | 2, the length-delimited forms of
                // fields 1 and 2. Tag 0 ends the input.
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
                    case 10: {
                        // When bit 1 is already set, this is a repeat of field 1. The earlier
                        // profile is turned into a builder, given the newly parsed value through
                        // a(...), and profile becomes that builder's d() result. On the first
                        // occurrence the parsed value is kept as is.
                        PageDataBuilder subBuilder = null;
                        if (((bitField0 & 1) == 1)) {
                            subBuilder =
                                profile.toBuilder();
                        }
                        profile = (PageData)
                            input.a(PageData.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.a(profile);
                            profile = subBuilder.d();
                        }
                        // The bit is set only after a value has been stored, so a read that throws
                        // leaves the presence bit clear.
                        bitField0 |= 1;
                    break;
                    }
                    case 18: {
                        // Handles a repeat of field 2 the same way as field 1: the earlier
                        // itemList's builder receives the new value, and its d() result replaces
                        // itemList.
                        ItemList2Builder subBuilder = null;
                        if (((bitField0 & 2) == 2)) {
                            subBuilder =
                                itemList.toBuilder();
                        }
                        itemList = (ItemList2)
                            input.a(ItemList2.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.a(itemList);
                            itemList = subBuilder.d();
                        }
                        bitField0 |= 2;
                    break;
                    }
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
     * Bit 1 means profile was set and bit 2 means itemList was set. For example, a stream holding
     * only tag 18 leaves it at 2.
     */
    int bitField0;



    // optional PageData profile = 1;
    PageData profile;

    /**
     * getProfile() still returns a default PageData when this is false, so callers that need to
     * tell absent from empty must check this.
     */
    public boolean hasProfile() {
      return ((bitField0 & 1) == 1);
    }
    public PageData getProfile() {
      return profile;
  }

    // optional ItemList2 itemList = 2;
    ItemList2 itemList;

    public boolean hasItemList() {
      return ((bitField0 & 2) == 2);
    }
    public ItemList2 getItemList() {
      return itemList;
  }

    private void initFields() {
        // Presets non-null defaults so the getters never return null for a parsed or default
        // instance.
        profile = PageData.getDefaultInstance();
        itemList = ItemList2.getDefaultInstance();
    }

   @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else {
            if (!hasProfile()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getProfile().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
        return true;

        }
    }

   @Override
    public void a(com.google.a.g output)
        throws IOException {
        // Fills the cached size first. Fields are then written in number order, each only if its
        // bit is set.
        d();
        if (((bitField0 & 1) == 1)) {
            output.a(1, profile);
        }
        if (((bitField0 & 2) == 2)) {
            output.a(2, itemList);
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
                .b(1, profile);
        }
        if (((bitField0 & 2) == 2)) {
            size += com.google.a.g
                .b(2, itemList);
        }

        memoizedSerializedSize = size;
        return size;
    }



    /**
     * The builder type here is QuotaMessageBuilder. newBuilderFrom passes the prototype to a fresh
     * one through a(...).
     */
    public static QuotaMessageBuilder newBuilder() {
        return QuotaMessageBuilder.create();
    }
    public static QuotaMessageBuilder newBuilderFrom(ProfileBundle prototype) {
        return newBuilder().a(prototype);
    }
    public QuotaMessageBuilder toBuilder() { return newBuilderFrom(this); }



}
