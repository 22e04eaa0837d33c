package h;

import androidx.appcompat.app.AppCompatActivity;

/** androidx.appcompat.app.AppCompatActivity under its short name. */
public class m_2 extends AppCompatActivity {
}
