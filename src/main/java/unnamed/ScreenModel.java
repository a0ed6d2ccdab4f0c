package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * The model of a screen: its interactor, mapper, scheduler, store and navigator; made by
 * {@link ScreenModelFactory}.
 */
public class ScreenModel {
    public final Interactor interactor;
    public final Mapper mapper;
    public final Scheduler scheduler;
    public final Store store;
    public final Navigator2 navigator;

    public ScreenModel(Interactor interactor, Mapper mapper, Scheduler scheduler, Store store, Navigator2 navigator) {
        this.interactor = interactor;
        this.mapper = mapper;
        this.scheduler = scheduler;
        this.store = store;
        this.navigator = navigator;
    }
}
