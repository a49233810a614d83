/*
 * Compares an old and a new list of TellerMessage items position by position. d() and e() report
 * the new and old sizes, b() checks whether two positions hold the same kind of message, and a()
 * compares their contents by msg and time. Every position passed to b() or a() must be a valid
 * index into its list.
 */
package app.taro.ui;

import java.util.List;

import y.w.d.n_2.b;

public final class DiffCallback extends b {

    public final List<TellerMessage> oldItems;
    public final List<TellerMessage> newItems;

    public DiffCallback(List<? extends TellerMessage> oldList, List<? extends TellerMessage> newList) {
        super();
        e0.r.b.j.e(oldList, "oldList");
        e0.r.b.j.e(newList, "newList");
        this.oldItems = (List<TellerMessage>) oldList;
        this.newItems = (List<TellerMessage>) newList;
    }

    @Override
    public int d() {
        return this.newItems.size();
    }

    @Override
    public int e() {
        return this.oldItems.size();
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        Class<?> oldItemClass = this.oldItems.get(oldItemPosition).getClass();
        Class<?> newItemClass = this.newItems.get(newItemPosition).getClass();
        // Both subclasses of TellerMessage are final, so this is true only when both items have
        // exactly the same class. An IntTellerMessage against a TextTellerMessage gives false.
        return oldItemClass.isAssignableFrom(newItemClass);
    }

    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        TellerMessage oldItem = (TellerMessage)this.oldItems.get(oldItemPosition);
        TellerMessage oldMessage = oldItem;
        if (oldItem instanceof TellerMessage.IntTellerMessage) {
            oldItem = (TellerMessage)this.newItems.get(newItemPosition);
            oldItem = ((TellerMessage.IntTellerMessage)(oldItem instanceof TellerMessage.IntTellerMessage ? oldItem : null));
            if (oldItem == null) {
                return false;
            } else {
                TellerMessage.IntTellerMessage it = (TellerMessage.IntTellerMessage)oldItem;
                return it.msg == ((TellerMessage.IntTellerMessage)oldMessage).msg && it.time == ((TellerMessage.IntTellerMessage)oldMessage).time;
            }
        } else if (oldMessage instanceof TellerMessage.TextTellerMessage) {
            oldItem = (TellerMessage)this.newItems.get(newItemPosition);
            oldItem = ((TellerMessage.TextTellerMessage)(oldItem instanceof TellerMessage.TextTellerMessage ? oldItem : null));
            if (oldItem == null) {
                return false;
            } else {
                TellerMessage.TextTellerMessage it = (TellerMessage.TextTellerMessage)oldItem;
                return e0.r.b.j.a(it.msg, ((TellerMessage.TextTellerMessage)oldMessage).msg) && it.time == ((TellerMessage.TextTellerMessage)oldMessage).time;
            }
        } else {
            // Reached when the old item is neither subclass, which includes a null entry.
            throw new e0.f();
        }
    }
}
