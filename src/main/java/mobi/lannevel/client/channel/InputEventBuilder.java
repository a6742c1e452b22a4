package mobi.lannevel.client.channel;

import mobi.lannevel.client.message.ListMessage;
import mobi.lannevel.client.message.Segment;

public class InputEventBuilder {

    final InputsChannel owner;
    ListMessage         message;
    byte                eventIndex;

    /**
     * Creates a new instance.
     * 
     * @param owner
     *            the owning channel
     * @param count
     *            the number of events
     */
    public InputEventBuilder(InputsChannel owner, byte count) {
        super();
        this.owner = owner;
        if (count < 1) {
            throw new RuntimeException("Value values are between 1 and 127");
        }
        eventIndex = 0;
        this.message = new ListMessage();
        this.message.items = new Segment[count];
        for (int i = 0; i < count; i++) {
            this.message.items[i] = new Segment();
        }
        this.message.count = count;
    }

    /**
     * Adds an event to the builder
     * 
     * @param inputType
     *            the input type
     * @param scancode
     *            the scancode
     * @param state
     *            the state
     */
    public void addEvent(short inputType, short scancode, int state) {
        if (eventIndex + 1 > message.count) {
            throw new RuntimeException("Exceeded number of allocated events");
        }
        this.message.items[eventIndex].start = inputType;
        this.message.items[eventIndex].count = scancode;
        this.message.items[eventIndex].offset = state;
        eventIndex++;
    }

    /**
     * Builds the message
     * 
     * @return the event message
     */
    public ListMessage build() {
        if (this.eventIndex != this.message.count) {
            throw new RuntimeException("Number of events added != number of events allocated!!");
        }
        return this.message;
    }

}
