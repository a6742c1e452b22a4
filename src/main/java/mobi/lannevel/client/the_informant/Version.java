package mobi.lannevel.client.the_informant;

@SuppressWarnings("unused")
public class Version {

    private int major = 0;
    private int minor = 0;

    private Version() {
    }

    public Version(int major, int minor) {
        super();

        this.major = major;
        this.minor = minor;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + major;
        result = prime * result + minor;

        return result;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        }
        if (other == null) {
            result = false;
        } else if (! (other instanceof Version)) {
            result = false;
        } else {
            Version version = (Version) other;
            if (major != version.major) {
                result = false;
            } else if (minor != version.minor) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return String.format(major + "." + minor);
    }

    public int
    getMajor() {
        return major;
    }

    public int
    getMinor() {
        return minor;
    }

    public boolean
    isNewerThan(int major, int minor) {
        return this.major > major || (this.major == major && this.minor > minor);
    }
}
