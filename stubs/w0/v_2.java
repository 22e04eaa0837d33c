package w0;

import hf.p_2;

/** A suspend predicate (value, continuation) -> Boolean, as a kotlin.jvm.functions.Function2. */
public interface v_2 extends p_2 {
}
