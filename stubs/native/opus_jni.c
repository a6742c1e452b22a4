/*
 * Stands in for libhyp_libopus-1.1.4.so, the app's Opus 1.1.4 build with the JNI layer of
 * mobi.lannevel.client.audio.Opus: each call is handed on to the system's libopus
 * (Debian's libopus-dev, built with the custom modes).
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <opus/opus.h>
#include <opus/opus_custom.h>

/* opus_decode gets no frame size from Java: the pcm array holds one frame of all channels */
typedef struct {
	OpusDecoder *dec;
	int channels;
} Decoder;

/* kept with its rate: Debian's libopus aborts the process decoding custom modes at 44.1 and 48 kHz */
typedef struct {
	OpusCustomMode *mode;
	int fs;
} Mode;

#define PTR(handle) ((void *)(intptr_t)(handle))
#define HANDLE(ptr) ((jlong)(intptr_t)(ptr))

static void set_error(JNIEnv *env, jintArray error, jint err)
{
	(*env)->SetIntArrayRegion(env, error, 0, 1, &err);
}

static jint encode(JNIEnv *env, void *enc, int custom, jshortArray jpcm, jint frameSize, jbyteArray jdata, jint maxDataBytes)
{
	jshort *pcm = (*env)->GetShortArrayElements(env, jpcm, NULL);
	jbyte *data = (*env)->GetByteArrayElements(env, jdata, NULL);
	int n = custom ? opus_custom_encode(enc, pcm, frameSize, (unsigned char *)data, maxDataBytes)
		: opus_encode(enc, pcm, frameSize, (unsigned char *)data, maxDataBytes);
	(*env)->ReleaseByteArrayElements(env, jdata, data, 0);
	(*env)->ReleaseShortArrayElements(env, jpcm, pcm, JNI_ABORT);
	return n;
}

static jint decode(JNIEnv *env, void *dec, int channels, jbyteArray jdata, jint len, jshortArray jpcm, jint frameSize)
{
	jbyte *data = (*env)->GetByteArrayElements(env, jdata, NULL);
	jshort *pcm = (*env)->GetShortArrayElements(env, jpcm, NULL);
	int n = channels ? opus_decode(dec, (unsigned char *)data, len, pcm, (*env)->GetArrayLength(env, jpcm) / channels, 0)
		: opus_custom_decode(dec, (unsigned char *)data, len, pcm, frameSize);
	(*env)->ReleaseShortArrayElements(env, jpcm, pcm, 0);
	(*env)->ReleaseByteArrayElements(env, jdata, data, JNI_ABORT);
	return n < 0 ? n : 0;
}

JNIEXPORT jlong JNICALL Java_mobi_lannevel_client_audio_Opus_opus_1encoder_1create(JNIEnv *env, jclass cls, jint fs, jint channels, jint application)
{
	int err;
	return HANDLE(opus_encoder_create(fs, channels, application, &err));
}

JNIEXPORT void JNICALL Java_mobi_lannevel_client_audio_Opus_opus_1encoder_1destroy(JNIEnv *env, jclass cls, jlong enc)
{
	opus_encoder_destroy(PTR(enc));
}

JNIEXPORT jint JNICALL Java_mobi_lannevel_client_audio_Opus_opus_1encode(JNIEnv *env, jclass cls, jlong enc, jshortArray pcm, jint frameSize, jbyteArray data, jint maxDataBytes)
{
	return encode(env, PTR(enc), 0, pcm, frameSize, data, maxDataBytes);
}

JNIEXPORT jlong JNICALL Java_mobi_lannevel_client_audio_Opus_opus_1decoder_1create(JNIEnv *env, jclass cls, jint fs, jint channels)
{
	int err;
	Decoder *d = malloc(sizeof(Decoder));
	d->dec = opus_decoder_create(fs, channels, &err);
	d->channels = channels;
	if (d->dec == NULL) {
		free(d);
		return 0;
	}
	return HANDLE(d);
}

JNIEXPORT void JNICALL Java_mobi_lannevel_client_audio_Opus_opus_1decoder_1destroy(JNIEnv *env, jclass cls, jlong dec)
{
	Decoder *d = PTR(dec);
	opus_decoder_destroy(d->dec);
	free(d);
}

JNIEXPORT jint JNICALL Java_mobi_lannevel_client_audio_Opus_opus_1decode(JNIEnv *env, jclass cls, jlong dec, jbyteArray data, jint len, jshortArray pcm)
{
	Decoder *d = PTR(dec);
	return decode(env, d->dec, d->channels, data, len, pcm, 0);
}

JNIEXPORT jlong JNICALL Java_mobi_lannevel_client_audio_Opus_opus_1custom_1mode_1create(JNIEnv *env, jclass cls, jint fs, jint frameSize, jintArray error)
{
	int err;
	Mode *m = malloc(sizeof(Mode));
	m->mode = opus_custom_mode_create(fs, frameSize, &err);
	m->fs = fs;
	set_error(env, error, err);
	if (m->mode == NULL) {
		free(m);
		return 0;
	}
	return HANDLE(m);
}

JNIEXPORT void JNICALL Java_mobi_lannevel_client_audio_Opus_opus_1custom_1mode_1destroy(JNIEnv *env, jclass cls, jlong mode)
{
	Mode *m = PTR(mode);
	opus_custom_mode_destroy(m->mode);
	free(m);
}

JNIEXPORT jlong JNICALL Java_mobi_lannevel_client_audio_Opus_opus_1custom_1encoder_1create(JNIEnv *env, jclass cls, jlong mode, jint channels, jintArray error)
{
	int err;
	OpusCustomEncoder *enc = opus_custom_encoder_create(((Mode *)PTR(mode))->mode, channels, &err);
	set_error(env, error, err);
	return HANDLE(enc);
}

JNIEXPORT void JNICALL Java_mobi_lannevel_client_audio_Opus_opus_1custom_1encoder_1destroy(JNIEnv *env, jclass cls, jlong enc)
{
	opus_custom_encoder_destroy(PTR(enc));
}

JNIEXPORT jint JNICALL Java_mobi_lannevel_client_audio_Opus_opus_1custom_1encode(JNIEnv *env, jclass cls, jlong enc, jshortArray pcm, jint frameSize, jbyteArray data, jint maxDataBytes)
{
	return encode(env, PTR(enc), 1, pcm, frameSize, data, maxDataBytes);
}

JNIEXPORT jlong JNICALL Java_mobi_lannevel_client_audio_Opus_opus_1custom_1decoder_1create(JNIEnv *env, jclass cls, jlong mode, jint channels, jintArray error)
{
	int err;
	Mode *m = PTR(mode);
	if (m->fs >= 44100) {
		set_error(env, error, OPUS_UNIMPLEMENTED);
		return 0;
	}
	OpusCustomDecoder *dec = opus_custom_decoder_create(m->mode, channels, &err);
	set_error(env, error, err);
	return HANDLE(dec);
}

JNIEXPORT void JNICALL Java_mobi_lannevel_client_audio_Opus_opus_1custom_1decoder_1destroy(JNIEnv *env, jclass cls, jlong dec)
{
	opus_custom_decoder_destroy(PTR(dec));
}

JNIEXPORT jint JNICALL Java_mobi_lannevel_client_audio_Opus_opus_1custom_1decode(JNIEnv *env, jclass cls, jlong dec, jbyteArray data, jint len, jshortArray pcm, jint frameSize)
{
	return decode(env, PTR(dec), 0, data, len, pcm, frameSize);
}
