/*
 * Holds an ordered list of ApplicationInfo records under field 1 and moves it to and from a tagged
 * stream. The parsing constructor collects elements with ApplicationInfo.PARSER into a fresh list
 * and makes it read-only at the end. e() passes only if every element passes its own e(), and d()
 * and a(output) walk the list in order.
 */
package mobi.lannevel.protocol;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ApplicationInfoList extends
        com.google.a.j implements ApplicationInfoListOrBuilder {

    ApplicationInfoList(com.google.a.k builder) {
        super(builder);
    }

    /**
     * Called only to build defaultInstance, whose list the static block sets.
     */
    private ApplicationInfoList(boolean noInit) {
    }

    private static final ApplicationInfoList defaultInstance = new ApplicationInfoList(true);

    public static ApplicationInfoList getDefaultInstance() {
        return defaultInstance;
    }
    /**
     * Starts as the shared Collections.emptyList(). Parsing replaces it with an ArrayList wrapped
     * unmodifiable, so callers of getApplicationsList cannot add elements in either case.
     */
    List applications;

    public List getApplicationsList() {
        return applications;
    }

    public int getApplicationsCount() {
        return applications.size();
    }

    /**
     * Casts the raw element; an index outside 0 to count minus 1 throws from List.get.
     */
    public ApplicationInfo getApplications(int index) {
        return (ApplicationInfo) applications.get(index);
    }

    private void initFields() {
        applications = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // An empty list passes. Otherwise the first element whose e() is false stores 0 and stops
        // the scan.
        for (int i = 0; i < getApplicationsCount(); i++) {
            if (!getApplications(i).e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
            throws IOException {
        // Fills the cached size first, then writes each element as field 1 in list order, so
        // duplicates are written as often as they appear.
        d();
        for (int i = 0; i < applications.size(); i++) {
            output.a(1, (com.google.a.t) applications.get(i));
        }
    }
    private int memoizedSerializedSize = -1;

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < applications.size(); i++) {
            size += com.google.a.g
                    .b(1, (com.google.a.t) applications.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }
    public static com.google.a.w PARSER = new ApplicationInfoListParser();

    public static ApplicationListBuilder newBuilder() {
        return ApplicationListBuilder.create();
    }

    public static ApplicationListBuilder newBuilder(ApplicationInfoList prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ApplicationListBuilder toBuilder() {
        return newBuilder(this);
    }

    ApplicationInfoList(
            com.google.a.f input,
            com.google.a.i extensionRegistry)
            throws com.google.a.n {
        initFields();
        int mutable_bitField0 = 0;
        try {
            boolean done = false;
            while (!done) {
                // Tag 10 is field 1 with wire code 2. Any other nonzero tag goes to a(...), which
                // ends the loop when it returns false.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!a(input, extensionRegistry,
                                tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // The first element swaps the shared empty list for a new ArrayList, and
                        // the bit makes later elements append to that same list.
                        if (!((mutable_bitField0 & 0x00000001) == 0x00000001)) {
                            applications = new ArrayList();
                            mutable_bitField0 |= 0x00000001;
                        }
                        applications.add(input.a(ApplicationInfo.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (com.google.a.n e) {
            throw e.a(this);
        } catch (java.io.IOException e) {
            throw new com.google.a.n(
                    e.getMessage()).a(this);
        } finally {
            // Making the list read-only happens in finally, so it holds whether parsing finished
            // or threw. When no element arrived, the empty list is kept as is.
            if (((mutable_bitField0 & 0x00000001) == 0x00000001)) {
                applications = Collections.unmodifiableList(applications);
            }
            c();
        }
    }

    static {
        defaultInstance.initFields();
    }

}
