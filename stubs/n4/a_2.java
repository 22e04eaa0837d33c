package n4;

// Stand-in for the ads SDK's load callback of a full-screen ad: D() on failure, E() with the ad.
public abstract class a_2 {
    public void D(l4.j_2 error) {
    }

    public void E(Object ad) {
    }
}
