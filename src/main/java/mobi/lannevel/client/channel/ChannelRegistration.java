package mobi.lannevel.client.channel;

class ChannelRegistration {

    /**
     * The actual channel associated with this bridge, or null
     */
    private BaseChannel      channel;

    /** The owning module */
    private ChannelBase owner;

    /** The type of channel this is associated with */
    private int              channelType;

    /** Which subtype of the channel is this associated with? */
    private int              subtype;

    /**
     * The default constructor is private so this can't be instantiated from other classes
     */
    private ChannelRegistration() {
        super();
        channel = null;
    }

    /**
     * Creates an instance for a particular channel type/subtype pair
     * 
     * @param owner
     *            the class that owns the connection
     * @param channelId
     *            the channel
     * @param subtype
     *            the subtype
     */
    ChannelRegistration(ChannelBase owner, int channelId, int subtype) {
        this.channel = null;
        this.owner = owner;
        this.channelType = channelId;
        this.subtype = subtype;
    }

    /**
     * Gets the owner of this bridge
     * 
     * @return as above
     */
    final ChannelBase getOwner() {
        return owner;
    }

    final int getChannelId() {
        return channelType;
    }

    final BaseChannel getChannel() {
        return channel;
    }

    final void setChannel(BaseChannel c) {
        this.channel = c;
    }

    final int getSubtype() {
        return subtype;
    }

}
