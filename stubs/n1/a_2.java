package n1;

import app.ads.NativeAdBuilder;

// Stand-in for the consent-info failure listener: hands the form error to the app's handler.
public final class a_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public a_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    public void a(l7.c_2 formError) {
        new NativeAdBuilder(first, kind, second).onFormError(formError);
    }
}
