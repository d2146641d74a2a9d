/*
 * Event bus built on one PublishSubject. post pushes any object to current subscribers, and ofType
 * filters the stream down to instances of one class.
 */
package com.garteno.spic.tools;

import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * 管理RxJava所有事件的Bus
 */
@Singleton
public class RxBus {
    /**
     * A PublishSubject replays nothing, so subscribers only see events posted after they
     * subscribe.
     */
    private final PublishSubject<Object> subject = PublishSubject.create();

    @javax.inject.Inject
    public RxBus() {
    }

    public void post(Object o) {
        subject.onNext(o);
    }

    public Observable<Object> asObservable() {
        return subject;
    }

    public <T> Observable<T> ofType(Class<T> eventType) {
        return subject.ofType(eventType);
    }
}
