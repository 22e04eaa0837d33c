package h4;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the datatransport event store: an in-memory SQLite database with an events table;
// d() records dropped-event counts.
public final class l_2 extends SQLiteOpenHelper {
    public final List<g4.i_2> dropped = new ArrayList<>();

    public l_2(Context context) {
        super(context, null, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, payload TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase a() {
        return getWritableDatabase();
    }

    /** Joins the ids as an SQL list, e.g. "(1, 2)". */
    public static String m(Iterable<?> ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            if (sb.length() > 1) sb.append(", ");
            sb.append(Long.parseLong(String.valueOf(id)));
        }
        return sb.append(')').toString();
    }

    public void d(g4.i_2 record) {
        dropped.add(record);
    }
}
