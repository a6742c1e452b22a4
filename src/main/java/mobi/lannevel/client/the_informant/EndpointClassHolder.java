package mobi.lannevel.client.the_informant;

public class EndpointClassHolder extends Binding {
    @SuppressWarnings("unused")
    private Class endpointClass = null;

    @SuppressWarnings("unused")
    private EndpointClassHolder() {
    }

    public EndpointClassHolder(Class endpointClass) {
        super();
        this.endpointClass = endpointClass;
    }

    public Class getEndpointClass() {
        return endpointClass;
    }

}
