/*
 * Holds a repeated list of Item messages read from a com.google.a.f stream and written back to a
 * com.google.a.g output. The stream constructor appends one Item per tag 10 and makes the list
 * read-only at the end. e() passes only if every Item's own e() passes. a(output) writes each Item
 * under field 1 after d() has cached the total size. Both caches start at -1, meaning not yet
 * computed.
 */
package mobi.lannevel.protocol;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Batch extends com.google.a.j implements BatchOrBuilder {

  Batch(com.google.a.k builder) {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  private Batch(boolean noInit){
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  private static final Batch defaultInstance;

  public static Batch getDefaultInstance() {
    return defaultInstance;
  }


  Batch(com.google.a.f input, com.google.a.i extensionRegistry)
          throws com.google.a.n {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    initFields();
    // Bit 0x1 records that a fresh ArrayList has replaced the shared empty list from initFields,
    // so the first tag 10 allocates once and later ones append to it.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Tags with no case of their own go here; a false result from a(...) stops the loop
            // just as the end tag does.
            if (!a(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              items = new ArrayList<Item>();
              mutable_bitField0_ |= 0x00000001;
            }
            items.add(input.a(Item.PARSER, extensionRegistry));
            break;
          }
        }

      }
    } catch (com.google.a.n e) {
      throw e.a(this);
    } catch (IOException e) {
      throw new com.google.a.n(e.getMessage()).a(this);
    } finally {
      // Only a list this constructor created is wrapped read-only; with no items, the empty list
      // from initFields stays as it is. Because this runs in finally, it also covers a parse that
      // throws.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        items = Collections.unmodifiableList(items);
      }
      c();
    }
  }

  public static com.google.a.w PARSER = new BatchParser();


  List items;

  public List getItemsList() {
    return items;
  }

  public int getItemsCount() {
    return items.size();
  }

  public Item getItems(int index) {
    return (Item) items.get(index);
  }

  private void initFields() {
    items = Collections.emptyList();
  }

  private byte memoizedIsInitialized;

  @Override
  public final boolean e() {

    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // The first Item whose e() is false fixes the cached answer at 0; an empty list passes.
    for (int i = 0; i < getItemsCount(); i++) {
      if (!getItems(i).e()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(com.google.a.g output)
          throws java.io.IOException {
    d();
    for (int i = 0; i < items.size(); i++) {
      output.a(1, (com.google.a.t) items.get(i));
    }
  }

  private int memoizedSerializedSize;

  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < items.size(); i++) {
      size += com.google.a.g
              .b(1, (com.google.a.t) items.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }


  public static BatchBuilder newBuilder() {
    return BatchBuilder.create();
  }

  public static BatchBuilder newBuilderFrom(Batch prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public BatchBuilder toBuilder() {
    return newBuilderFrom(this);
  }


  static {
    defaultInstance = new Batch(true);
    defaultInstance.initFields();
  }
}
