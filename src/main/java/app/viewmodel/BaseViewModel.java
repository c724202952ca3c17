package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.cache.request.store.store.TasksRepository;

/**
 * ViewModel 基类：由 ViewModelFactory 注入数据仓库。
 */
public class BaseViewModel extends ViewModel {

    public TasksRepository repository;

    public final TasksRepository getRepository() {
        return repository;
    }

    public final void setRepository(TasksRepository repository) {
        this.repository = repository;
    }
}
