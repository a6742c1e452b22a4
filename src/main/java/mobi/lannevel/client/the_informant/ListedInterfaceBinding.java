package mobi.lannevel.client.the_informant;

import java.util.List;

/**
 * A binding with an extra list
 */
@SuppressWarnings("unused")
public class ListedInterfaceBinding extends InterfaceBinding {
    private List extras = null;

    private ListedInterfaceBinding() {
    }

    public ListedInterfaceBinding(Class endpointClass, InterfaceDescriptor descriptor, List extras) {
        super(endpointClass, descriptor);
        this.extras = extras;
    }

    public List getExtras() {
        return extras;
    }
}
