package mobi.lannevel.client.the_informant;

/**
 * A job to be executed on The Informant's worker thread
 *
 * @see Task
 */
public abstract class Job {

    /**
     * Executes the job
     *
     * @param informant the Informant running the job
     */
    public abstract void execute(Informant informant);
}
