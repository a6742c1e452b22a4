/*
 * Holds an ordered list of AppEntry messages. The parsing constructor reads each entry with
 * AppEntry.PARSER. d() sums and caches the encoded size of every entry, and a(g) calls d() and
 * then writes each entry as field 1 in list order. Builders come from AppListBuilder, and
 * toBuilder merges this message into a fresh one.
 */
package mobi.lannevel.proto2;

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

public final class AppList extends j implements AppListOrBuilder
{
  public static w PARSER = new AppListParser();

  private static final AppList DEFAULT_INSTANCE = new AppList(true);

  public static AppList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  AppList (k builder)
  {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  private AppList (boolean noInit) {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  static {
    DEFAULT_INSTANCE.initFields();
  }

  AppList (f input, i extensionRegistry) throws n { 
    super();
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    initFields();
    // bit 1 set once the list has been replaced by a mutable one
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
        case 10:
          // apps starts as the list from initFields, which cannot be added to, so the first entry
          // swaps in an ArrayList, and bit 1 keeps later entries from replacing it again.
          if ((mutable_bitField0_ & 0x1) != 1) {
            this.apps = new ArrayList();
            mutable_bitField0_ |= 1;
          }
          this.apps.add(input.a(AppEntry.PARSER, extensionRegistry));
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
      // Wrapping happens even when parsing ends with an exception; if no entry was read, apps
      // stays the list from initFields.
      if ((mutable_bitField0_ & 0x1) == 1) {
        this.apps = Collections.unmodifiableList(this.apps);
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
  public void a(g output)
    throws IOException
  {
    d(); 
    for (int i = 0; i < this.apps.size(); i++){
      output.a(1, (t)this.apps.get(i));
    }
  } 
  
  List apps;
  
  @Override
  public int d() {
    // -1 means not yet computed; after the first call the cached value is returned without looking
    // at apps again.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    } 
    size = 0;
    // For two entries the size is g.b(1, first) plus g.b(1, second); an empty list gives 0.
    for (int i = 0; i < this.apps.size(); i++)
    {
      size += g.b(1, (t)this.apps.get(i));
    }

    this.memoizedSerializedSize = size;
    return size; 
  }

  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  public static AppListBuilder newBuilder()
  {
    return AppListBuilder.create(); 
  }

  public static AppListBuilder newBuilder(AppList prototype) { 
    return newBuilder().mergeFrom(prototype); 
  }

  public AppListBuilder toBuilder() {
    return newBuilder(this); 
  }

  private void initFields() { 
    this.apps = Collections.emptyList(); 
  }
}
