// Stand-in for the Fly framework's com.tiamosu.fly.callback.EventLiveData (not served by any registry).
// Written in Java so that Kotlin callers keep the `value` property (get and set) of MutableLiveData.
package com.tiamosu.fly.callback;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A MutableLiveData that is not sticky: an observer gets only the values set after it started observing,
 * never the one already held (an event is delivered once, not replayed to each new page).
 */
public class EventLiveData<T> extends MutableLiveData<T> {

    private int version = 0;
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper == null) {
            // LiveData itself removes the wrapper when its owner is destroyed
            wrappers.values().remove(observer);
            super.removeObserver(observer);
        } else {
            super.removeObserver(wrapper);
        }
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        final int start = version;
        Observer<T> wrapper = value -> {
            if (version > start) observer.onChanged(value);
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }
}
