package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Asks the user to confirm what is to be done with a threat; its target page gets the answer.
 */
public class ConfirmDialog extends Fragment {
    public Threat threat;

    public void setThreat(Threat threat) {
        this.threat = threat;
    }

    public Threat getThreat() {
        return threat;
    }
}
