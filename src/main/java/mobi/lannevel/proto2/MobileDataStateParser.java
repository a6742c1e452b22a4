/*
 * Empty m implementation, of which MobileDataState keeps one in PARSER.
 */
package mobi.lannevel.proto2;

import com.google.a.m;

final class MobileDataStateParser implements m {
    MobileDataStateParser() {
    }
}
