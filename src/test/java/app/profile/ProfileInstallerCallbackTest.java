/*
 * Robolectric tests of three static helpers on ProfileInstallerCallback. bindArgs maps Java values
 * onto StatementBinder calls. matchesSignature compares strings while ignoring surrounding spaces
 * and balanced wrapping parentheses. restoreSavedState builds a SavedStateHandle from either saved
 * parallel key and value lists or an initial Bundle.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import statement.StatementBinder;

@RunWith(RobolectricTestRunner.class)
public class ProfileInstallerCallbackTest {

    /** Records each bind as "kind@index=value". */
    static final class Recorder implements StatementBinder {
        /**
         * Calls are kept in order, so the tests can compare the exact sequence of binds.
         */
        final List<String> calls = new ArrayList<>();

        public void bindNull(int index) { calls.add("null@" + index); }
        /**
         * Only the blob length is logged, because an array's toString shows no contents.
         */
        public void bindBlob(int index, byte[] value) { calls.add("blob@" + index + "=" + value.length); }
        public void bindDouble(int index, double value) { calls.add("double@" + index + "=" + value); }
        public void bindLong(int index, long value) { calls.add("long@" + index + "=" + value); }
        public void bindString(String value, int index) { calls.add("string@" + index + "=" + value); }
    }

    @Test
    public void bindArgsBindsEachTypeAtItsOneBasedIndex() {
        Recorder recorder = new Recorder();
        // Eleven arguments cover each accepted type, and array position i binds at index i+1.
        ProfileInstallerCallback.bindArgs(recorder, new Object[] {
                null, new byte[] {1, 2}, 1.5f, 2.5d, 3L, 4, (short) 5, (byte) 6, "s", true, false});
        // Trace: the float 1.5f widens to double 1.5; int, short and byte all become longs; true
        // and false bind as 1 and 0.
        assertEquals(Arrays.asList("null@1", "blob@2=2", "double@3=1.5", "double@4=2.5", "long@5=3",
                "long@6=4", "long@7=5", "long@8=6", "string@9=s", "long@10=1", "long@11=0"), recorder.calls);

        // A null array is expected to bind nothing, so the eleven earlier calls remain.
        ProfileInstallerCallback.bindArgs(recorder, null);
        assertEquals(11, recorder.calls.size());
    }

    @Test
    public void bindArgsRejectsOtherTypes() {
        Recorder recorder = new Recorder();
        try {
            // An ArrayList cannot be bound. The error names its 1-based index 2, and the string
            // before it has already been bound.
            ProfileInstallerCallback.bindArgs(recorder, new Object[] {"a", new ArrayList<>()});
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("at index 2"));
        }
        assertEquals(Arrays.asList("string@1=a"), recorder.calls);
    }

    @Test
    public void matchesSignature() {
        assertTrue(ProfileInstallerCallback.matchesSignature("a", "a"));
        // Matching cases drop spaces and one balanced outer pair per layer. The mismatches are
        // empty against non-empty text, different text, and strings whose stripping would
        // unbalance the parentheses, such as (a)(b) or ((a).
        assertTrue(ProfileInstallerCallback.matchesSignature("( int, long )", "int, long"));
        assertTrue(ProfileInstallerCallback.matchesSignature("((a))", "(a)"));
        assertFalse(ProfileInstallerCallback.matchesSignature("", "a"));
        assertFalse(ProfileInstallerCallback.matchesSignature("a", "b"));
        assertFalse(ProfileInstallerCallback.matchesSignature("(a)(b)", "a)(b"));
        assertFalse(ProfileInstallerCallback.matchesSignature("((a)", "(a"));
        assertFalse(ProfileInstallerCallback.matchesSignature("(a)", "b"));
    }

    @Test
    public void restoreSavedStateUsesInitialStateWhenNothingWasSaved() {
        // With neither saved nor initial state the handle is empty. With only an initial Bundle,
        // that Bundle's entries become the handle's values.
        assertTrue(ProfileInstallerCallback.restoreSavedState(null, null).keys().isEmpty());
        Bundle initial = new Bundle();
        initial.putInt("count", 3);
        SavedStateHandle handle = ProfileInstallerCallback.restoreSavedState(null, initial);
        assertEquals(Integer.valueOf(3), handle.get("count"));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void restoreSavedStatePairsKeysWithValues() {
        Bundle value = new Bundle();
        Bundle saved = new Bundle();
        // The saved state holds parallel lists under "keys" and "values"; the raw cast lets a
        // String list pass through the Parcelable-typed put.
        saved.putParcelableArrayList("keys", (ArrayList) new ArrayList<>(Arrays.asList("k")));
        saved.putParcelableArrayList("values", new ArrayList<>(Arrays.asList(value)));
        assertEquals(value, ProfileInstallerCallback.restoreSavedState(saved, null).get("k"));

        // One key against an empty values list is expected to throw IllegalStateException.
        saved.putParcelableArrayList("values", new ArrayList<>());
        try {
            ProfileInstallerCallback.restoreSavedState(saved, null);
            fail();
        } catch (IllegalStateException expected) {
            // keys and values differ in size
        }
    }
}
