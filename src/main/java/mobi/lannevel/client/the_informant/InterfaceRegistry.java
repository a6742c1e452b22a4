package mobi.lannevel.client.the_informant;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class InterfaceRegistry {

    private ArrayList interfaces = new ArrayList();

    public InterfaceRegistry() {
        super();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        for (InterfaceDescriptor endpoint : (ArrayList<InterfaceDescriptor>) interfaces) {
            builder.append(endpoint.toString());
        }

        return builder.toString();
    }

    public void addEndpoint(Class interfaceClass, EndpointDescriptor endpoint) {
        for (InterfaceDescriptor interfaceDescriptor : (ArrayList<InterfaceDescriptor>) interfaces) {
            if (interfaceDescriptor.getInterfaceClass() == interfaceClass) {
                interfaceDescriptor.addEndpoint(endpoint);
                return;
            }
        }

        InterfaceDescriptor newInterface = new InterfaceDescriptor(interfaceClass);
        newInterface.addEndpoint(endpoint);
        interfaces.add(newInterface);
    }

    public InterfaceDescriptor getInterface(Class interfaceClass) {
        for (InterfaceDescriptor interfaceDescriptor : (ArrayList<InterfaceDescriptor>) interfaces) {
            if (interfaceDescriptor.getInterfaceClass() == interfaceClass) {
                return interfaceDescriptor;
            }
        }
        return null;
    }
}
