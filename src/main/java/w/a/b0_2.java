package w.a;

/** Stands for kotlinx.coroutines.CoroutineScope (the project's scope type; y.s.d and y.s.m implement it). */
public interface b0_2 extends kotlinx.coroutines.CoroutineScope {
}
