/*
 * Value object holding a display's height, width and density in dpi. It is compared and hashed on
 * all three fields and printed height first, so height 1920, width 1080, density 320 prints as
 * 1920x1080@320.
 */
package mobi.lannevel.client.the_informant.endpoints.display_configuration;

public class DisplayConfiguration {

	public int height;
	public int width;
	public int densityDpi;

	@SuppressWarnings("unused")
	private DisplayConfiguration() {}
	
	public DisplayConfiguration(int height, int width, int densityDpi) {
		super();
		this.height = height;
		this.width = width;
		this.densityDpi = densityDpi;
	}

	@Override
	public boolean equals( Object o) {
		boolean value = true;
		if ( o == this) {
		} else if ( !(o instanceof DisplayConfiguration)) {
			value = false;
		} else {
			DisplayConfiguration other = (DisplayConfiguration) o;
			if( this.height != other.height
				  || this.width != other.width 
					|| this.densityDpi != other.densityDpi) {
				value = false;
			}
		}
		return value;
	}
	
	@Override
	public int hashCode() {
		// Uses 17/37 mixing over the same three fields that equals compares, so equal
		// configurations always hash alike.
		int result = 17;
		result = 37 * result + height;
		result = 37 * result + width;
		result = 37 * result + densityDpi;
		return result;
	}
	
	@Override
	public String toString() {
		return Integer.toString(height) + "x" + Integer.toString(width) + "@" + Integer.toString(densityDpi);
	}
}
