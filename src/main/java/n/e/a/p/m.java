package n.e.a.p;

import com.bumptech.glide.manager.RequestManagerTreeNode;

/** Stands for com.bumptech.glide.manager.RequestManagerTreeNode. */
public interface m extends RequestManagerTreeNode {
}
