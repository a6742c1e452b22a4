package mobi.lannevel.client.the_informant;

/**
 * Base class for endpoint registrations and bindings
 */
public abstract class Binding {
}
