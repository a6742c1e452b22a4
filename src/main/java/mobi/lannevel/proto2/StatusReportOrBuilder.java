/*
 * Declares nothing beyond extending v; StatusReport implements it.
 */
package mobi.lannevel.proto2;

import com.google.a.v;

public interface StatusReportOrBuilder extends v {
}
