/*
 * Stands in for libhyp_librooted.so, the app's root/tamper check: DCClientApplication.setup_app()
 * is non-zero on a rooted device (AceAccountManager then refuses it as unsavory). This one reports
 * a device that is not rooted.
 */
#include <jni.h>

JNIEXPORT jlong JNICALL Java_mobi_lannevel_client_DCClientApplication_setup_1app(JNIEnv *env, jclass cls)
{
	return 0;
}
