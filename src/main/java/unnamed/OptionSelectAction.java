/*
 * Click action for one option row. It first writes its index into the shared selection state, then
 * passes the item's id to the selection callback.
 */
package unnamed;

public final class OptionSelectAction extends Lambda implements Function0 {
    public final int index;
    public final Function1 onOptionSelected;
    public final LicenseUiModel item;
    public final MutableIntState selectionState;

    public OptionSelectAction(int i, Function1 onOptionSelected, LicenseUiModel item, MutableIntState selectionState) {
        super(0);
        this.index = i;
        this.onOptionSelected = onOptionSelected;
        this.item = item;
        this.selectionState = selectionState;
    }

    @Override
    public Object invoke() {
        invokeSelect();
        return Unit.INSTANCE;
    }

    /**
     * Because the index is written first, a callback that reads the selection state already sees
     * this row as selected.
     */
    public final void invokeSelect() {
        TvOptionSelectKt.setSelected(this.selectionState, this.index);
        this.onOptionSelected.invoke(this.item.getId());
    }
}
