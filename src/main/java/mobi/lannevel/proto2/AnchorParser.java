/*
 * Empty m implementation, of which Anchor keeps one instance in PARSER.
 */
package mobi.lannevel.proto2;

import com.google.a.m;

final class AnchorParser implements m {
    AnchorParser() {
    }
}
