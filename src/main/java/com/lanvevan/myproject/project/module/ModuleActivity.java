/*
 * Lists a project's modules in a RecyclerView and keeps the list's empty state up to date.
 * onCreate reads projectId from the intent, wires the adapter, ProjectDetailViewModel and
 * BugCountViewModel into the binding, and then submits CompanyLoader to BackgroundExecutor.
 * CompanyLoader looks up a company off the UI thread and either posts a ModuleRefreshRunnable
 * built from itself or marks the list empty. ModuleListPoster, created with a module list, starts
 * a bug-count load, sorts the modules, wraps each one in ModuleItemViewModel, adds an EmptyItem at
 * the end, and swaps the adapter items on the UI thread. Scrolling down shrinks the add button and
 * scrolling up extends it.
 */
package com.lanvevan.myproject.project.module;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.BackgroundExecutor;
import app.databinding.ProjectBaseBinding;
import app.forms.EmptyItem;
import app.project.ui.FinishClickListener;
import app.ui.base.BaseActivity;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Module;

import java.util.ArrayList;
import java.util.List;

import modules.BugCountViewModel;
import modules.ModuleAdapter;
import modules.ModuleDateComparator;
import modules.ModuleItemViewModel;
import modules.ModuleRefreshRunnable;
import modules.ProjectDetailViewModel;

public class ModuleActivity extends BaseActivity {

    public static final int DEFAULT_ID = 0;
    public int projectId;
    public final ModuleAdapter moduleAdapter = new ModuleAdapter(new ArrayList<>());
    public ProjectBaseBinding binding;
    public ProjectDetailViewModel viewModel;
    public BugCountViewModel modulesUpdater;
    public LiveData<List<Module>> modules;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_module);

        // -1 marks a missing extra, since the default is returned when the intent has no
        // "projectId".
        projectId = getIntent().getIntExtra("projectId", -1);
        if (projectId == -1) {
            finish();
        }

        modules = AppRoomDatabase.getInstance(this).moduleDao().moduleListLiveData(projectId);

        binding.moduleList.setLayoutManager(new LinearLayoutManager(this));
        binding.moduleList.setAdapter(moduleAdapter);
        viewModel = new ProjectDetailViewModel(this, projectId);
        binding.setViewModel(viewModel);

        // This is assigned before CompanyLoader is submitted because ModuleListPoster reads
        // modulesUpdater to start the bug-count task.
        modulesUpdater = new BugCountViewModel(this, projectId);
        viewModel.bugCountViewModel.set(modulesUpdater);

        Runnable companyLoader = new CompanyLoader();
        BackgroundExecutor.executor.submit(companyLoader);

        binding.moduleList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A positive dy means the content moved toward later items. A dy of 0 leaves the
                // button as it is.
                if (dy > 0) {
                    binding.addButton.shrink();
                } else if (dy < 0) {
                    binding.addButton.extend();
                }

                super.onScrolled(recyclerView, dx, dy);
            }
        });

        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        binding.toolbar.setNavigationOnClickListener(new FinishClickListener(this, 1));
    }

    @Override
    public Fragment getActiveFragment() {
        return null;
    }

    public final class CompanyLoader implements Runnable {

        @Override
        public void run() {
            // This runs on the executor thread, so the database lookup stays off the UI thread.
            Company company = AppRoomDatabase.getInstance(ModuleActivity.this).companyDao().getCurrentCompany(2);
            if (company != null) {
                runOnUiThread(new ModuleRefreshRunnable(CompanyLoader.this, company));
            } else {
                viewModel.emptyItem.isEmpty.set(true);
            }
        }

        /**
         * Gives ModuleListPoster, and any code that holds this loader, access to the activity that
         * owns it.
         */
        public ModuleActivity getModuleActivity() {
            return ModuleActivity.this;
        }

        public final class ModuleListPoster implements Runnable {

            public final List<Module> modules;

            public ModuleListPoster(List<Module> modules) {
                this.modules = modules;
            }

            @Override
            public void run() {
                // The list is raw because it holds both ModuleItemViewModel and EmptyItem entries.
                ArrayList formItems = new ArrayList<>();
                BugCountViewModel.BugCountLoadTask bugCountLoadTask = getModuleActivity().modulesUpdater.new BugCountLoadTask();
                BackgroundExecutor.executor.submit(bugCountLoadTask);

                ModuleActivity moduleActivity = getModuleActivity();
                if (modules != null && modules.size() > 0) {
                    moduleActivity.viewModel.emptyItem.isEmpty.set(false);

                    // The sort reorders the list passed to the constructor in place.
                    modules.sort(new ModuleDateComparator());
                    for (Module module : modules) {
                        formItems.add(new ModuleItemViewModel(moduleActivity, moduleActivity.projectId, module));
                    }
                } else {
                    moduleActivity.viewModel.emptyItem.isEmpty.set(true);
                }
                // EmptyItem is always added last, so the adapter has at least one item even when
                // there are no modules.
                formItems.add(new EmptyItem());
                // Items are replaced and the adapter notified on the UI thread, because
                // RecyclerView updates must run there.
                moduleActivity.runOnUiThread(() -> {
                    moduleActivity.moduleAdapter.items = formItems;
                    moduleActivity.moduleAdapter.notifyDataSetChanged();
                });
            }

        }
    }
}
