/* Stand-in for the banner-ad SDK's set-up: keeps the publisher id that ad requests name. */
package cn.domob.android.ads;

public final class a_2 {
    static String publisherId = "";

    public static void a(String publisherId) {
        a_2.publisherId = publisherId;
    }
}
