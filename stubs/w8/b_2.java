// Stand-in for the realtime database SDK: its value mapper under the short name AdmobUnitsListener
// calls; one implementation, mapping.ValueConverter.
package w8;

import mapping.ValueConverter;

public final class b_2 {
    private b_2() {
    }

    public static <T> T b(Object value, Class<T> type) {
        return ValueConverter.convert(value, type);
    }
}
