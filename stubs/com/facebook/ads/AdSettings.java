// Stand-in for Audience Network, which reaches no ad server here.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String hash) {
    }
}
