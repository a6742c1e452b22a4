package mobi.lannevel.client.the_informant;

import mobi.lannevel.logging.DebugLog;

class JobWorker extends Thread {
    final Informant informant;

    JobWorker(Informant informant) {
        super();
        this.informant = informant;
    }

    @Override
    public void run() {
        DebugLog.debug(Informant.tag, "Running");
        while (true) {
            Job job = null;
            try {
                job = (Job) informant.jobQueue.take();
            } catch (InterruptedException ignore) {
                Thread.currentThread().interrupt();
                return;
            }
            DebugLog.debug(Informant.tag, "Executing job: %s", job.getClass().getSimpleName());
            job.execute(informant);
        }
    }

}
