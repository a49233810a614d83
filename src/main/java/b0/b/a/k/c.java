package b0.b.a.k;

import b0.b.a.b.i;
import b0.b.a.b.m;

/** Stands for io.reactivex.rxjava3.subjects.Subject: an observable that is also an observer. */
public abstract class c<T> extends i<T> implements m<T> {
}
