package mobi.lannevel.client.channel;

class Placeholder
{
}
