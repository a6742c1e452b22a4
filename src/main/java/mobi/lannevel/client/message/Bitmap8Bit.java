/*
 * Bitmap2 variant at eight bits per unit, so rowBytes() equals bitsPerPixel times rows.
 */
package mobi.lannevel.client.message;

public class Bitmap8Bit extends Bitmap2 {

    @Override
    public int rowBytes() {
        return ((bitsPerPixel * 8 + 7) / 8) * rows;
    }

}
