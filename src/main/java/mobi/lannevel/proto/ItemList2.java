/*
 * Holds a repeated list of Dimensions messages as field 1. The parsing constructor collects the
 * list from a stream, a(output) writes it back, and d() caches its encoded size. The parser builds
 * a growable ArrayList on the first tag 10 and wraps it unmodifiable in finally, even when parsing
 * fails. e() accepts every instance, and like d() it caches its answer in a field that starts at
 * -1, so the message must not change after either is called.
 */
package mobi.lannevel.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList2 extends

    com.google.a.j implements ItemListOrBuilder2 {
    /**
     * Used by ProfileBundle's parser to read its field 2 as an ItemList2.
     */
    public static com.google.a.w PARSER = new ItemList2Parser();
    private static final ItemList2 DEFAULT_INSTANCE;
    static {
        // Shared instance whose items is the immutable empty list. ProfileBundle uses it as the
        // default for its itemList.
        DEFAULT_INSTANCE = new ItemList2(true);
        DEFAULT_INSTANCE.initFields();
    }


    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;


    ItemList2(com.google.a.k builder) {
        super(builder);
    }

    private ItemList2(boolean noInit) {
    }

    public static ItemList2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    ItemList2(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
        initFields();
        // Bit 1 is set once items is replaced by a growable ArrayList, because the initial empty
        // list rejects add.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // Tag 0 ends the input. Tag 10 is (1 << 3) | 2, a length-delimited value for field
                // 1. Other tags go to a(...), and the loop stops when that returns false.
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
                        if (!((mutable_bitField0_ & 1) == 1)) {
                            items = new ArrayList();
                            mutable_bitField0_ |= 1;
                        }
                        // Each tag-10 record appends one parsed Dimensions, so the list keeps the
                        // order of the stream.
                        items.add(input.a(Dimensions.PARSER, extensionRegistry));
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
            // Runs on both success and failure, and wraps only a list this constructor created.
            if (((mutable_bitField0_ & 1) == 1)) {
                items = Collections.unmodifiableList(items);
            }
            c();
        }
    }



    // repeated Dimensions items = 1;
    List items;

    /**
     * Returns the list as stored. After parsing it is unmodifiable.
     */
    public List getItemsList() {
      return items;
  }

    private void initFields() {
        items = Collections.emptyList();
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
        // Fills the cached size before writing. Each item then goes out as field 1, in list order.
        d();
        for (int i = 0; i < items.size(); i++) {
            output.a(1, (com.google.a.t) items.get(i));
        }

    }


    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += com.google.a.g
                .b(1, (com.google.a.t) items.get(i));
        }

        memoizedSerializedSize = size;
        return size;
    }



    public static ItemList2Builder newBuilder() {
        return ItemList2Builder.create();
    }
    public static ItemList2Builder newBuilderFrom(ItemList2 prototype) {
        // Starts a new ItemList2Builder and passes it the prototype through a(...).
        return newBuilder().a(prototype);
    }
    public ItemList2Builder toBuilder() { return newBuilderFrom(this); }



}
