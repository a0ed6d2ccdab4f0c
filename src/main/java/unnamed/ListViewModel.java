package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Collections;
import java.util.List;

/**
 * The threats that the last scan found, for the scan section's card that leads to them. A silent
 * scan leaves the list as it is.
 */
public class ListViewModel extends ViewModel {
    public final ScanRepository repository;
    public final MutableLiveData<List<Threat>> items = new MutableLiveData<>(Collections.emptyList());
    public final Observer<ScanRequest2> reportObserver = this::onScanFinished;

    public ListViewModel() {
        repository = EntryPointAccessors.fromApplication(AppContextHolder.getContext(), ScanStateEntryPoint.class).scanRepository();
        repository.getLastReport().observeForever(reportObserver);
    }

    public final void onScanFinished(ScanRequest2 report) {
        if (report != null && !report.isSilent()) {
            items.setValue(report.getThreats());
        }
    }

    public LiveData<List<Threat>> getItemsLiveData() {
        return items;
    }

    @Override
    public void onCleared() {
        repository.getLastReport().removeObserver(reportObserver);
        super.onCleared();
    }
}
