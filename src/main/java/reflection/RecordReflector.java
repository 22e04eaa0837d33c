/*
 * Reads Java record metadata through reflection on Class, using methods looked up by name so no
 * record API type is referenced directly. The constructor resolves isRecord, getRecordComponents
 * and the component's getName and getType once; each query then invokes those handles on the class
 * or its components. Component order from getRecordComponents drives both the name listing and the
 * constructor lookup, so the two results line up index by index.
 */
package reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import w2.ActionHandler;

public final class RecordReflector extends ActionHandler {
    public final Method isRecordMethod;
    public final Method recordComponentsMethod;
    public final Method componentTypeMethod;
    public final Method componentNameMethod;

    /**
     * Throws NoSuchMethodException where Class has no isRecord or getRecordComponents, so
     * constructing this object fails on runtimes without records.
     */
    public RecordReflector() throws NoSuchMethodException {
        super(0);
        isRecordMethod = Class.class.getMethod("isRecord");
        recordComponentsMethod = Class.class.getMethod("getRecordComponents");
        // The component type is taken from the element type of the array that getRecordComponents
        // returns, so getName and getType are resolved on that type without naming it.
        Class<?> recordComponentType =
                this.recordComponentsMethod.getReturnType().getComponentType();
        componentNameMethod = recordComponentType.getMethod("getName");
        componentTypeMethod = recordComponentType.getMethod("getType");
    }

    @Override
    public Method getAccessor(Class<?> recordType, Field f) {
        try {
            // A record's accessor is the public no-argument method named after the component, so
            // the field name alone finds it.
            return recordType.getMethod(f.getName());
        } catch (ReflectiveOperationException e) {
            // Every reflective failure in this class is rethrown unchecked with the original
            // exception attached as its cause.
            throw new RuntimeException(
                    "Unexpected ReflectiveOperationException occurred (Gson 2.10). To support Java"
                            + " records, reflection is utilized to read out information about records. All these"
                            + " invocations happens after it is established that records exist in the JVM. This"
                            + " exception is unexpected behavior.",
                    e);
        }
    }

    @Override
    public Constructor<?> getCanonicalConstructor(Class<?> recordType) {
        try {
            Object[] recordComponents =
                    (Object[]) recordComponentsMethod.invoke(recordType);
            Class<?>[] recordFieldTypes = new Class[recordComponents.length];
            for (int i = 0; i < recordComponents.length; i++) {
                Object recordComponent = recordComponents[i];
                Type type = (Type) componentTypeMethod.invoke(recordComponent);
                // getType yields a Class, so the cast holds; the array keeps component order,
                // which is the parameter order of the canonical constructor.
                recordFieldTypes[i] = (Class<?>) type;
            }
            // getDeclaredConstructor also finds a non-public canonical constructor.
            return recordType.getDeclaredConstructor(recordFieldTypes);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(
                    "Unexpected ReflectiveOperationException occurred (Gson 2.10). To support Java"
                            + " records, reflection is utilized to read out information about records. All these"
                            + " invocations happens after it is established that records exist in the JVM. This"
                            + " exception is unexpected behavior.",
                    e);
        }
    }

    @Override
    public String[] getRecordComponentNames(Class<?> recordType) {
        try {
            Object[] recordComponents =
                    (Object[]) recordComponentsMethod.invoke(recordType);
            String[] componentNames = new String[recordComponents.length];
            // For a record with components x and y this returns {"x", "y"} in declaration order; a
            // record with no components gives an empty array.
            for (int i = 0; i < recordComponents.length; i++) {
                Object recordComponent = recordComponents[i];
                Object componentName = componentNameMethod.invoke(recordComponent);
                componentNames[i] = (String) componentName;
            }
            return componentNames;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(
                    "Unexpected ReflectiveOperationException occurred (Gson 2.10). To support Java"
                            + " records, reflection is utilized to read out information about records. All these"
                            + " invocations happens after it is established that records exist in the JVM. This"
                            + " exception is unexpected behavior.",
                    e);
        }
    }

    @Override
    public boolean isRecord(Class<?> raw) {
        try {
            // invoke returns a boxed Boolean, which is unboxed here.
            return (boolean) isRecordMethod.invoke(raw);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(
                    "Unexpected ReflectiveOperationException occurred (Gson 2.10). To support Java"
                            + " records, reflection is utilized to read out information about records. All these"
                            + " invocations happens after it is established that records exist in the JVM. This"
                            + " exception is unexpected behavior.",
                    e);
        }
    }
}
