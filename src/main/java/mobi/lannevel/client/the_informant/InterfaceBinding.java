package mobi.lannevel.client.the_informant;

/**
 * A class that maps an external interface to its implementor
 *
 * Subclasses can add additional data to the binding.
 */
public class InterfaceBinding extends Binding {
    private Class endpointClass = null;
    private InterfaceDescriptor descriptor = null;

    @SuppressWarnings("unused")
    protected InterfaceBinding() {
    }

    public InterfaceBinding(Class endpointClass, InterfaceDescriptor descriptor) {
        super();
        this.endpointClass = endpointClass;
        this.descriptor = descriptor;
    }

    public Class getEndpointClass() {
        return endpointClass;
    }

    public InterfaceDescriptor getDescriptor() {
        return descriptor;
    }
}
