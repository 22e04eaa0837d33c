package l4;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

// Stand-in for the ads SDK's banner view. A load answers on the main thread: it fails when the
// request says so, else the view gets a plain placeholder child and the listener hears d().
public final class g_2 extends FrameLayout {
    private f_2 adSize;
    private String adUnitId;
    private b_2 listener;

    public g_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
        this.adSize = size;
    }

    public f_2 getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String id) {
        this.adUnitId = id;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        e_2.post(() -> {
            if (request.failing() || adUnitId == null || adUnitId.isEmpty()) {
                if (listener != null) listener.b(request.noFill());
                return;
            }
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Test Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setBackgroundColor(Color.LTGRAY);
            float density = getResources().getDisplayMetrics().density;
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (adSize == null ? 50 : adSize.height * density)));
            if (listener != null) listener.d();
        });
    }
}
