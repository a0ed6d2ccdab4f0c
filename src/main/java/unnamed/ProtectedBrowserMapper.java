package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectedBrowserMapper implements Function {
    public final AntiphishingViewModel2 viewModel;

    public ProtectedBrowserMapper(AntiphishingViewModel2 antiphishingViewModel2) {
        this.viewModel = antiphishingViewModel2;
    }

    /**
     * Keeps browsers that pass isWarningRequired and whose category is BROWSER. An entry that
     * passes the check but has another category ends up in neither this list nor the unprotected
     * one.
     */
    public final List filterProtectedBrowsers(List list) {
        Intrinsics.checkNotNullParameter(list, "browsers");
        AntiphishingViewModel2 model = this.viewModel;
        ArrayList arrayList = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            AntiphishingBrowserInfo antiphishingBrowserInfo = (AntiphishingBrowserInfo) next;
            if (AntiphishingViewModel2.warningRequired(model, antiphishingBrowserInfo) && antiphishingBrowserInfo.getAppCategory() == UsageCategory.BROWSER) {
                arrayList.add(next);
            }
        }
        AntiphishingViewModel2 counterOwner = this.viewModel;
        for (AntiphishingBrowserInfo antiphishingBrowserInfo : (ArrayList<AntiphishingBrowserInfo>) arrayList) {
            // This mutates the kept items themselves. The same objects are still referenced by the
            // source list.
            antiphishingBrowserInfo.setNumberOfScannedPages(AntiphishingViewModel2.scanCounter(counterOwner).getScannedCount(antiphishingBrowserInfo.getPackageName()));
        }
        return arrayList;
    }

    @Override
    public Object apply(Object obj) {
        return filterProtectedBrowsers((List) obj);
    }
}
