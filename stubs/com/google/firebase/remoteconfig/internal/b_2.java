// Stand-in for the Remote Config metadata client (obfuscated name), reached by no job.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class b_2 {
    public SharedPreferences a;
    public final Object b = new Object();
}
