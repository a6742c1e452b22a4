/*
 * Empty package-private class with only a no-argument constructor and no state.
 */
package mobi.lannevel.client.message;

class Placeholder {
    Placeholder() {
    }
}
