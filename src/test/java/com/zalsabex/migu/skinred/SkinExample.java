/*
 * Prints, for each comma-separated type/name in the "names" system property, the resource id and a
 * readable value from the Robolectric application's resources. Each entry is split at its first
 * slash into type and name, looked up by name in the application package, and formatted by type:
 * colours as ARGB hex, dimensions as pixels, anything else as a drawable's class and intrinsic
 * size.
 */
package com.zalsabex.migu.skinred;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the host's part: looks each type/name of the system property "names" up in the skin
 * by name and prints its id and value. Run: mvn -q test -Dtest=SkinExample -Dnames=color/white
 */
@RunWith(RobolectricTestRunner.class)
public class SkinExample {

    @Test
    public void printNames() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // With the property unset the default empty string splits into one empty entry, which the
        // emptiness check skips.
        for (String entry : System.getProperty("names", "").split(",")) {
            String typeName = entry.trim();
            if (typeName.isEmpty()) continue;
            String[] parts = typeName.split("/", 2);
            String type = parts[0];
            // An entry without a slash, such as "color", gets an empty name, which finds no id.
            String name = parts.length > 1 ? parts[1] : "";
            int id = res.getIdentifier(name, type, pkg);
            // getIdentifier returns 0 when no resource of that type and name exists.
            if (id == 0) {
                System.out.println(typeName + ": not in the skin");
                continue;
            }
            String value;
            switch (type) {
                case "color":
                    // %08X keeps leading zeros of the alpha byte, so 0x0000FF00 prints as
                    // #0000FF00.
                    value = String.format("#%08X", res.getColor(id, null));
                    break;
                case "dimen":
                    value = res.getDimension(id) + " px";
                    break;
                default:
                    // Any type other than color or dimen, including mipmap, is loaded as a
                    // drawable.
                    Drawable d = res.getDrawable(id, null);
                    value = d.getClass().getSimpleName() + " " + d.getIntrinsicWidth() + "x" + d.getIntrinsicHeight();
            }
            System.out.println(typeName + " 0x" + Integer.toHexString(id) + " " + value);
        }
    }
}
