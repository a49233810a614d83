package n.e.a.o.w.c;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Stands for com.bumptech.glide.load.resource.bitmap.CenterCrop. */
public class i extends CenterCrop {
}
