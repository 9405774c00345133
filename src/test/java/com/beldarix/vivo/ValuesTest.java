/*
 * Resolves app resources through the Robolectric application context. Two tests build an
 * AttributeSet and read one custom attribute through its styleable array, and one checks the
 * lettered country-group string arrays.
 */
package com.beldarix.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValuesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void dottedLineReadsItsDotColor() {
        AttributeSet set = Robolectric.buildAttributeSet().addAttribute(R.attr.dotColor, "#FF0000").build();
        TypedArray values = context.obtainStyledAttributes(set, R.styleable.DottedLine);
        // "#FF0000" has no alpha part, so the parsed color has full alpha, 0xFFFF0000; the default
        // 0 would come back only if the attribute were missing.
        assertEquals(0xFFFF0000, values.getColor(R.styleable.DottedLine_dotColor, 0));
        // The TypedArray must not be read after it is recycled.
        values.recycle();
    }

    @Test
    public void etWithDeleteReadsItsDelSrc() {
        AttributeSet set = Robolectric.buildAttributeSet().addAttribute(R.attr.delSrc, "@drawable/juhe_close").build();
        TypedArray values = context.obtainStyledAttributes(set, R.styleable.ETWithDelete);
        assertEquals(R.drawable.juhe_close, values.getResourceId(R.styleable.ETWithDelete_delSrc, 0));
        values.recycle();
    }

    @Test
    public void eachCountryGroupHoldsNamesOfItsLetterWithACallingCode() throws ReflectiveOperationException {
        for (char letter = 'a'; letter <= 'z'; letter++) {
            // Each array a through z is looked up by name, so a missing letter fails with
            // NoSuchFieldException.
            int id = R.array.class.getField("smssdk_country_group_" + letter).getInt(null);
            for (String item : context.getResources().getStringArray(id)) {
                assertEquals(item, letter, Character.toLowerCase(item.charAt(0)));
                // An item passes only as a comma-free name, one comma and digits, such as
                // "Name,12"; "Name" or "Name,+12" fails.
                assertTrue(item, item.matches("[^,]+,\\d+"));
            }
        }
    }
}
