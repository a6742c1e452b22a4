/*
 * Empty implementation of com.google.a.m held in ResultCode3's internalValueMap.
 */
package mobi.lannevel.proto2;

final class ResultCodeConverter
      implements com.google.a.m
      {}
