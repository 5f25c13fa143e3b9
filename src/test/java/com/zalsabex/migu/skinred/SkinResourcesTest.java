/*
 * Checks resources as a host would read them through the Robolectric application's Resources.
 * Every id in R's color, dimen, drawable and mipmap classes must map back to its own type and
 * entry name. Named colours and dimensions must hold the values asserted here, and drawables and
 * icons must load and be found by name. The tests share only the Resources and package name each
 * instance reads on creation.
 */
package com.zalsabex.migu.skinred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The skin package as the host sees it: target/skinred.apk loaded as the app's resources. */
@RunWith(RobolectricTestRunner.class)
public class SkinResourcesTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();
    private final String pkg = RuntimeEnvironment.getApplication().getPackageName();

    @Test
    public void everyIdInRResolvesToItsTypeAndName() throws Exception {
        // Each class's simple name doubles as the resource type name, so R.color must report
        // "color".
        for (Class<?> type : new Class<?>[] {R.color.class, R.dimen.class, R.drawable.class, R.mipmap.class}) {
            for (Field field : type.getFields()) {
                // getInt takes null because R fields are static.
                int id = field.getInt(null);
                String where = type.getSimpleName() + "/" + field.getName();
                assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(where, field.getName(), res.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void coloursComeFromTheirNamesAndTheSkinsRed() {
        // The entry name spells out the ARGB value the colour must have.
        assertEquals(0x80000000, res.getColor(R.color.color_80000000, null));
        int id = res.getIdentifier("skin_MGHighlightColor", "color", pkg);
        // A lookup by name must give the same id as the compiled R constant.
        assertEquals(R.color.skin_MGHighlightColor, id);
        assertEquals(0xFFE91E63, res.getColor(id, null));
    }

    @Test
    public void dimensionsAreTheSizesTheirNamesState() {
        DisplayMetrics metrics = res.getDisplayMetrics();
        // Expected sizes are converted with the current display metrics, so the checks hold at any
        // density. The 0.001 delta absorbs float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, metrics),
                res.getDimension(R.dimen.dp_10), 0.001f);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, metrics),
                res.getDimension(R.dimen.dimen_0_5dp), 0.001f);
        // Sp values also depend on the metrics' font scale, which applyDimension takes into
        // account.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, metrics),
                res.getDimension(R.dimen.skin_sh_12sp), 0.001f);
    }

    @Test
    public void drawablesAndIconsLoadAndAreFoundByName() {
        assertNotNull(res.getDrawable(R.drawable.bg_btn_pr_choose, null));
        // Mipmap icons load through getDrawable just like drawables.
        assertNotNull(res.getDrawable(R.mipmap.skin_v11_wave_ic_action_back_arraw, null));
        assertEquals(R.drawable.skin_vip_icon_download_co2,
                res.getIdentifier("skin_vip_icon_download_co2", "drawable", pkg));
    }
}
