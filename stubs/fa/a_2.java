package fa;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * com.google.gson.reflect.TypeToken under its short name. Gson's own class only allows direct
 * anonymous subclasses, so this one holds a real TypeToken: a subclass captures its type argument
 * (like TypeToken's protected constructor), a_2(Type) takes a given type. b is the type.
 */
public class a_2<T> {
    /** The represented type. */
    public final Type b;

    protected a_2() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("a_2 must be created with a type argument");
        }
        this.b = TypeToken.get(((ParameterizedType) superclass).getActualTypeArguments()[0]).getType();
    }

    public a_2(Type type) {
        this.b = TypeToken.get(type).getType();
    }

    /** The real Gson TypeToken of this type. */
    @SuppressWarnings("unchecked")
    public final TypeToken<T> a() {
        return (TypeToken<T>) TypeToken.get(b);
    }
}
