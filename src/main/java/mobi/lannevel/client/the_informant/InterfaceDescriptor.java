package mobi.lannevel.client.the_informant;

import java.util.ArrayList;

import mobi.lannevel.proto2.AppList;
import mobi.lannevel.proto2.AppListBuilder;

@SuppressWarnings("unused")
public class InterfaceDescriptor {

    private Class interfaceClass = null;

    private ArrayList endpoints = new ArrayList();

    @SuppressWarnings("unused")
    private InterfaceDescriptor() {
        super();
    }

    public InterfaceDescriptor(Class interfaceClass) {
        super();
        this.interfaceClass = interfaceClass;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        String separator = System.getProperty("line.separator");

        builder.append("Interface " + interfaceClass.getSimpleName() + ":" + separator);

        boolean firstEndpoint = true;
        for (EndpointDescriptor endpoint : (ArrayList<EndpointDescriptor>) endpoints) {
            if (!firstEndpoint) {
                builder.append(separator);
            } else {
                firstEndpoint = false;
            }
            builder.append(endpoint.toString());
        }

        return builder.toString();
    }

    public void addEndpoint(EndpointDescriptor endpoint) {
        if (!endpoints.contains(endpoint)) {
            endpoints.add(endpoint);
        }
    }

    public EndpointDescriptor findEndpoint(String name) {
        for (EndpointDescriptor endpoint : (ArrayList<EndpointDescriptor>) endpoints) {
            if (endpoint.getName().equals(name)) {
                return endpoint;
            }
        }

        return null;
    }

    public Class getInterfaceClass() {
        return interfaceClass;
    }

    public AppListBuilder toPouch() {
        AppListBuilder appList = AppList.newBuilder();

        for (EndpointDescriptor endpoint : (ArrayList<EndpointDescriptor>) endpoints) {
            appList.addEntry(endpoint.toPouch());
        }

        return appList;
    }

}
