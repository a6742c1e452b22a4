/*
 * Holds an optional name and an ordered list of RangeInfo items. The parsing constructor fills
 * both from input tag by tag. d() sums and caches their encoded size, and a(g) calls d() and then
 * writes the name as field 1 and each item as field 2. A shared default instance with an empty
 * name and an empty list is set up during static initialization.
 */
package mobi.lannevel.proto2;

import com.google.a.d;
import com.google.a.f;
import com.google.a.g;
import com.google.a.i;
import com.google.a.j;
import com.google.a.k;
import com.google.a.n;
import com.google.a.t;
import com.google.a.w;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppEntry extends j implements AppEntryOrBuilder
{
  public static w PARSER = new AppEntryParser();

  private static final AppEntry DEFAULT_INSTANCE = new AppEntry(true);

  public static AppEntry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  AppEntry (k builder)
  {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  private AppEntry (boolean noInit) {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  static {
    // The boolean constructor skips initFields, so without this call the default instance's items
    // would be null and items.size() in d() or a(g) would throw.
    DEFAULT_INSTANCE.initFields();
  }

  AppEntry (f input, i extensionRegistry) throws n { 
    super();
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    initFields();
    // bit 2 set once the item list has been replaced by a mutable one
    int mutable_bitField0_ = 0;
    boolean done = false;
    try {
      while (!done) {
        int tag = input.a();
        switch (tag) {
        case 0:
          // tag 0 marks the end of the input
          done = true;
          break;
        // A repeated name tag overwrites the earlier value, so the last one read wins.
        case 10:
          this.bitField0 |= 1;
          this.name = input.h();
          break;
        case 18:
          // items starts as the list from initFields, which cannot be added to, so the first item
          // swaps in a fresh ArrayList; later items append in input order.
          if ((mutable_bitField0_ & 0x2) != 2) {
            this.items = new ArrayList();
            mutable_bitField0_ |= 2;
          }
          this.items.add(input.a(RangeInfo.parser, extensionRegistry));
          break;
        default:
          if (!a(input, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
      }
    } catch (n e) {
      throw e.a(this);
    } catch (IOException e) {
      throw new n(e.getMessage()).a(this);
    }
    finally {
      // Runs after success or failure alike; with no items read, items stays the list from
      // initFields.
      if ((mutable_bitField0_ & 0x2) == 2) {
        this.items = Collections.unmodifiableList(this.items);
      }
      c();
    }
  }

  @Override
  public final boolean e() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    this.memoizedIsInitialized = 1;
    return true; 
  }

  @Override
  public void a(g output) throws IOException
  {
    d(); 
    if ((this.bitField0 & 0x1) == 1) {
      output.a(1, getName());
    }
    for (int i = 0; i < this.items.size(); i++){
      output.a(2, (t)this.items.get(i));
    }
  } 
  
  List items;
  
  public  boolean hasName() { 
    return ((this.bitField0 & 0x1) == 1);  
  }  
  
  public  d getName() { 
    // name holds either a String, as initFields sets, or what input.h() returned; a String is
    // turned into a d once and stored back, so later calls return it directly.
    Object ref = this.name; 
    if ((ref instanceof String)) {
      d b = d.a((String)ref);
      this.name = b;
      return b; 
    }
    return (d)ref; 
  }

  Object name;
  
  int bitField0;
  


  @Override
  public int d() { 
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size; 
    } 
    size = 0;
    if ((this.bitField0 & 0x1) == 1)
    {
      size += g.b(1, getName());
    }
    for (int i = 0; i < this.items.size(); i++)
    {
      size += g.b(2, (t)this.items.get(i));
    }

    this.memoizedSerializedSize = size;
    return size; 
  }

  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  
  public static AppEntryBuilder newBuilder()
  {
    return AppEntryBuilder.create(); 
  }



  private void initFields() { 
    this.name = ""; 
    this.items = Collections.emptyList(); 
  }
}
