/*
 * Holds a short sample array together with the ShortDataEvent that built it. The BufferSlice
 * constructor converts the slice with toShortArray; the array constructor stores the reference it
 * is given, and getSamples returns that same array.
 */
package mobi.lannevel.client.events.dataevents;

import mobi.lannevel.logging.BufferSlice;

public class DataHolder {
	final ShortDataEvent owner;
	private short[] samples;

	public DataHolder(ShortDataEvent owner, BufferSlice buffer) {
		this.owner = owner;
		this.samples = buffer.toShortArray();
	}
	
	public DataHolder(ShortDataEvent owner, short[] samples) {
		this.owner = owner;
		this.samples = samples;
	}

	public short[] getSamples() {
		return samples;
	}
}
