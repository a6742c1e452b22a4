package mobi.lannevel.client.the_informant;

import java.util.ArrayList;
import java.util.List;

import mobi.lannevel.proto.Dimensions;
import mobi.lannevel.proto.DisplayItem;
import mobi.lannevel.proto2.AppEntry;
import mobi.lannevel.proto2.AppEntryBuilder;
import mobi.lannevel.proto2.RangeInfo;
import mobi.lannevel.proto2.RangeInfoBuilder;

@SuppressWarnings("unused")
public class EndpointDescriptor {
    private static final String tag = EndpointDescriptor.class.getSimpleName();

    private String name = null;
    private List versions = null;

    public static void
    validateVersions(List versions) throws InformantException {
        if (versions == null) {
            throw new InformantException("null Version list");
        } else if (versions.size() <= 0) {
            throw new InformantException("Empty Version list");
        }

        for (Version version : (List<Version>) versions) {
            if (version.getMajor() < 0 || version.getMinor() < 0) {
                throw new InformantException("Negative version number");
            }
        }

        // Ensure versions along the major dimension are unique
        int version = 0;
        for (version = 0; version < versions.size(); version++) {
            int majorVersion = ((Version) versions.get(version)).getMajor();
            int version2 = 0;
            for (version2 = 0; version2 < versions.size(); version2++) {
                if (version != version2 && (majorVersion == ((Version) versions.get(version2)).getMajor())) {
                    throw new InformantException("Duplicate major version in list: " + majorVersion);
                }
            }
        }
    }

    public static Version
    findCommonVersion(List algorithmVersions, List localVersions) throws InformantException {
        EndpointDescriptor.validateVersions(algorithmVersions);
        EndpointDescriptor.validateVersions(localVersions);

        // Find the largest major version
        int largestMajor = -1;
        for (Version algorithmVersion : (List<Version>) algorithmVersions) {
            for (Version localVersion : (List<Version>) localVersions) {
                if (algorithmVersion.getMajor() == localVersion.getMajor()) {
                    if (algorithmVersion.getMajor() > largestMajor) {
                        largestMajor = algorithmVersion.getMajor();
                    }
                }
            }
        }

        // Find the smallest minor version within that major version
        if (largestMajor != -1) {
            int algorithmMinor = -1;
            for (Version algorithmVersion : (List<Version>) algorithmVersions) {
                if (algorithmVersion.getMajor() == largestMajor) {
                    algorithmMinor = algorithmVersion.getMinor();
                    break;
                }
            }
            int localMinor = -1;
            for (Version localVersion : (List<Version>) localVersions) {
                if (localVersion.getMajor() == largestMajor) {
                    localMinor = localVersion.getMinor();
                    break;
                }
            }

            return new Version(largestMajor, Math.min(algorithmMinor, localMinor));
        } else {
            return null;
        }
    }

    public EndpointDescriptor(String name, List versions) throws InformantException {
        super();

        if (name == null) {
            throw new InformantException("null endpoint name");
        }
        EndpointDescriptor.validateVersions(versions);
        this.name = name;
        this.versions = versions;
    }

    public EndpointDescriptor(DisplayItem versionPouch) throws InformantException {
        super();

        if (versionPouch == null) {
            throw new InformantException("null message version pouch");
        } else if (!versionPouch.hasName()) {
            throw new InformantException("No endpoint name");
        }

        String name = versionPouch.getName();
        if (versionPouch.getItemsCount() <= 0) {
            throw new InformantException("No version list");
        }

        List versions = new ArrayList();
        for (Dimensions rev : (List<Dimensions>) versionPouch.getItemsList()) {
            versions.add(new Version(rev.getWidth(), rev.getHeight()));
        }
        EndpointDescriptor.validateVersions(versions);

        this.name = name;
        this.versions = versions;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("Endpoint " + name + ":");

        boolean firstVersion = true;
        for (Version version : (List<Version>) versions) {
            if (!firstVersion) {
                builder.append(", ");
            } else {
                firstVersion = false;
            }
            builder.append(version.toString());
        }

        return builder.toString();
    }

    public String getName() {
        return name;
    }

    public List getVersions() {
        return versions;
    }

    public Version findCommonVersionWith(EndpointDescriptor other) throws InformantException {
        if (other == null) {
            throw new InformantException("null version pouch");
        }

        return EndpointDescriptor.findCommonVersion(versions, other.getVersions());
    }

    public AppEntryBuilder toPouch() {
        AppEntryBuilder endpoint = AppEntry.newBuilder();

        endpoint.setName(name);

        for (Version version : (List<Version>) versions) {
            RangeInfoBuilder revision = RangeInfo.newBuilder();
            revision.setMajor(version.getMajor());
            revision.setMinor(version.getMinor());
            endpoint.addRange(revision);
        }

        return endpoint;
    }
}
