package com.velraria.input;

import com.google.a.v;

public interface ModifiersOrBuilder
    extends v {
}
