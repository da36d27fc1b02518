// Stand-in for the obfuscated pager adapter base (h0_2), over the real androidx FragmentPagerAdapter; c() is its page count.
package androidx.fragment.app;

public abstract class h0_2 extends FragmentPagerAdapter {

    public h0_2(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public abstract int c();

    @Override
    public int getCount() {
        return c();
    }
}
