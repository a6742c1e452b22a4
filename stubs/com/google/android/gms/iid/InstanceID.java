/*
 * Stand-in for Google Play Services' InstanceID: a plain stand-in for the push service's registration,
 * whose id is made once per process and whose tokens are made from that id and what they are asked for.
 */
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.util.UUID;

public class InstanceID {
    private static final InstanceID INSTANCE = new InstanceID();

    private final String id = UUID.randomUUID().toString();

    public static InstanceID getInstance(Context context) {
        return INSTANCE;
    }

    public String getId() {
        return id;
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) {
        return id + ":" + authorizedEntity + "/" + scope;
    }

    /** Tokens are made afresh from each request, none is held to delete */
    public void deleteToken(String authorizedEntity, String scope) {
    }
}
