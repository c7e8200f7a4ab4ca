// Stand-in for Play Core's Task, under the short name the files use: a task that has completed.
package c.h.b.d.a.g;

public class r {
    private final boolean successful;
    private final Object result;

    public r(boolean successful, Object result) {
        this.successful = successful;
        this.result = result;
    }

    /** isSuccessful */
    public boolean f() {
        return successful;
    }

    /** getResult */
    public Object e() {
        return result;
    }

    /** addOnCompleteListener: the task is complete, so the listener hears of it at once. */
    public r c(a_2 listener) {
        listener.a(this);
        return this;
    }
}
