/*
 * Reads the layout keys that the generated data binding mapper keeps in a private static map,
 * turns each key into a layout name, and runs one parameterized Robolectric case per name. Each
 * case inflates its layout through DataBindingUtil under the app theme. It then checks that the
 * binding's superclass name is the layout name in upper camel case plus Binding, and that every
 * public final View field of the binding is non-null.
 */
package com.talvofen.reporttool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Every layout that the committed mapper (com.talvofen.reporttool.DataBinderMapperImpl) registers
 * inflates through DataBindingUtil, in the app's theme, into its own binding class with every view
 * field bound.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class DataBindingTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> layouts() throws ReflectiveOperationException {
        // sKeys maps tags to ids; setAccessible opens the private field, and get(null) below reads
        // it without an instance, which works because the field is static.
        Field keys = Class.forName("com.talvofen.reporttool.DataBinderMapperImpl$InnerLayoutIdLookup").getDeclaredField("sKeys");
        keys.setAccessible(true);
        List<Object[]> layouts = new ArrayList<>();
        // The TreeSet sorts the tags so cases run in a fixed order; the substring drops the
        // layout/ prefix and the _0 suffix, e.g. layout/item_chat_more_0 becomes item_chat_more.
        for (String tag : new TreeSet<>(((Map<String, Integer>) keys.get(null)).keySet())) {
            layouts.add(new Object[]{tag.substring("layout/".length(), tag.length() - "_0".length())});
        }
        assertTrue(layouts.stream().anyMatch(l -> l[0].equals("item_chat_more")));
        return layouts;
    }

    private final String layout;

    public DataBindingTest(String layout) {
        this.layout = layout;
    }

    @Test
    public void inflatesIntoItsBindingWithEveryViewBound() throws ReflectiveOperationException {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ReportTool));
        // The layout id is read by name from R.layout, so each parameter must match a generated
        // field there or getField throws.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.class.getField(layout).getInt(null), null, false);
        assertNotNull(binding);
        StringBuilder type = new StringBuilder();
        // Each underscore-separated word gets its first letter capitalised, e.g. item_chat_more
        // gives ItemChatMore.
        for (String word : layout.split("_")) {
            type.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        // The inflated object is a subclass of the named binding class, so the name is taken from
        // its superclass.
        assertEquals(type + "Binding", binding.getClass().getSuperclass().getSimpleName());
        for (Field field : binding.getClass().getFields()) {
            // Non-final fields are skipped; each checked field's name becomes the failure message
            // when it is null.
            if (View.class.isAssignableFrom(field.getType()) && Modifier.isFinal(field.getModifiers())) {
                assertNotNull(field.getName(), field.get(binding));
            }
        }
    }
}
