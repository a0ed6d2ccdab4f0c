package unnamed;

import io.reactivex.rxjava3.subjects.SingleSubject;

/**
 * A result that its observers wait for, given once.
 */
public class BooleanSubject {
    public final SingleSubject<Object> subject = SingleSubject.create();

    public void complete(Object value) {
        subject.onSuccess(value);
    }
}
