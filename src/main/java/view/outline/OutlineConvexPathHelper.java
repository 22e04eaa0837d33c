/*
 * Static wrapper that sets an Outline's shape from a convex Path through setConvexPath.
 */
package view.outline;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineConvexPathHelper {
    public static void applyConvexPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
