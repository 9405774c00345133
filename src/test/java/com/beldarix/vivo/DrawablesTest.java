/*
 * Loads every drawable listed in R.drawable through the Robolectric application context and fails
 * on any that comes back null.
 */
package com.beldarix.vivo;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawablesTest {

    @Test
    public void everyDrawableLoads() throws IllegalAccessException {
        Context context = RuntimeEnvironment.getApplication();
        for (Field drawable : R.drawable.class.getFields()) {
            // The fields are static, so getInt(null) reads the id; the field name labels the
            // failure.
            assertNotNull(drawable.getName(), context.getDrawable(drawable.getInt(null)));
        }
    }
}
