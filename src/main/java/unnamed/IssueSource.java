package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * A part of the app that reports its issues, as a list that it emits anew whenever they change.
 */
public abstract class IssueSource {
    public abstract Observable<List<Issue>> getIssues();
}
