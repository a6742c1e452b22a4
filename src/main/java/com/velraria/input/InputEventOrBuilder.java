package com.velraria.input;

import com.google.a.v;

public interface InputEventOrBuilder
    extends v {
}
