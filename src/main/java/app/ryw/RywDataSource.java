/*
 * Declares asynchronous operations, each taking a Kotlin Continuation, that fetch RywData for an
 * awaitable condition, resolve conditions by ID, and store RywData by kind.
 */
package app.ryw;

import kotlin.coroutines.Continuation;

import app.util.RywData;

public interface RywDataSource {

    Object getRywDataFromAwaitableCondition(AwaitableCondition awaitableCondition, Continuation continuation);

    Object resolveConditionsWithID(String str, Continuation continuation);

    Object setRywData(String str, RywDataKind rywDataKind, RywData rywData, Continuation continuation);

}
