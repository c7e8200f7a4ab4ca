package app.settings;

public final class EmptyResponseListener implements c.h.b.d.a.g.a_2 {

    public static final EmptyResponseListener INSTANCE = new EmptyResponseListener();

    @Override
    public void a(c.h.b.d.a.g.r response) {

    }
}
