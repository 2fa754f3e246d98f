/*
 * Checks under Robolectric that every id in each nested class of R resolves to a resource whose
 * type and entry name match that class and field.
 */
package com.zalvinor.app;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void eachIdNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field f : type.getDeclaredFields()) {
                int id = f.getInt(null);
                // R field names use underscores where resource names have dots, so entry Theme.App
                // must read Theme_App to match.
                String name = res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_');
                assertEquals(type.getSimpleName() + "/" + f.getName(), name);
            }
        }
    }
}
