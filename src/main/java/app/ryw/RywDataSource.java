package app.ryw;

import af.e_2;

import app.util.RywData;

/**
 * Every method takes a trailing continuation argument and returns a plain Object.
 */
public interface RywDataSource {

    Object getRywDataFromAwaitableCondition(AwaitableCondition awaitableCondition, e_2 continuation);

    Object resolveConditionsWithID(String str, e_2 continuation);

    Object setRywData(String str, RywDataKind rywDataKind, RywData rywData, e_2 continuation);

}
