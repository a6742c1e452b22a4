/*
 * Stand-in for Google Play Services' InstanceID, under the obfuscated name the app was built with: a plain
 * stand-in for the push service's registration, whose id is made once per process and whose tokens are
 * made from that id and what they are asked for.
 */
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.util.UUID;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private final String id = UUID.randomUUID().toString();

    /** getInstance */
    public static a_2 c(Context context) {
        return INSTANCE;
    }

    /** getId */
    public String b() {
        return id;
    }

    /** getToken */
    public String b(String authorizedEntity, String scope, Bundle extras) {
        return id + ":" + authorizedEntity + "/" + scope;
    }

    /** deleteToken: tokens are made afresh from each request, none is held to delete */
    public void a(String authorizedEntity, String scope) {
    }
}
