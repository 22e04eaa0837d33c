package l4;

// Stand-in for the ads SDK's full-screen content callback: a clicked, b dismissed, c failed to
// show, d impression, e shown.
public abstract class t_2 {
    public void a() {
    }

    public void b() {
    }

    public void c(f5.k_2 error) {
    }

    public void d() {
    }

    public void e() {
    }
}
