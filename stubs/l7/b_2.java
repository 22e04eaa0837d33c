package l7;

import com.google.android.gms.internal.ads.d1_2;

// Stand-in for the consent SDK's request parameters: under-age tag a, app id b, debug settings c.
public final class b_2 {
    public boolean a;
    public String b;
    public d1_2 c;
}
