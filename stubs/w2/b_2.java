// Stand-in for the ads SDK's interstitial load callback (w2.b_2): b(ad) gets the loaded w2.a_2.
package w2;

public abstract class b_2 {

    public abstract void b(Object ad);
}
