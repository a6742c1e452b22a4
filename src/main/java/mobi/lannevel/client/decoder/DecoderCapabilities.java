/*
 * Probes the platform once, at construction, for a decoder of the given MIME type. It records
 * whether one exists, its name, and one profile and level to report. Only AVC is probed; any other
 * type leaves supported false and the name null. The profile is the highest one the decoder lists,
 * and the level is the highest level listed with that profile. Both are then capped, and the
 * temporary codec is released so nothing stays open after the query.
 */
package mobi.lannevel.client.decoder;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.IOException;

import mobi.lannevel.logging.DebugLog;

@SuppressLint("NewApi")
public class DecoderCapabilities {

    static String TAG = "Video Decode Capabilites";

    private String          mimeType;
    /**
     * Becomes true only once a decoder instance was actually created.
     */
    private boolean         supported = false;
    private String          codecName;
    private int             profile;
    private int             level;

    public DecoderCapabilities(String mime_type) {
        this.mimeType = mime_type;
        // The constructor does all the work; the getters only read its stored results.
        queryCodec();
    }

    public boolean isSupported(){
        return supported;
    }

    public String getMimeType(){
        return this.mimeType;
    }

    public String getCodecName(){
        return this.codecName;
    }

    public int getProfile(){
        return this.profile;
    }

    public int getLevel(){
        return this.level;
    }

    private void queryCodec() {
        MediaCodec codec = null;
        String codecName = null;
        int profile = 0, level = 0;

        if (!MediaFormat.MIMETYPE_VIDEO_AVC.equals(mimeType)) {
            DebugLog.debug(TAG, "Currently, only video/avc mimetype is supported");
        } else {
            try {
                codec = MediaCodec.createDecoderByType(mimeType);
            } catch (IOException e) {
                DebugLog.error(TAG, "Exception encountered when creating video decoder");
            }
            if (codec == null) {
                DebugLog.error(TAG, "Platform does not support decoder for mimetype %s: %s", mimeType);
            }
            else {
                supported = true;
                codecName = codec.getName();
                DebugLog.debug(TAG, "Video decoding Codec chosen for mimetype %s: %s", mimeType, codecName);

                MediaCodecInfo codecInfo = codec.getCodecInfo();
                MediaCodecInfo.CodecCapabilities caps = codecInfo.getCapabilitiesForType(mimeType);
                MediaCodecInfo.CodecProfileLevel[] profileLevels = caps.profileLevels;
                DebugLog.debug(TAG, "profileLevels length: %d", caps.profileLevels.length);

                // Need to get highest profile value
                profile = 0;
                // Profile constants are compared as plain integers, so the largest constant wins.
                for (int i = 0; i < caps.profileLevels.length; ++i)
                {
                    if (profile < profileLevels[i].profile){
                        profile = profileLevels[i].profile;
                    }
                }

                // Need to get highest level value in correlation with highest profile value
                level = 0;
                // Example: listed pairs (Baseline, 3.1), (High, 4), (High, 4.2) give High above
                // and then level 4.2 here, because only entries whose profile equals the maximum
                // are compared.
                for (int i = 0; i < caps.profileLevels.length; ++i)
                {
                    if (profile == profileLevels[i].profile){
                        if (level < profileLevels[i].level) {
                            level = profileLevels[i].level;
                        }
                    }
                }

                // Any profile whose constant exceeds High's is clamped to High.
                if (profile > MediaCodecInfo.CodecProfileLevel.AVCProfileHigh) {
                    DebugLog.debug(TAG, "Note: retrieved MediaCodec h264 decoder profile value of %d higher than High Profile value of %d." +
                                    "  Safely hardcoding profile to the High Profile value",
                            profile, MediaCodecInfo.CodecProfileLevel.AVCProfileHigh);
                    profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
                }
                // A level above 5.1 is not clamped to 5.1 but lowered to 3.1.
                if (level > MediaCodecInfo.CodecProfileLevel.AVCLevel51 ){
                    final int lowerLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel31;
                    DebugLog.debug(TAG, "Warning: retrieved MediaCodec h264 decoder level value of %d higher than known max level value of %d." +
                                    "  Safely hardcoding level to lower value of %d (level 3.1)",
                            level, MediaCodecInfo.CodecProfileLevel.AVCLevel51, lowerLevel);
                    level = lowerLevel;
                }

                DebugLog.debug(TAG, "h264 decoder OMX profile value: %d", profile);
                DebugLog.debug(TAG, "h264 decoder OMX level value: %d", level);

                // The fields are written only on this success path, so a failed probe leaves the
                // name null and profile and level at zero.
                this.codecName = codecName;
                this.level = level;

                // Intel decoders are hardcoded to the Baseline profile
                if (this.codecName.contains(".Intel.")){
                    this.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
                } else {
                    this.profile = profile;
                }

                // The probe instance is only needed for its info, so it is released before
                // returning.
                codec.release();
            }
        }
    }
}
