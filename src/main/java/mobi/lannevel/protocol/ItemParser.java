/*
 * Hands each parse request to Item's stream constructor, which reads tags until the end tag; b
 * returns the result as an Object.
 */
package mobi.lannevel.protocol;

final class ItemParser extends com.google.a.c {
  @Override
  public Object b(com.google.a.f input,
                  com.google.a.i extensionRegistry) throws com.google.a.n {
    return parseItem(input, extensionRegistry);

  }

  public Item parseItem(com.google.a.f input,
                        com.google.a.i extensionRegistry) throws com.google.a.n {
    return new Item(input,extensionRegistry);
    }
            }
