package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.myproject.R;

import app.databinding.CoordinatorBinding;
import app.databinding.VersionLabelBinding;
import app.forms.EmptyItem;
import app.forms.ManageProjectViewModel;
import app.settings.ui.ViewTypeBinderAdapter;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A BaseAdapter picks each row's layout by the row's class, inflates it and binds the row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseAdapterTest {

    @Test
    public void rowsGetTheLayoutOfTheirClassAndAreBound() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));

        ArrayList<ListItem> items = new ArrayList<>();
        items.add(new ManageProjectViewModel());
        items.add(new EmptyItem());
        ViewTypeBinderAdapter adapter = new ViewTypeBinderAdapter(items);

        assertEquals(2, adapter.getItemCount());
        assertEquals(R.layout.app_version_item, adapter.getItemViewType(0));
        assertEquals(R.layout.empty_item, adapter.getItemViewType(1));

        BindingViewHolder<ViewDataBinding> version = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(version, 0);
        assertTrue(version.binding instanceof VersionLabelBinding);
        assertEquals("v1.0.4", ((VersionLabelBinding) version.binding).titleText.getText().toString());

        BindingViewHolder<ViewDataBinding> empty = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(empty, 1);
        assertTrue(empty.binding instanceof CoordinatorBinding);
    }
}
