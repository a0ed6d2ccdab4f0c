/*
 * RxJava mapping step that turns a browser list into the protected-browser list. It keeps the
 * entries for which the view model requires a warning and whose category is BROWSER. It then sets
 * each kept entry's scanned-page count from the view model's scan counter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectedBrowserMapper implements Function {
    public final AntiphishingSettingsViewModel viewModel;

    public ProtectedBrowserMapper(AntiphishingSettingsViewModel antiphishingViewModel2) {
        this.viewModel = antiphishingViewModel2;
    }

    public final List filterProtectedBrowsers(List list) {
        Intrinsics.checkNotNullParameter(list, "browsers");
        AntiphishingSettingsViewModel model = this.viewModel;
        ArrayList arrayList = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            AntiphishingBrowserInfo antiphishingBrowserInfo = (AntiphishingBrowserInfo) next;
            // Both conditions must hold; an app of another category is dropped here, and since
            // UnprotectedBrowserFilter keeps only no-warning entries, it appears in neither list.
            if (AntiphishingSettingsViewModel.warningRequired(model, antiphishingBrowserInfo) && antiphishingBrowserInfo.getAppCategory() == UsageCategory.BROWSER) {
                arrayList.add(next);
            }
        }
        AntiphishingSettingsViewModel counterOwner = this.viewModel;
        // This second pass mutates the kept objects themselves, so anyone holding the same
        // instances sees the counts; only entries that passed the filter are looked up by package
        // name.
        for (AntiphishingBrowserInfo antiphishingBrowserInfo : (ArrayList<AntiphishingBrowserInfo>) arrayList) {
            antiphishingBrowserInfo.setNumberOfScannedPages(AntiphishingSettingsViewModel.scanCounter(counterOwner).getScannedCount(antiphishingBrowserInfo.getPackageName()));
        }
        return arrayList;
    }

    @Override
    public Object apply(Object obj) {
        return filterProtectedBrowsers((List) obj);
    }
}
