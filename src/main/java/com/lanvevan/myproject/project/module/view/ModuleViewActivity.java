/*
 * Shows the details of one module as a list of rows. onCreate reads the project and module ids
 * from the intent and closes the screen when either is absent. It then wires the list to the
 * adapter and the layout to a ModuleViewModel, and submits ModuleLoadTask to the background
 * executor. That task posts a ModuleDetailsLoader to the UI thread. ModuleDetailsBuilder turns a
 * Module into label/value and list rows, sets the view model's action text from the module's
 * open/close state, and hands the rows to a RunnableTask on the UI thread.
 */
package com.lanvevan.myproject.project.module.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.action.BackgroundExecutor;
import app.action.RunnableTask;

import app.ui.base.BaseActivity;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.entity.Module;

import app.databinding.ToolbarBinding;

import app.list.ImagesDetailItem;
import app.moduleview.DetailAdapter;
import app.viewmodel.ClientViewModel;

import app.forms.EmptyItem;
import app.forms.LabelValue;

import java.util.ArrayList;
import java.util.Map;

import moduleview.ModuleDetailsLoader;
import app.moduledetail.ModuleViewModel;
import moduleview.ToolbarBackListener;

public class ModuleViewActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Both are -1 when the intent lacks the extra, and onCreate finishes before any loading in
     * that case.
     */
    public int projectId, moduleId;
    /**
     * Holds the ModuleViewModel, not a layout binding. Inside onCreate a local ToolbarBinding of
     * the same name shadows it, so this.binding is needed there to reach the field.
     */
    public ModuleViewModel binding;
    /**
     * Created with an empty list, so the list view has an adapter before any module data exists.
     */
    public final DetailAdapter adapter = new DetailAdapter(new ArrayList<>());

    @Override
    public final Fragment getActiveFragment() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ToolbarBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_module_view);

        projectId = getIntent().getIntExtra("projectId", -1);
        moduleId = getIntent().getIntExtra("moduleId", -1);
        if (projectId == -1 || moduleId == -1) {
            finish();
            return;
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // The view model is created after the id check, so it always gets a real project id rather
        // than -1.
        this.binding = new ModuleViewModel(this, projectId);
        binding.setViewModel(this.binding);

        // Loading starts only after the adapter and view model are in place, because the builder
        // writes its action text through the activity's binding field.
        BackgroundExecutor.executor.submit(new ModuleLoadTask());

        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        binding.toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));
    }

    public final class ModuleLoadTask implements Runnable {

        @Override
        public final void run() {
            runOnUiThread(new ModuleDetailsLoader(this));
        }

        public final ModuleViewActivity getActivity() {
            return ModuleViewActivity.this;
        }

        public final class ModuleDetailsBuilder implements Runnable {

            public final Module module;

            public ModuleDetailsBuilder(Module module) {
                this.module = module;
            }

            @Override
            public final void run() {
                // Only values 2 and 3 set the action text; any other value leaves nameField as it
                // was.
                Module module = this.module;
                // the action label follows the module's open/close state
                if (module.getModuleOpenClose() == 2) {
                    getActivity().binding.nameField.set(getActivity().getResources().getString(R.string.close));
                } else if (module.getModuleOpenClose() == 3) {
                    getActivity().binding.nameField.set(getActivity().getResources().getString(R.string.open));
                }

                // Rows keep this order: name, start date and complete date, then each optional row
                // that passes its check, then a closing EmptyItem.
                ArrayList<Object> data = new ArrayList<>();
                data.add(new LabelValue(getActivity().getResources().getString(R.string.module_name), module.getModuleName()));
                data.add(new LabelValue(getActivity().getResources().getString(R.string.start_date), module.getStartDate()));
                data.add(new LabelValue(getActivity().getResources().getString(R.string.complete_date), module.getEndDate()));

                Map<Integer, String> assignedStaff = module.getModuleTeamMap();
                // A null or empty team map adds no team row.
                if (assignedStaff != null && assignedStaff.size() > 0) {
                    data.add(new ClientViewModel(getActivity(), "Module team", assignedStaff));
                }

                // Only a positive budget gets a row, so a budget of 0 or a negative value is left
                // out.
                if (module.getModuleBudget() > 0) {
                    data.add(new LabelValue(getActivity().getResources().getString(R.string.module_budget), String.valueOf(module.getModuleBudget())));
                }

                // TextUtils.isEmpty is true for null as well as an empty string, so a missing
                // description adds no row.
                if (!TextUtils.isEmpty(module.getDescription())) {
                    data.add(new LabelValue(getActivity().getResources().getString(R.string.description), module.getDescription()));
                }

                Map<Integer, String> filesIdsList = module.getImagesMap();
                if (filesIdsList != null && filesIdsList.size() > 0) {
                    data.add(new ImagesDetailItem(getActivity(), "Module images", filesIdsList));
                }

                data.add(new EmptyItem());
                // hands the built list over on the UI thread
                getActivity().runOnUiThread(new RunnableTask(3, ModuleLoadTask.this, data));
            }
        }
    }
}
