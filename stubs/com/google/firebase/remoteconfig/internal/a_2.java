// Stand-in for the Remote Config fetch handler and its fetch response (obfuscated names), reached by no job.
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public b_2 g;

    public static class a_3 {
    }
}
