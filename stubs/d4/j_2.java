// Stand-in for the Play Services Tasks API: completes its task with a result or an exception.
package d4;

public class j_2 {

    public final i_2<Object> task = new i_2<>();

    public void a(Exception exception) {
        task.complete(null, exception);
    }

    public void b(Object value) {
        task.complete(value, null);
    }
}
