/*
 * Lets Glide use OrionAppGlideModule by passing options and component registration straight to it,
 * excluding no module classes, and making request managers in the factory below. Each request
 * manager is an AppRequestManager built from the Glide instance, wrapped views of Glide's
 * Lifecycle and RequestManagerTreeNode, and the context. The two nested classes only forward
 * calls.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.jalmevik.daily.horoscope.util.OrionAppGlideModule;

import java.util.Collections;
import java.util.Set;

import app.ui.AppRequestManager;

/**
 * Stands for the class Glide's annotation processor generates for an AppGlideModule: Glide finds
 * it by name, applies OrionAppGlideModule through it, and builds every request manager as the
 * project's AppRequestManager (the GlideRequests role).
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final OrionAppGlideModule appGlideModule;

    /**
     * The context is not used, and the module is built with no arguments.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new OrionAppGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Glide reads this to decide whether to also parse the manifest for modules, and the
        // answer is the module's own.
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no library module is skipped.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                    @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                // Glide calls this for each lifecycle it needs a request manager for. The wrappers
                // let Glide's lifecycle and tree node be passed where AppRequestManager's
                // constructor takes n.e.a.p.h and n.e.a.p.m.
                return new AppRequestManager(new n.e.a.c(glide), new LifecycleView(lifecycle),
                        new TreeNodeView(treeNode), context);
            }
        };
    }

    /** Glide's Lifecycle seen as n.e.a.p.h. */
    private static final class LifecycleView implements n.e.a.p.h {
        private final Lifecycle lifecycle;

        LifecycleView(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        @Override
        public void addListener(@NonNull LifecycleListener listener) {
            // Listeners added here go straight to Glide's Lifecycle, so they get its start, stop
            // and destroy events as Glide sends them.
            lifecycle.addListener(listener);
        }

        @Override
        public void removeListener(@NonNull LifecycleListener listener) {
            lifecycle.removeListener(listener);
        }
    }

    /** Glide's RequestManagerTreeNode seen as n.e.a.p.m. */
    private static final class TreeNodeView implements n.e.a.p.m {
        private final RequestManagerTreeNode treeNode;

        TreeNodeView(RequestManagerTreeNode treeNode) {
            this.treeNode = treeNode;
        }

        @NonNull
        @Override
        public Set<RequestManager> getDescendants() {
            return treeNode.getDescendants();
        }
    }
}
