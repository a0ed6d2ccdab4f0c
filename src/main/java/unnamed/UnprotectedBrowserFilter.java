/*
 * RxJava mapping step that keeps, in input order, every browser entry for which the view model
 * requires no warning; unlike ProtectedBrowserMapper, it checks no category and sets no scan
 * counts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class UnprotectedBrowserFilter implements Function {
    public final AntiphishingSettingsViewModel viewModel;

    public UnprotectedBrowserFilter(AntiphishingSettingsViewModel antiphishingViewModel2) {
        this.viewModel = antiphishingViewModel2;
    }

    public final List filterUnprotectedBrowsers(List list) {
        Intrinsics.checkNotNullParameter(list, "browsers");
        AntiphishingSettingsViewModel model = this.viewModel;
        ArrayList arrayList = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // The warning check runs as each list is emitted, so its accessibility part reflects
            // the state at that moment.
            if (!AntiphishingSettingsViewModel.warningRequired(model, (AntiphishingBrowserInfo) next)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    @Override
    public Object apply(Object obj) {
        return filterUnprotectedBrowsers((List) obj);
    }
}
