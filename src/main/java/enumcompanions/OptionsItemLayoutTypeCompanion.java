package enumcompanions;

/** The companion object of OptionsItemLayoutType; no caller reads a member of it. */
public final class OptionsItemLayoutTypeCompanion {
}
