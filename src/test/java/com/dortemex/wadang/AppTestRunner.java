package com.dortemex.wadang;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import stubs.server.StubServer;

/**
 * Runs the app under Robolectric against the server stand-in: the server starts once per JVM, before any
 * Application is made, and the app's host setting points at it. The server's classes and this runner stay
 * outside the sandbox, so a test and the app's requests see the same server state.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private static StubServer server;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        server();
    }

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("wadang.host", server.baseUrl());
        }
        return server;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs.server")
                .doNotAcquireClass(AppTestRunner.class.getName())
                .build();
    }

    /**
     * Robolectric keeps one class loader for many tests, so the libraries' static state of an earlier
     * test (cached preferences, the router's context, event subscribers) is dropped before the next
     * test's Application starts, as a new process would have it. ButterKnife's click debouncing is
     * re-enabled by a posted task that an earlier test may have left unrun.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        ((Map<?, ?>) field(loader, "com.blankj.utilcode.util.SPUtils", "SP_UTILS_MAP").get(null)).clear();
        field(loader, "com.alibaba.android.arouter.launcher.ARouter", "hasInit").set(null, false);
        field(loader, "com.alibaba.android.arouter.launcher._ARouter", "hasInit").set(null, false);
        field(loader, "org.greenrobot.eventbus.EventBus", "defaultInstance").set(null, null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        field(loader, "butterknife.internal.DebouncingOnClickListener", "enabled").set(null, true);
    }

    /**
     * The app's timers (a code's countdown, a payment's polling) run on RxJava's threads, which outlive the
     * test's screens; a tick that changes a text while the next test's Application is being made lays the old
     * screen out without one. The timers are stopped with the test, as the process would end them.
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            Class<?> schedulers = Class.forName("io.reactivex.schedulers.Schedulers", true,
                    bootstrappedMethod.getDeclaringClass().getClassLoader());
            schedulers.getMethod("shutdown").invoke(null);
            schedulers.getMethod("start").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    private static Field field(ClassLoader loader, String type, String name) throws ReflectiveOperationException {
        Field field = Class.forName(type, true, loader).getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
