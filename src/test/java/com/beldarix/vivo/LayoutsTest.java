/*
 * Inflates every layout under the app theme and checks that every id in R.id, apart from the
 * excluded ones, appears in at least one inflated tree. Ids start in a sorted set and are removed
 * as layouts show them, so a failure lists the leftovers alphabetically.
 */
package com.beldarix.vivo;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndEveryIdButThoseOfCodeBuiltPagesIsOnAScreen() throws IllegalAccessException {
        // AppTheme wraps the application so that theme attributes used in the layouts can resolve
        // during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Set<String> missing = new TreeSet<>();
        for (Field id : R.id.class.getFields()) {
            String name = id.getName();
            // Ids with this exact name or this prefix are never required to appear in a layout.
            if (!name.equals("ssdk_sina_web_title_id") && !name.startsWith("ssdk_sms_id_")) {
                missing.add(name);
            }
        }
        for (Field layout : R.layout.class.getFields()) {
            // A null root inflates the tree with no parent, and the whole tree is searched below.
            View screen = inflater.inflate(layout.getInt(null), null);
            for (Field id : R.id.class.getFields()) {
                if (screen.findViewById(id.getInt(null)) != null) {
                    missing.remove(id.getName());
                }
            }
        }
        // Comparing with an empty set prints every unfound id name on failure.
        assertEquals(Set.of(), missing);
    }
}
