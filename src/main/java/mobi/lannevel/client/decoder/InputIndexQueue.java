/*
 * Hands codec input slot indices from the callback thread to the decoding thread. offer stores an
 * index and releases one permit, and take blocks until a permit exists, so each permit stands for
 * one stored index.
 */
package mobi.lannevel.client.decoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

/**
 * Simple little queue used to acknowledge data was queued.
 */
class InputIndexQueue
{
    final VideoDecoder decoder;
    final List   availableIndices;
    Semaphore semaphore;

    InputIndexQueue(VideoDecoder decoder) {
        this.decoder = decoder;
        availableIndices = new ArrayList();
        semaphore = new Semaphore(0);
    }

    public int take() throws InterruptedException {
        semaphore.acquire();
        synchronized (availableIndices) {
            // The most recently offered index is returned, so slots are reused last in, first out.
            int idx = availableIndices.size() - 1;
            Integer inputIdx = (Integer)availableIndices.get(idx);
            availableIndices.remove(idx);
            return inputIdx;
        }
    }

    void offer(int i) {
        synchronized (availableIndices) {
            availableIndices.add(i);
            semaphore.release();
        }
    }
}
