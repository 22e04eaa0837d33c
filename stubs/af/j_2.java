package af;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context under its short name: a kotlin.coroutines.CoroutineContext. */
public interface j_2 extends CoroutineContext {
}
