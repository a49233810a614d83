package disposable

import io.reactivex.rxjava3.disposables.Disposable

/** Holds subscriptions to dispose together when their owner goes away. */
class DisposableBag(initialCapacity: Int) {
  private val disposables = ArrayList<Disposable>(initialCapacity)

  fun dispose() {
    disposables.forEach { it.dispose() }
    disposables.clear()
  }
}
