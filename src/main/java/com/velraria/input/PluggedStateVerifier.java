/*
 * Empty implementation of com.google.a.m, instantiated as PluggedState's internalValueMap.
 */
package com.velraria.input;

final class PluggedStateVerifier implements com.google.a.m {
}
