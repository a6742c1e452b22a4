package mobi.lannevel.client.the_informant;

@SuppressWarnings("unused")
public class InformantException extends Exception {

    public InformantException(String message) {
        super(message);
    }
}
