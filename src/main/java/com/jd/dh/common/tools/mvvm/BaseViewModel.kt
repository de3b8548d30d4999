package com.jd.dh.common.tools.mvvm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KProperty1

data class Tuple1<A>(val a: A)

/**
 * Holds the screen's state; [setState] replaces it with the reducer's copy on the main thread.
 */
abstract class BaseViewModel<S : State>(initialState: S) : ViewModel() {

    private val state = MutableLiveData(initialState)

    protected fun setState(reducer: S.() -> S) {
        state.value = state.value!!.reducer()
    }

    /**
     * Emits the property's value, and again only when it changes.
     */
    fun <A> pick(prop: KProperty1<S, A>): LiveData<Tuple1<A>> =
            Transformations.distinctUntilChanged(Transformations.map(state) { Tuple1(prop.get(it)) })
}

fun <VM : ViewModel> FragmentActivity.buildActivityViewModel(clazz: Class<VM>): VM =
        ViewModelProvider(this).get(clazz)
