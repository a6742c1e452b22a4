/*
 * Bitmap2 variant that counts four bits per unit: bitsPerPixel 3 and rows 2 give 4 bytes.
 */
package mobi.lannevel.client.message;

public class Bitmap4Bit extends Bitmap2 {

    @Override
    public int rowBytes() {
        return ((bitsPerPixel * 4 + 7) / 8) * rows;
    }

}
