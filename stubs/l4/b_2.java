package l4;

// Stand-in for the ads SDK's ad listener: d() when an ad loaded, b() when a load failed.
public abstract class b_2 {
    public void b(j_2 error) {
    }

    public void d() {
    }
}
