package com.velraria.input;

import com.google.a.m;

final class ActionLiteMap implements m {
}
