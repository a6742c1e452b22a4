package mobi.lannevel.client.decoder;

import android.media.MediaFormat;

import java.nio.ByteBuffer;

import mobi.lannevel.logging.DebugLog;

/**
 * NAL unit parser
 */
class NalUnitParser {

    public boolean configComplete;
    ByteBuffer      nal;
    ByteBuffer      seiBuffer;
    public int                  nalType;
    private ByteBuffer      idrBuffer;
    private ByteBuffer      spsBuffer;
    private ByteBuffer      ppsBuffer;
    private ByteBuffer      input;
    private int               offset;
    private int               nalLength;
    private int               startCodeLength;
    private boolean           isSlice;
    boolean           needMoreData;

    NalUnitParser(String mime_type){
        if (!MediaFormat.MIMETYPE_VIDEO_AVC.equals(mime_type)){
            throw new RuntimeException("Invalid mime type.  Only video/avc is currently supported");
        }

        nal = null;
        idrBuffer = null;
        input = null;
        startCodeLength                 = 0;
        needMoreData                    = false;
    }


    /**
     * If the incoming buffer needs to be parsed, make sure that it is starting on a start of a NAL
     * Sets the offset past the leading start code if true.
     * If false, indicates that there are no start codes left to process.
     */
    private boolean detectLeadingStartCode()
    {
        boolean found_start_code = false;
        if (this.input.getInt(0) == 0x01) {
            offset = 4;
            found_start_code = true;
        } else {
            offset = 0;
        }

        return found_start_code;
    }


    private void processNal()
    {
        nalType = nal.get(offset) & 0x1F;

        if (nalType == 0x7) {
            spsBuffer = ByteBuffer.allocate(nal.limit());
            spsBuffer.put(nal);
            spsBuffer.rewind();
            isSlice = false;
        } else if (nalType == 0x8) {
            ppsBuffer = ByteBuffer.allocate(nal.limit());
            ppsBuffer.put(nal);
            ppsBuffer.rewind();
            isSlice = false;
            if (spsBuffer != null){
                configComplete =  true;
            }
        } else if (nalType == 0x6) {
            isSlice = false;

            if (seiBuffer == null && nal.get(offset + 1) == 0x1) {
                seiBuffer = ByteBuffer.allocate(nal.limit());
                seiBuffer.put(nal);
            }
        } else if (nalType == 0x5) {
            isSlice = true;
            if (idrBuffer == null || idrBuffer.capacity() < nal.limit()) {
                idrBuffer = ByteBuffer.allocate(nal.limit());
            } else {
                idrBuffer.rewind();
            }
            idrBuffer.put(nal);
            idrBuffer.rewind();
        } else if (nalType > 0 && nalType < 5) {
            isSlice = true;
        }
    }

    // When called will a ByteBuffer position pointing to the byte after the first start code,
    // and limit set to end of buffer, this code can be re-used in a loop to continuously find nals until
    // The buffer is exhausted and more data is needed.
    private boolean findNextStartCode() {
        boolean found_nal = false;
        startCodeLength = 0;

        nalLength = offset + 1;
        while (!found_nal && nalLength + 4 < this.input.remaining()) {
            int nsci = this.input.getInt(this.input.position() + nalLength);
            if ((nsci & 0x00FFFFFF) != 0x01) {
                nalLength++;
            } else {
                if (nsci == 0x01) {
                    startCodeLength = 4;
                } else {
                    startCodeLength = 3;
                    nalLength++;
                }
                found_nal = true;
            }
        }
        if (!found_nal) {
            nalLength = this.input.remaining();
        }
        return found_nal;
    }

    public boolean isSlice() {
        return(isSlice);
    }

    public void feed(ByteBuffer input, boolean fEndOfStream){

        this.input = input;

        if (spsBuffer != null || detectLeadingStartCode()) {
            needMoreData = !findNextStartCode();
            if (!fEndOfStream || !needMoreData) {

                nal = this.input.slice();
                nal.limit(nalLength);
                processNal();
                nal.rewind();

                this.input.position(this.input.position() + nalLength);
                offset = startCodeLength;

                startCodeLength = 0;
            } else {
                DebugLog.debug("h264 Parser", "Could not find Start Code.  Need more data.");
            }
        } else {
            needMoreData = true;
        }
    }

}
