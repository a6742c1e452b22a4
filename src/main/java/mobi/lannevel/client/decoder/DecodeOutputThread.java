/*
 * Runs the output side of the decoder on platforms without codec callbacks. It repeatedly waits
 * for a decoded buffer and renders each real one through VideoDecoder.releaseOutput; status codes
 * are only logged. It shares the decoder's bufferInfo, codec and stopped fields, so the decoder
 * must set them before starting the thread. When the loop ends the thread releases the codec
 * itself, so stopping is done by setting stopped and joining.
 */
package mobi.lannevel.client.decoder;

import android.media.MediaCodec;

import mobi.lannevel.logging.DebugLog;

/**
 * Polls decoded output of the synchronous decoder.
 */
class DecodeOutputThread extends Thread
{
    final VideoDecoder decoder;
    private MediaCodec codec;

    DecodeOutputThread(VideoDecoder decoder, MediaCodec codec) {
        this.decoder = decoder;
        this.codec = codec;
    }

    @Override
    public void run()
    {
        int outputIndex;

        DebugLog.debug(VideoDecoder.TAG, "Decode output thread started.");


        // Poll for decoded output until stopped
        while (true) {
            // The timeout is in microseconds, so each poll blocks at most 10 ms, which bounds how
            // long a stop request goes unnoticed.
            outputIndex = codec.dequeueOutputBuffer(decoder.bufferInfo, 10000);

            switch (outputIndex) {
                case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                    DebugLog.debug(VideoDecoder.TAG, "INFO_OUTPUT_BUFFERS_CHANGED");
                    break;
                case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                    DebugLog.debug(VideoDecoder.TAG, "Output Format Change: " + codec.getOutputFormat());
                    break;
                case MediaCodec.INFO_TRY_AGAIN_LATER:
                    break;
                default:
                    // Remaining values are treated as buffer indices; releasing one renders its
                    // frame to the surface.
                    decoder.releaseOutput(outputIndex);
            }

            if ((decoder.bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                DebugLog.debug(VideoDecoder.TAG, "BUFFER_FLAG_END_OF_STREAM is set!");
            }


            /*
            * Stop once the codec is gone, decoding was stopped
            * or the end of stream was reached.
            */
            if (decoder.codec == null || decoder.stopped || ((decoder.bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) ) {
                break;
            }
        }

        // The release runs after the final dequeue returns, so the codec is not freed while a poll
        // is in flight on this thread.
        decoder.releaseCodec();
    }
}
