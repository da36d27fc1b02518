// Stand-in for the Performance Monitoring remote-config manager, reached by no job.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    public static void a(RemoteConfigManager manager, Boolean value) {
    }

    public static void b(RemoteConfigManager manager, Exception exc) {
    }
}
