package m;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

// Short name for androidx AppCompatButton.
public class u_2 extends AppCompatButton {
    public u_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
