package B9

import dagger.hilt.internal.GeneratedComponentManager

/** Stands for Hilt's GeneratedComponentManagerHolder: a class that hands out its generated component. */
interface b_2 : GeneratedComponentManager<Any>
