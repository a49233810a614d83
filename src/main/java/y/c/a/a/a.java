package y.c.a.a;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * Stands for androidx.arch.core.executor.ArchTaskExecutor; d is its IO thread executor (getIOThreadExecutor()).
 */
public final class a {
    public static final Executor d = ArchTaskExecutor.getIOThreadExecutor();

    private a() {
    }
}
