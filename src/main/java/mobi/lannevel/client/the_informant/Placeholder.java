package mobi.lannevel.client.the_informant;

class Placeholder {
}
