package mobi.lannevel.client.the_informant;

public abstract class Task extends Job {
}
