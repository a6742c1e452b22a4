package mobi.lannevel.client.the_informant;

class BroadcastJob extends Job {

    private Object payload = null;

    @SuppressWarnings("unused")
    private BroadcastJob() {
    }

    BroadcastJob(Object payload) {
        super();
        this.payload = payload;
    }

    @Override
    public void execute(Informant informant) {
        informant.notifyEndpoints(payload);
    }
}
