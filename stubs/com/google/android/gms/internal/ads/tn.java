package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

// Stand-in for the ads SDK's native ad: its source a (headline, star rating, call to action) and
// its images b.
public final class tn {
    public static final class Source {
        private final String headline;
        private final double rating;
        private final String callToAction;

        public Source(String headline, double rating, String callToAction) {
            this.headline = headline;
            this.rating = rating;
            this.callToAction = callToAction;
        }

        public String p() throws RemoteException {
            return headline;
        }

        public double f() throws RemoteException {
            return rating;
        }

        public String s() throws RemoteException {
            return callToAction;
        }
    }

    public final Source a;
    public final List<Object> b;

    public tn(Source source, List<Object> images) {
        this.a = source;
        this.b = images;
    }
}
