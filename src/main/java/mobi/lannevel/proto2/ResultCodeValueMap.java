/*
 * Empty final class implementing com.google.a.m; ResultCode2 holds one instance.
 */
package mobi.lannevel.proto2;

final class ResultCodeValueMap
		implements com.google.a.m {

}
