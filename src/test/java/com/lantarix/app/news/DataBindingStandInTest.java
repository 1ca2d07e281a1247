/*
 * Checks the generated mapper and one binding class. Inflating item_hot_search_key through
 * DataBindingUtil yields HotSearchKeyBindingImpl, and setting its variable by raw id or by setter
 * updates the key text, max ems and end drawable. A second test calls the mapper directly for tag
 * lookups, unknown layouts and wrong tags.
 */
package com.lantarix.app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lantarix.app.news.binding.HotSearchKeyBinding;
import com.lantarix.app.news.binding.HotSearchKeyBindingImpl;
import com.lantarix.news.model.find.SearchKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingStandInTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void bindsSearchKeyThroughMapperAndImpl() {
        HotSearchKeyBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_hot_search_key, null, false);
        assertTrue(binding instanceof HotSearchKeyBindingImpl);
        // bind on the root returns the same object, so the binding is kept with its view instead
        // of being created again.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));

        binding.setVariable(27, new SearchKey(1, 9L, "话题词", 1));
        binding.executePendingBindings();
        assertEquals("话题词", binding.keyTextView.getText().toString());
        // The two SearchKeys give max ems of 10 and 15. Each also gets an end drawable, index 2 of
        // the relative compound drawables.
        assertEquals(10, binding.keyTextView.getMaxEms());
        assertNotNull(binding.keyTextView.getCompoundDrawablesRelative()[2]);

        binding.setSearchKey(new SearchKey(2, 0L, "普通词", 0));
        binding.executePendingBindings();
        assertEquals("普通词", binding.keyTextView.getText().toString());
        assertEquals(15, binding.keyTextView.getMaxEms());
        assertNotNull(binding.keyTextView.getCompoundDrawablesRelative()[2]);
        // An id the layout does not declare is refused.
        assertEquals(false, binding.setVariable(20, "x"));
    }

    @Test
    public void rejectsWrongTagsAndUnknownLayouts() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertEquals(R.layout.item_hot_search_key, mapper.getLayoutId("layout/item_hot_search_key_0"));
        // An unknown tag maps to 0 instead of failing.
        assertEquals(0, mapper.getLayoutId("layout/nothing_0"));
        // For activity_main the mapper returns null for an untagged view instead of throwing.
        assertNull(mapper.getDataBinder(null, new View(RuntimeEnvironment.getApplication()), R.layout.activity_main));
        View wrong = new View(RuntimeEnvironment.getApplication());
        wrong.setTag("layout/other_0");
        try {
            mapper.getDataBinder(null, wrong, R.layout.item_hot_search_key);
            // Reached only if no exception was thrown.
            throw new AssertionError("a wrong tag must be refused");
        } catch (IllegalArgumentException expected) {
            // The message names the layout that was expected.
            assertTrue(expected.getMessage().contains("item_hot_search_key"));
        }
        // Id 0 is the data binding library's _all id.
        assertEquals("_all", mapper.convertBrIdToString(0));
    }
}
