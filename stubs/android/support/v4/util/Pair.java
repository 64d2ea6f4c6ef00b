// Stand-in for the support library's Pair, which no registry reached here serves: only the
// members this code uses, handing on to android.util.Pair.
package android.support.v4.util;

/**
 * Unlike the support library's Pair, this extends android.util.Pair.
 */
public class Pair<F, S> extends android.util.Pair<F, S> {

    public Pair(F first, S second) {
        super(first, second);
    }

    public static <A, B> Pair<A, B> create(A a, B b) {
        return new Pair<>(a, b);
    }
}
