/*
 * Declares an empty package-private implementation of com.google.a.m.
 */
package mobi.lannevel.media.protocol;

final class PictureTypeValueMap implements com.google.a.m {
}
