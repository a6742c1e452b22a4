/*
 * Growable bit set packed into int words, with bit i at position i%32 of word i/32; setValue grows
 * the array as needed, while get treats bits past the end as false.
 */
package mobi.lannevel.logging;

public class BitArray {
    int[] bits;

    public BitArray() {
        this.bits = null;
    }

    public BitArray(int[] bits) {
        this.bits = bits;
    }

    public void set(int index) {
        setValue(index, true);
    }

    public void setValue(int index, boolean value) {
        int word = index / 32;
        int bit = index % 32;
        // Grow the backing array so that it covers the requested word
        if (this.bits == null || word >= this.bits.length) {
            // Grows to exactly word+1 words, keeping old words and zeroing new ones: index 70
            // gives word 2, bit 6, so a 3-word array.
            int[] expanded = new int[(word + 1)];
            if (this.bits != null) {
                System.arraycopy(this.bits, 0, expanded, 0, this.bits.length);
            }
            this.bits = expanded;
        }
        if (!value) {
            this.bits[word] = (~(1 << bit)) & this.bits[word];
        } else {
            this.bits[word] = (1 << bit) | this.bits[word];
        }
    }

    public boolean get(int index) {
        int word = index / 32;
        int bit = index % 32;
        if (this.bits == null || word >= this.bits.length) {
            return false;
        }
        if ((this.bits[word] & (1 << bit)) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns the live backing array, not a copy; it may be null.
     */
    public int[] getBits() {
        return this.bits;
    }

    /**
     * Counts int words, not bits: one word means 1 but covers 32 bits.
     */
    public long size() {
        return this.bits == null ? 0 : (long) this.bits.length;
    }
}
