package com.velraria.input;

import com.google.a.v;

public interface InputBatchOrBuilder
    extends v {
}
