package com.quanelin.myframe.base;

/**
 * Base of every presenter: holds the view it reports to. The screen attaches itself after
 * injection and detaches when it is destroyed, so callbacks arriving later find mView null.
 */
public class BaseMvpPresenter<V> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }
}
