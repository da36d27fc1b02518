// Stand-in for the obfuscated activity base (AppCompatActivity in the original build), over the real androidx FragmentActivity.
package f;

public class h_2 extends androidx.fragment.app.FragmentActivity {
}
