/* Stand-in for the banner-ad SDK's set-up: with no ad server, the publisher id has nowhere to go. */
package cn.domob.android.ads;

public final class a_2 {
    public static void a(String publisherId) {
    }
}
