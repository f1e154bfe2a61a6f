/*
 * Inflates each file-screen layout through data binding under Robolectric and checks by reflection
 * that the generated Impl class comes back and that each final View field of its parent binding
 * class holds the view whose id has the same name as the field.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bbytw.shouji.luping.R;

import flc.ast.databinding.FragmentFileManagementBindingImpl;
import flc.ast.databinding.FragmentFileOperateBindingImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each file screen's layout binds to its Impl, every view field holding the view of its own id. */
@RunWith(RobolectricTestRunner.class)
public class FileBindingsTest {

    private static void assertBound(int layoutId, Class<?> impl) throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        assertSame(impl, binding.getClass());
        int views = 0;
        for (Field f : impl.getSuperclass().getDeclaredFields()) {
            // Skips fields that are not final or not of a View type, so only the generated view
            // references are checked.
            if (!Modifier.isFinal(f.getModifiers()) || !View.class.isAssignableFrom(f.getType())) continue;
            View v = (View) f.get(binding);
            // Looking up R.id by the field's name throws when no such id exists; the field name is
            // the failure message, so a mismatch names its field.
            assertEquals(f.getName(), R.id.class.getField(f.getName()).getInt(null), v.getId());
            views++;
        }
        // Requires more than 15 views, so a class with few or no view fields cannot pass.
        assertTrue(views > 15);
    }

    @Test
    public void bothFileLayoutsBindEveryViewById() throws Exception {
        // Both file layouts go through the same check.
        assertBound(R.layout.fragment_file_management, FragmentFileManagementBindingImpl.class);
        assertBound(R.layout.fragment_file_operate, FragmentFileOperateBindingImpl.class);
    }
}
